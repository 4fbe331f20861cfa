package com.dev.merchsquare.merchsteemapp;

import android.content.Context;

import com.dev.merchsquare.merchsteemapp.network.RetrofitApiKtKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import eu.bittrade.libs.steemj.base.models.AccountName;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls to the Steem blockchain through a Steem API node (JSON-RPC over HTTP), and the SteemConnect
 * token exchange. Every call blocks, so run it off the main thread.
 */
public class SteemAPI {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /** The app's own Steem account, which lends Steem Power to new members. */
    private static final String DELEGATOR = "official_account";
    /** Names per page of get_following, the most a node returns. */
    private static final int FOLLOWING_PAGE = 1000;

    private Context context;

    public SteemAPI(Context context) {
        this.context = context;
    }

    public SteemAPI() {
    }

    private static String nodeUrl() {
        return System.getProperty("merchsquare.steem.node", "https://api.steemit.com/");
    }

    /** One JSON-RPC call; the node's "result", or an IOException for a transport or node error. */
    private Object call(String method, JSONArray params) throws IOException, JSONException {
        JSONObject body = new JSONObject()
                .put("jsonrpc", "2.0")
                .put("method", method)
                .put("params", params)
                .put("id", 1);
        Request request = new Request.Builder()
                .url(nodeUrl())
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        try (Response response = RetrofitApiKtKt.getClient().newCall(request).execute()) {
            JSONObject reply = new JSONObject(response.body().string());
            if (reply.has("error"))
                throw new IOException(method + " : " + reply.get("error"));
            return reply.get("result");
        }
    }

    /**
     * Whether the name is free for a new account: true when no account has it, false when one
     * does or the node can't be asked.
     */
    public Boolean getAccount(String accountName) {
        try {
            JSONArray accounts = (JSONArray) call("condenser_api.get_accounts",
                    new JSONArray().put(new JSONArray().put(accountName)));
            return accounts.length() == 0;
        } catch (IOException | JSONException | ClassCastException e) {
            Dlog.e("getAccount error : " + e);
            return false;
        }
    }

    /**
     * Lends sp Steem Power from the app's account to the user (delegate_vesting_shares), converted
     * to VESTS at the chain's current rate. The transaction carries no signature: nothing here
     * holds the app account's key, so a real node refuses it and this returns false.
     */
    public Boolean delegateSP(String userName, Long sp) {
        try {
            JSONObject props = (JSONObject) call("condenser_api.get_dynamic_global_properties", new JSONArray());
            BigDecimal fund = new BigDecimal(props.getString("total_vesting_fund_steem").split(" ")[0]);
            BigDecimal shares = new BigDecimal(props.getString("total_vesting_shares").split(" ")[0]);
            BigDecimal vests = shares.multiply(BigDecimal.valueOf(sp)).divide(fund, 6, RoundingMode.HALF_UP);

            // TaPoS: the low 16 bits of the head block number and bytes 4-7 of its id, little-endian.
            String headId = props.getString("head_block_id");
            long prefix = 0;
            for (int i = 3; i >= 0; i--)
                prefix = (prefix << 8) | Integer.parseInt(headId.substring(8 + i * 2, 10 + i * 2), 16);
            SimpleDateFormat chainTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            chainTime.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date expiration = new Date(chainTime.parse(props.getString("time")).getTime() + 60000);

            JSONObject operation = new JSONObject()
                    .put("delegator", DELEGATOR)
                    .put("delegatee", userName)
                    .put("vesting_shares", vests.toPlainString() + " VESTS");
            JSONObject transaction = new JSONObject()
                    .put("ref_block_num", props.getLong("head_block_number") & 0xFFFF)
                    .put("ref_block_prefix", prefix)
                    .put("expiration", chainTime.format(expiration))
                    .put("operations", new JSONArray().put(new JSONArray().put("delegate_vesting_shares").put(operation)))
                    .put("extensions", new JSONArray())
                    .put("signatures", new JSONArray());
            call("condenser_api.broadcast_transaction", new JSONArray().put(transaction));
            return true;
        } catch (Exception e) {
            Dlog.e("delegateSP error : " + e);
            return false;
        }
    }

    /**
     * Trades the code from the SteemConnect login redirect for a refresh token (api/oauth2/token
     * on the SteemConnect host); null if that fails.
     */
    public String getRefreshToken(String code) {
        HttpUrl tokenUrl = HttpUrl.parse(System.getProperty("merchsquare.steemconnect", "https://steemconnect.com/"))
                .resolve("api/oauth2/token");
        Request request = new Request.Builder()
                .url(tokenUrl)
                .post(new FormBody.Builder()
                        .add("grant_type", "authorization_code")
                        .add("code", code)
                        .build())
                .build();
        try (Response response = RetrofitApiKtKt.getClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getString("refresh_token");
        } catch (IOException | JSONException e) {
            Dlog.e("getRefreshToken error : " + e);
            return null;
        }
    }

    /**
     * One page (up to 1000) of the names follower follows, from start on (start included; an empty
     * start is the beginning). Empty if the node can't be asked.
     */
    public ArrayList<String> getFolloingNameList(AccountName follower, AccountName start) {
        ArrayList<String> names = new ArrayList<>();
        try {
            JSONArray following = (JSONArray) call("condenser_api.get_following", new JSONArray()
                    .put(follower.getName())
                    .put(start.getName())
                    .put("blog")
                    .put(FOLLOWING_PAGE));
            for (int i = 0; i < following.length(); i++)
                names.add(following.getJSONObject(i).getString("following"));
        } catch (IOException | JSONException | ClassCastException e) {
            Dlog.e("getFolloingNameList error : " + e);
        }
        return names;
    }
}
