/*
 * Takes one product address from a text field and checks it against the platform's web-address
 * pattern. If it passes, the address goes back to the calling screen as the activity result and
 * the screen closes at once. If it fails, a toast appears and the screen stays open for another
 * try. Leaving by the toolbar back arrow finishes without setting a result, so the caller gets the
 * default cancelled result.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.affiliateProduct.Items.ProductInfo;

/**
 * Links the post to a product by a pasted web address. The link is returned as a link-only
 * ProductInfo under "product_journey1".
 */
public class EnterProdLinkActivity extends AppCompatActivity {

    EditText editLink;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_prod_link);
        Constant.setToolBar(this, getString(R.string.enter_product_link), true);

        editLink = findViewById(R.id.edit_link);
        findViewById(R.id.button_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first lets pasted text with surrounding spaces or a trailing newline
                // still match. An empty field fails the match and shows the toast.
                String link = editLink.getText().toString().trim();
                if (!Patterns.WEB_URL.matcher(link).matches()) {
                    Constant.getCustomToast(EnterProdLinkActivity.this, getString(R.string.invalid_link), true).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("product_journey1", new ProductInfo(link));
                // The caller reads this in its activity-result callback; setResult has to run
                // before finish for the result to be delivered.
                setResult(RESULT_OK, intent);
                finish();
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
        RecycleUtils.recursiveRecycle(getWindow().getDecorView());
        System.gc();
    }
}
