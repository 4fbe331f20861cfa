/*
 * Name and image URL pair for JSON, plus an int marker held only in memory.
 */
package com.dev.merchsquare.merchsteemapp.createPost.item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProsCons {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("url")
    private String imageUrl;

    /**
     * Has no Gson annotations and starts at -1, as it does with the one-argument constructor.
     */
    private int isProsCons = -1;

    public ProsCons(){

    }

    public ProsCons(String _name){
        // Both named constructors set the image URL to an empty string, while the no-argument one
        // leaves it null.
        name = _name;
        imageUrl = "";
        isProsCons = -1;
    }

    public ProsCons(String _name, int isProsCons){
        name = _name;
        imageUrl = "";
        this.isProsCons = isProsCons;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsProsCons(int isProsCons) {
        this.isProsCons = isProsCons;
    }

    public int getIsProsCons() {
        return isProsCons;
    }
}
