/*
 * Holds one similar-product entry: the post it came from (author, permlink, title, image, date),
 * the product's details (name, brand, retailer, image URL, price, currency, link, category) and an
 * Android Context. The fields are package-private and are filled by one of two constructors, then
 * read and changed through plain getters and setters. The second constructor also sets the
 * currency. Neither constructor sets prodLink or prod_category, so these stay null until their
 * setters are called. No value is checked or converted on the way in or out.
 */
package com.dev.merchsquare.merchsteemapp.productpage.Items;

import android.content.Context;

public class SimilarProductInfo
{
    /**
     * Stored as passed in and returned as is by getContext. Nothing in this class uses it.
     */
    Context context;
    String postAuthor;
    String postPermlink;
    String postTitle;
    String postImage;

    String prodName;
    String prodBrand;
    String prodRetailer;
    String prodImageUrl;
    /**
     * No constructor takes this value, so it is null until setProdLink is called.
     */
    String prodLink;
    /**
     * Like prodLink, this is only set through setProd_category and is null before that.
     */
    String prod_category;
    /**
     * A primitive double, so it defaults to 0.0 and can never be null. The value is kept exactly
     * as given, with no rounding.
     */
    double prodPrice;
    /**
     * Stays null when the shorter constructor is used.
     */
    String prod_currency;

    /**
     * Kept as the raw string the caller passes. It is not parsed or checked as a date.
     */
    String postDate;

    /**
     * Leaves prod_currency, prodLink and prod_category null. The parameter post_date is stored in
     * postDate.
     */
    public SimilarProductInfo(Context mContext
            , String postAuthor, String postPermlink, String postTitle, String postImage
            , String prodName, String prodBrand, String prodRetailer, String prodImageUrl
            , double prodPrice, String post_date)
    {
        this.context = mContext;
        this.postAuthor = postAuthor;
        this.postPermlink = postPermlink;
        this.postTitle = postTitle;
        this.postImage = postImage;

        this.prodName = prodName;
        this.prodBrand = prodBrand;
        this.prodRetailer = prodRetailer;
        this.prodImageUrl = prodImageUrl;

        this.prodPrice = prodPrice;
        this.postDate = post_date;
    }

    /**
     * Sets the same fields as the shorter constructor and also prod_currency. prodLink and
     * prod_category are still left null.
     */
    public SimilarProductInfo(Context mContext
            , String postAuthor, String postPermlink, String postTitle, String postImage
            , String prodName, String prodBrand, String prodRetailer, String prodImageUrl
            , double prodPrice, String post_date, String prod_currency)
    {
        this.context = mContext;
        this.postAuthor = postAuthor;
        this.postPermlink = postPermlink;
        this.postTitle = postTitle;
        this.postImage = postImage;

        this.prodName = prodName;
        this.prodBrand = prodBrand;
        this.prodRetailer = prodRetailer;
        this.prodImageUrl = prodImageUrl;

        this.prodPrice = prodPrice;
        this.postDate = post_date;

        this.prod_currency = prod_currency;
    }

    public Context getContext()
    {
        return context;
    }

    public void setContext(Context mContext)
    {
        this.context = mContext;
    }

    public String getPostAuthor()
    {
        return postAuthor;
    }

    public void setPostAuthor(String postAuthor)
    {
        this.postAuthor = postAuthor;
    }

    public String getPostPermlink()
    {
        return postPermlink;
    }

    public void setPostPermlink(String postPermlink)
    {
        this.postPermlink = postPermlink;
    }

    public String getPostTitle()
    {
        return postTitle;
    }

    public void setPostTitle(String postTitle)
    {
        this.postTitle = postTitle;
    }

    public String getPostImage()
    {
        return postImage;
    }

    public void setPostImage(String postImage)
    {
        this.postImage = postImage;
    }

    public String getProdName()
    {
        return prodName;
    }

    public void setProdName(String prodName)
    {
        this.prodName = prodName;
    }

    public String getProdBrand()
    {
        return prodBrand;
    }

    public void setProdBrand(String prodBrand)
    {
        this.prodBrand = prodBrand;
    }

    public String getProdRetailer()
    {
        return prodRetailer;
    }

    public void setProdRetailer(String prodRetailer)
    {
        this.prodRetailer = prodRetailer;
    }

    public String getProdImageUrl()
    {
        return prodImageUrl;
    }

    public void setProdImageUrl(String prodImageUrl)
    {
        this.prodImageUrl = prodImageUrl;
    }

    public String getProdLink()
    {
        return prodLink;
    }

    public void setProdLink(String prodLink)
    {
        this.prodLink = prodLink;
    }

    public String getProd_category()
    {
        return prod_category;
    }

    public void setProd_category(String prod_category)
    {
        this.prod_category = prod_category;
    }

    public double getProdPrice()
    {
        return prodPrice;
    }

    public void setProdPrice(double prodPrice)
    {
        this.prodPrice = prodPrice;
    }

    public void setPostDate(String postDate)
    {
        this.postDate = postDate;
    }

    public String getPostDate()
    {
        return postDate;
    }

    public void setProd_currency(String prod_currency)
    {
        this.prod_currency = prod_currency;
    }

    /**
     * Returns null for objects built with the shorter constructor unless setProd_currency has been
     * called since.
     */
    public String getProd_currency()
    {
        return prod_currency;
    }
}
