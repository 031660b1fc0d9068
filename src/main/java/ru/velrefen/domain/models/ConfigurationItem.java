/*
 * Describes a configuration item with its address and personal account and carries it through a
 * Parcel, selection flag included. Identity rests on id alone: equals and hashCode ignore every
 * other field, so two copies with different selected flags count as the same item.
 */
package ru.velrefen.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigurationItem implements Parcelable {
    private long id;
    private String name;
    private String nameForClient;
    private String description;
    private boolean isOwner;
    private Address address;
    private PersonalAccount personalAccount;
    private boolean selected;

    public static final Creator<ConfigurationItem> CREATOR = new Creator<ConfigurationItem>() {
        @Override
        public ConfigurationItem createFromParcel(Parcel in) {
            return new ConfigurationItem(in);
        }

        @Override
        public ConfigurationItem[] newArray(int size) {
            return new ConfigurationItem[size];
        }
    };

    /**
     * Leaves every field at its default, id 0, references null, flags false.
     */
    public ConfigurationItem() {
    }

    /**
     * Reads eight fields in the exact order writeToParcel writes them; Address and PersonalAccount
     * use their own class loaders so their creators are found.
     */
    protected ConfigurationItem(Parcel in) {
        id = in.readLong();
        name = in.readString();
        nameForClient = in.readString();
        description = in.readString();
        isOwner = in.readByte() != 0;
        address = in.readParcelable(Address.class.getClassLoader());
        personalAccount = in.readParcelable(PersonalAccount.class.getClassLoader());
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(nameForClient);
        dest.writeString(description);
        dest.writeByte((byte) (isOwner ? 1 : 0));
        dest.writeParcelable(address, flags);
        dest.writeParcelable(personalAccount, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameForClient() {
        return nameForClient;
    }

    public String getDescription() {
        return description;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public Address getAddress() {
        return address;
    }

    public PersonalAccount getPersonalAccount() {
        return personalAccount;
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * The only mutable field; toggling it never changes equality or hash, so an item can stay in a
     * hash set while selected or not.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Items are the same configuration item when their ids match, whatever else differs. */
    @Override
    public boolean equals(Object o) {
        return o instanceof ConfigurationItem && ((ConfigurationItem) o).id == id;
    }

    /**
     * Hashes only id, as equals compares only id; Long.hashCode folds the high 32 bits into the
     * low ones, so id 5 hashes to 5.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
