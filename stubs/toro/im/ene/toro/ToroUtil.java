// Stand-in for Toro (im.ene.toro3:toro + toro-ext-exoplayer), written for this project: the registry
// does not serve it.
package im.ene.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public final class ToroUtil {

    private ToroUtil() {
    }

    /** The share (0 to 1) of the player's view that is visible inside the container. */
    public static float visibleAreaOffset(ToroPlayer player, ViewParent container) {
        View view = player.getPlayerView();
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0 || !(container instanceof View)) return 0f;
        Rect playerRect = new Rect();
        Rect containerRect = new Rect();
        if (!view.getGlobalVisibleRect(playerRect) || !((View) container).getGlobalVisibleRect(containerRect)
                || !playerRect.intersect(containerRect)) {
            return 0f;
        }
        return playerRect.width() * (float) playerRect.height() / (view.getWidth() * (float) view.getHeight());
    }
}
