/*
 * Signs the user in through SteemConnect inside a WebView and turns the redirect that ends the
 * login into a session. onCreate sets up the WebView and loads the login address. The SteemConnect
 * prefix of that address can be replaced through the merchsquare.steemconnect system property.
 * WebViewClientClass then inspects each navigation: a redirect with an authorization code passes
 * the code to SteemAPI on a worker thread, a redirect with an access token fills the static
 * UserInfo holder and starts HttpSetUserInfo with the preferences opened in onCreate, and pages of
 * the login site load normally. Any other redirect ends the activity.
 */
package com.dev.merchsquare.merchsteemapp.login;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.SteemAPI;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.network.HttpSetUserInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SteemConnectActivity extends AppCompatActivity {
    private static final Logger LOGGER = LoggerFactory.getLogger(SteemConnectActivity.class);
    WebView webView;
    String code;

    private ProgressBar progressBar;
    SharedPreferences sharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.activity_steem_connect);
        Constant.setToolBar(SteemConnectActivity.this,"Log in with SteemConnect",true);

        progressBar =findViewById(R.id.progressBar);
        webView =findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClientClass());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setNetworkAvailable(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.clearCache(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
              progressBar.setProgress(progress);
            }
        });



        //웹뷰를 통한 스팀 로그인 유알엘 부르기 > 약관동의 > shouldOverride 메소드로 백한 인증키나 리플레시토큰을 이용해 접근토큰 받아오기
        webView.loadUrl(getString(R.string.steemConnectUrlBuzzi).replace("https://steemconnect.com/", System.getProperty("merchsquare.steemconnect", "https://steemconnect.com/")));

        // Read only by the access-token branch below; WebView callbacks arrive on the main thread
        // after onCreate returns, so this is set by then.
        sharedPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
    }

    private class WebViewClientClass extends WebViewClient{

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressBar.setVisibility(View.VISIBLE);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Query and fragment are stripped before logging, so the code and token values do not
            // reach this log line.
            Dlog.d("!# return url : {}"+ Uri.parse(url).buildUpon().clearQuery().fragment(null).build());
            // Substring test on the whole URL, checked before access_token: any URL whose text
            // contains code anywhere takes this branch, so a token redirect reaches the next
            // branch only if code appears nowhere in it.
            if(url.contains("code")) {
                Uri uri = Uri.parse(url);
                if(uri != null) {
                    code = uri.getQueryParameter("code");

                    if(code != null && !code.isEmpty()) {
                        // The exchange runs on its own thread so this callback returns at once;
                        // nothing here waits for or reads its result.
                        Thread mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                SteemAPI steemAPI = new SteemAPI(getApplicationContext());
                                steemAPI.getRefreshToken(code);
                                Dlog.d("!# refreshToken requested");
                            }
                        });
                        mThread.start();
                    } else {
                      Constant.getCustomToast(SteemConnectActivity.this,getString(R.string.default_error),true).show();
                      finish();
                    }
                    // Returning true stops the WebView from loading the redirect target itself.
                    return true;
                }
            } else if(url.contains("access_token")) {
                Uri uri = Uri.parse(url);
                if(uri != null) {
                    String user = uri.getQueryParameter("username");
                    String access_token = uri.getQueryParameter("access_token");
                    String expires_in = uri.getQueryParameter("expires_in");

                    UserInfo.setUserName(user);
                    UserInfo.setAccessToken(access_token);
                    // expires_in is a count of seconds; Integer.parseInt throws
                    // NumberFormatException if the parameter is missing or not a decimal integer.
                    UserInfo.setExpiresIn(getExpiresDay(Integer.parseInt(expires_in)));

                    UserInfo.setIsLogin(true);

                  Dlog.d("!# expiresIn :  {}"+ expires_in);

                    if(!UserInfo.getUserName().equals("")) {

                        HttpSetUserInfo httpSetUserInfo = new HttpSetUserInfo(SteemConnectActivity.this, sharedPreferences);
                      // The thread pool executor lets this task run alongside other AsyncTasks
                      // instead of queuing behind them on the default serial executor.
                      httpSetUserInfo.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "insert_userInfo.php");

                    } else {
                      Constant.getCustomToast(SteemConnectActivity.this,"No user name",true).show();
                      finish();
                    }
                    return true;
                }
            } else if (!url.startsWith("https://api.redirect.example/steemconnect")) {
              // a page of the login site (login or consent step) loads in the WebView
              return false;
            } else {
              // the callback without a token, as when the user denies access
              Dlog.e("!# No User Info !!!!!!!!!!");
              Constant.getCustomToast(SteemConnectActivity.this,getString(R.string.login_alert),true).show();

            }
        // Reached after the callback branch above shows its toast, so a callback without a token
        // closes the activity and is reported as handled.
        finish();
        return true;
      }
    }

    /**
     * Adds the given seconds to the current time and keeps only the day: 86400 seconds gives
     * tomorrow's date as yyyy/MM/dd, and 3600 seconds added at 23:30 already rolls over to the
     * next day.
     */
    public String getExpiresDay(int seconds){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        Calendar time = Calendar.getInstance();
      Dlog.d("!# today's date : {}"+ formatter.format(time.getTime()));
        time.add(Calendar.SECOND, seconds);
      Dlog.d("!# Expires day : {}"+ formatter.format(time.getTime()));

        return formatter.format(time.getTime());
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

      webView.stopLoading();

    // The WebView is stopped and detached from its parent before destroy(), so the destroyed view
    // is no longer part of the layout.
    ViewGroup rootView = (ViewGroup) webView.getParent();

      if(rootView != null) {
          rootView.removeView(webView);
      }
      webView.destroy();


      RecycleUtils.recursiveRecycle(getWindow().getDecorView());

      System.gc();
  }
}
