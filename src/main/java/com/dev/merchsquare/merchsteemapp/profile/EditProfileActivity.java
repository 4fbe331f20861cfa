/*
 * Lets the user edit the bio, full name, profile photo and interest list of a profile passed in as
 * a serialized "profile" extra, and sends bio, name and photo changes to the server as a multipart
 * request. onCreate fills the fields from that ProfileItem and from UserInfo. The crop screen and
 * the interest editor report back through onActivityResult, which sets resultUri and isImageChange
 * or refreshes the interest grid. isChanged compares the fields with the original ProfileItem and
 * decides what submit, home and back do. The afterServerChange callback dismisses the shared
 * progress dialog, updates cached user data and the image signature, then opens MyProfileActivity.
 */
package com.dev.merchsquare.merchsteemapp.profile;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityEditProfileBinding;
import com.dev.merchsquare.merchsteemapp.network.RetrofitSender;
import com.dev.merchsquare.merchsteemapp.profile.adapter.InterestAdapter;
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;
import com.dev.merchsquare.merchsteemapp.profile.item.ProfileItem;
import com.dev.merchsquare.merchsteemapp.profile.view.ExpandableHeightGridView;
import com.dev.merchsquare.merchsteemapp.profile.view.SquareImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener {
    private static final Logger LOGGER = LoggerFactory.getLogger(EditProfileActivity.class);

    EditText editText_bio, editText_name, editText_username, editText_email;
    TextView textView_captionLimit;
    Button textView_changePhoto;
    Button textView_editMyInterest;
    SquareImageView imageView_profile;

    /**
     * Uri of the last successfully cropped image, read on submit to build the upload part.
     */
    Uri resultUri;
    ActivityEditProfileBinding binding;
    /**
     * Set only after a successful crop; isChanged counts it, so a new photo alone is enough to
     * allow a submit.
     */
    boolean isImageChange = false;

    /**
     * Original profile values used as the baseline by isChanged and by the submit branch that
     * blanks unchanged fields.
     */
    ProfileItem profileItem;
    ExpandableHeightGridView gridView_interest;
    InterestAdapter interestAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        Constant.setToolBar(this, getString(R.string.edit_my_profile_title), true);

        // Without a "profile" extra there is nothing to edit, so a toast is shown and the activity
        // closes. The return is needed because every later line dereferences profileItem.
        if (getIntent() == null || !getIntent().hasExtra("profile")) {
            Constant.getCustomToast( this, getString(R.string.no_prof_infomation), true).show();
            finish();
            return;
        }

        profileItem = (ProfileItem) getIntent().getSerializableExtra("profile");
        if (profileItem == null) {
            Constant.getCustomToast( this, getString(R.string.no_profile_info), true).show();
            finish();
            return;
        }
        imageView_profile = findViewById(R.id.image_profile);
        textView_changePhoto = findViewById(R.id.text_changePhoto);
        textView_changePhoto.setOnClickListener(EditProfileActivity.this);
        textView_editMyInterest = findViewById(R.id.text_editMyInterest);
        textView_editMyInterest.setOnClickListener(EditProfileActivity.this);
        editText_bio = findViewById(R.id.editText_bio);
        editText_name = findViewById(R.id.editText_name);
        editText_username = findViewById(R.id.editText_username);
        editText_email = findViewById(R.id.editText_email);
        textView_captionLimit = findViewById(R.id.text_captionLimit);
        gridView_interest = findViewById(R.id.grid_myFavoriteInterest);
        gridView_interest.setExpanded(true);
        interestAdapter = new InterestAdapter(this);
        gridView_interest.setAdapter(interestAdapter);

        // The photo loads only when the URL is non-empty and is not the literal text "null". The
        // signature comes from UserInfo and is replaced after an image change, so Glide skips its
        // cached copy of the old picture.
        if (!TextUtils.isEmpty(profileItem.getImageUrl()) && !profileItem.getImageUrl().equals("null"))
            Glide.with(getApplicationContext()).load(profileItem.getImageUrl())
                .placeholder(R.drawable.ic_user)
                .signature(new ObjectKey(UserInfo.getUserImageSignature()))
                .centerCrop()
                .into(imageView_profile);
        // The cursor is placed at the end of the restored bio so typing continues after the
        // existing text.
        if (!profileItem.getCaption().isEmpty()) {
            editText_bio.setText(profileItem.getCaption());
            editText_bio.setSelection(editText_bio.length());
        }

        //서버쪽에서 이름입력안할때 에러..으로 NULL로날라옴.
        editText_name.setText(profileItem.getFullName().isEmpty() || !profileItem.getFullName().equalsIgnoreCase("null") ? profileItem.getFullName() : "");
        // The name set just above turns a full name of "null", in any letter case, into an empty
        // field and keeps any other value. The cursor then moves to its end.
        editText_name.setSelection(editText_name.length());

        // Username and email come from UserInfo rather than the ProfileItem, and only non-empty
        // values are written into the fields.
        if (!UserInfo.getUserName().isEmpty())
            editText_username.setText(UserInfo.getUserName());
        if (!UserInfo.getUserEmail().isEmpty())
            editText_email.setText(UserInfo.getUserEmail());

        // The counter shows the characters left out of 300; for example, a 120-character bio shows
        // 180 followed by the edittext_on text.
        textView_captionLimit.setText((300 - editText_bio.getText().length()) + getString(R.string.edittext_on));

        interestAdapter.setArrayList(profileItem.getArr_interest());
        interestAdapter.notifyDataSetChanged();

        // Shown on submit and dismissed in both onResponse and onFailure of afterServerChange.
        progressDialog = Constant.getProgressDialog(this);
        editText_bio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At exactly 300 characters the done text replaces the number; otherwise the
                // remaining count is shown, so 250 characters gives 50.
                if (s.length() == 300) {
                    textView_captionLimit.setText(getString(R.string.edittext_done));
                } else {
                    textView_captionLimit.setText((300 - s.length()) + getString(R.string.edittext_on));
                }
            }
        });

        // Focus switches the bio text between the darker grey (focused) and the lighter grey
        // (unfocused).
        editText_bio.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    editText_bio.setTextColor(getResources().getColor(R.color.secondary_grey_900));
                } else {
                    editText_bio.setTextColor(getResources().getColor(R.color.secondary_grey_600));
                }
            }
        });

        // Same focus colouring as the bio, applied to the name field.
        editText_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    editText_name.setTextColor(getResources().getColor(R.color.secondary_grey_900));
                } else {
                    editText_name.setTextColor(getResources().getColor(R.color.secondary_grey_600));
                }
            }
        });
    }

    /**
     * Opens the crop screen with guidelines and a fixed 1:1 rectangle. Its result returns to
     * onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void callCropAcitivity() {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(1, 1)
                .setFixAspectRatio(true)
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Two results are handled: the crop result, and request code 111 from the interest
            // editor started in onClick.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);

                if (resultCode == RESULT_OK) {
                    // Only the preview changes here; the cropped file reaches the server when the
                    // submit action runs.
                    resultUri = result.getUri();
                    isImageChange = true;
                    //통신할때 CROP_IMAGE도 summit버튼을 눌러야 반영됨.
                    Dlog.d("!# after croped resultUrl : {}" + resultUri);
                    Glide.with(getApplicationContext()).load(resultUri)
                            .centerCrop()
                            .into(imageView_profile);
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Dlog.e("!# CropImage error : {}" + result.getError());
                }
            } else if (requestCode == 111) {
                if (resultCode == RESULT_OK) {
                    // The interest editor returns its list under "result". A null list leaves the
                    // grid as it was.
                    ArrayList<InterestItem> modified = (ArrayList<InterestItem>)data.getSerializableExtra("result");
                    if(modified != null) {
                        interestAdapter.setArrayList(modified);
                        interestAdapter.notifyDataSetChanged();
                    }
                } else {
                    Dlog.e("!# EDIT_INTEREST error !");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Dlog.e("!# Crop image exception : {}" + e);
            finish();
        }
    }

    /**
     * Writes the bitmap as a PNG at quality 100 to the given path, creating the file if needed.
     * Failures are logged, not thrown, and the stream is closed in finally.
     */
    private void SaveBitmapToFileCache(Bitmap bitmap, String strFilePath) {
        File fileCacheItem = new File(strFilePath);
        OutputStream out = null;

        try {
            fileCacheItem.createNewFile();
            out = new FileOutputStream(fileCacheItem);

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Dlog.e("!# SaveBitmapToFileCache error: {}" +e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Dlog.e("!# SaveBitmapToFileCache IOException: {}" + e);
            }
        }
    }

    /**
     * Draws a filled circle with a radius of half the shorter side, then draws the source with
     * SRC_IN so only pixels inside the circle remain. For example, a 200x100 bitmap gets a circle
     * centred at (100,50) with radius 50, and everything outside it is transparent. A null input
     * returns null.
     */
    public static Bitmap getCircularBitmap(Bitmap bitmap)
    {
        if(bitmap == null) {
            return null;
        }

        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight()
                , Bitmap.Config.ARGB_8888);
        Rect bitmapRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        Canvas canvas = new Canvas(output);
        final int centerX = bitmap.getWidth() / 2;
        final int centerY = bitmap.getHeight() / 2;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        canvas.drawCircle(centerX, centerY, Math.min(centerX, centerY), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, bitmapRect, bitmapRect, paint);

        return output;
    }

    /**
     * Routes the two buttons: change photo opens the cropper, and edit interests opens
     * EditInterestActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_changePhoto:
                callCropAcitivity();
				break;
            case R.id.text_editMyInterest:
                Intent intent = new Intent(getApplicationContext(), EditInterestActivity.class);
                // REORDER_TO_FRONT brings an existing EditInterestActivity forward instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // 111 must match the request code checked in onActivityResult.
                startActivityForResult(intent, 111);
                break;
            default:
                break;
        }

    }

    ProgressDialog progressDialog;

    /**
     * Shared by both editProfileInfo calls, so the photo and no-photo submits end the same way.
     */
    Callback afterServerChange = new Callback() {
        @Override
        public void onResponse(Call call, Response response) {
            progressDialog.dismiss();

            Dlog.d("response : " + response.body() + ", code : " + response.code());
            if (response.code() == 200) {
                // handleServerResult sees the body first; the "success" check runs only when it
                // returns false.
                if (!Constant.handleServerResult(EditProfileActivity.this, response.body().toString())) {
                    if (response.body().toString().contains("success")) {
                        Constant.getCustomToast(EditProfileActivity.this, getString(R.string.changeSaved), true).show();
                        // Cached name and bio are taken from the fields as submitted.
                        UserInfo.setUserFullName(editText_name.getText().toString());
                        UserInfo.setUserBio(editText_bio.getText().toString());

                        String absolutePath = Constant.host("https://api.service.example/App/Assets/images/profile/")
                                + UserInfo.getUserName() + ".jpg";
                        // Only when the body reports an image change are the new image path and a
                        // timestamp signature written to the "userInfo" preferences and to
                        // UserInfo. Later Glide loads then use the new signature and fetch the new
                        // picture.
                        if(response.body().toString().contains("image_change_success")) {
                            String sign = "" +System.currentTimeMillis();
                            SharedPreferences.Editor editor = getSharedPreferences("userInfo", MODE_PRIVATE).edit();
                            editor.putString("memb_image", absolutePath);
                            editor.putString("memb_image_key", sign);
                            editor.commit();
                            UserInfo.setUserImageUrl(absolutePath);
                            UserInfo.setUserImageSignature(sign);
                        }

                        Intent intent = new Intent(EditProfileActivity.this, MyProfileActivity.class);
                        // If MyProfileActivity is already in the task, CLEAR_TOP finishes the
                        // activities above it, including this one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        Constant.getCustomToast (EditProfileActivity.this, getString(R.string.default_error), true).show();
                    }
                }
            } else {
                Dlog.e("Http error code : " + response.code() + ", raw : " + response.raw());
                Constant.getCustomToast (EditProfileActivity.this, getString(R.string.default_error), true).show();
            }
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            progressDialog.dismiss();
            Dlog.e("Fail : " + t);
            Constant.getCustomToast (EditProfileActivity.this, getString(R.string.default_error), true).show();
        }
    };

    /**
     * True when the bio differs from the original caption, when the name differs from the original
     * (with "null" counted as empty), or when a crop succeeded. Interest edits are not part of
     * this check.
     */
    private boolean isChanged() {
        return !profileItem.getCaption().equals(editText_bio.getText().toString()) ||
                !(profileItem.getFullName().equalsIgnoreCase("null") ? "" : profileItem.getFullName()).equals(editText_name.getText().toString()) ||
                isImageChange;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.check_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home behaves like back: with changes pending it asks before discarding them, and "no"
        // keeps the user on the screen.
        if (id == android.R.id.home) {
            if (isChanged()) {
                AlertDialog.Builder alert_confirm = new AlertDialog.Builder(EditProfileActivity.this, R.style.Custom_Dialog);
                alert_confirm.setMessage(getString(R.string.cancel_change));
                alert_confirm.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                alert_confirm.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alert_confirm.show();
            } else {
                finish();
            }
            return true;
        } else if (id == R.id.action_submit) {
            // A submit with nothing changed just closes the screen without a request.
            if (isChanged()) {
                RequestBody memb_name = RequestBody.create(MediaType.parse("text/plain"), UserInfo.getUserName());
                // Unchanged bio or name values are sent as empty strings, so only edited fields
                // carry text.
                RequestBody memb_desc = RequestBody.create(MediaType.parse("text/plain"),
                        !editText_bio.getText().toString().equals(profileItem.getCaption()) ? editText_bio.getText().toString() : "");
                RequestBody memb_fullname = RequestBody.create(MediaType.parse("text/plain"),
                        !editText_name.getText().toString().equals(profileItem.getFullName()) ? editText_name.getText().toString() : "");

                progressDialog.show();

                // The photo part, named "uploaded_file" and using the user name as its file name,
                // is added only when a crop produced a Uri. Otherwise the three-part overload is
                // called.
                if (resultUri != null && isImageChange == true) {
                    File file = new File(resultUri.getPath());
                    MultipartBody.Part fileToUpload =
                            MultipartBody.Part.createFormData("uploaded_file", UserInfo.getUserName(),
                                    RequestBody.create(MediaType.parse("image/*"), file));

                    RetrofitSender.getRetrofitString().editProfileInfo(memb_name, memb_fullname, memb_desc, fileToUpload).enqueue(afterServerChange);
                } else {
                    RetrofitSender.getRetrofitString().editProfileInfo(memb_name, memb_fullname, memb_desc).enqueue(afterServerChange);

                }
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Same discard confirmation as the home button.
        if (isChanged())
        {
            AlertDialog.Builder alert_confirm = new AlertDialog.Builder(EditProfileActivity.this, R.style.Custom_Dialog);
            alert_confirm.setMessage(getString(R.string.cancel_change));
            alert_confirm.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            alert_confirm.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alert_confirm.show();
        }
        else
        {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the view tree's resources and then asks for a garbage collection once the
        // activity is gone.
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }
}
