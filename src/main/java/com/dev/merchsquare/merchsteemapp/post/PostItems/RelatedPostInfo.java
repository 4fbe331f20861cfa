package com.dev.merchsquare.merchsteemapp.post.PostItems;

/**
 * One related post in the thumbnail strip: its image (a full URL or a path on the image CDN), its
 * author and its permlink.
 */
public class RelatedPostInfo {

    private String imgURL;
    private String author;
    private String permlink;

    public RelatedPostInfo(String imgURL, String author, String permlink) {
        this.imgURL = imgURL;
        this.author = author;
        this.permlink = permlink;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getAuthor() {
        return author;
    }

    public String getPermlink() {
        return permlink;
    }
}
