/*
 * Models one product (name, link, retailer, image, price, currency, categories, brand and a
 * ReviewItem) as a Gson-mapped record whose JSON keys come from @SerializedName, and as a
 * Serializable object. Each constructor fills a different subset of fields and leaves the rest at
 * their defaults: empty strings for most text, zero for numbers, null for brand and review. A
 * product may instead carry just a custom link, which isLinkedUrl reports. getPriceWithCurrency
 * formats a price for display, and LOWTOHIGH and HIGHTOLOW sort by price.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.Items;

import android.text.TextUtils;

import com.dev.merchsquare.merchsteemapp.createPost.item.ReviewItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Comparator;

public class ProductInfo implements Serializable {
    /**
     * Several JSON keys differ from the field names, e.g. retailerName is prod_retailer and
     * prodInterest is post_category, so renaming either side breaks mapping of existing JSON.
     */
    @SerializedName("merchant_id")
    private int merchantId;
    ProductInfo productInfo = this;
    @SerializedName("prod_name")
    private String prodName = "";
    @SerializedName("prod_link")
    private String prodLink = "";
    @SerializedName("prod_retailer")
    private String retailerName = "";
    @SerializedName("prod_image")
    private String prodImageUrl = "";
    @SerializedName("post_category")
    private String prodInterest = "";
    @SerializedName("prod_category")
    private String prodCategory = "";
    @SerializedName("prod_sub_category")
    private String prodSubCategory = "";
    @SerializedName("prod_manual_link")
    private String prodCustomLink = "";
    @SerializedName("prod_currency")
    private String prodCurrency = "";

    private boolean isLinkedUrl = false;
    @SerializedName("prod_isAffliate")
    private boolean isAffliate = false;

    @SerializedName("prod_type")
    private String productType = "";

    private int prodId;
    private int cateId;
    private int partId;
    private int prodStatus;
    @SerializedName("prod_price")
    private double prodPrice;
    @SerializedName("prod_brand")
    private String prodBrand;
    /**
     * Filled only through setPriceWithCurrency; the two-argument getPriceWithCurrency neither
     * reads nor stores it.
     */
    String priceWithCurrency = "";

    @SerializedName("prod_review")
    ReviewItem reviewItem;


    /**
     * Leaves categories and currency empty, brand null, and prodId, cateId, partId and prodStatus
     * at zero.
     */
    public ProductInfo(String prodName,String retailerName, String prodLink, String prodImageUrl,String prodInterest, double prodPrice) {
        this.prodName = prodName;
        this.retailerName = retailerName;
        this.prodLink = prodLink;
        this.prodImageUrl = prodImageUrl;
        this.prodPrice = prodPrice;
        this.prodInterest = prodInterest;
        System.out.println(prodId + ", " + cateId + ", " + partId + ", " + prodStatus);

    }

    /**
     * Same as the six-argument form, plus category and sub-category.
     */
    public ProductInfo(String prodName,String retailerName, String prodLink, String prodImageUrl,String prodInterest,String prodCategory,String prodSubCategory, double prodPrice) {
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
     * Link-only product: other text stays empty, brand stays null, price stays 0.0, and
     * isLinkedUrl is true.
     */
    public ProductInfo(String prodCustomLink) {
        this.prodCustomLink = prodCustomLink;
        isLinkedUrl = true;
    }

    public void setReviewItem(ReviewItem reviewItem) {
        this.reviewItem = reviewItem;
    }

    /**
     * Sets brand and currency; prodLink, prodInterest and the categories keep their empty
     * defaults.
     */
    public ProductInfo(String prodName, double prodPrice, String retailerName, String prodBrand, String prodImageUrl, String prodCurrency) {
        this.prodName = prodName;
        this.retailerName = retailerName;
        this.prodBrand = prodBrand;
        this.prodImageUrl = prodImageUrl;
        this.prodPrice = prodPrice;
        this.prodCurrency = prodCurrency;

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

    public String getRetailerName() {
        // A null retailer, from a constructor argument or setRetailerName, comes back as an empty
        // string.
        return retailerName != null ? retailerName : "";
    }

    /**
     * Sets the four ids; image, categories and currency stay empty.
     */
    public ProductInfo(int prodId, int cateId, int partId, int prodStatus, String prodName, String retailerName, String prodLink, double prodPrice) {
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
     * Same as the preceding id constructor, plus an image URL.
     */
    public ProductInfo(int prodId, int cateId, int partId, int prodStatus, String prodName, String retailerName, String prodLink,String prodImageUrl,double prodPrice) {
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
     * Sets prodId only; cateId, partId and prodStatus stay zero.
     */
    public ProductInfo(int prodId, String prodName, String prodLink, String retailerName, String prodImgUrl,String prodCategory, double prodPrice) {
        this.prodId = prodId;
        this.prodName = prodName;
        this.prodLink = prodLink;
        this.retailerName = retailerName;
        this.prodImageUrl = prodImgUrl;
        this.prodCategory = prodCategory;
        this.prodPrice = prodPrice;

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
     * True when the flag was set, or when prodCustomLink is non-empty without it, as when Gson
     * fills prod_manual_link directly and never calls setProdCustomLink. TextUtils.isEmpty treats
     * null and "" alike.
     */
    public boolean isLinkedUrl() {
        return isLinkedUrl || !TextUtils.isEmpty(prodCustomLink);
    }

    public String getProdCustomLink() {
        return prodCustomLink;
    }

    /**
     * Sets the flag even for an empty or null link, so isLinkedUrl stays true afterwards.
     */
    public void setProdCustomLink(String prodCustomLink) {
        this.prodCustomLink = prodCustomLink;
        isLinkedUrl = true;
    }

    public String getProdCurrency() {
        // Null comes back as an empty string, which getPriceWithCurrency treats as a non-USD
        // currency.
        return prodCurrency != null ? prodCurrency : "";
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

    /**
     * Uses only its arguments, not the fields. "USD" in any letter case gets a dollar sign and two
     * decimals; any other currency gets the won sign and no decimals. A null currency or price
     * throws NullPointerException.
     */
    public String getPriceWithCurrency(String currency, Double prodPrice) {
        String price;
        if (currency.equalsIgnoreCase("USD")) {
            // Zero or negative prices read "Price may vary". In an English default locale, USD
            // 1234.5 gives "$1,234.50" and any other currency with 12345.6 gives "₩12,346";
            // DecimalFormat takes its separators from the default locale.
            price = prodPrice > 0.0 ? "$" + new DecimalFormat("###,##0.00").format(prodPrice) : "Price may vary";
        } else {
            price = prodPrice > 0.0 ? "₩" + new DecimalFormat("###,##0").format(prodPrice) : "Price may vary";
        }
        return price;
    }

    /**
     * Double.compare sorts ascending, so unpriced 0.0 items come first and NaN sorts last.
     */
    public static Comparator<ProductInfo> LOWTOHIGH = new Comparator<ProductInfo>() {

        public int compare(ProductInfo s1, ProductInfo s2) {

            return Double.compare(s1.getProdPrice(), s2.getProdPrice());
        }
    };

    /**
     * Swapping the arguments reverses the order instead of negating the result.
     */
    public static Comparator<ProductInfo> HIGHTOLOW = new Comparator<ProductInfo>() {

        public int compare(ProductInfo s1, ProductInfo s2) {

            return Double.compare(s2.getProdPrice(), s1.getProdPrice());
        }
    };

    public ReviewItem getReviewItem() {
        return reviewItem;
    }
}
