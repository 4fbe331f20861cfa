/*
 * Feed row that plays a post's video inline through Toro and ExoPlayer. bind resolves the video
 * and thumbnail addresses and shows the thumbnail with a play icon. Toro then calls initialize,
 * play, pause and release as the row scrolls in and out of view. The ExoPlayerViewHelper in helper
 * is created lazily in initialize and reused until release nulls it; every player call is skipped
 * while it is null. Playback callbacks hide the thumbnail once the video is rendering, and release
 * brings it back for the next bind.
 */
package com.dev.merchsquare.merchsteemapp.feed.Adapters.toro;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.feed.Items.FeedPostInfo;
import com.google.android.exoplayer2.ui.PlayerView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.exoplayer.Config;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.exoplayer.MediaSourceBuilder;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.util.List;

public class TimelineVideoViewHolder extends TimelineViewHolder implements ToroPlayer, ToroPlayer.EventListener {
    @Nullable
    private Uri mediaUri;

    @Nullable
    private ExoPlayerViewHelper helper;

    PlayerView playerView;
    ImageView imageView_video_thumbnail;
    ImageView video_icon;


    /**
     * The shared row layout holds both an image and a player, so for video rows the image is
     * hidden and the player is shown.
     */
    TimelineVideoViewHolder(View v, TimelineAdapter adp) {
        super(v, adp);
        playerView = v.findViewById(R.id.fb_video_player);
        ImageView imgView = v.findViewById(R.id.img_feedPost_postImg);

        imgView.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);

        imageView_video_thumbnail = v.findViewById(R.id.video_thumbnail);
        video_icon = v.findViewById(R.id.videoIcon_feedPost);

        playerView.setControllerHideOnTouch(true);
        playerView.setControllerShowTimeoutMs(2000);

    }

    @Override public void setClickListener(View.OnClickListener clickListener) {
        super.setClickListener(clickListener);
        playerView.setOnClickListener(clickListener);

    }

    @Override
    void bind(TimelineAdapter adp, @Nullable FeedPostInfo feed, List<Object> payloads) {
        super.bind(adp, feed, payloads);
        if (feed == null) return;

        if (feed instanceof FeedPostInfo) {

            // A full URL is used as it is. A bare file name is appended to the CDN video folder,
            // so clip.mp4 becomes that folder followed by clip.mp4.
            mediaUri = Uri.parse(URLUtil.isValidUrl(feed.getPostVideoUrl()) ? feed.getPostVideoUrl() :
                    "http://media-cdn.example/videos/" + feed.getPostVideoUrl());
            imageView_video_thumbnail.setVisibility(View.VISIBLE);
            video_icon.setVisibility(View.VISIBLE);

            // Thumbnails follow the same rule with the image folder, and .mp4 is swapped for .jpg,
            // so clip.mp4 loads clip.jpg. For a full URL, only the extension is swapped.
            String gif_path = (URLUtil.isValidUrl(feed.getPostVideoUrl()) ? "" : "http://media-cdn.example/images/video_thumbnail/")
                    + feed.getPostVideoUrl().replace(".mp4", ".jpg");
            Glide.with(context).load(gif_path).into(imageView_video_thumbnail);
        }
    }

    /* ToroPlayer */

    @NonNull @Override public View getPlayerView() {
        return playerView;
    }

    @NonNull @Override public PlaybackInfo getCurrentPlaybackInfo() {
        // Without a helper, a fresh PlaybackInfo is returned, so Toro starts such a row from its
        // default position.
        return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
    }

    @Override public void initialize(@NonNull Container container, @NonNull PlaybackInfo playbackInfo) {
        // A null address is only logged, and setup continues anyway.
        if (mediaUri == null) {
            Log.e("!# mediaUri - "," Null!!!");
        }

        // The guard makes repeated initialize calls reuse one helper until release.
        if (helper == null) {
            // Use a config to add looping functionality
            Config config = new Config.Builder()
                    .setMediaSourceBuilder(MediaSourceBuilder.LOOPING)
                    .build();
            helper = new ExoPlayerViewHelper(this, mediaUri, /* ext */ null, config);
            helper.addEventListener(listener);
            helper.addPlayerEventListener(this);
            helper.initialize(container, playbackInfo);
        }

    }

    private final Playable.EventListener listener = new Playable.DefaultEventListener() {
        @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            super.onPlayerStateChanged(playWhenReady, playbackState);
        }
    };

    @Override
    public void play() {
        if (helper != null) {
            helper.play();
            playerView.findViewById(R.id.exo_play).performClick();
        }
    }

    @Override public void pause() {
        if (helper != null) helper.pause();
    }

    @Override public boolean isPlaying() {
        return helper != null && helper.isPlaying();
    }

    @Override public void release() {
        if (helper != null) {
            helper.removeEventListener(listener);
            helper.release();
            // Nulling the helper lets the next initialize build a new one for this recycled row.
            helper = null;
        }
        imageView_video_thumbnail.setVisibility(View.VISIBLE);
        video_icon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean wantsToPlay() {
        // The row asks to play only when at least 65% of it is visible in its parent; for example,
        // 0.7 qualifies and 0.6 does not.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.65;
    }

    @Override public int getPlayerOrder() {
        // The adapter position sets the order Toro uses to choose among rows that want to play.
        return getAdapterPosition();
    }

    /**
     * First frame, buffering and playing all hide the thumbnail and icon, so whichever event comes
     * first reveals the video.
     */
    @Override public void onFirstFrameRendered() {
        imageView_video_thumbnail.setVisibility(View.GONE);
        video_icon.setVisibility(View.GONE);
    }

    @Override public void onBuffering() {
        imageView_video_thumbnail.setVisibility(View.GONE);
        video_icon.setVisibility(View.GONE);
    }

    @Override public void onPlaying() {
        imageView_video_thumbnail.setVisibility(View.GONE);
        video_icon.setVisibility(View.GONE);
    }

    @Override public void onPaused() {
    }

    @Override public void onCompleted() {
    }
}
