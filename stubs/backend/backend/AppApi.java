// Backend replacement written for this project (stands in for the app's server and the outside APIs it calls).
// The app's own API (under /MerchApp/: web/<methodName>.php, insert_userInfo.php, create_post_mongo_v3.php)
// and the Amazon item lookup (under /amazon/): every reply is computed from the Store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.Store.*;

class AppApi {
    static final int MAX_REDEEM = 4, MIN_POINT_TO_REDEEM = 10000;
    static final Comparator<Post> NEWEST = Comparator.comparing((Post p) -> p.post_created).thenComparingLong(p -> p.seq).reversed();
    static final Comparator<Post> TOP = Comparator.comparingInt((Post p) -> p.post_like)
            .thenComparingInt(p -> p.post_view).reversed().thenComparing(NEWEST);
    static final Comparator<Post> TRENDING = Comparator.comparingInt((Post p) -> p.post_like_weekly)
            .thenComparingInt(p -> p.post_view_weekly).reversed().thenComparing(NEWEST);

    final Store db;
    Req r;
    String base;

    AppApi(Store db) { this.db = db; }

    /** name: the path after the prefix without "web/" and ".php", e.g. getLikes, insert_userInfo. */
    void handle(Req req, String name) throws IOException {
        synchronized (db) {
            r = req;
            base = req.base();
            dispatch(name);
        }
    }

    private void dispatch(String name) throws IOException {
        switch (name) {
            // ---- members
            case "getMemberByUsername": members(m -> m.memb_name.equals(r.s("username"))); break;
            case "getMemberByEmail": members(m -> !m.memb_email.isEmpty() && m.memb_email.equalsIgnoreCase(r.s("email").trim())); break;
            case "getMemberBySteemName": members(m -> !m.memb_steemname.isEmpty() && m.memb_steemname.equals(r.s("steemName"))); break;
            case "getMemberByPhone": members(m -> !digits(m.memb_phone).isEmpty() && digits(m.memb_phone).equals(digits(r.s("phone")))); break;
            case "insert_userInfo": insertUser(); break;
            case "update_userInfo": updateUser(); break;
            case "updateSteemUser": updateSteemUser(); break;
            case "editProfileInfo": editProfile(); break;
            case "insertFCMToken": memberText(r.s("userName"), m -> m.memb_fcm_token = r.s("token")); break;
            case "updateDeviceLanguage": memberText(r.s("user"), m -> m.lang = r.s("lang")); break;
            case "redeemPoint": redeem(); break;
            // ---- posts
            case "create_post_mongo_v3": createPost(); break;
            case "updatePost": updatePost(); break;
            case "deletePost": deletePost(); break;
            case "updateViews": updateViews(); break;
            case "getProductDetail": {
                Post p = db.post(r.s("permlink"));
                JsonArray a = new JsonArray();
                if (p != null && (r.s("author").isEmpty() || p.post_author.equals(r.s("author")))) a.add(post(p));
                JsonObject o = new JsonObject();
                o.add("postInfo", a);
                r.json(o);
                break;
            }
            case "getFirsProfilePost": r.json(feed(one(db.postOf(r.s("permlink"))))); break;
            case "getPostDetail": r.json(feed(one(db.post(r.s("permlink"))))); break;
            case "getSimilarPosts": r.json(related(posts(sameCategory(), TOP, 0, 25))); break;
            case "getSimilarProducts": r.json(related(posts(sameCategory(), TOP, r.i(0, "offset"), r.i(20, "limit")))); break;
            case "getSimilarCategoryFeed": r.json(similar(posts(sameCategory(), TOP, r.i(0, "offset"), r.i(25, "limit")))); break;
            case "getMorePosts": case "getDiscoverMorePosts": r.json(related(posts(sameItem(), TOP, 0, 25))); break;
            case "getMoreItems": r.json(related(posts(sameItem(), TOP, r.i(0, "offset"), r.i(25, "limit")))); break;
            case "getMoreItemFeed": r.json(similar(posts(sameItem(), TOP, r.i(0, "offset"), r.i(25, "limit")))); break;
            case "getMoreProductPosts": r.json(related(posts(sameRetailer(), TOP, 0, 25))); break;
            case "getMoreProducts": r.json(related(posts(sameRetailer(), TOP, r.i(0, "offset"), r.i(25, "limit")))); break;
            case "getMoreProductFeed": r.json(similar(posts(sameRetailer(), TOP, r.i(0, "offset"), r.i(25, "limit")))); break;
            case "getNextTredingFeed":
                r.json(feed(posts(notThis().and(inCategory(r.s("category"))).and(ofAge()).and(region()), TRENDING,
                        r.i(0, "offset"), r.i(25, "limit"))));
                break;
            case "getNextTopPosts": r.json(feed(posts(notThis().and(inCategory(r.s("category"))), TOP, 0, 25))); break;
            case "getNextProfilePosts": case "getPrevProfilePosts": profilePosts(name.startsWith("getNext")); break;
            case "getSearchFeed": {
                List<Post> found = search(r.s("title"), r.s("sort"), r.s("filter"), r.s("retailer", "retailers"), r.s("currency"), r.i(0, "age"));
                found.removeIf(p -> p.post_permlink.equals(r.s("permlink")));
                r.json(feed(page(found, r.i(0, "offset"), r.i(25, "limit"))));
                break;
            }
            case "getPostSearch": {
                List<Post> found = search(r.s("query"), r.s("sort"), r.s("filter"), r.s("retailers", "retailer"), r.s("currency"), r.i(0, "age"));
                JsonObject o = new JsonObject();
                o.addProperty("results_num", found.size());
                o.add("results", v2(page(found, r.i(0, "start"), r.i(20, "limit"))));
                r.json(o);
                break;
            }
            case "getFeedPosts": {
                List<String> following = list(r.s("following"));
                r.json(feed(posts(p -> following.contains(p.post_author), NEWEST, r.i(0, "offset"), r.i(25, "limit"))));
                break;
            }
            case "getRecommendedPosts": {
                List<String> following = list(r.s("following")), interests = list(r.s("interests"));
                r.json(feed(posts(p -> !following.contains(p.post_author)
                        && (interests.isEmpty() || interests.stream().anyMatch(i -> i.equalsIgnoreCase(p.post_category))),
                        TOP, r.i(0, "offset"), r.i(25, "limit"))));
                break;
            }
            case "getGuestPosts": r.json(feed(posts(region(), TOP, r.i(0, "offset"), r.i(25, "limit")))); break;
            case "getRecentPosts":
                r.json(v2(posts(inCategory(r.s("interest")).and(ofAge()).and(region()), NEWEST, r.i(0, "paging"), r.i(40, "limit"))));
                break;
            case "getDiscoverA": discover(true); break;
            case "getDiscoverB": discover(false); break;
            // ---- likes, comments, replies, follows
            case "upVote": vote(true); break;
            case "downVote": vote(false); break;
            case "getLikes": likes(l -> l.like_permlink.equals(r.s("permlink"))); break;
            case "checkUpvote": likes(l -> l.like_permlink.equals(r.s("permlink")) && l.like_voter.equals(r.s("user"))); break;
            case "getComments": comments(c -> c.comment_post_permlink.equals(r.s("permlink"))); break;
            case "getSingleComment":
                comments(c -> c.comment_permlink.equals(r.s("permlink")) && (r.s("author").isEmpty() || c.comment_author.equals(r.s("author"))));
                break;
            case "createComment": createComment(); break;
            case "getReplies": replies(); break;
            case "createReply": createReply(); break;
            case "follow": follow(); break;
            case "unfollow": unfollow(); break;
            case "getFollowing": follows("following", f -> f.follow_follower.equals(r.s("user"))); break;
            case "getFollowers": follows("followers", f -> f.follow_followed.equals(r.s("user"))); break;
            // ---- notifications
            case "getNotification": notifications(); break;
            case "getNumOfNewNotif": newNotifCount(); break;
            case "updateNotifCheck": notifCheck(); break;
            case "sendNotification": {
                Map<String, String> fields = flat();
                Member owner = db.member(r.s("owner", "notif_owner", "user"));
                fields.put("fcm_token", owner == null ? "" : owner.memb_fcm_token);
                db.record("push", fields);
                r.text("success");
                break;
            }
            // ---- categories, interests, events, reports, links
            case "getCategory": r.json(Map.of("results", categories())); break;
            case "getCategories": {
                List<Map<String, String>> names = new ArrayList<>();
                for (Category c : db.categories) if (c.cate_depth <= 1) names.add(Map.of("cate_name", c.cate_name));
                r.json(Map.of("categories", names));
                break;
            }
            case "getInterestAll": {
                JsonArray a = new JsonArray();
                for (Interest i : db.interests) {
                    JsonObject o = Req.GSON.toJsonTree(i).getAsJsonObject();
                    o.addProperty("interest_imageUrl", abs(i.interest_imageUrl));
                    a.add(o);
                }
                r.json(a);
                break;
            }
            case "getInterests": {
                List<Map<String, String>> out = new ArrayList<>();
                for (Interest i : db.interests) out.add(Map.of("interest_name", i.interest_name, "interest_imageUrl", abs(i.interest_imageUrl)));
                r.json(Map.of("results", out));
                break;
            }
            case "getEvents": events(); break;
            case "sendReportMail": {
                if (db.post(r.s("permlink")) == null) { r.text("BUZZiErrorPostNotFound"); break; }
                db.record("report", flat());
                r.text("report_success");
                break;
            }
            case "getCoupangLink": coupangLink(); break;
            // ---- shops
            case "getAmazonProducts": amazon(); break;
            case "amazon_itemlookup": case "getAmazonProductDetail": amazonItem(); break;
            case "getViglinkProducts": viglink(); break;
            case "getCoupangProducts": coupang(); break;
            case "getNaverProducts": naver(); break;
            case "searchBuzziProduct": r.json(productData(shop("buzzi", r.s("keyword")))); break;
            case "getJulieaLoopyProducts": r.json(productData(shop("juliealoopy", ""))); break;
            default: r.notFound();
        }
    }

