// Stand-in for Toro (im.ene.toro3:toro + toro-ext-exoplayer), written for this project: the registry
// does not serve it.
package im.ene.toro.exoplayer;

import com.google.android.exoplayer2.Player;

/** The listener types of a playback; ExoPlayerViewHelper registers them on its ExoPlayer. */
public interface Playable {

    interface EventListener extends Player.Listener {
    }

    class DefaultEventListener implements EventListener {
    }
}
