/*
 * Two-field Gson model: "Brand" maps to prodBrand and "Title" to prodName, and each stays null
 * when its key is absent. Being Serializable lets it travel inside serialized objects or Intent
 * extras.
 */
package com.dev.merchsquare.merchsteemapp.amazonitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of an Amazon item's attributes block: the product's brand and title.
 */
public class ItemAttributes implements Serializable
{
    @Expose
    @SerializedName("Brand")
    private String prodBrand;

    @Expose
    @SerializedName("Title")
    private String prodName;

    public String getProdBrand() {
        return prodBrand;
    }

    public void setProdBrand(String prodBrand) {
        this.prodBrand = prodBrand;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
}
