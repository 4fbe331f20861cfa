/*
 * Lets a new user enter an account name, checks it against the Steem API while they type, and
 * moves on to phone entry once the check passes. Every text change goes through afterTextChanged,
 * which cancels the previous GetAccount task. For names of 3 to 16 characters it then starts a new
 * one on the thread pool. GetAccount runs SteemAPI.getAccount off the main thread and hands its
 * result to changeStatus, the only place Next gets enabled. onClick routes all five clickable
 * views and saves the name into UserInfo before leaving for EnterPhoneActivity.
 */
package com.dev.merchsquare.merchsteemapp.login;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.SteemAPI;
import com.dev.merchsquare.merchsteemapp.UserInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignUpAccountActivity extends AppCompatActivity implements View.OnClickListener {
    private static final Logger LOGGER = LoggerFactory.getLogger(SignUpAccountActivity.class);

    EditText editText_id;
    TextView textView_id;
    Button textView_login, button_terms, button_policy;
    View icon_underLine;
    ImageView icon_name_check;
    Button button_next;

    SteemAPI steemAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_account);

        Constant.setToolBar(this,"New Account",true);

        steemAPI = new SteemAPI(getApplicationContext());

        editText_id = findViewById(R.id.edit_id);
        textView_id = findViewById(R.id.text_checkId);
        textView_login = findViewById(R.id.button_login);
        button_terms = findViewById(R.id.button_terms);
        button_policy = findViewById(R.id.button_policy);

        icon_name_check = findViewById(R.id.icon_name_check);
        icon_underLine = findViewById(R.id.edit_underline);
        button_next = findViewById(R.id.button_next);

        button_next.setEnabled(false);

        icon_name_check.setOnClickListener(this);
        textView_login.setOnClickListener(this);
        button_policy.setOnClickListener(this);
        button_terms.setOnClickListener(this);
        button_next.setOnClickListener(this);

        editText_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Dlog.d("!# onTextChanged charSequence : {}" + editable);

                // cancel(false) lets a running lookup finish its network call. Per AsyncTask,
                // though, a cancelled task skips onPostExecute, so a stale result cannot overwrite
                // the status.
                if (getAccount != null) {
                    getAccount.cancel(false);
                }

                // Length picks the branch: "ab" (2) resets the status, "abc" (3) up to a
                // 16-character name starts a lookup, and 17 or more shows the signUp_lengthMax
                // warning in deep orange.
                if (editable.length() > 2 && editable.length() < 17) {
                    // Each edit starts its own lookup; only the latest one sets the status shown,
                    // and Next stays off until it does.
                    button_next.setBackground(getResources().getDrawable(R.drawable.ic_primary_default_grey400));
                    button_next.setEnabled(false);
                    getAccount = new GetAccount();
                    getAccount.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,editable.toString());
                } else if (editable.length() < 3) {
                    textView_id.setText("");
                    textView_id.setTextColor(getResources().getColor(R.color.secondary_grey_800));
                    icon_underLine.setBackgroundColor(getResources().getColor(R.color.secondary_grey_600));
                    icon_name_check.setVisibility(View.GONE);
                    button_next.setBackground(getResources().getDrawable(R.drawable.ic_primary_default_grey400));
                    button_next.setEnabled(false);
                } else {
                    // Every branch, this one included, disables Next, so any edit invalidates an
                    // earlier passing check.
                    textView_id.setText(getText(R.string.signUp_lengthMax));
                    textView_id.setTextColor(getResources().getColor(R.color.teritary_deepOrange700));
                    icon_underLine.setBackgroundColor(getResources().getColor(R.color.teritary_deepOrange700));
                    icon_name_check.setVisibility(View.GONE);
                    button_next.setBackground(getResources().getDrawable(R.drawable.ic_primary_default_grey400));
                    button_next.setEnabled(false);
                }
            }
        });
        editText_id.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                // The underline shows in neutral grey on focus and hides on blur; changeStatus
                // makes it visible again whatever the focus.
                if (hasFocus) {
                    icon_underLine.setVisibility(View.VISIBLE);
                    icon_underLine.setBackgroundColor(getResources().getColor(R.color.secondary_grey_600));
                } else {
                    icon_underLine.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Holds the most recent lookup task so the next edit can cancel it; null until the first
     * lookup starts.
     */
    GetAccount getAccount;

    /**
     * Takes the name as its only parameter. doInBackground runs on a worker thread, and
     * onPostExecute runs on the main thread, where views may be touched.
     */
    class GetAccount extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... username) {

            // Only the first argument is read; afterTextChanged always passes exactly one name.
            return steemAPI.getAccount(username[0]);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            changeStatus(result);
        }
    }

    /**
     * A true result shows signUp_checkId in teal with the ic_icon_right icon and enables Next.
     * False shows signUp_failId in deep orange with the ic_icon_wrong icon and keeps Next
     * disabled. Both branches make the underline and the icon visible.
     */
    public void changeStatus(boolean resultAccount) {

        if (resultAccount) {
            textView_id.setText(getText(R.string.signUp_checkId));
            textView_id.setTextColor(getResources().getColor(R.color.teritary_teal600));
            icon_underLine.setVisibility(View.VISIBLE);
            icon_underLine.setBackgroundColor(getResources().getColor(R.color.teritary_teal600));
            icon_name_check.setVisibility(View.VISIBLE);
            icon_name_check.setBackground(getDrawable(R.drawable.ic_icon_right));
            button_next.setBackground(getResources().getDrawable(R.drawable.ic_primary_default_dark));
            button_next.setEnabled(true);
        } else {
            textView_id.setText(getText(R.string.signUp_failId));
            textView_id.setTextColor(getResources().getColor(R.color.teritary_deepOrange700));
            icon_underLine.setVisibility(View.VISIBLE);
            icon_underLine.setBackgroundColor(getResources().getColor(R.color.teritary_deepOrange700));
            icon_name_check.setVisibility(View.VISIBLE);
            icon_name_check.setBackground(getDrawable(R.drawable.ic_icon_wrong));
            button_next.setBackground(getResources().getDrawable(R.drawable.ic_primary_default_grey400));
            button_next.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Intent intent = null;
        switch(id) {
            case R.id.button_login:
                intent = new Intent(getApplicationContext(), SteemConnectActivity.class);
                break;
            case R.id.button_terms:
                intent = new Intent(getApplicationContext(), TermsOfServiceActivity.class);
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing terms screen in the task
                // forward instead of stacking a second one; the policy case does the same.
                intent.addFlags( Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );
                break;
            case R.id.button_policy:
                intent = new Intent(getApplicationContext(), PolicyActivity.class);
                intent.addFlags( Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );
                break;
            // Clearing the field fires afterTextChanged with length 0, which resets the status. It
            // returns early because there is no screen to open.
            case R.id.icon_name_check:
                editText_id.setText("");
                return;
            case R.id.button_next:
                // The name is stored as typed at click time. Next can only be on here after the
                // lookup for the current text returned true.
                UserInfo.setUserName(editText_id.getText().toString());
                intent = new Intent(getApplicationContext(), EnterPhoneActivity.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow simply finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same teardown as the other sign-up screens: recycle the view tree, then request a
        // garbage collection.
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }
}
