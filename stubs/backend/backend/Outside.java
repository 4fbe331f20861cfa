// Backend replacement written for this project (stands in for the app's server and the outside APIs it calls).
// The outside services: Instagram OAuth (/ig-api/) and Graph media (/ig-graph/), the SteemConnect login page
// (/steemconnect/) and the Steem node's JSON-RPC (/steem/), all answering from the Store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Store.*;

/**
 * Answers the app's calls to Instagram, SteemConnect and a Steem node from the shared Store,
 * locking the Store around each request so that the token map and lists change one request at a
 * time. Codes and tokens are random hex strings kept in Store.tokens under a prefix for each kind.
 * A code is removed when it is exchanged, but access and refresh tokens are never removed, so
 * nothing here expires or is revoked, unlike the real services. Client ids, client secrets and the
 * match of redirect URIs are never checked.
 */
class Outside {
    static final int STEEM_TOKEN_SECONDS = 7 * 24 * 3600;
    static final SecureRandom RANDOM = new SecureRandom();
    final Store db;

    Outside(Store db) { this.db = db; }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static String withQuery(String url, String query) { return url + (url.contains("?") ? "&" : "?") + query; }

    /** A login form posting back to `action` with the OAuth parameters carried along. */
    static String loginPage(Req r, String title, String action, String error, String... keep) {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(esc(title))
                .append("</title></head><body><h2>").append(esc(title)).append("</h2>");
        if (!error.isEmpty()) h.append("<p id=\"error\">").append(esc(error)).append("</p>");
        h.append("<form method=\"post\" action=\"").append(action).append("\">");
        for (String k : keep) if (r.p(k) != null) h.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(esc(r.s(k))).append("\">");
        h.append("<input name=\"username\" placeholder=\"username\" autocapitalize=\"none\"><button type=\"submit\">Log in</button></form></body></html>");
        return h.toString();
    }

    void handle(Req r) throws IOException {
        synchronized (db) {
            if (r.path.startsWith("/ig-api/")) instagramAuth(r);
            else if (r.path.startsWith("/ig-graph/")) instagramGraph(r);
            else if (r.path.startsWith("/steemconnect/")) steemConnect(r);
            else steemNode(r);
        }
    }

    // ------------------------------------------------------------------ Instagram

    IgAccount igAccount(String idOrName) {
        for (IgAccount a : db.instagram) if (a.user_id.equals(idOrName) || a.username.equalsIgnoreCase(idOrName)) return a;
        return null;
    }

