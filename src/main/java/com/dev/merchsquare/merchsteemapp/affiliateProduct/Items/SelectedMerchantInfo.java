/*
 * Pairs a merchant's id and name with a list position and parcels all three so they can travel
 * between Android components, for example in an Intent or Bundle.
 */
package com.dev.merchsquare.merchsteemapp.affiliateProduct.Items;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectedMerchantInfo implements Parcelable {

    int position;
    int merchantId;
    String merchantName;

    public SelectedMerchantInfo(int position, int merchantId, String merchantName) {
        this.position = position;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
    }

    /**
     * Reads position, id, then name, exactly the order writeToParcel writes them, so a new field
     * must be added at the same spot in both methods.
     */
    protected SelectedMerchantInfo(Parcel in) {
        position = in.readInt();
        merchantId = in.readInt();
        merchantName = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size arrays when unparceling
     * lists or arrays of them.
     */
    public static final Creator<SelectedMerchantInfo> CREATOR = new Creator<SelectedMerchantInfo>() {
        @Override
        public SelectedMerchantInfo createFromParcel(Parcel in) {
            return new SelectedMerchantInfo(in);
        }

        @Override
        public SelectedMerchantInfo[] newArray(int size) {
            return new SelectedMerchantInfo[size];
        }
    };

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    /**
     * Zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(merchantId);
        dest.writeString(merchantName);
    }
}
