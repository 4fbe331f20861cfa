// Stand-in for Toro (im.ene.toro3:toro + toro-ext-exoplayer), written for this project: the registry
// does not serve it.
package im.ene.toro.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

/**
 * Builds the MediaSource for a Uri. The videos here are plain files (progressive), so the extension
 * hint is not needed to pick a source type.
 */
public interface MediaSourceBuilder {

    MediaSource buildMediaSource(Context context, Uri uri, String ext);

    MediaSourceBuilder DEFAULT = (context, uri, ext) ->
            new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context, Util.getUserAgent(context, "Toro")))
                    .createMediaSource(MediaItem.fromUri(uri));

    /** Plays the media over and over. */
    MediaSourceBuilder LOOPING = (context, uri, ext) -> new LoopingMediaSource(DEFAULT.buildMediaSource(context, uri, ext));
}
