/*
 * A Gson-mapped response model that carries one result code, read from the JSON key result_code.
 */
package com.dev.merchsquare.merchsteemapp;

import com.google.gson.annotations.SerializedName;

public class DefaultItem {

    @SerializedName("result_code")
    private String resultCode;

    /**
     * Starts the code as an empty string, so a response without result_code still yields a
     * non-null value when Gson builds the object through this constructor.
     */
    public DefaultItem() {
        this.resultCode = "";
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultCode() {
        return this.resultCode;
    }
}
