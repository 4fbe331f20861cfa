/*
 * Shows the terms of service and turns the last "here" in the text_25 view into a link that opens
 * an external disclosure page in the browser; onCreate sets the toolbar and then applies the span.
 */
package com.dev.merchsquare.merchsteemapp.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;

public class TermsOfServiceActivity extends AppCompatActivity {
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_service);
        Constant.setToolBar(TermsOfServiceActivity.this, getString(R.string.terms_of_services),true);

        setTextClickable();
    }



    private void setTextClickable() {

        /*make the last "here" clickable*/
        TextView textView = findViewById(R.id.text_25);
        String text = textView.getText().toString();
        SpannableString ss = new SpannableString(text);

        // The text must contain here, because lastIndexOf returns -1 otherwise and setSpan rejects
        // the negative range with an exception.
        ss.setSpan(clickableSpan ,text.lastIndexOf("here"),text.lastIndexOf("here") + "here".length(),0);
        textView.setText(ss);
        // Without LinkMovementMethod the TextView ignores taps on the span.
        textView.setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * Created as a field initializer, so it exists before onCreate calls setTextClickable.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
                // ACTION_VIEW hands the address to whichever app handles web links.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.viglink.com/legal/disclosures/for-users/"));
                startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.black)); // 색상 렌더링
            ds.setUnderlineText(false); // 밑줄 제거
            ds.setFakeBoldText(true); // 볼드 표시
        }
    };

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home item closes the screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
