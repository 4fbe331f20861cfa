/*
 * Shows the value handed over in the "pwd" Intent extra, lets the user copy it, and asks for
 * confirmation before moving to SignUpFinishActivity. onCreate reads the extra, fills the text
 * view and wires the copy and Next buttons. It also starts a DelegateSP task for the name stored
 * in UserInfo, using the steemAPI built at the top of onCreate.
 */
package com.dev.merchsquare.merchsteemapp.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.SteemAPI;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.google.android.material.snackbar.Snackbar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignUpPwdActivity extends AppCompatActivity {
    private static final Logger LOGGER = LoggerFactory.getLogger(SignUpPwdActivity.class);

    TextView textView_pwd;
    Button textView_copyPwd;
    Button button_next;
    String pwd;

    View mainLayout;

    SteemAPI steemAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_pwd);

        Constant.setToolBar(this,"",true);

        steemAPI = new SteemAPI(getApplicationContext());

        // If the Intent lacks the "pwd" extra, pwd stays null; only a null Intent shows the
        // login_alert toast.
        if (getIntent() != null) {
            if (getIntent().hasExtra("pwd")) {
                pwd = getIntent().getStringExtra("pwd");
                Dlog.d("!# pwd received");
            }
        } else {
            Constant.getCustomToast(this,getString(R.string.login_alert),false).show();
        }

        mainLayout = findViewById(R.id.mainLayout);
        textView_pwd = findViewById(R.id.text_userPwd);
        textView_pwd.setText(pwd);
        textView_copyPwd = findViewById(R.id.text_copyKey);
        button_next = findViewById(R.id.button_next);

        textView_copyPwd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                // The clip is labelled "pwd" and carries the same value shown on screen; the
                // Snackbar on mainLayout confirms the copy.
                ClipData clip = ClipData.newPlainText("pwd", pwd);
                clipboard.setPrimaryClip(clip);
                Snackbar.make(mainLayout, getString(R.string.copyPwd), Snackbar.LENGTH_LONG).show();
            }
        });
        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next does not leave directly; it asks first through pwdAlertDialog.
                pwdAlertDialog();
            }
        });
        // Started on every onCreate, so recreating the activity starts another call.
        new DelegateSP().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,UserInfo.getUserName());
    }

    void pwdAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Custom_Dialog);
        builder.setMessage(R.string.dialogPwdAlert);
        // YES opens the finish screen without finishing this one.
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(getApplicationContext(),SignUpFinishActivity.class));
            }
        });
        // The empty handler means NOT YET only closes the dialog and the user stays on this
        // screen.
        builder.setNegativeButton("NOT YET", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class DelegateSP extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {

            // Passes the name from UserInfo and a fixed 10L to SteemAPI.delegateSP on a worker
            // thread. The Boolean it returns reaches onPostExecute, which does nothing with it.
            return steemAPI.delegateSP(strings[0], 10L);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }

}
