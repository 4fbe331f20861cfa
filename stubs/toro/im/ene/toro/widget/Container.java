// Stand-in for Toro (im.ene.toro3:toro + toro-ext-exoplayer), written for this project: the registry
// does not serve it.
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;

/**
 * A RecyclerView that plays its ToroPlayer holders: whenever it settles it asks each attached player
 * whether it wants to play, plays the one PlayerSelector.DEFAULT picks and pauses the rest. A player
 * that leaves the screen is released, and its playback position is kept for when it comes back.
 */
public class Container extends RecyclerView {

    private final Set<ToroPlayer> initialized = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Integer, PlaybackInfo> playbackInfos = new HashMap<>();
    private boolean dispatchPending;
    private final Runnable dispatcher = () -> {
        dispatchPending = false;
        dispatchPlayers();
    };

    public Container(Context context) {
        super(context);
    }

    public Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Container(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scheduleDispatch();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) scheduleDispatch();
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer) releasePlayer((ToroPlayer) holder, holder.getAdapterPosition());
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(dispatcher);
        dispatchPending = false;
        for (ToroPlayer player : new ArrayList<>(initialized)) {
            releasePlayer(player, ((ViewHolder) player).getAdapterPosition());
        }
        super.onDetachedFromWindow();
    }

    private void scheduleDispatch() {
        if (!dispatchPending) {
            dispatchPending = true;
            post(dispatcher);
        }
    }

    private void dispatchPlayers() {
        if (getScrollState() != SCROLL_STATE_IDLE || !isAttachedToWindow()) return;
        List<ToroPlayer> players = new ArrayList<>();
        List<ToroPlayer> candidates = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (!(holder instanceof ToroPlayer)) continue;
            ToroPlayer player = (ToroPlayer) holder;
            players.add(player);
            if (player.wantsToPlay()) candidates.add(player);
        }
        Collections.sort(candidates, (a, b) -> Integer.compare(a.getPlayerOrder(), b.getPlayerOrder()));
        // This stub always uses PlayerSelector.DEFAULT, unlike Toro, whose Container lets callers
        // swap the selector through setPlayerSelector.
        Collection<ToroPlayer> chosen = PlayerSelector.DEFAULT.select(this, candidates);
        for (ToroPlayer player : players) {
            if (!chosen.contains(player) && player.isPlaying()) player.pause();
        }
        for (ToroPlayer player : chosen) {
            if (initialized.add(player)) {
                PlaybackInfo info = playbackInfos.remove(((ViewHolder) player).getAdapterPosition());
                player.initialize(this, info != null ? info : new PlaybackInfo());
            }
            if (!player.isPlaying()) player.play();
        }
    }

    private void releasePlayer(ToroPlayer player, int position) {
        if (!initialized.remove(player)) return;
        if (position != NO_POSITION) playbackInfos.put(position, player.getCurrentPlaybackInfo());
        if (player.isPlaying()) player.pause();
        player.release();
    }
}
