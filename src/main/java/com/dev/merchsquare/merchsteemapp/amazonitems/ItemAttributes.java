package com.dev.merchsquare.merchsteemapp.amazonitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemAttributes implements Serializable
{
    @Expose
    @SerializedName("Title")
    private String prodName;

    @Expose
    @SerializedName("Brand")
    private String prodBrand;

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdBrand() {
        return prodBrand;
    }

    public void setProdBrand(String prodBrand) {
        this.prodBrand = prodBrand;
    }
}//end class
