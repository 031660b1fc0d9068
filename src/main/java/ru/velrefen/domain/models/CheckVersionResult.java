/*
 * Carries the outcome of a version check, whether an update is required and a store link, and
 * makes it parcelable.
 */
package ru.velrefen.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckVersionResult implements Parcelable {
    private boolean updateRequired;
    private String linkToStore;

    public static final Creator<CheckVersionResult> CREATOR = new Creator<CheckVersionResult>() {
        @Override
        public CheckVersionResult createFromParcel(Parcel in) {
            return new CheckVersionResult(in);
        }

        @Override
        public CheckVersionResult[] newArray(int size) {
            return new CheckVersionResult[size];
        }
    };

    public CheckVersionResult(boolean updateRequired, String linkToStore) {
        this.updateRequired = updateRequired;
        this.linkToStore = linkToStore;
    }

    /**
     * Must read the flag, then the link, matching the order writeToParcel writes them.
     */
    protected CheckVersionResult(Parcel in) {
        // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        updateRequired = in.readByte() != 0;
        linkToStore = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (updateRequired ? 1 : 0));
        dest.writeString(linkToStore);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getUpdateRequired() {
        return updateRequired;
    }

    public String getLinkToStore() {
        return linkToStore;
    }
}
