// Stand-in for Toro (im.ene.toro3:toro + toro-ext-exoplayer), written for this project: the registry
// does not serve it.
package im.ene.toro.exoplayer;

/** How ExoPlayerViewHelper builds its playback. */
public final class Config {

    private final MediaSourceBuilder mediaSourceBuilder;

    private Config(MediaSourceBuilder mediaSourceBuilder) {
        this.mediaSourceBuilder = mediaSourceBuilder;
    }

    public MediaSourceBuilder getMediaSourceBuilder() {
        return mediaSourceBuilder;
    }

    public static final class Builder {

        private MediaSourceBuilder mediaSourceBuilder = MediaSourceBuilder.DEFAULT;

        public Builder setMediaSourceBuilder(MediaSourceBuilder mediaSourceBuilder) {
            this.mediaSourceBuilder = mediaSourceBuilder;
            return this;
        }

        public Config build() {
            return new Config(mediaSourceBuilder);
        }
    }
}
