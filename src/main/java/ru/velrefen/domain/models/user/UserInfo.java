/*
 * Bundles the user, debtor data and unread document count into one Parcelable, which the user
 * endpoint returns. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, and CREATOR gives Android that constructor.
 */
package ru.velrefen.domain.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import ru.velrefen.domain.models.DebtorInfo;
import ru.velrefen.modern.data.model.User;

public class UserInfo implements Parcelable {
    private User user;
    private DebtorInfo debtorInfo;
    private Integer notViewedDocumentCount;

    /**
     * Android looks this field up by name to rebuild instances, so removing or renaming it breaks
     * unparcelling.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public UserInfo(User user, DebtorInfo debtorInfo, Integer notViewedDocumentCount) {
        this.user = user;
        this.debtorInfo = debtorInfo;
        this.notViewedDocumentCount = notViewedDocumentCount;
    }

    /**
     * The read order must match writeToParcel. The class loaders let the nested Parcelables be
     * found.
     */
    protected UserInfo(Parcel in) {
        user = in.readParcelable(User.class.getClassLoader());
        debtorInfo = in.readParcelable(DebtorInfo.class.getClassLoader());
        // readValue returns null for a count that was written as null.
        notViewedDocumentCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
        dest.writeParcelable(debtorInfo, flags);
        dest.writeValue(notViewedDocumentCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public User getUser() {
        return user;
    }

    public DebtorInfo getDebtorInfo() {
        return debtorInfo;
    }

    public Integer getNotViewedDocumentCount() {
        return notViewedDocumentCount;
    }
}
