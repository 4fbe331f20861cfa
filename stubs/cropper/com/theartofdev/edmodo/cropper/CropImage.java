// Stand-in for Android Image Cropper (com.theartofdev.edmodo:android-image-cropper), written for this
// project: the registry does not serve it.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts CropImageActivity for a result under CROP_IMAGE_ACTIVITY_REQUEST_CODE and reads that result.
 * With no source Uri the activity first lets the user pick an image.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "com.theartofdev.edmodo.cropper.SOURCE";
    static final String EXTRA_GUIDELINES = "com.theartofdev.edmodo.cropper.GUIDELINES";
    static final String EXTRA_ASPECT_X = "com.theartofdev.edmodo.cropper.ASPECT_X";
    static final String EXTRA_ASPECT_Y = "com.theartofdev.edmodo.cropper.ASPECT_Y";
    static final String EXTRA_FIX_ASPECT = "com.theartofdev.edmodo.cropper.FIX_ASPECT";
    static final String EXTRA_MIN_WIDTH = "com.theartofdev.edmodo.cropper.MIN_WIDTH";
    static final String EXTRA_MIN_HEIGHT = "com.theartofdev.edmodo.cropper.MIN_HEIGHT";
    static final String EXTRA_RESULT_URI = "com.theartofdev.edmodo.cropper.RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "com.theartofdev.edmodo.cropper.RESULT_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result CropImageActivity returned, or null when there is no result intent. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {

        private final Intent options = new Intent();

        private ActivityBuilder(Uri source) {
            options.putExtra(EXTRA_SOURCE, source);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.putExtra(EXTRA_GUIDELINES, guidelines == CropImageView.Guidelines.ON);
            return this;
        }

        /** The crop window is a rectangle, the only shape there is here. */
        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.putExtra(EXTRA_ASPECT_X, aspectRatioX);
            options.putExtra(EXTRA_ASPECT_Y, aspectRatioY);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            options.putExtra(EXTRA_FIX_ASPECT, fixAspectRatio);
            return this;
        }

        /** The smallest crop, in image pixels, the user can shrink the window to. */
        public ActivityBuilder setMinCropWindowSize(int minCropWindowWidth, int minCropWindowHeight) {
            options.putExtra(EXTRA_MIN_WIDTH, minCropWindowWidth);
            options.putExtra(EXTRA_MIN_HEIGHT, minCropWindowHeight);
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class).putExtras(options);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The cropped image (a JPEG file in the app's cache), null if nothing was cropped. */
        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
