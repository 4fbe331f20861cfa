package com.dev.merchsquare.merchsteemapp;

import android.app.ProgressDialog;
import android.os.Looper;
import android.os.Handler;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dev.merchsquare.merchsteemapp.network.RetrofitApiKtKt;
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;
import com.google.firebase.auth.FirebaseAuth;
import com.vdurmont.emoji.EmojiParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Values and helpers shared by every screen. Everything is static and lives as long as the
 * process.
 */
public class Constant {

    public static boolean IS_KOREAN = Locale.getDefault().getLanguage().equals("ko");

    /** The point balance shown in toolbars; UserInfo.setUserPoint keeps it in step. */
    public static MutableLiveData<Integer> USER_POINT = new MutableLiveData<>(0);

    public static FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

    /** Names the logged-in user follows. */
    public static ArrayList<String> followingList = new ArrayList<>();
    /** Interests loaded at launch (StartCoverActivity), each with its icon already set. */
    public static ArrayList<InterestItem> buzziInterestList = new ArrayList<>();

    /** Today as yyyyMMdd, set at launch; Glide uses it as a cache key for profile pictures. */
    public static String TODAY_DATE = "";
    public static String PROFILE_PICTURE = "";
    /** Where compressed post images are written. */
    public static String LOCAL_IMAGE_DIRECTORY_PATH = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "MerchSquare";
    /** Sub folder of the cache dir for camera shots and edited bitmaps. */
    public static String CACHE_IMAGE_DIRECTORY_NAME = "images";
    public static String EVENT_THUMBNAIL = "";

    /** The comment being replied to (type 1 = reply). */
    public static int type = 0;
    public static String commentAuthor = "";
    public static String commentPermlink = "";

    // Remote config (StartCoverActivity)
    public static boolean EVENT_ENABLED = false;
    public static boolean EVENT_BUTTON_SHOW = false;
    public static boolean EVENT_BUTTON_SHOW_V2 = false;
    public static boolean SHOW_EVENT2 = false, SHOW_EVENT3 = false, SHOW_EVENT4 = false, SHOW_EVENT5 = false,
            SHOW_EVENT6 = false, SHOW_EVENT7 = false, SHOW_EVENT8 = false, SHOW_EVENT9 = false, SHOW_EVENT10 = false;
    public static String EVENT0_URL = "", EVENT1_URL = "", EVENT2_URL = "", EVENT3_URL = "", EVENT4_URL = "",
            EVENT5_URL = "", EVENT6_URL = "", EVENT7_URL = "", EVENT8_URL = "", EVENT9_URL = "", EVENT10_URL = "";
    public static String GOTOSTORE_URL = "";

    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    // ---------------------------------------------------------------- UI

