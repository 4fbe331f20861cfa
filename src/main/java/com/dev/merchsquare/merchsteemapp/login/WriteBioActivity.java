/*
 * Runs the final sign-up chain when Done is tapped. An email account first waits for the Firebase
 * user. createAccount then stores and posts the answers, and signinUser loads the returned member
 * into UserInfo, the preferences and the point LiveData. Progress shows and Done stays disabled
 * throughout. showError undoes both and shows a toast on a Firebase failure or an empty or
 * unreadable server reply. On success, activities above MainFeedActivity are cleared and this
 * screen finishes.
 */
package com.dev.merchsquare.merchsteemapp.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.databinding.ActivityWriteBioBinding;
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity;
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo;
import com.dev.merchsquare.merchsteemapp.network.HttpInsert;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Last sign-up step: the bio. Done creates the account: the Firebase user for an email sign-up,
 * then the member on the server from the sign-up answers, and signs in with the member the server
 * returns.
 */
public class WriteBioActivity extends AppCompatActivity {

    ActivityWriteBioBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_write_bio);
        Constant.setToolBar(this, "", true);

        binding.bioNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bio is stored before any request, because createAccount reads it from
                // UserInfo.
                UserInfo.setUserBio(binding.bio.getText().toString());
                binding.progress.setVisibility(View.VISIBLE);
                // Disabling Done stops a second tap from starting a second sign-up while the first
                // is still running.
                binding.bioNext.setEnabled(false);

                // Email accounts sign in with Firebase later, so the Firebase user is made first.
                if (UserInfo.getUserPlatform().equals("email")) {
                    // The listener is scoped to this activity, so it is removed when the activity
                    // stops.
                    Constant.firebaseAuth.createUserWithEmailAndPassword(UserInfo.getUserEmail(), UserInfo.getUserPassword())
                            .addOnCompleteListener(WriteBioActivity.this, task -> {
                                if (task.isSuccessful())
                                    createAccount();
                                else
                                    showError(task.getException() != null ? task.getException().getMessage() : getString(R.string.default_error));
                            });
                } else {
                    createAccount();
                }
            }
        });
    }

    /**
     * Keeps the sign-up answers under the "userInfo" keys the launch restores, posts them under
     * the same keys to insert_userInfo.php, which creates the member and answers with it, and
     * signs in with that member.
     */
    void createAccount() {
        // LinkedHashMap keeps insertion order, so the fields are stored and posted in the order
        // listed.
        Map<String, String> member = new LinkedHashMap<>();
        member.put("memb_name", UserInfo.getUserName());
        member.put("memb_fname", UserInfo.getUserFullName());
        member.put("memb_email", UserInfo.getUserEmail());
        member.put("memb_interest", UserInfo.getInterests());
        member.put("memb_phone", UserInfo.getPhoneNum());
        member.put("memb_bio", UserInfo.getUserBio());
        member.put("memb_platform", UserInfo.getUserPlatform());
        member.put("memb_steemname", UserInfo.getSteemUserName());
        member.put("memb_image", Constant.PROFILE_PICTURE);

        SharedPreferences.Editor editor = getSharedPreferences("userInfo", MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : member.entrySet())
            editor.putString(entry.getKey(), entry.getValue());
        // commit writes synchronously and waits for the write, unlike the apply used in
        // signinUser.
        editor.commit();

        // The reply is handled when it arrives, so the screen keeps drawing the progress meanwhile.
        new HttpInsert(this, "insert_userInfo.php", member, getString(R.string.changeSaved)) {
            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                MemberInfo[] members = null;
                try {
                    // Gson returns null for a null or empty reply and throws on one that is not an
                    // array of members. Both cases end in showError below.
                    members = new Gson().fromJson(result, MemberInfo[].class);
                } catch (JsonParseException e) {
                    Dlog.e("!# insert_userInfo reply : " + result);
                }
                // Only the first member of the array is used.
                if (members == null || members.length == 0) {
                    showError(getString(R.string.default_error));
                    return;
                }
                signinUser(members[0]);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** As LoginMainPageActivity.signinUser: UserInfo, the "userInfo" prefs, then the feed. */
    void signinUser(MemberInfo user) {
        // UserInfo is refilled from the server's member, so any value the server changed replaces
        // the sign-up answer.
        UserInfo.setUserName(user.getMembName());
        UserInfo.setUserId(user.getMembId());
        UserInfo.setUserEmail(user.getMembEmail());
        UserInfo.setUserFullName(user.getMembFullName());
        UserInfo.setInterests(user.getMembInterest());
        UserInfo.setPhoneNum(user.getMembPhone());
        UserInfo.setUserBio(user.getMembBio());
        UserInfo.setUserPlatform(user.getMembPlatform());
        UserInfo.setUserPoint(user.getMembPoint());
        UserInfo.setMaxRedeemLimit(user.getMembRedeem());
        // FeedFragment_v4 reads this value for its point display on resume. setValue needs the
        // main thread, and onPostExecute runs there.
        Constant.USER_POINT.setValue(user.getMembPoint());
        UserInfo.setIsLogin(true);

        // Unlike createAccount, this write adds memb_point and memb_redeem and leaves out
        // memb_steemname and memb_image, whose earlier values stay in the file.
        getSharedPreferences("userInfo", MODE_PRIVATE).edit()
                .putString("memb_name", UserInfo.getUserName())
                .putString("memb_fname", UserInfo.getUserFullName())
                .putString("memb_email", UserInfo.getUserEmail())
                .putString("memb_interest", UserInfo.getInterests())
                .putString("memb_phone", UserInfo.getPhoneNum())
                .putString("memb_bio", UserInfo.getUserBio())
                .putString("memb_platform", UserInfo.getUserPlatform())
                .putInt("memb_point", UserInfo.getUserPoint())
                .putInt("memb_redeem", UserInfo.getMaxRedeemLimit())
                .apply();

        binding.progress.setVisibility(View.GONE);
        Constant.getCustomToast(this, "Logged in as @" + UserInfo.getUserName(), true).show();
        Intent intent = new Intent(this, MainFeedActivity.class).putExtra("platform", UserInfo.getUserPlatform());
        // Activities above an existing MainFeedActivity in the task are closed, and finish then
        // closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Puts the screen back into a state where Done can be tapped again.
     */
    void showError(String message) {
        binding.progress.setVisibility(View.GONE);
        binding.bioNext.setEnabled(true);
        Constant.getCustomToast(this, message, true).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the decor view's tree once the activity is gone. System.gc only requests a
        // collection.
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }
}
