/*
 * Closes the sign-up flow with a "Time to log in" toolbar and one button that opens
 * SteemConnectActivity.
 */
package com.dev.merchsquare.merchsteemapp.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;

public class SignUpFinishActivity extends AppCompatActivity {

    Button button_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_finish);

        Constant.setToolBar(this,"Time to log in",true);

        button_login = findViewById(R.id.btn_login);
        button_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are passed and this screen is not finished, so Back from the login
                // screen returns here.
                startActivity(new Intent(getApplicationContext(),SteemConnectActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view tree is handed to RecycleUtils after the base teardown, then a garbage
        // collection is requested.
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }
}