    /**
     * Makes the first Toolbar of the activity's layout its action bar, writes the title into the
     * toolbar's R.id.toolbar_title and shows the back arrow when isBack is set (callers close on
     * android.R.id.home).
     */
    public static void setToolBar(AppCompatActivity activity, String title, boolean isBack) {
        Toolbar toolbar = findToolbar(activity.getWindow().getDecorView());
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(isBack);
        }
        TextView titleView = activity.findViewById(R.id.toolbar_title);
        if (titleView != null)
            titleView.setText(title);
    }

    /**
     * setToolBar for the point screens, whose toolbar also shows the balance in R.id.point.
     */
    public static void setPointToolBar(AppCompatActivity activity, String title, boolean isBack) {
        setToolBar(activity, title, isBack);
        TextView pointView = activity.findViewById(R.id.point);
        if (pointView != null)
            pointView.setText(formatPoint(USER_POINT.getValue() == null ? 0L : USER_POINT.getValue().longValue()));
    }

    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar)
            return (Toolbar) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar toolbar = findToolbar(group.getChildAt(i));
                if (toolbar != null)
                    return toolbar;
            }
        }
        return null;
    }

    /**
     * Dismisses a shown dialog after millis, or when owner is destroyed first, so the dialog's
     * window never outlives its activity.
     */
    public static void dismissLater(Dialog dialog, LifecycleOwner owner, long millis) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable dismiss = dialog::dismiss;
        handler.postDelayed(dismiss, millis);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                handler.removeCallbacks(dismiss);
                dialog.dismiss();
            }
        });
    }

    /**
     * A toast with the app's toast layout. isShort picks LENGTH_SHORT, else LENGTH_LONG.
     */
    public static Toast getCustomToast(Context context, String message, boolean isShort) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null);
        ((TextView) view.findViewById(R.id.custom_toast_text)).setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
        toast.setDuration(isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        return toast;
    }

    public static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.progress_loading));
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    public static int convertBooleanToVisibbility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    // ---------------------------------------------------------------- tooltips (prefs "bubble")

    /** True until the key is set; the screens set search, discover, activity and point themselves. */
    private static boolean isBubbleUnseen(Context context, String key) {
        return !context.getSharedPreferences("bubble", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /** True the first time only: the key is set as the answer is given. */
    private static boolean showOnce(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("bubble", Context.MODE_PRIVATE);
        if (prefs.getBoolean(key, false))
            return false;
        prefs.edit().putBoolean(key, true).apply();
        return true;
    }

    public static boolean showActivityBubble(Context context) {
        return isBubbleUnseen(context, "activity");
    }

    public static boolean showDiscoverBubble(Context context) {
        return isBubbleUnseen(context, "discover");
    }

    public static boolean showPointBubble(Context context) {
        return isBubbleUnseen(context, "point");
    }

    public static boolean showSearchBubble(Context context) {
        return isBubbleUnseen(context, "search");
    }

    /** Set by the tooltip's "don't show again" box (ReviewActivity). */
    public static boolean showFinalReviewBubble(Context context) {
        return isBubbleUnseen(context, "dontshowagain");
    }

    /** Set by the guideline's "don't show" box (SelectMediaAndProductActivity). */
    public static boolean showGuideLine(Context context) {
        return isBubbleUnseen(context, "dontshowguideline");
    }

    public static boolean showEditImageBubble(Context context) {
        return showOnce(context, "editimage");
    }

    public static boolean showFirstReviewBubble(Context context) {
        return showOnce(context, "firstReview");
    }

    public static boolean showSelectMediaBubble(Context context) {
        return showOnce(context, "selectMedia");
    }

    public static boolean showSearchResultBubble(Context context) {
        return showOnce(context, "searchResult");
    }

    /**
     * Counts visits to the compose hub in "affiliateHome" and shows the tooltip on the first three.
     * A visit that only forwards a finished post takes its count back (creatPostDone).
     */
    public static boolean showAffiliateHomeBubble(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bubble", Context.MODE_PRIVATE);
        int count = prefs.getInt("affiliateHome", 0);
        prefs.edit().putInt("affiliateHome", count + 1).apply();
        return count < 3;
    }

    // ---------------------------------------------------------------- session

    /** True until the tour ends, which sets "isFirstComeUser" false in prefs "firstVisit". */
    public static boolean isFirstComeUser(Context context) {
        return context.getSharedPreferences("firstVisit", Context.MODE_PRIVATE).getBoolean("isFirstComeUser", true);
    }

    /** Forgets the login: the "userInfo" prefs (but the FCM token) and UserInfo. */
    public static void logoutUserInfo(Context context) {
        SharedPreferences pref = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        String fcmToken = pref.getString("fcm_token", "");
        pref.edit().clear().putString("fcm_token", fcmToken).apply();
        UserInfo.clearUserInfo();
    }

    public static void setTodayDate() {
        TODAY_DATE = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * Shows the toast for the server's error answers ("serverError", "dbSyntaxError") and returns
     * true for them; any other answer is left to the caller.
     */
    public static boolean handleServerResult(Context context, String result) {
        if (result.equals("serverError")) {
            getCustomToast(context, context.getString(R.string.serverError), true).show();
            return true;
        } else if (result.contains("dbSyntaxError")) {
            getCustomToast(context, context.getString(R.string.dbError), true).show();
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- icons and names

    private static final HashMap<String, Integer> INTEREST_ICONS = new HashMap<>();
    private static final HashMap<String, String> KOREAN_CATEGORIES = new HashMap<>();
    private static final HashMap<String, Integer> GIFT_CARDS = new HashMap<>();

    static {
        INTEREST_ICONS.put("all", R.drawable.interest_all);
        INTEREST_ICONS.put("fashion", R.drawable.interest_fashion);
        INTEREST_ICONS.put("beauty", R.drawable.interest_beauty);
        INTEREST_ICONS.put("baby", R.drawable.interest_baby);
        INTEREST_ICONS.put("food", R.drawable.interest_food);
        INTEREST_ICONS.put("home", R.drawable.interest_home);
        INTEREST_ICONS.put("tech", R.drawable.interest_tech);

        KOREAN_CATEGORIES.put("ALL", "전체");
        KOREAN_CATEGORIES.put("EVENT", "이벤트");
        KOREAN_CATEGORIES.put("FASHION", "패션");
        KOREAN_CATEGORIES.put("BEAUTY", "뷰티");
        KOREAN_CATEGORIES.put("BABY", "유아");
        KOREAN_CATEGORIES.put("FOOD", "식품");
        KOREAN_CATEGORIES.put("HOME", "리빙");
        KOREAN_CATEGORIES.put("TECH", "테크");

        GIFT_CARDS.put("amazon", R.drawable.gift_card_amazon);
        GIFT_CARDS.put("starbucks", R.drawable.gift_card_starbucks);
        GIFT_CARDS.put("whole foods", R.drawable.gift_card_whole_foods);
        GIFT_CARDS.put("apple", R.drawable.gift_card_apple);
        GIFT_CARDS.put("shinsegae", R.drawable.gift_card_shinsegae);
        GIFT_CARDS.put("hyundai", R.drawable.gift_card_hyundai);
        GIFT_CARDS.put("emart", R.drawable.gift_card_emart);
        GIFT_CARDS.put("lotte mart", R.drawable.gift_card_lotte_mart);
    }

    private static int interestDrawable(String interest) {
        Integer res = interest == null ? null : INTEREST_ICONS.get(interest.trim().toLowerCase(Locale.US));
        return res == null ? R.drawable.interest_default : res;
    }

    /** The chip icon of an interest (any case); unknown names get the default icon. */
    public static Drawable getInterestIcon(Context context, String interest) {
        return context.getResources().getDrawable(interestDrawable(interest));
    }

    /** The placeholder picture of a post or product of that interest. */
    public static Drawable getInterestCardIcon(Context context, String interest) {
        return context.getResources().getDrawable(interestDrawable(interest));
    }

    /** The interest's name as shown: Korean when the device is, else as given. */
    public static String getCategoryName(Context context, String name) {
        return IS_KOREAN ? getKoreaCategory(name.toUpperCase(Locale.US)) : name;
    }

    /** Korean name of an upper-case category; unknown ones come back unchanged. */
    public static String getKoreaCategory(String category) {
        String korean = KOREAN_CATEGORIES.get(category);
        return korean == null ? category : korean;
    }

    /** A pros/cons tag as shown: "good_price" gives "Good price". */
    public static String getProsCons(String tag) {
        String text = tag.trim().replace('_', ' ');
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    private static Drawable giftCardDrawable(Context context, String provider) {
        Integer res = provider == null ? null : GIFT_CARDS.get(provider.trim().toLowerCase(Locale.US));
        return context.getResources().getDrawable(res == null ? R.drawable.gift_card_default : res);
    }

    /** The provider's logo on the gift card list. */
    public static Drawable getGiftCardLogo(Context context, String provider) {
        return giftCardDrawable(context, provider);
    }

    /** The provider's card picture on the redeem screen. */
    public static Drawable getGiftCardPng(Context context, String provider) {
        return giftCardDrawable(context, provider);
    }

    // ---------------------------------------------------------------- formatting

    /** 12345 gives "12,345"; no value counts as 0. */
    public static String formatPoint(Long point) {
        return new DecimalFormat("###,##0").format(point == null ? 0L : point);
    }

    /** "USD", 12.5 gives "$12.50"; "KRW", 30000 gives "₩30,000"; other codes go before the number. */
    public static String getCurrencyAndPrice(String currency, double price) {
        if ("USD".equalsIgnoreCase(currency))
            return "$" + new DecimalFormat("###,##0.00").format(price);
        if ("KRW".equalsIgnoreCase(currency))
            return "\u20A9" + new DecimalFormat("###,##0").format(price);
        String number = new DecimalFormat("###,##0.##").format(price);
        return currency == null || currency.isEmpty() ? number : currency + " " + number;
    }

    /** Server times are "yyyy-MM-dd HH:mm:ss"; null when the text is not one. */
    private static Date parseDateTime(String dateTime) {
        if (dateTime == null)
            return null;
        try {
            return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).parse(dateTime);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateTime);
            } catch (ParseException e2) {
                Dlog.e("date parse error : " + e2);
                return null;
            }
        }
    }

    /** "2020-03-09 10:00:00" gives "03/09/20"; unreadable text gives "". */
    public static String getDateFormatForPost(String dateTime) {
        Date date = parseDateTime(dateTime);
        return date == null ? "" : new SimpleDateFormat("MM/dd/yy", Locale.US).format(date);
    }

    /** "2020-03-09 10:00:00" gives "March 9, 2020" (Korean: "2020년 3월 9일"). */
    public static String getFullDateFormatForPost(String dateTime) {
        Date date = parseDateTime(dateTime);
        if (date == null)
            return "";
        return IS_KOREAN ? new SimpleDateFormat("yyyy년 M월 d일", Locale.KOREAN).format(date)
                : new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(date);
    }

    /** A post's age in words ("5 minutes ago", "3 days ago"); a week or older gives the date. */
    public static String getStringDate(String dateTime) {
        Date date = parseDateTime(dateTime);
        if (date == null)
            return "";
        long minutes = Math.max(0, (System.currentTimeMillis() - date.getTime()) / 60000);
        if (minutes < 1)
            return IS_KOREAN ? "방금 전" : "Just now";
        if (minutes < 60)
            return IS_KOREAN ? minutes + "분 전" : minutes + (minutes == 1 ? " minute ago" : " minutes ago");
        long hours = minutes / 60;
        if (hours < 24)
            return IS_KOREAN ? hours + "시간 전" : hours + (hours == 1 ? " hour ago" : " hours ago");
        long days = hours / 24;
        if (days < 7)
            return IS_KOREAN ? days + "일 전" : days + (days == 1 ? " day ago" : " days ago");
        return getFullDateFormatForPost(dateTime);
    }

    /** A notification's age, short: "now", "5m", "3h", "2d", "4w". */
    public static String convertNotifyTime(String dateTime) {
        Date date = parseDateTime(dateTime);
        if (date == null)
            return "";
        long minutes = Math.max(0, (System.currentTimeMillis() - date.getTime()) / 60000);
        if (minutes < 1)
            return IS_KOREAN ? "방금" : "now";
        if (minutes < 60)
            return minutes + (IS_KOREAN ? "분" : "m");
        long hours = minutes / 60;
        if (hours < 24)
            return hours + (IS_KOREAN ? "시간" : "h");
        long days = hours / 24;
        if (days < 7)
            return days + (IS_KOREAN ? "일" : "d");
        return (days / 7) + (IS_KOREAN ? "주" : "w");
    }

    public static String removeEmojiString(String text) {
        return EmojiParser.removeAllEmojis(text);
    }

    /**
     * The text of a notification (list and push) from its type, the user who caused it and its
     * content (a comment or reply text, or the message of a system notification).
     */
    public static String getNotifiContent(String type, String creator, String content) {
        String user = "@" + (creator == null ? "" : creator);
        String text = content == null ? "" : content;
        if (type == null)
            return text;
        switch (type) {
            case "follow":
                return IS_KOREAN ? user + "님이 회원님을 팔로우하기 시작했습니다." : user + " started following you.";
            case "unfollow":
                return IS_KOREAN ? user + "님이 팔로우를 취소했습니다." : user + " unfollowed you.";
            case "comment":
                return IS_KOREAN ? user + "님이 댓글을 남겼습니다: " + text : user + " commented on your post: " + text;
            case "post_like":
                return IS_KOREAN ? user + "님이 회원님의 게시물을 좋아합니다." : user + " liked your post.";
            case "comment_like":
                return IS_KOREAN ? user + "님이 회원님의 댓글을 좋아합니다." : user + " liked your comment.";
            case "reply":
                return IS_KOREAN ? user + "님이 답글을 남겼습니다: " + text : user + " replied to your comment: " + text;
            case "reply_like":
                return IS_KOREAN ? user + "님이 회원님의 답글을 좋아합니다." : user + " liked your reply.";
            case "redeem":
                return IS_KOREAN ? "기프트카드 교환 신청이 접수되었습니다." : "Your gift card request has been received.";
            case "first_post":
                return IS_KOREAN ? "첫 리뷰를 올려 포인트를 받았습니다!" : "You earned points for your first review!";
            case "new_user":
                return IS_KOREAN ? "가입을 환영합니다! 포인트를 받았습니다." : "Welcome! You earned points for joining.";
            case "top_creator":
            case "top_post_creator":
                return IS_KOREAN ? "회원님의 리뷰가 인기 리뷰로 선정되었습니다!" : "Your review was picked as a top review!";
            case "top_curator":
                return IS_KOREAN ? "회원님이 인기 큐레이터로 선정되었습니다!" : "You were picked as a top curator!";
            default:    // marketing, notif_custom, trending, product_inquiry: the message itself
                return text;
        }
    }

    /** True for a plain non-negative number such as "12" or "12.5". */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+(\\.\\d+)?");
    }

    /** Bytes (as text) to MB. */
    public static double convertToMb(String bytes) {
        return Double.parseDouble(bytes) / (1024 * 1024);
    }

    // ---------------------------------------------------------------- system

    /** 0 = no connection, 1 = Wi-Fi, 2 = mobile data (or another network). */
    public static int check_internet_connect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected())
            return 0;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /** The file path behind a content or file Uri; null when there is none. */
    public static String getAbsolutePath(Context context, Uri uri) {
        if (uri == null)
            return null;
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst())
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        } catch (Exception e) {
            Dlog.e("getAbsolutePath error : " + e);
        }
        return null;
    }

    /** Saves the bitmap as a JPEG in the image cache folder; null if it can't be written. */
    public static Uri bitmapToUri(Context context, Bitmap bitmap) {
        File directory = new File(context.getCacheDir(), CACHE_IMAGE_DIRECTORY_NAME);
        directory.mkdirs();
        File file = new File(directory, "edited_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            Dlog.e("bitmapToUri error : " + e);
            return null;
        }
    }

    /**
     * Asks the server to notify owner (a push and an entry in their notification list) that
     * creator did type (follow, post_like, comment, ...) on the post permlink.
     */
    public static void sendNotification(String owner, String creator, String type, String content, String postImage,
                                        String permlink, String link, int status, double reward) {
        FormBody body = new FormBody.Builder()
                .add("notif_owner", owner)
                .add("notif_creator", creator)
                .add("notif_type", type)
                .add("notif_content", content)
                .add("notif_post_image", postImage)
                .add("notif_permlink", permlink)
                .add("notif_link", link)
                .add("notif_status", String.valueOf(status))
                .add("notif_reward", String.valueOf(reward))
                .build();
        Request request = new Request.Builder()
                .url(RetrofitApiKtKt.getRetrofit().baseUrl().resolve("web/sendNotification.php"))
                .post(body)
                .build();
        // Sent on OkHttp's threads; the answer is only logged.
        RetrofitApiKtKt.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Dlog.e("sendNotification fail : " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Dlog.d("sendNotification : " + response.body().string());
                response.close();
            }
        });
    }

    /**
     * Counts a view of a post: execute with (author, permlink). The result is the server's answer,
     * or null if it could not be reached.
     */
    public static class UpdateViews extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            FormBody body = new FormBody.Builder()
                    .add("author", params[0])
                    .add("permlink", params[1])
                    .build();
            Request request = new Request.Builder()
                    .url(RetrofitApiKtKt.getRetrofit().baseUrl().resolve("web/updateViews.php"))
                    .post(body)
                    .build();
            try (Response response = RetrofitApiKtKt.getClient().newCall(request).execute()) {
                return response.body().string();
            } catch (IOException e) {
                Dlog.e("updateViews fail : " + e);
                return null;
            }
        }
    }

    /** A media address of the app's hosts: the setting merchsquare.media, when set, takes the place of its scheme and host. */
    public static String host(String url) {
        String media = System.getProperty("merchsquare.media");
        return media == null ? url : url.replaceFirst("^https?://[^/]+", media);
    }
}
