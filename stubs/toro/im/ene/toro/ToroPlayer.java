// Stand-in for Toro (im.ene.toro3:toro + toro-ext-exoplayer), written for this project: the registry
// does not serve it.
package im.ene.toro;

import android.view.View;

import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

/** A ViewHolder that plays media; its Container decides when it initializes, plays, pauses and releases. */
public interface ToroPlayer {

    View getPlayerView();

    PlaybackInfo getCurrentPlaybackInfo();

    void initialize(Container container, PlaybackInfo playbackInfo);

    void play();

    void pause();

    boolean isPlaying();

    void release();

    boolean wantsToPlay();

    int getPlayerOrder();

    interface EventListener {
        void onFirstFrameRendered();

        void onBuffering();

        void onPlaying();

        void onPaused();

        void onCompleted();
    }
}
