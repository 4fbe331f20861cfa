/*
 * Static Data Binding adapters that layouts reach through their custom attributes to fill image
 * views, pick icons and set visibility or margins. Most adapters hand a URL or a bundled drawable
 * to Glide, using one drawable as both placeholder and error image and often a fixed decode size.
 * Profile loaders also set a Glide signature, which becomes part of the cache key. The signed-in
 * user's own picture is keyed by UserInfo.getUserImageSignature() and every other picture by
 * Constant.TODAY_DATE, so a cached copy is reused only while that value stays the same. Icon
 * adapters map a type string to a drawable through a switch.
 */
package com.dev.merchsquare.merchsteemapp.feed.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;

/**
 * Holds no state; each adapter reads its Context from the target view.
 */
public class ImageUtil {

    /**
     * Data Binding applies a multi-attribute adapter only when the element sets every listed
     * attribute, so imagePath and uriError must appear together.
     */
    @BindingAdapter({"imagePath", "uriError"})
    public static void loadImageUri(final ImageView imageView, String imagePath, Drawable error) {
        // The same drawable is shown while loading and kept if the load fails; no size is fixed,
        // so Glide sizes the request to the view.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(error).error(error);
        Glide.with(imageView.getContext()).load(imagePath).apply(requestOptions).into(imageView);
    }

    @BindingAdapter("loadInstaImage")
    public static void loadInstaImage(SquareImageView squareImageView, String instaUrl) {

        // No placeholder or error drawable is given, so the view keeps its prior content until the
        // load finishes.
        Glide.with(squareImageView.getContext()).load(instaUrl).centerCrop().into(squareImageView);

    }

