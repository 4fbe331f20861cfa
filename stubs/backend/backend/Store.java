// Backend replacement written for this project (stands in for the app's server and the outside APIs it calls).
// The in-memory storage: records named by their JSON keys, seeded from stubs/backend/seed.json.
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds all backend data in memory as plain lists that Gson fills from the seed JSON by field
 * name, so nothing written while the server runs outlives it. Gson skips transient fields, so
 * records, files, tokens and the counter always start empty. The permlink lookups scan their list
 * and accept only entries whose status is 1.
 */
public class Store {
    public static class Member {
        public int memb_id, memb_status = 1, memb_point, memb_redeem;
        public String memb_name = "", memb_fname = "", memb_steemname = "", memb_email = "", memb_image = "",
                memb_interest = "", memb_fcm_token = "", memb_phone = "", memb_bio = "", memb_created = "",
                memb_updated = "", memb_userToken = "", memb_top_interest = "", memb_refresh_token = "", memb_platform = "";
        public transient String lang = "";
    }

    public static class Review {
        public String prod_pros = "", prod_cons = "", prod_sell_currency = "", prod_extra = "";
        public int prod_quality, prod_priceReview;
        public double prod_score, prod_sell_price;
    }

    public static class Prod {
        public String prod_name = "", prod_brand = "", prod_retailer = "", prod_currency = "", prod_image = "", prod_link = "",
                prod_category = "", prod_sub_category = "", prod_manual_link = "", prod_type = "";
        public double prod_price;
        public boolean prod_isAffliate;
        public int merchant_id;
        public Review prod_review = new Review();
    }

    public static class Post {
        public String post_author = "", post_title = "", post_body = "", post_permlink = "", post_category = "", post_video = "",
                post_tag = "", post_created = "", post_platform = "", post_hashtag = "";
        public List<String> post_img1 = new ArrayList<>(), post_voters = new ArrayList<>();
        public int post_view, post_view_weekly, post_like, post_like_weekly, post_comment, post_status = 1,
                post_age_range = 1, post_awarded, post_rank = 100;
        public Prod post_prod = new Prod();
        transient long seq;
    }

    public static class Comment {
        public String comment_author = "", comment_post_author = "", comment_permlink = "", comment_body = "",
                comment_post_permlink = "", comment_platform = "", comment_created = "", comment_updated = "";
        public int comment_total_reply, comment_total_like, comment_status = 1;
        public List<String> comment_voters = new ArrayList<>();
    }

    public static class Reply {
        public String reply_author = "", reply_comment_author = "", reply_permlink = "", reply_body = "",
                reply_comment_permlink = "", reply_platform = "", reply_created = "", reply_updated = "";
        public int reply_total_like, reply_status = 1;
        public List<String> reply_voters = new ArrayList<>();
    }

    public static class Like {
        public String like_user = "", like_voter = "", like_permlink = "", like_user_platform = "", like_voter_platform = "",
                like_created = "", like_updated = "", like_type = "post";
        public int like_status = 1;
    }

    public static class Follow {
        public String follow_followed = "", follow_follower = "", follow_followed_platform = "", follow_follower_platform = "",
                follow_created = "", follow_updated = "";
        public int follow_status = 1;
    }

    public static class Notif {
        public Map<String, String> _id = new LinkedHashMap<>();
        public String notif_owner = "", notif_type = "", notif_content = "", notif_creator = "", notif_post_image = "",
                notif_permlink = "", notif_created = "", notif_updated = "", notif_simpleTime = "";
        public int notif_status = 1;
        public double notif_reward;
        public boolean notif_checked;
    }

    public static class Category { public String cate_name = "", cate_pname = ""; public int cate_id, cate_pid, cate_depth = 1; }

    public static class Interest { public String interest_name = "", interest_imageUrl = ""; public int interest_id; }

    public static class Event {
        public String event_name = "", event_image = "", event_username = "", event_user_image = "", event_duration = "",
                event_url = "", event_platform = "", event_created = "", event_updated = "";
        public int event_type, event_status;
    }

    /** One item of the shops' catalogue; `shop` is amazon, viglink, coupang, naver, buzzi or juliealoopy. */
    public static class Product {
        public String shop = "", id = "", name = "", brand = "", retailer = "", currency = "", image = "", url = "",
                category = "", created = "", updated = "";
        public double price, commission;
        public int has_commission = 1;
    }

    public static class IgMedia {
        public String id = "", caption = "", media_type = "IMAGE", media_url = "", permalink = "", thumbnail_url = "";
        public List<IgMedia> children = new ArrayList<>();
    }

    public static class IgAccount { public String user_id = "", username = "", member = ""; public List<IgMedia> media = new ArrayList<>(); }

    public static class SteemFollow { public String follower = "", following = ""; }

    /** Something the server was asked to do for the outside world (a push, a report mail, a redemption). */
    public static class Record {
        public final String kind, created;
        public final Map<String, String> fields;
        Record(String kind, Map<String, String> fields) { this.kind = kind; this.fields = fields; this.created = now(); }
    }

