/*
 * Category entry holding an id, a display name and a sort value, parcelable so it can travel in
 * Bundles and Intents. The parcel constructor and writeToParcel must use the same field order
 * (long, string, int); reordering either one would misread every field that follows.
 */
package com.galreria.home.market.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassListBean implements Parcelable {
    private long tradeFairsClassificationId;
    private String tradeFairsClassificationName;
    private int sort;

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected ClassListBean(Parcel in) {
        tradeFairsClassificationId = in.readLong();
        tradeFairsClassificationName = in.readString();
        sort = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild single items and arrays from a Parcel.
     */
    public static final Creator<ClassListBean> CREATOR = new Creator<ClassListBean>() {
        @Override
        public ClassListBean createFromParcel(Parcel in) {
            return new ClassListBean(in);
        }

        @Override
        public ClassListBean[] newArray(int size) {
            return new ClassListBean[size];
        }
    };

    public long getTradeFairsClassificationId() {
        return tradeFairsClassificationId;
    }

    public void setTradeFairsClassificationId(long tradeFairsClassificationId) {
        this.tradeFairsClassificationId = tradeFairsClassificationId;
    }

    public String getTradeFairsClassificationName() {
        return tradeFairsClassificationName;
    }

    public void setTradeFairsClassificationName(String tradeFairsClassificationName) {
        this.tradeFairsClassificationName = tradeFairsClassificationName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are contained.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must stay in step with the parcel constructor above.
        parcel.writeLong(tradeFairsClassificationId);
        parcel.writeString(tradeFairsClassificationName);
        parcel.writeInt(sort);
    }
}