    private void instagramAuth(Req r) throws IOException {
        if (r.path.equals("/ig-api/oauth/access_token")) {
            String userId = db.tokens.remove("igcode:" + r.s("code"));
            if (userId == null || !"authorization_code".equals(r.s("grant_type"))) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("error_type", "OAuthException"); e.put("code", 400);
                e.put("error_message", "Matching code was not found or was already used");
                r.json(400, e);
                return;
            }
            String access = "IG" + token(20);
            db.tokens.put("igtoken:" + access, userId);
            r.json(Map.of("access_token", access, "user_id", userId));
        } else if (r.path.startsWith("/ig-api/oauth/authorize")) {
            IgAccount a = r.p("username") == null ? null : igAccount(r.s("username").trim());
            if (a == null || r.s("redirect_uri").isEmpty()) {
                r.html(loginPage(r, "Log in to Instagram", "/ig-api/oauth/authorize",
                        r.p("username") == null ? "" : r.s("redirect_uri").isEmpty() ? "redirect_uri is missing" : "Unknown user",
                        "client_id", "redirect_uri", "scope", "response_type", "state"));
                return;
            }
            String code = token(16);
            db.tokens.put("igcode:" + code, a.user_id);
            r.redirect(withQuery(r.s("redirect_uri"), "code=" + code + (r.p("state") != null ? "&state=" + enc(r.s("state")) : "")) + "#_");
        } else {
            r.notFound();
        }
    }

    private void instagramGraph(Req r) throws IOException {
        String[] parts = r.path.substring("/ig-graph/".length()).split("/");
        String userId = db.tokens.get("igtoken:" + r.s("access_token"));
        IgAccount me = userId == null ? null : igAccount(userId);
        if (me == null) {
            r.json(400, Map.of("error", Map.of("message", "Invalid OAuth access token.", "type", "OAuthException", "code", 190)));
            return;
        }
        String id = parts[0].equals("me") ? me.user_id : parts[0];
        if (parts.length == 1 && id.equals(me.user_id)) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", me.user_id); o.put("username", me.username); o.put("media_count", me.media.size());
            r.json(o);
        } else if (parts.length == 2 && parts[1].equals("media") && id.equals(me.user_id)) {
            int from = 0, limit = Math.max(1, r.i(25, "limit"));
            if (!r.s("after").isEmpty())
                for (int i = 0; i < me.media.size(); i++) if (me.media.get(i).id.equals(r.s("after"))) from = i + 1;
            List<IgMedia> page = AppApi.page(me.media, from, limit);
            JsonObject o = new JsonObject();
            o.add("data", media(r, page));
            JsonObject paging = new JsonObject(), cursors = new JsonObject();
            cursors.addProperty("before", page.isEmpty() ? "" : page.get(0).id);
            cursors.addProperty("after", page.isEmpty() ? "" : page.get(page.size() - 1).id);
            paging.add("cursors", cursors);
            if (from + page.size() < me.media.size())
                paging.addProperty("next", r.base() + r.path + "?fields=" + enc(r.s("fields")) + "&access_token=" + enc(r.s("access_token"))
                        + "&limit=" + limit + "&after=" + enc(cursors.get("after").getAsString()));
            o.add("paging", paging);
            r.json(o);
        } else {
            IgMedia m = null;
            for (IgMedia x : me.media) if (x.id.equals(id)) m = x;
            if (m == null) { r.json(404, Map.of("error", Map.of("message", "Unsupported get request.", "type", "GraphMethodException", "code", 100))); return; }
            if (parts.length == 2 && parts[1].equals("children")) {
                JsonObject o = new JsonObject();
                o.add("data", media(r, m.children));
                r.json(o);
            } else {
                r.json(media(r, List.of(m)).get(0));
            }
        }
    }

    /**
     * The fields parameter is ignored here, so every media object carries the same fixed set; the
     * Graph API returns only the fields asked for.
     */
    static JsonArray media(Req r, List<IgMedia> list) {
        JsonArray a = new JsonArray();
        for (IgMedia m : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("caption", m.caption);
            o.addProperty("media_type", m.media_type);
            o.addProperty("media_url", m.media_url.startsWith("/") ? r.base() + m.media_url : m.media_url);
            o.addProperty("permalink", m.permalink);
            if (!m.thumbnail_url.isEmpty()) o.addProperty("thumbnail_url", m.thumbnail_url.startsWith("/") ? r.base() + m.thumbnail_url : m.thumbnail_url);
            a.add(o);
        }
        return a;
    }

    // ------------------------------------------------------------------ SteemConnect

    boolean steemName(String name) {
        for (JsonObject a : db.steem_accounts) if (a.get("name").getAsString().equals(name)) return true;
        for (Member m : db.members) if (!m.memb_steemname.isEmpty() && m.memb_steemname.equals(name)) return true;
        return false;
    }

    private void steemConnect(Req r) throws IOException {
        if (r.path.startsWith("/steemconnect/api/oauth2/token")) {
            String name = r.p("refresh_token") != null ? db.tokens.get("steemrefresh:" + r.s("refresh_token"))
                    : db.tokens.remove("steemcode:" + r.s("code"));
            if (name == null) { r.json(401, Map.of("error", "invalid_grant", "error_description", "The code or refresh token is not valid")); return; }
            String access = token(24), refresh = token(24);
            db.tokens.put("steem:" + access, name);
            db.tokens.put("steemrefresh:" + refresh, name);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("access_token", access); o.put("refresh_token", refresh); o.put("username", name); o.put("expires_in", STEEM_TOKEN_SECONDS);
            r.json(o);
            return;
        }
        String name = r.s("username").trim().toLowerCase();
        // Any known account name logs in with no key or password, unlike SteemConnect, which has
        // the user sign in with their Steem key and approve the app.
        if (name.isEmpty() || !steemName(name)) {
            r.html(loginPage(r, "Log in with Steem", "/steemconnect/login", name.isEmpty() ? "" : "Unknown Steem account",
                    "client_id", "redirect_uri", "response_type", "scope", "state"));
            return;
        }
        String redirect = r.s("redirect_uri").isEmpty() ? "https://api.redirect.example/steemconnect" : r.s("redirect_uri");
        String state = r.p("state") != null ? "&state=" + enc(r.s("state")) : "";
        if (r.s("response_type").equals("code")) {
            String code = token(16);
            db.tokens.put("steemcode:" + code, name);
            r.redirect(withQuery(redirect, "code=" + code + state));
        } else {
            String access = token(24);
            db.tokens.put("steem:" + access, name);
            r.redirect(withQuery(redirect, "access_token=" + access + "&expires_in=" + STEEM_TOKEN_SECONDS + "&username=" + enc(name) + state));
        }
    }

    // ------------------------------------------------------------------ Steem node (JSON-RPC)

    private void steemNode(Req r) throws IOException {
        JsonElement in;
        try { in = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)); } catch (RuntimeException e) { in = null; }
        if (in == null || !(in.isJsonObject() || in.isJsonArray())) {
            r.json(rpcError(null, -32700, "Parse error"));
            return;
        }
        if (in.isJsonArray()) {
            JsonArray out = new JsonArray();
            // An empty batch gets an empty array back here, whereas JSON-RPC 2.0 answers an empty
            // batch with a single Invalid Request error.
            for (JsonElement e : in.getAsJsonArray()) out.add(call(e.getAsJsonObject()));
            r.json(out);
        } else {
            r.json(call(in.getAsJsonObject()));
        }
    }

    static JsonObject rpcError(JsonElement id, int code, String message) {
        JsonObject o = new JsonObject(), e = new JsonObject();
        o.addProperty("jsonrpc", "2.0");
        e.addProperty("code", code);
        e.addProperty("message", message);
        o.add("error", e);
        o.add("id", id);
        return o;
    }

    /** condenser_api.X / database_api.X / follow_api.X, or "call" with [api, method, args]. */
    JsonObject call(JsonObject req) {
        JsonElement id = req.get("id");
        String method = req.has("method") ? req.get("method").getAsString() : "";
        JsonElement params = req.has("params") ? req.get("params") : new JsonArray();
        if (method.equals("call") && params.isJsonArray() && params.getAsJsonArray().size() >= 2) {
            method = params.getAsJsonArray().get(1).getAsString();
            params = params.getAsJsonArray().size() > 2 ? params.getAsJsonArray().get(2) : new JsonArray();
        }
        // Everything up to the first dot is dropped, so any api prefix, even an unknown one,
        // reaches the same methods; a Steem node rejects an api it does not serve.
        method = method.substring(method.indexOf('.') + 1);
        JsonElement result;
        try {
            switch (method) {
                case "get_accounts": case "lookup_account_names": result = accounts(params.getAsJsonArray().get(0).getAsJsonArray(), method.equals("lookup_account_names")); break;
                case "find_accounts": {
                    JsonObject o = new JsonObject();
                    o.add("accounts", accounts(params.getAsJsonObject().getAsJsonArray("accounts"), false));
                    result = o;
                    break;
                }
                case "get_following": case "get_followers": result = follows(params, method.equals("get_following")); break;
                case "get_follow_count": {
                    String account = arg(params, 0, "account");
                    JsonObject o = new JsonObject();
                    o.addProperty("account", account);
                    o.addProperty("follower_count", db.steem_follows.stream().filter(f -> f.following.equals(account)).count());
                    o.addProperty("following_count", db.steem_follows.stream().filter(f -> f.follower.equals(account)).count());
                    result = o;
                    break;
                }
                // Only the account and follow methods above are served; every other Steem method
                // gets this error, though a real node would answer it.
                default: return rpcError(id, -32601, "Method not found: " + method);
            }
        } catch (RuntimeException e) {
            return rpcError(id, -32602, "Invalid parameters: " + e);
        }
        JsonObject o = new JsonObject();
        o.addProperty("jsonrpc", "2.0");
        o.add("result", result);
        o.add("id", id);
        return o;
    }

    static String arg(JsonElement params, int index, String key) {
        if (params.isJsonArray()) return params.getAsJsonArray().size() > index && !params.getAsJsonArray().get(index).isJsonNull()
                ? params.getAsJsonArray().get(index).getAsString() : "";
        JsonObject o = params.getAsJsonObject();
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    JsonArray accounts(JsonArray names, boolean withNulls) {
        JsonArray out = new JsonArray();
        for (JsonElement n : names) {
            JsonObject found = null;
            for (JsonObject a : db.steem_accounts) if (a.get("name").getAsString().equals(n.getAsString())) found = a;
            if (found != null) out.add(found.deepCopy());
            else if (withNulls) out.add((JsonElement) null);
        }
        return out;
    }

    /** get_following(account, start, type, limit): the follow entries sorted by the other account's name, from start on. */
    JsonArray follows(JsonElement params, boolean following) {
        // The type argument at index 2 is never read, and every entry is reported as "blog",
        // unlike follow_api, which filters by type and can list "ignore" entries.
        String account = arg(params, 0, "account"), start = arg(params, 1, "start");
        String limitText = arg(params, 3, "limit");
        int limit = limitText.isEmpty() ? 100 : Integer.parseInt(limitText);
        List<SteemFollow> list = new ArrayList<>();
        for (SteemFollow f : db.steem_follows)
            if ((following ? f.follower : f.following).equals(account) && (following ? f.following : f.follower).compareTo(start) >= 0) list.add(f);
        list.sort((a, b) -> (following ? a.following : a.follower).compareTo(following ? b.following : b.follower));
        JsonArray out = new JsonArray();
        for (SteemFollow f : AppApi.page(list, 0, limit)) {
            JsonObject o = new JsonObject();
            o.addProperty("follower", f.follower);
            o.addProperty("following", f.following);
            JsonArray what = new JsonArray();
            what.add("blog");
            o.add("what", what);
            out.add(o);
        }
        return out;
    }
}
