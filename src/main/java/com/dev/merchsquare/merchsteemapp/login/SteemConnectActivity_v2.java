/*
 * Signs a user in through SteemConnect inside a WebView, then matches the Steem account against
 * the app's member records before entering the main feed. The WebView client handles redirects in
 * the same order as the older login screen. On a token redirect it stores the name and token in
 * fields and asks EmailLoginViewModel for the member by user name. Two LiveData observers
 * registered in onCreate carry the chain on: a match by user name triggers a lookup by steem name,
 * and a match there fills UserInfo and calls loginUser. loginUser saves the profile to the
 * userInfo preferences and opens MainFeedActivity. A miss at either step opens EnterEmailActivity
 * instead.
 */
package com.dev.merchsquare.merchsteemapp.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.appsflyer.AppsFlyerLib;
import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.Dlog;
import com.dev.merchsquare.merchsteemapp.R;
import com.dev.merchsquare.merchsteemapp.RecycleUtils;
import com.dev.merchsquare.merchsteemapp.SteemAPI;
import com.dev.merchsquare.merchsteemapp.UserInfo;
import com.dev.merchsquare.merchsteemapp.feed.MainFeedActivity;
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo;
import com.dev.merchsquare.merchsteemapp.login.view.EnterEmailActivity;
import com.dev.merchsquare.merchsteemapp.login.viewmodel.EmailLoginViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SteemConnectActivity_v2 extends AppCompatActivity {
    private static final Logger LOGGER = LoggerFactory.getLogger(SteemConnectActivity_v2.class);
    WebView webView;
    String code;
    private EmailLoginViewModel viewModel;
    private ProgressBar progressBar;
    SharedPreferences sharedPreferences;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Set from the token redirect and read later by the steem-name observer, which copies it into
     * UserInfo once the member is found.
     */
    private String userAccessToken;
    /**
     * Holds the username from the token redirect; the user-name observer saves it as the steem
     * name when no member matches.
     */
    private String membUserName = "";
    private String tokenExpiresIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.activity_steem_connect);
        Constant.setToolBar(SteemConnectActivity_v2.this,getString(R.string.steemconnect_login),true);

        // ViewModelProviders.of ties the view model to this activity, so both observers below
        // share one instance with the WebView client's lookups.
        viewModel = ViewModelProviders.of(SteemConnectActivity_v2.this).get(EmailLoginViewModel.class);

        // Set before login so loginUser can store steem as memb_platform.
        UserInfo.setUserPlatform("steem");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        progressBar =findViewById(R.id.progressBar);
        webView =findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClientClass());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setNetworkAvailable(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Clearing the cache together with its disk files makes each launch fetch the login pages
        // afresh.
        webView.clearCache(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
              progressBar.setProgress(progress);
            }
        });



        //웹뷰를 통한 스팀 로그인 유알엘 부르기 > 약관동의 > shouldOverride 메소드로 백한 인증키나 리플레시토큰을 이용해 접근토큰 받아오기
        webView.loadUrl(getString(R.string.steemConnectUrlBuzzi).replace("https://steemconnect.com/", System.getProperty("merchsquare.steemconnect", "https://steemconnect.com/")));

        sharedPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);

        //get user info => directly to activity if it's a old user
        viewModel.getMembBySteemName().observe(this, new Observer<ArrayList<MemberInfo>>() {
            @Override
            public void onChanged(ArrayList<MemberInfo> memberInfo) {
                // Only the first record is used; with none, the member is sent on to
                // EnterEmailActivity marked old, and this activity stays open beneath it.
                if(memberInfo.size() > 0) {
                    Dlog.e(memberInfo.get(0).toString());
                    //save user info to userinfo constant
                    UserInfo.setSteemUserName(memberInfo.get(0).getMembSteemName());
                    UserInfo.setUserBio(memberInfo.get(0).getMembBio());
                    UserInfo.setUserFullName(memberInfo.get(0).getMembFullName());
                    UserInfo.setUserEmail(memberInfo.get(0).getMembEmail());
                    UserInfo.setPhoneNum(memberInfo.get(0).getMembPhone());
                    UserInfo.setInterests(memberInfo.get(0).getMembInterest());
                    UserInfo.setFCMTOken(memberInfo.get(0).getMembFcmToken());
                    // The token comes from the field filled by the WebView client, not from the
                    // record.
                    UserInfo.setAccessToken(userAccessToken);
                    UserInfo.setUserImageUrl(memberInfo.get(0).getMembImage());
                    UserInfo.setUserStatus(1);
                    UserInfo.setUserPoint(memberInfo.get(0).getMembPoint());
                    UserInfo.setMaxRedeemLimit(memberInfo.get(0).getMembRedeem());
                    Constant.USER_POINT.setValue(memberInfo.get(0).getMembPoint());
                    UserInfo.setIsLogin(true);

                    loginUser();
                } else {
                    //if user info does not exist, direct to the page that requests user info
                    Intent intent = new Intent(SteemConnectActivity_v2.this, EnterEmailActivity.class);
                    intent.putExtra("steemuser","old");
                    startActivity(intent);
                }
            }
        });

        //if membership info does not exist => go to the page that requests user info
        viewModel.getMembByUserName().observe(this, new Observer<ArrayList<MemberInfo>>() {
            @Override
            public void onChanged(ArrayList<MemberInfo> memberInfo) {
                if(memberInfo.size() > 0) {
                    //user already exists => get user info
                    //save user info to userinfo constant
                    UserInfo.setUserName(memberInfo.get(0).getMembName());
                    UserInfo.setUserBio(memberInfo.get(0).getMembBio());
                    UserInfo.setUserFullName(memberInfo.get(0).getMembFullName());
                    UserInfo.setPhoneNum(memberInfo.get(0).getMembPhone());
                    UserInfo.setInterests(memberInfo.get(0).getMembInterest());
                    UserInfo.setFCMTOken(memberInfo.get(0).getMembFcmToken());
                    UserInfo.setUserPoint(memberInfo.get(0).getMembPoint());
                    UserInfo.setMaxRedeemLimit(memberInfo.get(0).getMembRedeem());
                    Constant.USER_POINT.setValue(memberInfo.get(0).getMembPoint());
                    UserInfo.setUserImageUrl(memberInfo.get(0).getMembImage());

                    //look up member info by steem name
                    viewModel.getMemberBySteemName(memberInfo.get(0).getMembName());
                } else {
                    //user name doesn't exist => go to enteremail activity

                    //save username
                    UserInfo.setSteemUserName(membUserName);

                    //go to enteremail activity
                    Intent intent = new Intent(SteemConnectActivity_v2.this, EnterEmailActivity.class);
                    intent.putExtra("steemuser","new");
                    startActivity(intent);
                }
            }
        });
    }

    /*
    * CLASS
    * */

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
            Dlog.d("!# return url : {}"+ Uri.parse(url).buildUpon().clearQuery().fragment(null).build());
            // A URL containing code anywhere is treated as the code redirect before the
            // access_token test is reached.
            if(url.contains("code")) {
                Uri uri = Uri.parse(url);
                if(uri != null) {
                    code = uri.getQueryParameter("code");

                    if(code != null && !code.isEmpty()) {
                        // Runs the exchange off the main thread; nothing here waits for it.
                        Thread mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                SteemAPI steemAPI = new SteemAPI(getApplicationContext());
                                steemAPI.getRefreshToken(code);
                            }
                        });
                        mThread.start();
                    } else {
                      Constant.getCustomToast(SteemConnectActivity_v2.this,getString(R.string.default_error),true).show();
                      finish();
                    }
                    return true;
                }
            } else if(url.contains("access_token")) {
                Uri uri = Uri.parse(url);
                if(uri != null) {
                    String user = uri.getQueryParameter("username");
                    String access_token = uri.getQueryParameter("access_token");
                    String expires_in = uri.getQueryParameter("expires_in");

                    // Kept in fields because the observers run later, after this callback has
                    // returned.
                    membUserName = user;
                    userAccessToken = access_token;
                    tokenExpiresIn = expires_in;

                    //save user info to userinfo constant
                    UserInfo.setAccessToken(access_token);
                    // expires_in must be a decimal count of seconds, else Integer.parseInt throws
                    // NumberFormatException.
                    UserInfo.setExpiresIn(getExpiresDay(Integer.parseInt(expires_in)));

                    // Only a null username fails here; an empty one still goes to the lookup.
                    if(user != null) {

                        //look up member info by user name
                        UserInfo.setSteemUserName(user);
                        viewModel.getMemberByUsername(user);
                    } else {
                        //show error toast message and fail the user registration.
                        Constant.getCustomToast(SteemConnectActivity_v2.this,"Sorry. We couldn't get your information from steemit. Please try again later",true).show();
                        // finish() only schedules the close, so the analytics event below is still
                        // logged.
                        finish();

                        //firebase analytics user registration fail record
                        Bundle params = new Bundle();
                        params.putString("platform", "steemit");
                        params.putString("reason", "Couldn't get user information from steemit");
                        mFirebaseAnalytics.logEvent("registration_fail", params);
                    }
                    return true;
                }
            } else if (!url.startsWith("https://api.redirect.example/steemconnect")) {
              // a page of the login site (login or consent step) loads in the WebView
              return false;
            } else {
              // the callback without a token, as when the user denies access
              Dlog.e("!# No User Info !!!!!!!!!!");
              Constant.getCustomToast(SteemConnectActivity_v2.this,getString(R.string.login_alert),true).show();

            }
        // Reached by the callback-without-token branch, which closes the activity after its toast.
        finish();
        return true;
      }
    }
    /**
     * Runs only after the steem-name lookup has filled UserInfo. It reports the login to
     * AppsFlyer, copies the profile, token and expiry day into the userInfo preferences, and
     * replaces this screen with MainFeedActivity.
     */
    private void loginUser() {
        Map<String, Object> param4 = new HashMap<String, Object>();
        param4.put("Log_In_Steem", "log in using steemconnect");
        AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), "Log_In_Steem", param4);

        //save info to sharedpreference
        SharedPreferences.Editor editor = getSharedPreferences("userInfo", MODE_PRIVATE).edit();
        editor.putString("memb_name", UserInfo.getUserName());
        editor.putString("memb_fname", UserInfo.getUserFullName());
        editor.putString("memb_steemname", UserInfo.getSteemUserName());
        editor.putString("memb_email", UserInfo.getUserEmail());
        // Any memb_password left in the preferences is removed for this login.
        editor.remove("memb_password");
        editor.putString("memb_interest", UserInfo.getInterests());
        editor.putString("memb_phone", UserInfo.getPhoneNum());
        editor.putString("memb_bio", UserInfo.getUserBio());
        editor.putString("memb_platform", UserInfo.getUserPlatform());

        //store steemconnect access token adn expires date
        editor.putString("memb_userToken", UserInfo.getAccessToken());
        editor.putString("expiresIn", UserInfo.getExpiresIn());

        //save memb redeem limit to sharedpreference
        editor.putInt("memb_redeem", UserInfo.getMaxRedeemLimit());

        // apply() writes in the background, so saving does not block the switch to the feed.
        editor.apply();

        startActivity(new Intent(SteemConnectActivity_v2.this, MainFeedActivity.class));
        // Finishing removes the login screen from the back stack.
        finish();
    }

    /*
    * OTHER METHODS
    * */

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
    // The toolbar's home item closes this screen like the back button.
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

    // Detached from its parent before destroy() so the destroyed WebView is no longer in the
    // layout.
    ViewGroup rootView = (ViewGroup) webView.getParent();

      if(rootView != null) {
          rootView.removeView(webView);
      }
      webView.destroy();


      RecycleUtils.recursiveRecycle(getWindow().getDecorView());

      System.gc();
  }
}