    // ------------------------------------------------------------------ output shapes

    String abs(String url) { return url == null ? "" : url.startsWith("/") ? base + url : url; }

    String authorImage(String name) { Member m = db.member(name); return m == null ? "" : abs(m.memb_image); }

    JsonObject member(Member m) {
        JsonObject o = Req.GSON.toJsonTree(m).getAsJsonObject();
        o.addProperty("memb_image", abs(m.memb_image));
        return o;
    }

    /** PostInfoDetail / FeedPostDetail / SimilarFeed item. */
    JsonObject post(Post p) {
        JsonObject o = Req.GSON.toJsonTree(p).getAsJsonObject();
        o.addProperty("post_author_image", authorImage(p.post_author));
        o.getAsJsonObject("post_prod").addProperty("prod_image", abs(p.post_prod.prod_image));
        o.addProperty("is_video", !p.post_video.isEmpty());
        for (String flag : new String[]{"is_feed", "upvoted", "isSeparator", "isEnd", "itemClicked"}) o.addProperty(flag, false);
        return o;
    }

    JsonArray feed(List<Post> posts) {
        JsonArray a = new JsonArray();
        for (Post p : posts) a.add(post(p));
        return a;
    }

    /** RelatedPostsDetail: its items name the award count "post_awared". */
    JsonObject related(List<Post> posts) {
        JsonArray a = feed(posts);
        for (JsonElement e : a) e.getAsJsonObject().add("post_awared", e.getAsJsonObject().remove("post_awarded"));
        JsonObject o = new JsonObject();
        o.add("posts", a);
        return o;
    }

    JsonObject similar(List<Post> posts) {
        JsonObject o = new JsonObject();
        o.add("posts", feed(posts));
        return o;
    }