    @BindingAdapter("font")
    public static void setFont(TextView textView, String fontName) {
        // fontName is dereferenced directly, so the binding must always supply a non-null value;
        // the comparison ignores case.
        if (fontName.equalsIgnoreCase("kalam")) {
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.kalam));
            // Only the "kalam" branch changes the size, to 18 scaled pixels; the other branch
            // keeps the size from the layout.
            textView.setTextSize(18f);
        } else {
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.kalam_regular));
        }
    }

    @BindingAdapter("instaMediaIcon")
    public static void instaMediaIcon(ImageView imageView, String mediaType) {
        // Only "VIDEO" and "CAROUSEL_ALBUM" load an icon; any other media type leaves the view as
        // it was.
        if (mediaType.equalsIgnoreCase("VIDEO")) {
            Glide.with(imageView.getContext()).load(imageView.getContext().getResources().getDrawable(R.drawable.ic_video_icon)).into(imageView);
        } else if (mediaType.equalsIgnoreCase("CAROUSEL_ALBUM")) {
            Glide.with(imageView.getContext()).load(imageView.getContext().getResources().getDrawable(R.drawable.ic_multi_photo_icon)).into(imageView);
        }
    }



    @BindingAdapter({"imageUrl", "error", "imageSize"})
    public static void loadImage(final ImageView view, String imageUrl, Drawable error, int imageSize) {
        // override fixes the decoded size, e.g. imageSize 120 decodes a 120×120 bitmap, which
        // centerCrop fills without distortion.
        RequestOptions requestOptions = new RequestOptions().centerCrop().override(imageSize, imageSize).placeholder(error).error(error);
        // thumbnail(0.7f) also requests the same image at 70% of the target size and shows it
        // until the full request completes.
        Glide.with(view.getContext()).load(imageUrl).apply(requestOptions).thumbnail(0.7f).into(view);
    }

    @BindingAdapter({"imageUrl", "notifType", "error", "imageSize"})
    public static void loadImage(final ImageView view, String imageUrl, String notifType, Drawable error, int imageSize) {
        RequestOptions requestOptions = new RequestOptions().centerCrop().override(imageSize, imageSize).placeholder(error).error(error);
        // A "new_user" notification shows the bundled welcome drawable and ignores imageUrl, with
        // the same crop, size and thumbnail options.
        if (notifType.equalsIgnoreCase("new_user")) {
            Glide.with(view.getContext()).load(R.drawable.ic_welcome).apply(requestOptions).thumbnail(0.7f).into(view);
        } else {
            Glide.with(view.getContext()).load(imageUrl).apply(requestOptions).thumbnail(0.7f).into(view);
        }
    }

    @BindingAdapter({"imageUrl", "error"})
    public static void setImageUrl(final ImageView view, String imageUrl, Drawable error) {
        // This overload has no imageSize, so Glide sizes the request from the view's own
        // dimensions.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(error).error(error);
        Glide.with(view.getContext()).load(imageUrl).apply(requestOptions).thumbnail(0.7f).into(view);
    }

    @BindingAdapter("hideIfLoaded")
    public static void hideIfZero(ProgressBar progressBar, boolean loadPercentage) {
        // true hides the bar and false shows it; GONE also frees the bar's layout space.
        if (loadPercentage) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("hideIfZero")
    public static void hideIfZero(LinearLayout layout, int count) {
        // Only a strictly positive count shows the layout; zero or a negative count hides it.
        if (count > 0)
            layout.setVisibility(View.VISIBLE);
        else
            layout.setVisibility(View.GONE);
    }

    @BindingAdapter({"profileUrl", "profileError2", "profileSize2"})
    public static void loadProfileImageDiscover(final ImageView view, String imageUrl, Drawable error, int imageSize) {
        // A signed-in viewer keys every URL on this adapter by their own image signature; a
        // signed-out viewer uses TODAY_DATE.
        if (UserInfo.isIsLogin()) {
            Glide.with(view.getContext()).load(imageUrl)
                    .signature(new ObjectKey(UserInfo.getUserImageSignature()))
                    .placeholder(error).override(imageSize, imageSize)
                    .error(error)
                    .into(view);
        } else {
            Glide.with(view.getContext()).load(imageUrl)
                    .signature(new ObjectKey(Constant.TODAY_DATE))
                    .placeholder(error).override(imageSize, imageSize)
                    .error(error)
                    .into(view);
        }
    }
    @BindingAdapter({"profileImageUrl", "profileError", "profileSize"})
    public static void loadProfileImage(final ImageView view, String imageUrl, Drawable error, int imageSize) {
        // Only a URL containing the signed-in user's own profile path uses the user signature, so
        // an updated picture of that user is fetched again while other users' pictures stay cached
        // under TODAY_DATE.
        if (UserInfo.isIsLogin() && imageUrl.contains(Constant.host("https://api.service.example/App/Assets/images/profile/") + UserInfo.getUserName() + ".jpg")) {
            Glide.with(view.getContext()).load(imageUrl)
                    .signature(new ObjectKey(UserInfo.getUserImageSignature()))
                    .placeholder(error).override(imageSize, imageSize)
                    .error(error)
                    .into(view);
        } else {
            Glide.with(view.getContext()).load(imageUrl)
                    .signature(new ObjectKey(Constant.TODAY_DATE))
                    .placeholder(error).override(imageSize, imageSize)
                    .error(error)
                    .into(view);
        }
    }
    @BindingAdapter({"profileImageName", "profileNameError", "profileNameSize"})
    public static void loadProfileFromName(final ImageView view, String userName, Drawable error, int imageSize) {
        // The URL is built from host, user name and ".jpg" before the null check, so a null name
        // would give a URL ending in "null.jpg", but it is never loaded.
        String imageUrl = Constant.host("https://api.service.example/App/Assets/images/profile/") + userName + ".jpg";
        Dlog.d(" ** imageutil name : " + userName);
        // For a null userName nothing is requested and the view keeps its previous image.
        if (userName != null) {
            // Matching the stored user name decides the cache key, as in loadProfileImage but by
            // name rather than by URL.
            if (UserInfo.isIsLogin() && userName.equals(UserInfo.getUserName())) {
                Glide.with(view.getContext()).load(imageUrl)
                        .signature(new ObjectKey(UserInfo.getUserImageSignature()))
                        .placeholder(error).override(imageSize, imageSize)
                        .error(error)
                        .into(view);
            } else {
                Glide.with(view.getContext()).load(imageUrl)
                        .signature(new ObjectKey(Constant.TODAY_DATE))
                        .placeholder(error).override(imageSize, imageSize)
                        .error(error)
                        .into(view);
            }
        }
    }
    @BindingAdapter("rewardThumbnail")
    public static void loadRewardThumbNail(final ImageView view, String type) {
        Context context = view.getContext();
        Drawable drawable = null;

        // A switch on a String dereferences it, so type must be non-null; an unmatched type leaves
        // drawable null and clears the view.
        switch (type) {
            case "post_like":
            case "comment_like":
            case "reply_like":
            case "top_curator":
                drawable = context.getDrawable(R.drawable.ic_helpful_activated);
                break;
            case "follow":
                drawable = context.getDrawable(R.drawable.ic_follow);
                break;
            case "commission":
                drawable = context.getDrawable(R.drawable.ic_purchase);
                break;
            case "top_post_creator":
                drawable = context.getDrawable(R.drawable.ic_trending);
                break;
            case "top_creator":
                drawable = context.getDrawable(R.drawable.ic_top_creator);
                break;
            case "comment":
            case "reply":
                drawable = context.getDrawable(R.drawable.ic_comment);
                break;
            case "trending":
                drawable = context.getDrawable(R.drawable.ic_trending);
                break;
            case "product_inquiry":
                drawable = context.getDrawable(R.drawable.ic_inquire);
                break;
        }
        // Drawables come from the view's Context on each call rather than through Glide.
        view.setImageDrawable(drawable);
    }

    @BindingAdapter({"setProfileImage", "profileError"})
    public static void setProfilePicture(SquareImageView profileView, String userName, Drawable error) {
        String imageUrl = Constant.host("https://api.service.example/App/Assets/images/profile/") + userName + ".jpg";
        // This adapter sets no size override and always keys the image by TODAY_DATE, even for the
        // signed-in user's own picture.
        Glide.with(profileView.getContext()).load(imageUrl)
                .signature(new ObjectKey(Constant.TODAY_DATE))
                .placeholder(error)
                .error(error)
                .into(profileView);
    }

    @BindingAdapter({"notifProfileName", "notifProfileError", "notifType"})
    public static void loadProfileFromNotif(final ImageView imageView, String userName, Drawable error, String notifType) {

        String imageUrl;

        // system notifications show the app logo instead of a user's profile picture
        if (notifType.equalsIgnoreCase("product_inquiry") || notifType.equalsIgnoreCase("top_creator") || notifType.equalsIgnoreCase("trending") ||
                notifType.equalsIgnoreCase("new_user") || notifType.equalsIgnoreCase("top_post_creator") || notifType.equalsIgnoreCase("first_post") ||
                notifType.equalsIgnoreCase("top_curator") || notifType.equalsIgnoreCase("redeem")) {

            imageUrl = Constant.host("http://cdn.service.example/logo.png");
        } else {
            imageUrl = Constant.host("https://api.service.example/App/Assets/images/profile/") + userName + ".jpg";
        }

        // Both paths are decoded at a fixed 100×100 and keyed by TODAY_DATE.
        Glide.with(imageView.getContext()).load(imageUrl)
                .signature(new ObjectKey(Constant.TODAY_DATE))
                .placeholder(error)
                .override(100, 100)
                .error(error)
                .into(imageView);
    }

    @BindingAdapter({"interest", "interestError"})
    public static void loadInterestIcon(final ImageView imageView, String interest, Drawable error) {
        // A null interest shows the error drawable directly; otherwise
        // Constant.getInterestCardIcon picks the drawable for that interest.
        if (interest == null) {
            imageView.setImageDrawable(error);
        } else {
            Drawable drawable = Constant.getInterestCardIcon(imageView.getContext(), interest);
            imageView.setImageDrawable(drawable);
        }
    }

    @BindingAdapter("notify_type")
    public static void loadNotifyIcon(ImageView view, String type) {
        Context context = view.getContext();
        Drawable drawable = null;

        // Same mapping style as loadRewardThumbNail, plus "redeem", "first_post" and "new_user",
        // and the 48dp comment icon; null and unmatched types behave the same way.
        switch (type) {
            case "post_like":
            case "comment_like":
            case "reply_like":
            case "top_curator":
            case "redeem":
                drawable = context.getDrawable(R.drawable.ic_helpful_activated);
                break;
            case "follow":
                drawable = context.getDrawable(R.drawable.ic_follow);
                break;
            case "commission":
                drawable = context.getDrawable(R.drawable.ic_purchase);
                break;
            case "first_post":
            case "new_user":
                drawable = context.getDrawable(R.drawable.ic_top_creator);
                break;
            case "top_post_creator":
                drawable = context.getDrawable(R.drawable.ic_trending);
                break;
            case "top_creator":
                drawable = context.getDrawable(R.drawable.ic_top_creator);
                break;
            case "comment":
            case "reply":
                drawable = context.getDrawable(R.drawable.ic_comment_48dp);
                break;
            case "trending":
                drawable = context.getDrawable(R.drawable.ic_trending);
                break;
            case "product_inquiry":
                drawable = context.getDrawable(R.drawable.ic_inquire);
                break;
        }
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("custom_margin_left")
    public static void setLeftMargin(View view, float dp) {
        // The cast requires the parent to supply MarginLayoutParams. The float is rounded, e.g.
        // 12.6 becomes 13, and written as the left margin; top, right and bottom are kept.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        marginLayoutParams.setMargins(Math.round(dp),marginLayoutParams.topMargin,marginLayoutParams.rightMargin,marginLayoutParams.bottomMargin);
        // Setting the params again asks the view to lay itself out with the new margin.
        view.setLayoutParams(marginLayoutParams);
    }
}
