/*
 * Gathers the lists behind a discover screen from one Gson-parsed response: top creators, recent
 * posts, top posts and products. Products arrive wrapped, with each JSON entry holding the product
 * object under an "_id" key. getProductInfoList unwraps those ProductInfoId entries into a flat
 * ProductInfo_v2 list on demand. The other getters and setters hand back and store the list
 * references themselves, so callers share those lists with this object.
 */
package com.dev.merchsquare.merchsteemapp.feed.item;

import androidx.annotation.NonNull;

import com.dev.merchsquare.merchsteemapp.DefaultItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DiscoverItem_v2 extends DefaultItem {
    @SerializedName("results_creator")
    private ArrayList<CreatorInfo_v2> topCreatorItemList;

    @SerializedName("results_recent")
    private ArrayList<FeedPostInfo_v2> recentPostItemList;

    @SerializedName("results_post")
    private ArrayList<FeedPostInfo_v2> topPostItemList;

    @SerializedName("result_product")
    private ArrayList<ProductInfoId> productInfoIdArrayList;

    /**
     * Has no serialized name and is filled only by getProductInfoList, which replaces it on every
     * call.
     */
    private ArrayList<ProductInfo_v2> productInfoArrayList;

    public void setRecentPostItemList(ArrayList<FeedPostInfo_v2> recentPostItemList) {
        this.recentPostItemList = recentPostItemList;
    }

    public void setTopCreatorItemList(ArrayList<CreatorInfo_v2> topCreatorItemList) {
        this.topCreatorItemList = topCreatorItemList;
    }

    public void setTopPostItemList(ArrayList<FeedPostInfo_v2> topPostItemList) {
        this.topPostItemList = topPostItemList;
    }

    public ArrayList<CreatorInfo_v2> getTopCreatorItemList() {
        return topCreatorItemList;
    }

    public ArrayList<FeedPostInfo_v2> getRecentPostItemList() {
        return recentPostItemList;
    }

    public List<FeedPostInfo_v2> getTopPostItemList() {
        return topPostItemList;
    }

    public void setProductInfoId(ArrayList<ProductInfoId> productInfoId) {
        productInfoIdArrayList = productInfoId;
    }

    public ArrayList<ProductInfoId> getProductInfoId() {
        return productInfoIdArrayList;
    }

    /**
     * Builds a fresh list on every call. A null or empty id list gives an empty list, never null.
     * Otherwise each wrapper adds its product in order, including null when that entry had no
     * "_id"; for example, three wrappers give a three-element list.
     */
    public ArrayList<ProductInfo_v2> getProductInfoList() {
        productInfoArrayList = new ArrayList<>();

        if (productInfoIdArrayList != null && productInfoIdArrayList.size() > 0) {
            for (ProductInfoId productInfoId : productInfoIdArrayList) {
                productInfoArrayList.add(productInfoId.getProductInfo());
            }
        }

        return productInfoArrayList;
    }

    @NonNull
    @Override
    public String toString() {
        return "Done.";
    }

    /**
     * Inner wrapper that only steps through the "_id" level of each product entry.
     */
    public class ProductInfoId {

        @SerializedName("_id")
        private ProductInfo_v2 productInfo;

        public ProductInfo_v2 getProductInfo() {
            return productInfo;
        }
    }
}