    /** The product of a post as ProductInfo / ProductInfo_v2 read it. */
    JsonObject productInfo(Post p) {
        JsonObject o = Req.GSON.toJsonTree(p.post_prod).getAsJsonObject();
        o.addProperty("post_category", p.post_category);
        o.addProperty("prod_image", abs(p.post_prod.prod_image));
        return o;
    }

    /** FeedPostInfo_v2 items. */
    JsonArray v2(List<Post> posts) {
        JsonArray a = new JsonArray();
        for (Post p : posts) {
            JsonObject o = new JsonObject();
            o.addProperty("post_author", p.post_author);
            o.addProperty("post_author_image", authorImage(p.post_author));
            o.addProperty("post_title", p.post_title);
            o.addProperty("post_permlink", p.post_permlink);
            o.addProperty("post_category", p.post_category);
            o.add("post_prod", productInfo(p));
            o.addProperty("prod_price_with_currency", price(p.post_prod.prod_currency, p.post_prod.prod_price));
            o.add("post_img1", Req.GSON.toJsonTree(p.post_img1));
            o.addProperty("post_video", p.post_video);
            o.addProperty("post_created", p.post_created);
            o.addProperty("feedImage", feedImage(p));
            o.addProperty("isVideo", !p.post_video.isEmpty());
            o.addProperty("isIconNeed", p.post_img1.size() > 1 || !p.post_video.isEmpty());
            a.add(o);
        }
        return a;
    }

    String feedImage(Post p) {
        if (!p.post_video.isEmpty()) return base + "/images/video_thumbnail/" + p.post_video.replace(".mp4", ".jpg");
        return p.post_img1.isEmpty() ? "" : base + "/images/" + p.post_img1.get(0);
    }

    static String price(String currency, double price) {
        DecimalFormatSymbols us = DecimalFormatSymbols.getInstance(Locale.US);
        if ("USD".equalsIgnoreCase(currency)) return price > 0 ? "$" + new DecimalFormat("###,##0.00", us).format(price) : "Price may vary";
        return "\u20A9" + new DecimalFormat("###,##0", us).format(price);
    }

    // ------------------------------------------------------------------ post selection

    List<Post> one(Post p) { return p == null ? List.of() : List.of(p); }

    List<Post> posts(Predicate<Post> keep, Comparator<Post> order, int offset, int limit) {
        List<Post> out = db.posts.stream().filter(p -> p.post_status == 1).filter(keep).sorted(order).collect(Collectors.toList());
        return page(out, offset, limit);
    }

    static <T> List<T> page(List<T> list, int offset, int limit) {
        int from = Math.max(0, Math.min(offset, list.size()));
        return new ArrayList<>(list.subList(from, Math.max(from, Math.min(list.size(), from + Math.max(0, limit)))));
    }

    Predicate<Post> notThis() { String permlink = r.s("permlink"); return p -> !p.post_permlink.equals(permlink); }

    static Predicate<Post> inCategory(String c) {
        return p -> c.isBlank() || c.equalsIgnoreCase("all") || c.equalsIgnoreCase(p.post_category) || c.equalsIgnoreCase(p.post_prod.prod_category);
    }

    Predicate<Post> ofAge() { int age = r.i(0, "age"); return p -> age <= 1 || p.post_age_range == age; }

    /** isKorean=true: posts of products priced in won; false: the others; absent: all. */
    Predicate<Post> region() {
        if (r.p("isKorean") == null) return p -> true;
        boolean korean = r.b("isKorean");
        return p -> "KRW".equalsIgnoreCase(p.post_prod.prod_currency) == korean;
    }

    Predicate<Post> sameCategory() { return notThis().and(inCategory(r.s("category"))).and(region()); }

    Predicate<Post> sameItem() {
        String name = r.s("prodName", "prod_name");
        return notThis().and(p -> !name.isBlank() && p.post_prod.prod_name.equalsIgnoreCase(name.trim()));
    }

    Predicate<Post> sameRetailer() {
        String retailer = r.s("retailer");
        return notThis().and(p -> !retailer.isBlank() && p.post_prod.prod_retailer.equalsIgnoreCase(retailer.trim()));
    }

    static List<String> list(String commaList) {
        List<String> out = new ArrayList<>();
        for (String s : commaList.split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    /** The author's posts, newest first; next = the ones after index offset, previous = the ones before it. */
    private void profilePosts(boolean next) throws IOException {
        String author = r.s("author");
        List<Post> mine = posts(p -> p.post_author.equals(author), NEWEST, 0, Integer.MAX_VALUE);
        int offset = r.i(0, "offset"), limit = r.i(25, "limit");
        r.json(feed(next ? page(mine, offset + 1, limit) : page(mine, Math.max(0, offset - limit), Math.min(offset, limit))));
    }

    /** Search over the stored posts. sort: score, post_created, post_view, post_prod.prod_price@1 / @-1. */
    List<Post> search(String query, String sort, String filter, String retailers, String currency, int age) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<String> shops = list(retailers);
        List<Post> out = new ArrayList<>();
        for (Post p : db.posts) {
            if (p.post_status != 1) continue;
            if (!q.isEmpty() && score(p, q, filter) == 0) continue;
            if (!shops.isEmpty() && shops.stream().noneMatch(s -> s.equalsIgnoreCase(p.post_prod.prod_retailer))) continue;
            if (!currency.isBlank() && !currency.equalsIgnoreCase(p.post_prod.prod_currency)) continue;
            if (age > 1 && p.post_age_range != age) continue;
            out.add(p);
        }
        Comparator<Post> order;
        switch (sort) {
            case "score": order = Comparator.comparingInt((Post p) -> score(p, q, filter)).reversed().thenComparing(TOP); break;
            case "post_created": order = NEWEST; break;
            case "post_prod.prod_price@1": order = Comparator.comparingDouble((Post p) -> p.post_prod.prod_price).thenComparing(NEWEST); break;
            case "post_prod.prod_price@-1": order = Comparator.comparingDouble((Post p) -> p.post_prod.prod_price).reversed().thenComparing(NEWEST); break;
            default: order = Comparator.comparingInt((Post p) -> p.post_view).reversed().thenComparing(NEWEST);
        }
        out.sort(order);
        return out;
    }

    /** How well a post matches: the weight of each searched field containing the query (0 = no match). */
    static int score(Post p, String q, String filter) {
        if (q.isEmpty()) return 1;
        // The region filter narrows by the currency parameter (see search); the query is searched as with no filter.
        if (filter.equals("post_prod.prod_currency")) filter = "";
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("post_title", p.post_title);
        fields.put("post_prod.prod_name", p.post_prod.prod_name);
        fields.put("post_tag", p.post_tag + "," + p.post_hashtag);
        fields.put("post_category", p.post_category + "," + p.post_prod.prod_category);
        fields.put("post_author", p.post_author);
        fields.put("post_body", p.post_body);
        fields.put("post_prod.prod_currency", p.post_prod.prod_currency);
        fields.put("post_prod.prod_brand", p.post_prod.prod_brand);
        int score = 0, weight = fields.size();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            boolean searched = filter.isBlank() ? !f.getKey().equals("post_prod.prod_currency") : f.getKey().equals(filter);
            if (searched && f.getValue().toLowerCase(Locale.ROOT).contains(q)) score += weight;
            weight--;
        }
        return score;
    }

