/*
 * Screen where the user picks how to make media for a post about a product passed in by Intent:
 * record a video, take a photo, or hand off to the gallery image, gallery video or Instagram
 * screens. onCreate reads the product, fills the product card and may show a tooltip dialog;
 * onClickMedia requests runtime permissions per button and then starts the matching flow. Camera
 * photos and recordings come back through onActivityResult, which stores the result in
 * hashMap_media and forwards it with the product to the image editor or the video cover screen.
 * imageUri and imagePath carry the pending photo target across activity recreation through the
 * saved instance state.
 */
package com.dev.merchsquare.merchsteemapp.createPost;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo;
import com.dev.merchsquare.merchsteemapp.createPost.view.InstagramActivity;
import com.dev.merchsquare.merchsteemapp.databinding.ActivitySelectMediaBinding;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectMediaActivity extends AppCompatActivity {

    private static final Logger LOGGER = LoggerFactory.getLogger(SelectMediaActivity.class);
    ActivitySelectMediaBinding binding;

    ProductInfo productInfo;
    /**
     * Media handed to the next screen under the extra "create_media": key "image" holds an
     * ArrayList of Uri, key "video_path" an absolute path String. It is emptied on every click and
     * in onStart so media from an earlier pick is not forwarded again.
     */
    HashMap<String, Object> hashMap_media = new HashMap<>();

    /**
     * Request codes that onActivityResult switches on, alongside the crop library's own
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private static final int TAKE_PHOTO = 11;
    Uri imageUri;
    /**
     * Absolute path of the same photo file; an empty string means no photo is pending, and
     * onActivityResult then drops a TAKE_PHOTO result.
     */
    String imagePath = "";

    private static final int RECORD_MOVIE = 22;
    private static final int SELECT_IMAGE = 33;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the pending photo target is restored first, so a TAKE_PHOTO result
        // arriving after the activity was rebuilt can still find the file the camera wrote.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            imagePath = savedInstanceState.getString("imagePath", "");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_media);
        Intent intent = getIntent();
        Constant.setToolBar(SelectMediaActivity.this, getString(R.string.create_your_post), true);

        // A status of 0 from the connectivity check closes the screen before any product is read.
        int status = Constant.check_internet_connect(this);
        // finish() does not return, so onCreate returns right after it.
        if (status == 0) {
            finish();
            return;
        }

        if (intent != null) {
            // The product may arrive under either of two extra keys; the first one found wins, and
            // with neither the screen closes with an error toast.
            if (intent.hasExtra("product_journey1")) {
                productInfo = (ProductInfo) intent.getSerializableExtra("product_journey1");
            } else if (intent.hasExtra("productInfo")) {
                productInfo = (ProductInfo) getIntent().getSerializableExtra("productInfo");
            } else {
                Dlog.e("getIntent has no product info..");
                Constant.getCustomToast(this, getString(R.string.default_error), true).show();
                finish();
                return;
            }

            setProductInfo();

            // Bubble image tooltip
            if (Constant.showSelectMediaBubble(SelectMediaActivity.this)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!getSupportFragmentManager().isStateSaved()) showBubble();
                    }
                }, 250 );
            }

        } else {
            Dlog.e("getIntent is NULL..");
            Constant.getCustomToast(this, getString(R.string.default_error), true).show();
            finish();
        }

    }

    // show bubble image tooltip
    private void showBubble(){
        FragmentManager fm = getSupportFragmentManager();
        BubbleFragment bubbleDialog =   BubbleFragment.newInstance();
        bubbleDialog.show(fm, "selectMedia");
    }

    /**
     * Fills the product card in one of two modes: a linked URL shows the category icon and the
     * custom link with the price hidden; otherwise the product image (center-cropped, 400×400),
     * name, retailer and formatted price are shown with the link hidden. productInfo must be
     * non-null, which onCreate ensures before calling.
     */
    void setProductInfo(){
        if (productInfo.isLinkedUrl()) {
            Glide.with(getApplicationContext())
                    .load(Constant.getInterestCardIcon(this, productInfo.getProdCategory()))
                    .placeholder(getDrawable(R.drawable.ic_default_icon))
                    .into(binding.product.prodImage);
            binding.product.prodLink.setVisibility(View.VISIBLE);
            binding.product.prodLink.setText(productInfo.getProdCustomLink());
            binding.product.prodPrice.setVisibility(View.GONE);
        } else {
            Glide.with(getApplicationContext())
                    .load(productInfo.getProdImageUrl())
                    .centerCrop()
                    .placeholder(R.drawable.ic_default_product)
                    .override(400, 400)
                    .into(binding.product.prodImage);
            binding.product.prodLink.setVisibility(View.GONE);
            binding.product.prodPrice.setVisibility(View.VISIBLE);
            binding.product.prodName.setText(productInfo.getProdName());
            binding.product.prodRetailer.setText(productInfo.getRetailerName());
            binding.product.prodPrice.setText(Constant.getCurrencyAndPrice(productInfo.getProdCurrency(), productInfo.getProdPrice()));
        }

    }

    /**
     * Click handler for the five create buttons. It first picks the permission set by button id
     * and calls check(); once granted, the listener switches on the same id again, logs an
     * analytics event and starts the flow. An unknown id reaches default, check() is never called
     * and nothing happens; a denial only shows a toast.
     */
    public void onClickMedia(final View view) {
        hashMap_media.clear();

        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                switch (view.getId()) {
                    case R.id.btn_create_video:
                        Map<String, Object> eventValue8 = new HashMap<String, Object>();
                        eventValue8.put("Create_Post_Record_Video", "clicks on record video");
                        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Create_Post_Record_Video", eventValue8);
                        callVideoAcitivity("video_record");
                        break;
                    case R.id.btn_create_photo:
                        Map<String, Object> eventValue9 = new HashMap<String, Object>();
                        eventValue9.put("Create_Post_Take_Photo", "clicks on take photo");
                        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Create_Post_Take_Photo", eventValue9);
                        // callCropAcitivity launches the camera capture; its result comes back as
                        // TAKE_PHOTO.
                        callCropAcitivity();
                        break;
                    case R.id.btn_create_vidGallery:
                        Map<String, Object> eventValue10 = new HashMap<String, Object>();
                        eventValue10.put("Create_Post_Upload_Video", "Clicks on upload video");
                        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Create_Post_Upload_Video", eventValue10);
                        // Gallery and Instagram flows use startActivity, so no result returns
                        // here; the product travels under "productInfo".
                        Intent intent1 = new Intent(getApplicationContext(), VideoPickerActivity_v2.class);
                        intent1.putExtra("productInfo", productInfo);
                        startActivity(intent1);
                        break;
                    case R.id.btn_create_imgGallery:
                        Map<String, Object> eventValue7 = new HashMap<String, Object>();
                        eventValue7.put("Create_Post_Upload_Photo", "clicks on upload photo");
                        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Create_Post_Upload_Photo", eventValue7);
                        Intent intent2 = new Intent(getApplicationContext(), ImagePickerActivity.class);
                        intent2.putExtra("productInfo", productInfo);
                        startActivity(intent2);
                        break;
                    case R.id.btn_create_instagram:
                        Map<String, Object> eventValue5 = new HashMap<String, Object>();
                        eventValue5.put("Create_Post_Instagram", "click on Access Instagram");
                        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Create_Post_Instagram", eventValue5);
                        Intent instagramIntent = new Intent(getApplicationContext(), InstagramActivity.class);
                        instagramIntent.putExtra("productInfo", productInfo);
                        startActivity(instagramIntent);
                        break;
                }
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                Dlog.e( " permission denied .!");
                Constant.getCustomToast(SelectMediaActivity.this, getString(R.string.permission_not_granted), true).show();
            }
        };


        TedPermission.Builder tedBuilder = TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]");
        // Camera flows ask for camera plus storage, the two gallery flows for storage only, and
        // Instagram for internet plus storage.
        switch (view.getId()) {
            case R.id.btn_create_video:
                tedBuilder.setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).check();
                break;
            case R.id.btn_create_photo:
                tedBuilder.setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).check();
                break;
            case R.id.btn_create_vidGallery:
                tedBuilder.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).check();
                break;
            case R.id.btn_create_imgGallery:
                tedBuilder.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).check();
                break;
            case R.id.btn_create_instagram:
                tedBuilder.setPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).check();
                break;
            default:
                break;
        }

    }



    View layout_product;
    ImageView imageView_prodImage;
    TextView textView_prodName;
    TextView textView_prodPrice;
    TextView textView_prodRetailer;
    TextView textView_prodLink;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception while handling a result is logged and closes the screen.
        try {

            switch (requestCode) {
                case TAKE_PHOTO:
                    if (resultCode == RESULT_OK) {
                        // With EXTRA_OUTPUT, the photo is in the file rather than in data. These
                        // fields are kept across recreation through the saved instance state.
                        if (imageUri == null || TextUtils.isEmpty(imagePath)) {
                            Dlog.e("There is no imageUri ...");
                            return;
                        }
                        Dlog.d("imageUri result : " + imageUri);
                        Dlog.d("imagePath result : " + imagePath);

                        ArrayList<Uri> uriArray = new ArrayList<>();
                        uriArray.add(Uri.fromFile(new File(imagePath)));
                        hashMap_media.put("image", uriArray);

                        // Asks the media scanner to index the new photo file.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(new File(imagePath)));
                        sendBroadcast(intent);

                        // clear for next start.
                        imageUri = null;
                        imagePath = "";

                        // The map must hold the image list before this call, since goToNextStep
                        // only forwards what is already in it.
                        goToNextStep("image");

                    } else {
                        Dlog.e("!# take a photo result not ok ... ");
                    }

                    break;
                // A successful crop with a null URI restarts camera capture; a crop error or a
                // cancel closes this screen.
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // The result is read before resultCode is checked so the error branch can take
                    // the exception from it.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Dlog.d("!# CROP_IMAGE resultUrl : {} " + result.getUri());
                    if (resultCode == RESULT_OK) {
                        Uri resultUrl = result.getUri();
                        if (result.getUri() == null) {
                            callCropAcitivity();
                            return;
                        }

                        ArrayList<Uri> uriArray = new ArrayList<>();
                        uriArray.add(result.getUri());
                        hashMap_media.put("image", uriArray);

                        goToNextStep("image");

                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        Exception error = result.getError();
                        Dlog.e("!# CropImage error : {} " + error);
                        finish();
                    } else {
                        finish();
                    }

                    break;
                // The recorded video's URI is turned into a file path; a null path closes the
                // screen, and a file over 60 MB shows a toast and opens the video gallery picker
                // instead of forwarding.
                case RECORD_MOVIE:
                    if (resultCode == RESULT_OK) {
                        Uri uri = data.getData();
                        String videoAbsoulutPath = Constant.getAbsolutePath(getApplicationContext(), uri);
                        Dlog.d("Record video videoAbsoulutPath: " + videoAbsoulutPath);

                        if (videoAbsoulutPath == null) {
                            Constant.getCustomToast(this, getString(R.string.default_error), true).show();
                            Dlog.e("uri.getPath() null !!!");
                            finish();
                            return;
                        }

                        boolean isValid = checkVideoSize(videoAbsoulutPath);
                        if (!isValid) {
                            Dlog.e("!# Video size too big!! {}");
                            Constant.getCustomToast(this, "Video size should be under 60M.", true).show();
                            // Start video gallery activity again.
                            callVideoAcitivity("video_gallery");
                            return;
                        }

                        hashMap_media.put("video_path", videoAbsoulutPath);

                        goToNextStep("video");

                    } else {
                        Dlog.e("!# record movie error ");
                    }

                    break;

                // Any other request code closes the screen.
                default:
                    Dlog.e("!# No result. ");
                    finish();
                    break;
            }
        } catch (Exception e) {
            Dlog.e("!# Exception e :" + e);
            finish();
        }
    }

    private void callCropAcitivity() {
        //photo
        File photoFile = createImageFile();
        if (photoFile != null) {

            imagePath = photoFile.getAbsolutePath();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, "com.dev.merchsquare.merchsteemapp.fileprovider", photoFile);
                // imageUri : content://some path
            } else {
                imageUri = Uri.fromFile(photoFile);
                // imageUri : file://some path
            }

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(Intent.createChooser(takePictureIntent, "Take a photo"), TAKE_PHOTO);
            }
        }

    }

    /**
     * Makes the cache subdirectory if missing and creates a file named with the "Buzzi_" prefix,
     * generated digits and ".jpg"; returns null on any failure, so callers must check.
     */
    public File createImageFile() {
        try {
            File cachePath = new File(this.getCacheDir() + File.separator + Constant.CACHE_IMAGE_DIRECTORY_NAME);
            // If mkdir fails, createTempFile throws and the catch returns null.
            if (!cachePath.exists()) {
                cachePath.mkdir();
            }

            File image = File.createTempFile(
                    "Buzzi_",  /* prefix */
                    ".jpg",         /* suffix */
                    cachePath      /* directory */
            );


            return image;
        } catch (Exception e) {
            Dlog.e("createImageFile error : " + e);
            return null;
        }
    }

    /**
     * Opens the crop screen on source with guidelines, a fixed 3:4 aspect and a minimum crop
     * window of 500×500; the result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void callCropActivity(Uri source) {
        CropImage.activity(source)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMinCropWindowSize(500, 500)
                .setAspectRatio(3, 4)
                .setFixAspectRatio(true)
                .start(this);
    }

    /**
     * "video_gallery" opens the video picker with no result expected; "video_record" launches a
     * camera chooser whose result returns as RECORD_MOVIE. Any other string does nothing.
     */
    private void callVideoAcitivity(String type) {
        Intent intent;
        switch (type) {
            case "video_gallery":
                intent = new Intent(getApplicationContext(), VideoPickerActivity_v2.class);
                intent.putExtra("productInfo", productInfo);
                startActivity(intent);
                break;
            case "video_record":
                Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                Intent chooser = Intent.createChooser(takeVideoIntent, "Record a video");
                chooser.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 1);    // video duration limit. 1second.
                chooser.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024 * 1024 * 10L);    // video size limit. 10M.

                startActivityForResult(chooser, RECORD_MOVIE);
                break;
            default:
                break;
        }
    }


    /**
     * Returns false for a missing file, otherwise true when the size Constant.convertToMb reports
     * is at most 60; the byte count goes in as a decimal string, e.g. 1048576 bytes is passed as
     * "1048576.0".
     */
    private boolean checkVideoSize(String videoAbsoulutPath) {
        File file = new File(videoAbsoulutPath);
        if (file.exists()) {
            long lengthinBytes = file.length();
            double lengthInMb = Constant.convertToMb((double) lengthinBytes + "");
            Dlog.d("video file length in MB : {} " + lengthInMb);
            return lengthInMb <= 60 ? true : false;
        } else {
            Dlog.e("No video file exists!");
            return false;
        }
    }

    /**
     * Forwards the product and hashMap_media as "create_media" to the image editor for "image" or
     * to the video cover screen for "video"; any other type does nothing.
     */
    private void goToNextStep(String type) {
        Intent intent;
        switch (type) {
            case "image":
                // Go to Image Edittor
                intent = new Intent(getApplicationContext(), EditImageActivity.class);
                intent.putExtra("productInfo", productInfo);
                intent.putExtra("create_media", hashMap_media);
                startActivity(intent);
                break;
            case "video":
                // Go to video cover select
                intent = new Intent(getApplicationContext(), SelectVideoCoverActivity.class);
                intent.putExtra("productInfo", productInfo);
                intent.putExtra("create_media", hashMap_media);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Deletes the first cache entry named "temp_image" and stops scanning; failures are only
     * logged.
     */
    private void clearCache() {
        try {
            File cPath = getCacheDir();
            if (cPath.exists()) {
                File[] files = cPath.listFiles();
                for (File f : files) {
                    String fName = f.getName();
                    if (fName.equals("temp_image")) {
                        boolean r = deleteDir(f);
                        Dlog.d("deleteDir result : " + r);
                        return;
                    }
                }
            }

        } catch (Exception e) {
            Dlog.e("Error on clear Cache : " + e);
        }
    }

    /**
     * Depth-first delete: children go first because a directory must be empty before it can be
     * deleted, and the first failure returns false, leaving the remaining entries in place. null
     * or a path that is neither file nor directory returns false.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            File[] children = dir.listFiles();
            for (File child : children) {
                boolean success = deleteDir(child);
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the pending photo target so a restart while the camera app is open does not lose
        // it; onCreate reads these same keys back.
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
        outState.putString("imagePath", imagePath);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the next screen, so a new pick begins with
        // no leftover media.
        hashMap_media.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cache cleanup runs before the view tree is recycled; System.gc() is only a hint to the
        // runtime.
        clearCache();

        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }




    /**
     * Tooltip dialog: a transparent, centered window with a 0.10 dim, content-wrapping width and a
     * y offset of 400, inflating the Korean or default layout by Constant.IS_KOREAN. It is a
     * static nested class so the framework can recreate it through its no-argument constructor.
     */
    public static class BubbleFragment extends DialogFragment {

        public static BubbleFragment newInstance() {
            return new BubbleFragment();
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

            getDialog().getWindow().setGravity(Gravity.CENTER);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
            getDialog().getWindow().setDimAmount((float)0.10);  // back ground dark.

            WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
            wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;   // width
            wmlp.gravity = Gravity.CENTER;   // gravity
            // With CENTER gravity this shifts the window 400 pixels from its centered position.
            wmlp.y = 400;

            View v;
            if (Constant.IS_KOREAN) {
                v = inflater.inflate(R.layout.media_tooltip_layout_kr, container);
            } else {
                v = inflater.inflate(R.layout.media_tooltip_layout, container);
            }


            return v;
        }
    }


}
