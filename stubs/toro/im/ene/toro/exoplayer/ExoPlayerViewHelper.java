// Stand-in for Toro (im.ene.toro3:toro + toro-ext-exoplayer), written for this project: the registry
// does not serve it.
package im.ene.toro.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

/**
 * Plays one Uri for a ToroPlayer: initialize makes an ExoPlayer on the player's PlayerView, resumed
 * where the PlaybackInfo says; release frees it and keeps the position.
 */
public class ExoPlayerViewHelper {

    private final ToroPlayer player;
    private final Uri uri;
    private final String ext;
    private final Config config;
    private final List<Playable.EventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final List<ToroPlayer.EventListener> playerEventListeners = new CopyOnWriteArrayList<>();
    private SimpleExoPlayer exoPlayer;
    private PlaybackInfo playbackInfo = new PlaybackInfo();

    private final Player.Listener stateListener = new Player.Listener() {
        @Override public void onPlaybackStateChanged(int state) {
            dispatchState();
        }

        @Override public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            dispatchState();
        }

        @Override public void onRenderedFirstFrame() {
            for (ToroPlayer.EventListener listener : playerEventListeners) listener.onFirstFrameRendered();
        }
    };

    public ExoPlayerViewHelper(ToroPlayer player, Uri uri, String ext, Config config) {
        this.player = player;
        this.uri = uri;
        this.ext = ext;
        this.config = config != null ? config : new Config.Builder().build();
    }

    public void initialize(Container container, PlaybackInfo playbackInfo) {
        if (exoPlayer != null) return;
        if (playbackInfo != null) this.playbackInfo = playbackInfo;
        Context context = container.getContext();
        // A fresh SimpleExoPlayer is built on each initialize and freed on release, whereas Toro's
        // own helper takes its players from a shared pool kept by ToroExo.
        exoPlayer = new SimpleExoPlayer.Builder(context).build();
        exoPlayer.addListener(stateListener);
        for (Playable.EventListener listener : eventListeners) exoPlayer.addListener(listener);
        View view = player.getPlayerView();
        if (view instanceof PlayerView) ((PlayerView) view).setPlayer(exoPlayer);
        exoPlayer.setMediaSource(config.getMediaSourceBuilder().buildMediaSource(context, uri, ext));
        if (this.playbackInfo.getResumeWindow() != PlaybackInfo.INDEX_UNSET) {
            exoPlayer.seekTo(this.playbackInfo.getResumeWindow(), Math.max(0, this.playbackInfo.getResumePosition()));
        }
        exoPlayer.prepare();
    }

    public void play() {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    public PlaybackInfo getLatestPlaybackInfo() {
        if (exoPlayer != null) {
            playbackInfo = new PlaybackInfo(exoPlayer.getCurrentWindowIndex(), Math.max(0, exoPlayer.getCurrentPosition()));
        }
        return playbackInfo;
    }

    public void addEventListener(Playable.EventListener listener) {
        if (listener == null || eventListeners.contains(listener)) return;
        eventListeners.add(listener);
        if (exoPlayer != null) exoPlayer.addListener(listener);
    }

    public void removeEventListener(Playable.EventListener listener) {
        eventListeners.remove(listener);
        if (exoPlayer != null) exoPlayer.removeListener(listener);
    }

    public void addPlayerEventListener(ToroPlayer.EventListener listener) {
        if (listener != null && !playerEventListeners.contains(listener)) playerEventListeners.add(listener);
    }

    public void release() {
        if (exoPlayer == null) return;
        getLatestPlaybackInfo();
        View view = player.getPlayerView();
        if (view instanceof PlayerView) ((PlayerView) view).setPlayer(null);
        exoPlayer.release();
        exoPlayer = null;
    }

    private void dispatchState() {
        if (exoPlayer == null) return;
        int state = exoPlayer.getPlaybackState();
        for (ToroPlayer.EventListener listener : playerEventListeners) {
            if (state == Player.STATE_BUFFERING) listener.onBuffering();
            else if (state == Player.STATE_READY && exoPlayer.getPlayWhenReady()) listener.onPlaying();
            else if (state == Player.STATE_READY) listener.onPaused();
            else if (state == Player.STATE_ENDED) listener.onCompleted();
        }
    }
}