    private void discover(boolean a) throws IOException {
        String interest = r.s("interest");
        int limit = r.i(10, "limit"), paging = r.i(a ? 40 : 11, "paging");
        JsonObject o = new JsonObject();
        o.addProperty("result_code", "success");
        JsonArray creators = new JsonArray(), products = new JsonArray();
        if (a) {
            Map<String, Post> byProduct = new LinkedHashMap<>();
            for (Post p : posts(inCategory(interest), TOP, 0, Integer.MAX_VALUE))
                byProduct.putIfAbsent((p.post_prod.prod_name + "|" + p.post_prod.prod_retailer).toLowerCase(Locale.ROOT), p);
            for (Post p : page(new ArrayList<>(byProduct.values()), 0, paging)) {
                JsonObject id = new JsonObject();
                id.add("_id", productInfo(p));
                products.add(id);
            }
            o.add("results_post", v2(posts(inCategory(interest), TOP, 0, limit)));
            o.add("results_recent", new JsonArray());
        } else {
            Map<String, Integer> likesByAuthor = new LinkedHashMap<>();
            for (Post p : posts(inCategory(interest), TOP, 0, Integer.MAX_VALUE)) likesByAuthor.merge(p.post_author, p.post_like, Integer::sum);
            likesByAuthor.entrySet().stream().filter(e -> db.member(e.getKey()) != null)
                    .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(limit).forEach(e -> {
                        JsonObject c = new JsonObject();
                        c.addProperty("memb_name", e.getKey());
                        c.addProperty("creatorImageUrl", authorImage(e.getKey()));
                        c.addProperty("memb_total_like", e.getValue());
                        creators.add(c);
                    });
            o.add("results_recent", v2(posts(inCategory(interest).and(ofAge()).and(region()), NEWEST, 0, paging)));
            o.add("results_post", new JsonArray());
        }
        o.add("results_creator", creators);
        o.add("result_product", products);
        r.json(o);
    }

    // ------------------------------------------------------------------ members

    static String digits(String s) { return s == null ? "" : s.replaceAll("[^0-9]", ""); }

    private void members(Predicate<Member> match) throws IOException {
        JsonArray a = new JsonArray();
        for (Member m : db.members) if (match.test(m)) a.add(member(m));
        r.json(a);
    }

    private void memberText(String name, java.util.function.Consumer<Member> change) throws IOException {
        Member m = db.member(name);
        if (m == null) { r.text("BUZZiErrorUserNotFound"); return; }
        change.accept(m);
        m.memb_updated = Store.now();
        r.text("success");
    }

