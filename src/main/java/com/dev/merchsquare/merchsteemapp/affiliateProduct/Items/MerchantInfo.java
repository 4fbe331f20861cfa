/*
 * Carries a merchant's id and name and lets Android pass it between components as a Parcelable,
 * writing the id then the name and reading them back in the same order. ASCENDING sorts merchants
 * by name without regard to letter case.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.Items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

public class MerchantInfo implements Parcelable {
    private int merchantId;
    private String merchantName;

    /**
     * Reads must stay in writeToParcel's order, since swapping them would misread the parcel.
     */
    protected MerchantInfo(Parcel in) {
        merchantId = in.readInt();
        merchantName = in.readString();
    }

    public static final Creator<MerchantInfo> CREATOR = new Creator<MerchantInfo>() {
        @Override
        public MerchantInfo createFromParcel(Parcel in) {
            return new MerchantInfo(in);
        }

        @Override
        public MerchantInfo[] newArray(int size) {
            return new MerchantInfo[size];
        }
    };

    public MerchantInfo(int merchantId, String merchantName) {
        this.merchantId = merchantId;
        this.merchantName = merchantName;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(merchantId);
        dest.writeString(merchantName);
    }

    /**
     * Upper-cases both names, so "apple" and "Apple" compare equal and "Banana" sorts after both;
     * a null name throws NullPointerException.
     */
    public static Comparator<MerchantInfo> ASCENDING = new Comparator<MerchantInfo>() {
        @Override
        public int compare(MerchantInfo s1, MerchantInfo s2) {
            return s1.getMerchantName().toUpperCase().compareTo(s2.getMerchantName().toUpperCase());
        }
    };
}