    public List<Member> members = new ArrayList<>();
    public List<Post> posts = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Reply> replies = new ArrayList<>();
    public List<Like> likes = new ArrayList<>();
    public List<Follow> follows = new ArrayList<>();
    public List<Notif> notifications = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Interest> interests = new ArrayList<>();
    public List<Event> events = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<IgAccount> instagram = new ArrayList<>();
    public List<JsonObject> steem_accounts = new ArrayList<>();
    public List<SteemFollow> steem_follows = new ArrayList<>();

    public final transient List<Record> records = new ArrayList<>();
    public final transient Map<String, byte[]> files = new LinkedHashMap<>();
    public final transient Map<String, String> fileTypes = new LinkedHashMap<>();
    /** Tokens handed out by the SteemConnect and Instagram stand-ins: token or code -> account name / id. */
    public final transient Map<String, String> tokens = new LinkedHashMap<>();
    transient String seedText = "";
    private transient long counter;

    /** Loads the seed file: system property backend.seed, else stubs/backend/seed.json found from the working directory up. */
    static Store load() {
        try {
            String prop = System.getProperty("backend.seed");
            Path seed = prop != null ? Path.of(prop) : null;
            for (Path dir = Path.of("").toAbsolutePath(); seed == null && dir != null; dir = dir.getParent()) {
                Path candidate = dir.resolve("stubs/backend/seed.json");
                if (Files.exists(candidate)) seed = candidate;
            }
            if (seed == null) throw new IOException("stubs/backend/seed.json not found");
            String text = Files.readString(seed, StandardCharsets.UTF_8);
            Store s = Req.GSON.fromJson(text, Store.class);
            s.seedText = text;
            s.fixSeedTimes();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Seed times may be written relative to now, "-3d" or "-5h", so weekly and "new" groupings stay meaningful. */
    private void fixSeedTimes() {
        for (Member m : members) m.memb_created = m.memb_updated = time(m.memb_created);
        for (Post p : posts) p.post_created = time(p.post_created);
        for (Comment c : comments) c.comment_created = c.comment_updated = time(c.comment_created);
        for (Reply r : replies) r.reply_created = r.reply_updated = time(r.reply_created);
        for (Like l : likes) l.like_created = l.like_updated = time(l.like_created);
        for (Follow f : follows) f.follow_created = f.follow_updated = time(f.follow_created);
        for (Notif n : notifications) {
            n.notif_created = n.notif_updated = time(n.notif_created);
            if (n._id.isEmpty()) n._id.put("$oid", newId());
        }
    }

    static String time(String s) {
        if (s == null || !s.startsWith("-")) return s == null ? "" : s;
        long n = Long.parseLong(s.substring(1, s.length() - 1));
        long unit = s.endsWith("d") ? 86_400_000L : s.endsWith("h") ? 3_600_000L : 60_000L;
        return FMT().format(new Date(System.currentTimeMillis() - n * unit));
    }

    static SimpleDateFormat FMT() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); }

    static String now() { return FMT().format(new Date()); }

    static long millis(String time) {
        try { return FMT().parse(time).getTime(); } catch (Exception e) { return 0; }
    }

    synchronized long next() { return ++counter; }

    /** A 24-hex-digit id in the shape of a Mongo ObjectId. */
    String newId() { return String.format("%08x%016x", System.currentTimeMillis() / 1000, next()); }

    Member member(String name) {
        if (name == null) return null;
        for (Member m : members) if (m.memb_name.equals(name)) return m;
        return null;
    }

    Post post(String permlink) {
        for (Post p : posts) if (p.post_status == 1 && p.post_permlink.equals(permlink)) return p;
        return null;
    }

    Comment comment(String permlink) {
        for (Comment c : comments) if (c.comment_status == 1 && c.comment_permlink.equals(permlink)) return c;
        return null;
    }

    Reply reply(String permlink) {
        for (Reply r : replies) if (r.reply_status == 1 && r.reply_permlink.equals(permlink)) return r;
        return null;
    }

    /** The post a permlink belongs to: the post itself, or the post of a comment or a reply. */
    Post postOf(String permlink) {
        Post p = post(permlink);
        if (p != null) return p;
        Reply r = reply(permlink);
        Comment c = comment(r != null ? r.reply_comment_permlink : permlink);
        return c == null ? null : post(c.comment_post_permlink);
    }

    /** A notification for owner, made by creator, unless they are the same member. */
    void notify(String owner, String creator, String type, String content, String image, String permlink) {
        if (owner == null || owner.isEmpty() || owner.equals(creator)) return;
        Notif n = new Notif();
        n._id.put("$oid", newId());
        n.notif_owner = owner; n.notif_creator = creator; n.notif_type = type; n.notif_content = content;
        n.notif_post_image = image; n.notif_permlink = permlink;
        n.notif_created = n.notif_updated = now();
        notifications.add(n);
    }

    void record(String kind, Map<String, String> fields) { records.add(new Record(kind, fields)); }

    public synchronized List<Record> records(String kind) {
        List<Record> out = new ArrayList<>();
        for (Record r : records) if (r.kind.equals(kind)) out.add(r);
        return out;
    }
}
