/*
 * Gson model of one product record: the JSON keys ItemAttributes, ASIN, DetailPageURL, Offers and
 * MediumImage map onto private fields through @SerializedName. Each field has a plain getter and
 * setter with no checks, defaults or conversion, so an absent key simply leaves the field null.
 * The record is marked Serializable, and its image URL sits one level down in the nested
 * MediumImage.
 */
package com.dev.merchsquare.merchsteemapp.amazonitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AmazonItem implements Serializable
{

    @Expose
    @SerializedName("ItemAttributes")
    private ItemAttributes attributes;

    @Expose
    @SerializedName("ASIN")
    private String ASIN;

    @Expose
    @SerializedName("DetailPageURL")
    private String productLink;

    @Expose
    @SerializedName("Offers")
    private ItemOffers offers;

    @Expose
    @SerializedName("MediumImage")
    private MediumImage productImage;


    public String getASIN() {
        return ASIN;
    }

    public void setASIN(String ASIN) {
        this.ASIN = ASIN;
    }

    public String getProductLink() {
        return productLink;
    }

    public void setProductLink(String productLink) {
        this.productLink = productLink;
    }

    public MediumImage getProductImage() {
        return productImage;
    }

    public void setProductImage(MediumImage productImage) {
        this.productImage = productImage;
    }

    public ItemAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(ItemAttributes attributes) {
        this.attributes = attributes;
    }

    public ItemOffers getOffers() {
        return offers;
    }

    public void setOffers(ItemOffers offers) {
        this.offers = offers;
    }

    /**
     * Non-static inner class, so each MediumImage instance holds a reference to an enclosing
     * AmazonItem; it maps only the JSON key URL.
     */
    public class MediumImage implements Serializable
    {
        @Expose
        @SerializedName("URL")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }//end class

}//end class
