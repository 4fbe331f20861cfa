/*
 * Keeps the Next button disabled and grey until the phone field holds at least one non-space
 * character, and re-checks on every text change. Next stores the trimmed text and opens the
 * interest step without closing this screen. The home button closes it, and onDestroy releases its
 * view tree.
 */
package com.dev.merchsquare.merchsteemapp.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.UserInfo;

/**
 * Sign-up step for the phone number: it is kept in UserInfo and the interest step follows.
 */
public class EnterPhoneActivity extends AppCompatActivity {

    EditText editText_phone;
    Button button_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_phone);
        Constant.setToolBar(this, "", true);

        editText_phone = findViewById(R.id.phone);
        button_next = findViewById(R.id.phone_next);
        // Starts disabled because the watcher fires only on edits, and the field is empty at
        // launch.
        button_next.setEnabled(false);

        editText_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces alone, such as "   ", count as empty and never enable Next.
                boolean enabled = s != null && s.toString().trim().length() > 0;
                button_next.setEnabled(enabled);
                button_next.setBackground(getDrawable(enabled ? R.drawable.ic_primary_default_dark : R.drawable.ic_primary_default_grey400));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        button_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed again here, so leading and trailing spaces are never stored.
                UserInfo.setPhoneNum(editText_phone.getText().toString().trim());
                // This activity is not finished, so back returns to the entered number.
                startActivity(new Intent(EnterPhoneActivity.this, PickInterestActivity.class));
            }
        });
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
