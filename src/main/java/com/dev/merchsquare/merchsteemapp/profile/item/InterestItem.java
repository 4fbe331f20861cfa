/*
 * Holds one interest entry, filled by Gson from the interest_name, interest_imageUrl and
 * interest_id keys or built directly with a name and either a remote image URL or a local
 * Drawable. Selection state lives in an ObservableBoolean that setSelected and isSelected share,
 * so data-bound views can watch one object. The id is only set by Gson or the three-argument
 * string constructor; every other path leaves it 0.
 */
package com.dev.merchsquare.merchsteemapp.profile.item;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.dev.merchsquare.merchsteemapp.DefaultItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InterestItem extends DefaultItem implements Serializable {
    @SerializedName("interest_name")
    private String name;
    @SerializedName("interest_imageUrl")
    private String imageUrl;
    @SerializedName("interest_id")
    private int id;
    /**
     * Created at declaration, so every constructor, the no-argument one Gson can use included,
     * starts unselected with a non-null flag. The setters change this object in place and never
     * replace it, so an observer attached to it keeps getting updates.
     */
    private ObservableBoolean isSelected = new ObservableBoolean(false);
    private Drawable imageDrawable;

    public InterestItem() {
    }

    /**
     * Used when the image is a local Drawable: imageUrl becomes an empty string rather than null
     * and id stays 0.
     */
    public InterestItem(String name, Drawable imageDrawable) {
        this.name = name;
        this.imageUrl = "";
        this.imageDrawable = imageDrawable;
    }

    public InterestItem(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public InterestItem(String name, String imageUrl, int id) {
        this.name = name;
        this.id = id;
        this.imageUrl = imageUrl;
    }

    public InterestItem(String name, String imageUrl, Drawable imageDrawable) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.imageDrawable = imageDrawable;
    }

    /**
     * The only constructor that sets selection; the value goes into the existing observable and
     * does not create a new one.
     */
    public InterestItem(String name, String imageUrl, Drawable imageDrawable, boolean isSelected) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.imageDrawable = imageDrawable;
        this.isSelected.set(isSelected);
    }


    public String getName() {
        return this.name;
    }

    /**
     * Ignores this item's own name and returns whatever Constant.getCategoryName gives for the
     * name passed in.
     */
    public String getCategoryName(Context context, String name) {
        return Constant.getCategoryName(context, name);
    }

    public int getId() {
        return id;
    }

    /**
     * Lets a Drawable be attached after construction, for items first built from a URL or by Gson.
     */
    public void setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected.set(isSelected);
    }

    public boolean isSelected() {
        return this.isSelected.get();
    }

}
