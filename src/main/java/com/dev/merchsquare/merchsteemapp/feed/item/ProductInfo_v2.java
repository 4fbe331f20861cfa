/*
 * Describes one product listing, filled by Gson from the server's prod_* keys or built by
 * constructors that each set a different subset of fields. Two static comparators order products
 * by price for sorting. Whether a product points to a custom link is tracked both by a flag and by
 * the prodCustomLink text, and isLinkedUrl combines the two. A few getters turn null into an empty
 * string, so callers can show or join the values without checks.
 */
package com.dev.merchsquare.merchsteemapp.feed.item;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;

public class ProductInfo_v2 implements Serializable {

    /**
     * Sorts ascending by price through Double.compare, so prices 5.0 and 2.5 come out as 2.5 then
     * 5.0; Double.compare also gives a consistent order for NaN and -0.0.
     */
    public static Comparator<ProductInfo_v2> LOWTOHIGH = new Comparator<ProductInfo_v2>() {
        @Override
        public int compare(ProductInfo_v2 o1, ProductInfo_v2 o2) {
            return Double.compare(o1.getProdPrice(), o2.getProdPrice());
        }
    };


    /**
     * Uses the same key with the arguments swapped, giving descending order: 2.5 and 5.0 come out
     * as 5.0 then 2.5.
     */
    public static Comparator<ProductInfo_v2> HIGHTOLOW = new Comparator<ProductInfo_v2>() {
        @Override
        public int compare(ProductInfo_v2 o1, ProductInfo_v2 o2) {
            return Double.compare(o2.getProdPrice(), o1.getProdPrice());
        }
    };
    ProductInfo_v2 productInfo = this;
    /**
     * Internal identifiers with no serialized name; only the id-taking constructors and the
     * setters assign them, otherwise they stay 0.
     */
    private int prodId, cateId, partId, prodStatus;
    /**
     * Name of product
     * SerializedName from server json
     */
    @SerializedName("prod_name")
    private String prodName = "";
    /**
     * Affiliate link URL
     * SerializedName from server json
     */
    @SerializedName("prod_link")
    private String prodLink = "";
    /**
     * Price of product
     * SerializedName from server json
     */
    @SerializedName("prod_price")
    private double prodPrice;
    /**
     * Name of retailer
     * SerializedName from server json
     */
    @SerializedName("prod_retailer")
    private String retailerName = "";
    /**
     * Product image URL
     * SerializedName from server json
     */
    @SerializedName("prod_image")
    private String prodImageUrl = "";
    /**
     * Post's interest
     * SerializedName from server json
     */
    @SerializedName("post_category")
    private String prodInterest = "";
    /**
     * Product category
     * SerializedName from server json
     */
    @SerializedName("prod_category")
    private String prodCategory = "";
    /**
     * Product sub category
     * SerializedName from server json
     */
    @SerializedName("prod_sub_category")
    private String prodSubCategory = "";

    /**
     * Customized link
     * SerializedName from server json
     */
    @SerializedName("prod_manual_link")
    private String prodCustomLink = "";

    /**
     * Customized product currency
     * SerializedName from server json
     */
    @SerializedName("prod_currency")
    private String prodCurrency = "";
    /**
     * Customized link. Add to check whether this is custom product
     */
    private boolean isLinkedUrl = false;

    /**
     * Check if this is affliate product
     */
    @SerializedName("prod_isAffliate")
    private boolean isAffliate = false;

    /**
     * Product type
     * SerializedName from server json
     */
    @SerializedName("prod_type")
    private String productType = "";

    /**
     * Brand item
     */
    @SerializedName("prod_brand")
    private String prodBrand;

    /**
     * Read from the merchant_id key and stays 0 when that key is absent.
     */
    @SerializedName("merchant_id")
    private int merchantId;

    /**
     * Nothing in this class computes it; it holds whatever setPriceWithCurrency last stored and
     * starts empty when a constructor runs.
     */
    String priceWithCurrency = "";

    /**
     * Takes brand and currency but leaves link, ids and categories at their initial values.
     */
    public ProductInfo_v2(String prodName, double prodPrice, String retailerName, String prodBrand, String prodImageUrl, String prodCurrency) {
        this.prodName = prodName;
        this.retailerName = retailerName;
        this.prodBrand = prodBrand;
        this.prodImageUrl = prodImageUrl;
        this.prodPrice = prodPrice;
        this.prodCurrency = prodCurrency;
    }

    /**
     * Leaves prodCategory and prodSubCategory at their empty initial values and the integer ids at
     * 0.
     */
    public ProductInfo_v2(String prodName, String retailerName, String prodLink, String prodImageUrl, String prodInterest, double prodPrice) {
        this.prodName = prodName;
        this.retailerName = retailerName;
        this.prodLink = prodLink;
        this.prodImageUrl = prodImageUrl;
        this.prodPrice = prodPrice;
        this.prodInterest = prodInterest;
        System.out.println(prodId + ", " + cateId + ", " + partId + ", " + prodStatus);
    }

    /**
     * Same as the previous constructor, but also fills category and sub-category.
     */
    public ProductInfo_v2(String prodName, String retailerName, String prodLink, String prodImageUrl, String prodInterest, String prodCategory, String prodSubCategory, double prodPrice) {
        this.prodName = prodName;
        this.retailerName = retailerName;
        this.prodLink = prodLink;
        this.prodImageUrl = prodImageUrl;
        this.prodPrice = prodPrice;
        this.prodInterest = prodInterest;
        this.prodCategory = prodCategory;
        this.prodSubCategory = prodSubCategory;
        System.out.println(prodId + ", " + cateId + ", " + partId + ", " + prodStatus);
    }