    /** Sets every text field of the member named by a parameter of the same name (fcm_token too). */
    private void setFields(Member m) {
        for (Field f : Member.class.getFields()) {
            if (f.getType() != String.class || f.getName().equals("memb_created") || f.getName().equals("memb_updated")) continue;
            String v = r.p(f.getName());
            if (f.getName().equals("memb_fcm_token") && v == null) v = r.p("fcm_token");
            try { if (v != null) f.set(m, v); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        }
        m.memb_updated = Store.now();
    }

    private void insertUser() throws IOException {
        String name = r.s("memb_name").trim();
        if (name.isEmpty()) { r.text("BUZZiErrorNoUserName"); return; }
        Member m = db.member(name);
        if (m == null) {
            m = new Member();
            m.memb_id = db.members.stream().mapToInt(x -> x.memb_id).max().orElse(0) + 1;
            m.memb_created = Store.now();
            db.members.add(m);
        }
        setFields(m);
        JsonArray a = new JsonArray();
        a.add(member(m));
        r.json(a);
    }

    private void updateUser() throws IOException {
        Member m = db.member(r.s("memb_name"));
        if (m == null) { r.text("BUZZiErrorUserNotFound"); return; }
        setFields(m);
        r.text(r.p("memb_interest") != null ? "updateInterestSuccess" : "updateSuccess");
    }

    private void updateSteemUser() throws IOException {
        Member m = db.member(r.s("userName"));
        if (m == null) { r.text("BUZZiErrorUserNotFound"); return; }
        if (!r.s("steemName").isEmpty()) m.memb_steemname = r.s("steemName");
        if (!r.s("email").isEmpty()) m.memb_email = r.s("email");
        m.memb_platform = m.memb_platform.isEmpty() ? "steem" : m.memb_platform;
        m.memb_updated = Store.now();
        r.text("updateSteemUserSuccess");
    }

    /** Multipart memb_name, memb_fullname, memb_desc (empty = unchanged) and an optional uploaded_file. */
    private void editProfile() throws IOException {
        Member m = db.member(r.s("memb_name"));
        if (m == null) { r.text("BUZZiErrorUserNotFound"); return; }
        if (!r.s("memb_fullname").isEmpty()) m.memb_fname = r.s("memb_fullname");
        if (!r.s("memb_desc").isEmpty()) m.memb_bio = r.s("memb_desc");
        m.memb_updated = Store.now();
        for (Req.Upload u : r.files) {
            if (!u.field.equals("uploaded_file")) continue;
            Main.putFile(db, m.memb_name + ".jpg", u.data, u.contentType);
            m.memb_image = "https://api.service.example/App/Assets/images/profile/" + m.memb_name + ".jpg";
            r.text("image_change_success");
            return;
        }
        r.text("success");
    }

    private void redeem() throws IOException {
        Member m = db.member(r.s("username"));
        int point = r.i(0, "point");
        if (m == null) { r.text("BUZZiErrorUserNotFound"); return; }
        if (m.memb_redeem >= MAX_REDEEM) { r.text("BUZZiErrorMaximumRedeemReached"); return; }
        if (point <= 0) { r.text("BUZZiErrorInvalidPoint"); return; }
        if (m.memb_point < MIN_POINT_TO_REDEEM || m.memb_point < point) { r.text("BUZZiErrorNotEnoughPoint"); return; }
        m.memb_point -= point;
        m.memb_redeem++;
        m.memb_updated = Store.now();
        db.record("redeem", flat());
        r.text("redeemSuccess");
    }

    Map<String, String> flat() {
        Map<String, String> out = new LinkedHashMap<>();
        r.params.forEach((k, v) -> out.put(k, String.join(",", v)));
        return out;
    }

    // ------------------------------------------------------------------ posts

    /** Multipart: the post fields (see HttpCreatePost) and the media files: images, or a video and its thumbnail. */
    private void createPost() throws IOException {
        String author = r.s("memb_name", "author", "post_author");
        if (db.member(author) == null) { r.json(Map.of("result", "BUZZiErrorUserNotFound")); return; }
        Post p = new Post();
        p.post_author = author;
        p.seq = db.next();
        p.post_permlink = author + "-" + Long.toString(System.currentTimeMillis(), 36) + p.seq;
        p.post_title = r.s("title", "post_title");
        p.post_body = r.s("content", "body", "post_body");
        List<String> tags = new ArrayList<>(list(r.s("tags", "post_tag").replaceAll("[\\[\\]\"]", "")));
        for (String t : r.all("tags[]")) tags.addAll(list(t));
        p.post_tag = String.join(",", tags);
        p.post_hashtag = r.s("hashtags", "post_hashtag");
        p.post_category = r.s("post_interest", "post_category");
        p.post_platform = r.s("platform");
        p.post_age_range = r.i(1, "post_age_range");
        p.post_created = Store.now();
        Prod d = p.post_prod;
        d.prod_name = r.s("prod_name"); d.prod_brand = r.s("prod_brand"); d.prod_retailer = r.s("prod_retailer");
        d.prod_price = r.d(0, "prod_price"); d.prod_currency = r.s("prod_currency"); d.prod_link = r.s("prod_link");
        d.prod_image = r.s("prod_image"); d.prod_category = r.s("prod_category"); d.prod_sub_category = r.s("prod_sub_category");
        d.prod_manual_link = r.s("prod_manual_link"); d.merchant_id = r.i(0, "merchant_id"); d.prod_type = r.s("prod_type");
        d.prod_isAffliate = r.b("prod_isAffliate");
        d.prod_review.prod_score = r.d(0, "review_score");
        d.prod_review.prod_sell_price = r.d(0, "review_sell_price");
        d.prod_review.prod_sell_currency = r.s("review_sell_currency");
        d.prod_review.prod_pros = r.s("prod_pros", "pros");
        d.prod_review.prod_cons = r.s("prod_cons", "cons");
        for (Req.Upload u : r.files) {
            String field = u.field.toLowerCase(Locale.ROOT), file = u.filename.toLowerCase(Locale.ROOT);
            if (field.contains("thumb")) {
                Main.putFile(db, p.post_permlink + ".jpg", u.data, "image/jpeg");
            } else if (u.contentType.startsWith("video") || file.endsWith(".mp4") || field.contains("video")) {
                p.post_video = p.post_permlink + ".mp4";
                Main.putFile(db, p.post_video, u.data, "video/mp4");
            } else {
                String ext = file.contains(".") ? file.substring(file.lastIndexOf('.')) : ".jpg";
                String name = p.post_permlink + "-" + (p.post_img1.size() + 1) + ext;
                p.post_img1.add(name);
                Main.putFile(db, name, u.data, u.contentType.isEmpty() ? "image/jpeg" : u.contentType);
            }
        }
        if (p.post_img1.isEmpty() && p.post_video.isEmpty()) { r.json(Map.of("result", "BUZZiErrorNoMedia")); return; }
        db.posts.add(p);
        JsonObject o = new JsonObject();
        o.addProperty("result", "create_post_success");
        o.addProperty("post_author", p.post_author);
        o.addProperty("post_permlink", p.post_permlink);
        r.json(o);
    }

    private void updatePost() throws IOException {
        Post p = db.post(r.s("permlink"));
        if (p == null || !p.post_author.equals(r.s("author"))) { r.text("BUZZiErrorPostNotFound"); return; }
        if (r.p("title") != null) p.post_title = r.s("title");
        if (r.p("body") != null) p.post_body = r.s("body");
        if (r.p("rating") != null) p.post_prod.prod_review.prod_score = r.d(p.post_prod.prod_review.prod_score, "rating");
        if (r.p("sellPrice") != null) p.post_prod.prod_review.prod_sell_price = r.d(0, "sellPrice");
        if (r.p("sellCurrency") != null) p.post_prod.prod_review.prod_sell_currency = r.s("sellCurrency");
        if (r.p("hashtags") != null) p.post_tag = p.post_hashtag = String.join(",", list(r.s("hashtags")));
        if (r.p("ageRange") != null) p.post_age_range = r.i(p.post_age_range, "ageRange");
        if (r.p("prod_pros") != null) p.post_prod.prod_review.prod_pros = r.s("prod_pros");
        if (r.p("prod_cons") != null) p.post_prod.prod_review.prod_cons = r.s("prod_cons");
        r.text("edit_post_success");
    }

    private void deletePost() throws IOException {
        Post p = db.post(r.s("permlink"));
        if (p == null || !p.post_author.equals(r.s("author"))) { r.text("BUZZiErrorPostNotFound"); return; }
        p.post_status = 0;
        r.text("delete_post_success");
    }

    private void updateViews() throws IOException {
        Post p = db.post(r.s("permlink"));
        if (p == null) { r.text("BUZZiErrorPostNotFound"); return; }
        p.post_view++;
        p.post_view_weekly++;
        r.text(String.valueOf(p.post_view));
    }

    // ------------------------------------------------------------------ likes, comments, replies, follows

    String postImage(Post p) { return p == null ? "" : feedImage(p); }

    private void vote(boolean up) throws IOException {
        String voter = r.s("voter"), permlink = r.s("permlink"), type = r.s("type").isEmpty() ? "post" : r.s("type");
        List<String> voters;
        String owner, notifType;
        Post post;
        switch (type) {
            case "comment": {
                Comment c = db.comment(permlink);
                if (c == null) { r.text("BUZZiErrorNotFound"); return; }
                voters = c.comment_voters; owner = c.comment_author; notifType = "comment_like";
                post = db.post(c.comment_post_permlink);
                if (!update(voters, voter, up)) { r.text(up ? "already_voted" : "not_voted"); return; }
                c.comment_total_like = Math.max(0, c.comment_total_like + (up ? 1 : -1));
                break;
            }
            case "reply": {
                Reply rp = db.reply(permlink);
                if (rp == null) { r.text("BUZZiErrorNotFound"); return; }
                voters = rp.reply_voters; owner = rp.reply_author; notifType = "reply_like";
                post = db.postOf(permlink);
                if (!update(voters, voter, up)) { r.text(up ? "already_voted" : "not_voted"); return; }
                rp.reply_total_like = Math.max(0, rp.reply_total_like + (up ? 1 : -1));
                break;
            }
            default: {
                post = db.post(permlink);
                if (post == null) { r.text("BUZZiErrorNotFound"); return; }
                voters = post.post_voters; owner = post.post_author; notifType = "post_like";
                if (!update(voters, voter, up)) { r.text(up ? "already_voted" : "not_voted"); return; }
                post.post_like = Math.max(0, post.post_like + (up ? 1 : -1));
                post.post_like_weekly = Math.max(0, post.post_like_weekly + (up ? 1 : -1));
            }
        }
        if (up) {
            Like l = new Like();
            l.like_user = owner; l.like_voter = voter; l.like_permlink = permlink; l.like_type = type;
            l.like_user_platform = r.s("userPlatform"); l.like_voter_platform = r.s("voterPlatform");
            l.like_created = l.like_updated = Store.now();
            db.likes.add(l);
            db.notify(owner, voter, notifType, "", postImage(post), post == null ? permlink : post.post_permlink);
        } else {
            db.likes.removeIf(l -> l.like_permlink.equals(permlink) && l.like_voter.equals(voter));
        }
        r.text(up ? "upvote_success" : "downvote_success");
    }

    private static boolean update(List<String> voters, String voter, boolean up) {
        if (voter.isEmpty()) return false;
        return up ? !voters.contains(voter) && voters.add(voter) : voters.remove(voter);
    }

    private void likes(Predicate<Like> match) throws IOException {
        List<Like> out = db.likes.stream().filter(l -> l.like_status == 1).filter(match).collect(Collectors.toList());
        r.json(Map.of("likes", out));
    }

    private void comments(Predicate<Comment> match) throws IOException {
        JsonArray a = new JsonArray();
        db.comments.stream().filter(c -> c.comment_status == 1).filter(match)
                .sorted(Comparator.comparing(c -> c.comment_created)).forEach(c -> {
                    JsonObject o = Req.GSON.toJsonTree(c).getAsJsonObject();
                    o.addProperty("replies_fetched", false);
                    o.addProperty("upvoted", false);
                    a.add(o);
                });
        JsonObject o = new JsonObject();
        o.add("comments", a);
        r.json(o);
    }

    private void replies() throws IOException {
        JsonArray a = new JsonArray();
        db.replies.stream().filter(x -> x.reply_status == 1 && x.reply_comment_permlink.equals(r.s("permlink")))
                .sorted(Comparator.comparing(x -> x.reply_created)).forEach(x -> {
                    JsonObject o = Req.GSON.toJsonTree(x).getAsJsonObject();
                    o.addProperty("upvoted", false);
                    a.add(o);
                });
        JsonObject o = new JsonObject();
        o.add("replies", a);
        r.json(o);
    }

    /** Replies "author@permlink" of the new comment. */
    private void createComment() throws IOException {
        Post p = db.post(r.s("postPermlink"));
        String author = r.s("commentAuthor"), body = r.s("commentBody");
        if (p == null) { r.text("BUZZiErrorPostNotFound"); return; }
        if (author.isEmpty() || body.isBlank()) { r.text("BUZZiErrorEmptyComment"); return; }
        Comment c = new Comment();
        c.comment_author = author; c.comment_post_author = p.post_author; c.comment_body = body;
        c.comment_post_permlink = p.post_permlink; c.comment_platform = r.s("commentPlatform");
        c.comment_permlink = p.post_permlink + "-c" + db.next();
        c.comment_created = c.comment_updated = Store.now();
        db.comments.add(c);
        p.post_comment++;
        db.notify(p.post_author, author, "comment", body, postImage(p), p.post_permlink);
        r.text(author + "@" + c.comment_permlink);
    }

    private void createReply() throws IOException {
        Comment c = db.comment(r.s("commentPermlink"));
        String author = r.s("replyAuthor"), body = r.s("replyBody");
        if (c == null) { r.text("BUZZiErrorCommentNotFound"); return; }
        if (author.isEmpty() || body.isBlank()) { r.text("BUZZiErrorEmptyReply"); return; }
        Reply x = new Reply();
        x.reply_author = author; x.reply_comment_author = c.comment_author; x.reply_body = body;
        x.reply_comment_permlink = c.comment_permlink; x.reply_platform = r.s("replyPlatform");
        x.reply_permlink = c.comment_permlink + "-r" + db.next();
        x.reply_created = x.reply_updated = Store.now();
        db.replies.add(x);
        c.comment_total_reply++;
        Post p = db.post(c.comment_post_permlink);
        db.notify(c.comment_author, author, "reply", body, postImage(p), c.comment_post_permlink);
        r.text(author + "@" + x.reply_permlink);
    }

    private void follow() throws IOException {
        String followed = r.s("followed"), follower = r.s("follower");
        if (db.member(followed) == null || follower.isEmpty() || followed.equals(follower)) { r.text("BUZZiErrorFollow"); return; }
        if (db.follows.stream().anyMatch(f -> f.follow_followed.equals(followed) && f.follow_follower.equals(follower))) {
            r.text("already_following");
            return;
        }
        Follow f = new Follow();
        f.follow_followed = followed; f.follow_follower = follower;
        f.follow_followed_platform = r.s("followedPlatform"); f.follow_follower_platform = r.s("followerPlatform");
        f.follow_created = f.follow_updated = Store.now();
        db.follows.add(f);
        db.notify(followed, follower, "follow", "", authorImage(follower), "");
        r.text("follow_success");
    }

    private void unfollow() throws IOException {
        String followed = r.s("followed"), follower = r.s("follower");
        boolean removed = db.follows.removeIf(f -> f.follow_followed.equals(followed) && f.follow_follower.equals(follower));
        r.text(removed ? "unfollow_success" : "not_following");
    }

    private void follows(String key, Predicate<Follow> match) throws IOException {
        r.json(Map.of(key, db.follows.stream().filter(f -> f.follow_status == 1).filter(match).collect(Collectors.toList())));
    }

    // ------------------------------------------------------------------ notifications

    long checkTime() {
        long t = Store.millis(r.s("latestCheckTime"));
        if (t > 0) return t;
        return Store.millis(Store.now().substring(0, 10) + " 00:00:00");
    }

    List<Notif> notifsOf(String user) {
        return db.notifications.stream().filter(n -> n.notif_owner.equals(user) && n.notif_status == 1)
                .sorted(Comparator.comparing((Notif n) -> n.notif_created).thenComparing(n -> n._id.getOrDefault("$oid", "")).reversed()).collect(Collectors.toList());
    }

    /** A page (start, limit) of the member's notifications, newest first, grouped into new / this week / earlier. */
    private void notifications() throws IOException {
        List<Notif> all = notifsOf(r.s("user"));
        long check = checkTime(), weekAgo = System.currentTimeMillis() - 7 * 86_400_000L;
        List<Notif> fresh = new ArrayList<>(), week = new ArrayList<>(), earlier = new ArrayList<>();
        for (Notif n : page(all, r.i(0, "start"), r.i(6, "limit"))) {
            long t = Store.millis(n.notif_created);
            (t > check ? fresh : t >= weekAgo ? week : earlier).add(n);
        }
        JsonObject o = new JsonObject();
        o.add("notif_new", Req.GSON.toJsonTree(fresh));
        o.addProperty("notif_new_num", all.stream().filter(n -> Store.millis(n.notif_created) > check).count());
        o.add("notif_week", Req.GSON.toJsonTree(week));
        o.add("notif_earlier", Req.GSON.toJsonTree(earlier));
        o.addProperty("notif_total", all.size());
        r.json(o);
    }

    private void newNotifCount() throws IOException {
        if (db.member(r.s("user")) == null) { r.text("error: unknown user"); return; }
        long check = checkTime();
        r.text(String.valueOf(notifsOf(r.s("user")).stream().filter(n -> Store.millis(n.notif_created) > check).count()));
    }

    private void notifCheck() throws IOException {
        for (Notif n : db.notifications) {
            if (n.notif_owner.equals(r.s("user")) && r.s("oid").equals(n._id.get("$oid"))) {
                n.notif_checked = true;
                n.notif_updated = Store.now();
                r.text("success");
                return;
            }
        }
        r.text("error: notification not found");
    }

    // ------------------------------------------------------------------ categories, events, links

    List<Map<String, Object>> categories() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Category c : db.categories) {
            String parent = db.categories.stream().filter(x -> x.cate_id == c.cate_pid).map(x -> x.cate_name).findFirst().orElse(c.cate_pname);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("cate_name", c.cate_name); o.put("cate_pname", parent); o.put("cate_id", c.cate_id);
            o.put("cate_pid", c.cate_pid); o.put("cate_depth", c.cate_depth);
            out.add(o);
        }
        return out;
    }

    /** event_type 0 = our events, 1 = ongoing, 2 = upcoming; only events with event_status 1 are shown. */
    private void events() throws IOException {
        JsonObject o = new JsonObject();
        String[] keys = {"our_events", "ongoing_events", "upcoming_events"};
        for (String k : keys) o.add(k, new JsonArray());
        for (Event e : db.events) {
            if (e.event_status != 1 || e.event_type < 0 || e.event_type > 2) continue;
            JsonObject j = Req.GSON.toJsonTree(e).getAsJsonObject();
            j.addProperty("event_image", abs(e.event_image));
            j.addProperty("event_user_image", abs(e.event_user_image));
            o.getAsJsonArray(keys[e.event_type]).add(j);
        }
        r.json(o);
    }

    /** A tracked short link for a shop URL; the short link redirects to the landing URL. */
    private void coupangLink() throws IOException {
        String url = r.s("url");
        if (!url.startsWith("http")) { r.json(new JsonArray()); return; }
        String landing = url + (url.contains("?") ? "&" : "?") + "subId=" + r.s("subId");
        String code = Long.toString(db.next() * 7919 + System.currentTimeMillis() % 100000, 36);
        db.tokens.put("link:" + code, landing);
        JsonObject o = new JsonObject();
        o.addProperty("originalUrl", url);
        o.addProperty("shortenUrl", base + "/MerchApp/link/" + code);
        o.addProperty("landingUrl", landing);
        JsonArray a = new JsonArray();
        a.add(o);
        r.json(a);
    }

    // ------------------------------------------------------------------ the shops' product searches

    /**
     * The shop's catalogue items whose name, brand, retailer or category hold every word of the keyword.
     * Each search is recorded as "search <shop>" with the request's parameters (page, start...), as the shop would see it.
     */
    List<Product> shop(String shop, String keyword) {
        db.record("search " + shop, flat());
        String k = keyword(keyword);
        List<String> words = Arrays.asList(k.toLowerCase(Locale.ROOT).trim().split("\\s+"));
        List<Product> out = new ArrayList<>();
        for (Product p : db.products) {
            if (!p.shop.equalsIgnoreCase(shop)) continue;
            String text = (p.name + " " + p.brand + " " + p.retailer + " " + p.category).toLowerCase(Locale.ROOT);
            if (words.stream().allMatch(text::contains)) out.add(p);
        }
        return out;
    }

    /** The app URL-encodes some keywords itself before sending them. */
    static String keyword(String k) { return k.matches(".*(%[0-9A-Fa-f]{2}|\\+).*") ? Req.decode(k) : k; }

    private void amazon() throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Product p : page(shop("amazon", r.s("keyword")), (Math.max(1, r.i(1, "page")) - 1) * 10, 10)) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("ASIN", p.id); o.put("DetailPageURL", p.url); o.put("ProductName", p.name); o.put("Price", p.price);
            o.put("DisplayPrice", price("USD", p.price)); o.put("ImageURL", abs(p.image));
            out.add(o);
        }
        r.json(out);
    }

    private void amazonItem() throws IOException {
        String asin = r.s("ASIN", "asin");
        Product p = db.products.stream().filter(x -> x.shop.equals("amazon") && x.id.equals(asin)).findFirst().orElse(null);
        if (p == null) { r.json(404, Map.of("Error", "ASIN not found: " + asin)); return; }
        JsonObject o = new JsonObject();
        JsonObject attributes = new JsonObject();
        attributes.addProperty("Title", p.name);
        attributes.addProperty("Brand", p.brand);
        o.add("ItemAttributes", attributes);
        o.addProperty("ASIN", p.id);
        o.addProperty("DetailPageURL", p.url);
        JsonObject amount = new JsonObject(), listing = new JsonObject(), offer = new JsonObject(), offers = new JsonObject(), image = new JsonObject();
        amount.addProperty("Amount", Math.round(p.price * 100)); // in cents
        listing.add("Price", amount);
        offer.add("OfferListing", listing);
        offers.addProperty("TotalOffers", 1);
        offers.add("Offer", offer);
        o.add("Offers", offers);
        image.addProperty("URL", abs(p.image));
        o.add("MediumImage", image);
        r.json(o);
    }

    private void viglink() throws IOException {
        List<String> merchants = list(r.s("merchants"));
        List<Product> found = shop("viglink", r.s("query"));
        found.removeIf(p -> !merchants.isEmpty() && merchants.stream().noneMatch(m -> m.equalsIgnoreCase(p.retailer)));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Product p : page(found, (Math.max(1, r.i(1, "page")) - 1) * 10, 10)) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("name", p.name); o.put("nameTerms", keyword(r.s("query"))); o.put("merchant", p.retailer); o.put("feedMerchantId", p.id);
            o.put("brand", p.brand); o.put("category", p.category); o.put("country", "US"); o.put("upc", ""); o.put("asin", "");
            o.put("price", p.price); o.put("url", p.url); o.put("imageUrl", abs(p.image));
            items.add(o);
        }
        r.json(Map.of("items", items));
    }

    private void coupang() throws IOException {
        List<Map<String, Object>> data = new ArrayList<>();
        int num = 0;
        for (Product p : shop("coupang", r.s("keyword"))) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("num", ++num); o.put("productId", Long.parseLong(digits(p.id).isEmpty() ? "0" : digits(p.id)));
            o.put("productName", p.name); o.put("productPrice", p.price); o.put("productImage", abs(p.image));
            o.put("productUrl", p.url); o.put("keyword", keyword(r.s("keyword")));
            data.add(o);
        }
        r.json(Map.of("productData", data));
    }

    private void naver() throws IOException {
        List<Product> found = shop("naver", r.s("query"));
        // The display count defaults to 100 here and has no upper limit, whereas Naver's shopping
        // search defaults to 10 results and accepts at most 100.
        int start = Math.max(1, r.i(1, "start")), display = r.i(100, "display");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Product p : page(found, start - 1, display)) {
            Map<String, Object> o = new LinkedHashMap<>();
            String[] cats = (p.category + ">>>").split(">", -1);
            o.put("title", p.name); o.put("link", p.url); o.put("image", abs(p.image));
            o.put("lprice", String.valueOf(Math.round(p.price))); o.put("mallName", p.retailer); o.put("productId", p.id);
            // Every item is given productType "1" in this stub, while Naver's shopping search
            // returns different productType codes for different kinds of listing.
            o.put("productType", "1"); o.put("brand", p.brand); o.put("maker", p.brand);
            for (int i = 0; i < 4; i++) o.put("category" + (i + 1), cats[i].trim());
            items.add(o);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("total", found.size()); o.put("start", start); o.put("display", items.size()); o.put("items", items);
        r.json(o);
    }

    List<Map<String, Object>> productData(List<Product> found) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Product p : found) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("product_url", p.url); o.put("product_name", p.name); o.put("product_brand", p.brand);
            o.put("product_retailer", p.retailer); o.put("product_price", p.price); o.put("product_currency", p.currency);
            o.put("product_has_commission", p.has_commission); o.put("product_commission", p.commission);
            o.put("product_image", abs(p.image)); o.put("product_created", p.created); o.put("product_updated", p.updated);
            out.add(o);
        }
        return out;
    }
}
