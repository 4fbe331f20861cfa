/*
 * Holds the data for one comment as a mutable value object: its image URL, text, reward total,
 * like and reply counts, the logged-in user and author names, a permlink and an upvote state. The
 * constructor fills every field at once, and each field has a getter and a setter that read or
 * write it directly, with no checks and no derived values.
 */
package com.dev.merchsquare.merchsteemapp.post.PostItems;

public class CommentInfo {

    private String commentUserImageUrl;
    private String commentUserComment;
    /**
     * Stored as a double, so reward totals can carry floating-point rounding.
     */
    private double commentTotalReward;
    private int commentTotalLike;
    private int commentTotalReply;
    private String mLoggedInUser;
    private String mAuthor;
    /**
     * Kept as an int rather than a boolean, and the class puts no range on it, so callers decide
     * which values mean voted.
     */
    private int upVoted;
    private String permlink;

    /**
     * The arguments come in a different order from the fields: the logged-in user and author are
     * second and third, and permlink comes before upVoted, so positional calls must follow this
     * signature. Nulls are stored unchanged.
     */
    public CommentInfo(String commentUserImageUrl, String loggedInUser, String author,
                       String commentUserComment, double commentTotalReward,
                       int commentTotalLike, int commentTotalReply, String permlink,
                       int upVoted) {
        this.commentUserImageUrl = commentUserImageUrl;
        this.mLoggedInUser = loggedInUser;
        this.mAuthor = author;
        this.commentUserComment = commentUserComment;
        this.commentTotalReward = commentTotalReward;
        this.commentTotalLike = commentTotalLike;
        this.commentTotalReply = commentTotalReply;
        this.permlink = permlink;
        this.upVoted = upVoted;
    }

    public String getPermlink() {
        return permlink;
    }

    public String getmLoggedInUser() {
        return mLoggedInUser;
    }

    public void setmLoggedInUser(String mLoggedInUser) {
        this.mLoggedInUser = mLoggedInUser;
    }

    public String getmAuthor() {
        return mAuthor;
    }

    public void setmAuthor(String mAuthor) {
        this.mAuthor = mAuthor;
    }

    public int getUpVoted() {
        return upVoted;
    }

    /**
     * Replaces the upvote state in place, so a caller can change the vote without rebuilding the
     * object.
     */
    public void setUpVoted(int upVoted) {
        this.upVoted = upVoted;
    }

    public void setPermlink(String permlink) {
        this.permlink = permlink;
    }


    public String getCommentUserImageUrl() {
        return commentUserImageUrl;
    }

    public void setCommentUserImageUrl(String commentUserImageUrl) {
        this.commentUserImageUrl = commentUserImageUrl;
    }

    public String getCommentUserComment() {
        return commentUserComment;
    }

    public void setCommentUserComment(String commentUserComment) {
        this.commentUserComment = commentUserComment;
    }

    public double getCommentTotalReward() {
        return commentTotalReward;
    }

    public void setCommentTotalReward(double commentTotalReward) {
        this.commentTotalReward = commentTotalReward;
    }

    public int getCommentTotalLike() {
        return commentTotalLike;
    }

    /**
     * Accepts any int, including negatives, and is never kept in step with upVoted.
     */
    public void setCommentTotalLike(int commentTotalLike) {
        this.commentTotalLike = commentTotalLike;
    }

    public int getCommentTotalReply() {
        return commentTotalReply;
    }

    public void setCommentTotalReply(int commentTotalReply) {
        this.commentTotalReply = commentTotalReply;
    }
}