    /**
     * Builds a product that is only a custom link: every other string keeps its empty initializer
     * and price is 0.0. The flag makes isLinkedUrl true even if the link passed in is empty.
     */
    public ProductInfo_v2(String prodCustomLink) {
        this.prodCustomLink = prodCustomLink;
        isLinkedUrl = true;
    }

    /**
     * Carries the internal ids and sets prodInterest to an empty string explicitly; the image URL
     * keeps its empty initializer.
     */
    public ProductInfo_v2(int prodId, int cateId, int partId, int prodStatus, String prodName, String retailerName, String prodLink, double prodPrice) {
        this.prodId = prodId;
        this.cateId = cateId;
        this.partId = partId;
        this.prodStatus = prodStatus;
        this.prodName = prodName;
        this.prodLink = prodLink;
        this.prodPrice = prodPrice;
        this.retailerName = retailerName;
        this.prodInterest = "";
        System.out.println(prodId + ", " + cateId + ", " + partId + ", " + prodStatus);
    }

    /**
     * Same as the previous constructor, plus the image URL.
     */
    public ProductInfo_v2(int prodId, int cateId, int partId, int prodStatus, String prodName, String retailerName, String prodLink, String prodImageUrl, double prodPrice) {
        this.prodId = prodId;
        this.cateId = cateId;
        this.partId = partId;
        this.prodStatus = prodStatus;
        this.prodName = prodName;
        this.prodLink = prodLink;
        this.prodPrice = prodPrice;
        this.retailerName = retailerName;
        this.prodImageUrl = prodImageUrl;
        this.prodInterest = "";
        System.out.println(prodId + ", " + cateId + ", " + partId + ", " + prodStatus);
    }

    /**
     * Sets only prodId among the ids, so cateId, partId and prodStatus remain 0.
     */
    public ProductInfo_v2(int prodId, String prodName, String prodLink, String retailerName, String prodImageUrl, String prodCategory, double prodPrice) {
        this.prodId = prodId;
        this.prodName = prodName;
        this.prodLink = prodLink;
        this.retailerName = retailerName;
        this.prodImageUrl = prodImageUrl;
        this.prodCategory = prodCategory;
        this.prodPrice = prodPrice;
    }

    public boolean isAffliate() {
        return isAffliate;
    }

    public void setAffliate(boolean affliate) {
        isAffliate = affliate;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProdBrand() {
        return prodBrand;
    }

    public void setProdBrand(String prodBrand) {
        this.prodBrand = prodBrand;
    }

    /**
     * Turns null into an empty string. A null can arrive through setRetailerName or a constructor
     * argument. It can also come from Gson: this class has no no-argument constructor, so Gson may
     * build it without running field initializers, which leaves a missing prod_retailer key as
     * null.
     */
    public String getRetailerName() {
        if (retailerName == null) return "";
        return retailerName;
    }

    public int getProdId() {
        return prodId;
    }

    public int getCateId() {
        return cateId;
    }

    public int getPartId() {
        return partId;
    }

    public int getProdStatus() {
        return prodStatus;
    }

    public String getProdName() {
        return prodName;
    }

    public String getProdLink() {
        return prodLink;
    }

    public double getProdPrice() {
        return prodPrice;
    }

    public String getProdImageUrl() {
        return prodImageUrl;
    }

    public String getProdInterest() {
        return prodInterest;
    }

    public String getProdSubCategory() {
        return prodSubCategory;
    }

    public String getProdCategory() {
        return prodCategory;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public void setProdStatus(int prodStatus) {
        this.prodStatus = prodStatus;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setProdLink(String prodLink) {
        this.prodLink = prodLink;
    }

    public void setProdPrice(double prodPrice) {
        this.prodPrice = prodPrice;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public void setProdImageUrl(String prodImageUrl) {
        this.prodImageUrl = prodImageUrl;
    }

    public void setProdCategory(String prodCategory) {
        this.prodCategory = prodCategory;
    }

    public void setProdInterest(String prodInterest) {
        this.prodInterest = prodInterest;
    }

    public void setProdSubCategory(String prodSubCategory) {
        this.prodSubCategory = prodSubCategory;
    }

    /**
     * True when the flag is set, either by the custom-link constructor or by setProdCustomLink.
     * Otherwise it is true only if prodCustomLink is neither null nor empty, which covers objects
     * parsed from prod_manual_link where the flag was never set. For example, a parsed value of
     * "x" gives true, and an empty or absent key gives false.
     */
    public boolean isLinkedUrl() {
        return (isLinkedUrl) ? isLinkedUrl : !TextUtils.isEmpty(prodCustomLink);
    }

    public String getProdCustomLink() {
        return prodCustomLink;
    }

    /**
     * Sets the flag every time, so after this call isLinkedUrl returns true even for a null or
     * empty link, and clearing the link here does not reset it.
     */
    public void setProdCustomLink(String prodCustomLink) {
        this.prodCustomLink = prodCustomLink;
        isLinkedUrl = true;
    }

    /**
     * Like getRetailerName, maps a null currency to an empty string so it can be joined with a
     * price.
     */
    public String getProdCurrency() {
        if (prodCurrency == null) return "";
        return prodCurrency;
    }

    public void setProdCurrency(String prodCurrency) {
        this.prodCurrency = prodCurrency;
    }

    public void setPriceWithCurrency(String priceWithCurrency) {
        this.priceWithCurrency = priceWithCurrency;
    }

    public String getPriceWithCurrency() {
        return priceWithCurrency;
    }
}
