// Stand-in for Android Image Cropper (com.theartofdev.edmodo:android-image-cropper), written for this
// project: the registry does not serve it.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * The crop screen CropImage starts: it loads the source image (or lets the user pick one first),
 * shows it in a CropImageView, and on OK writes the crop as a JPEG in the cache directory and returns
 * its Uri. Cancel or Back returns RESULT_CANCELED; a failure returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
 */
public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE = 1;
    /**
     * The decoded copy is capped at this many pixels on its longer side and the crop is cut from
     * that copy, so a larger photo gives a reduced-resolution crop; the library cuts its saved
     * crop from the source image at full resolution.
     */
    private static final int MAX_SIDE = 2048;

    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent());
        Intent options = getIntent();
        cropImageView = new CropImageView(this, null);
        cropImageView.setBackgroundColor(Color.BLACK);
        // The aspect ratio only takes effect when EXTRA_FIX_ASPECT is true, and
        // CropImage.setAspectRatio does not set it; in the library, setAspectRatio also fixes the
        // ratio.
        cropImageView.setOptions(options.getBooleanExtra(CropImage.EXTRA_GUIDELINES, false),
                options.getIntExtra(CropImage.EXTRA_ASPECT_X, 1), options.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1),
                options.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT, false),
                options.getIntExtra(CropImage.EXTRA_MIN_WIDTH, 0), options.getIntExtra(CropImage.EXTRA_MIN_HEIGHT, 0));

        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> finish());
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> crop());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(crop, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Uri source = options.getParcelableExtra(CropImage.EXTRA_SOURCE);
        if (source != null) {
            load(source);
        } else {
            // Only a content picker opens here; the library offers a chooser that also includes
            // taking a photo with the camera.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) return;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) load(data.getData());
        else finish();
    }

    private void load(Uri uri) {
        new Thread(() -> {
            try {
                Bitmap bitmap = decode(uri);
                runOnUiThread(() -> cropImageView.setImageBitmap(bitmap));
            } catch (Exception e) {
                runOnUiThread(() -> fail(e));
            }
        }).start();
    }

    /** Decodes the image at most MAX_SIDE pixels on its longer side, turned upright as its EXIF says. */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("Cannot decode an image from " + uri);
        int degrees;
        try (InputStream in = open(uri)) {
            degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException e) {
            degrees = 0;
        }
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) return new URL(uri.toString()).openStream();
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot open " + uri);
        return in;
    }

    private void crop() {
        Bitmap cropped = cropImageView.getCroppedImage();
        if (cropped == null) return;
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            fail(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file)));
        finish();
    }

    private void fail(Exception error) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, error));
        finish();
    }
}
