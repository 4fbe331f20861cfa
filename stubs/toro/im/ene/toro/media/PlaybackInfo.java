// Stand-in for Toro (im.ene.toro3:toro + toro-ext-exoplayer), written for this project: the registry
// does not serve it.
package im.ene.toro.media;

/** Where a player was: the window and the position in it (ms); unset for a fresh start. */
public class PlaybackInfo {

    public static final int INDEX_UNSET = -1;
    public static final long TIME_UNSET = -1;

    private final int resumeWindow;
    private final long resumePosition;

    public PlaybackInfo() {
        this(INDEX_UNSET, TIME_UNSET);
    }

    public PlaybackInfo(int resumeWindow, long resumePosition) {
        this.resumeWindow = resumeWindow;
        this.resumePosition = resumePosition;
    }

    public int getResumeWindow() {
        return resumeWindow;
    }

    public long getResumePosition() {
        return resumePosition;
    }
}
