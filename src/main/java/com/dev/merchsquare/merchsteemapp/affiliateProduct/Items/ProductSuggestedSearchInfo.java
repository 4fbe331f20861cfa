/*
 * Immutable value holder: each field is set once in the constructor and only read back through
 * getters, so a changed row needs a new instance.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.Items;

/**
 * One product row read back from the local product tables (recent or suggested searches).
 */
public class ProductSuggestedSearchInfo {

    private long productId;
    private double productPrice;
    private String productName;
    private String productCategory;
    private String productRetailer;
    private String productImage;
    private String productLink;

    /**
     * The argument order is id, price, then five Strings (name, category, retailer, image, link).
     * Those five share one type, so a swapped pair still compiles; callers must keep this order.
     */
    public ProductSuggestedSearchInfo(long productId, double productPrice, String productName, String productCategory, String productRetailer, String productImage, String productLink) {
        this.productId = productId;
        this.productPrice = productPrice;
        this.productName = productName;
        this.productCategory = productCategory;
        this.productRetailer = productRetailer;
        this.productImage = productImage;
        this.productLink = productLink;
    }

    public long getProductId() {
        return productId;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getProductRetailer() {
        return productRetailer;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductLink() {
        return productLink;
    }
}
