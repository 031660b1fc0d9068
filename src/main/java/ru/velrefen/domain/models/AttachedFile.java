/*
 * Carries an attachment across Android components in a Parcel. The constructors set only uri, or
 * uri with name and date; value and url stay null until set or read back from a Parcel.
 */
package ru.velrefen.domain.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import ru.velrefen.helpers.StringsHelper;

/**
 * A photo or document attached to a request: a local one has its uri (not sent to the server),
 * one that came from the server its url.
 */
public class AttachedFile implements Parcelable {
    /**
     * transient keeps uri out of Java field serialization, yet writeToParcel still writes it, so
     * it survives a Parcel round trip.
     */
    private transient Uri uri;
    private String fileName;
    private String value;
    private String date;
    private String url;

    public static final Creator<AttachedFile> CREATOR = new Creator<AttachedFile>() {
        @Override
        public AttachedFile createFromParcel(Parcel in) {
            return new AttachedFile(in);
        }

        @Override
        public AttachedFile[] newArray(int size) {
            return new AttachedFile[size];
        }
    };

    public AttachedFile(Uri uri) {
        this.uri = uri;
    }

    public AttachedFile(Uri uri, String fileName, String date) {
        this.uri = uri;
        this.fileName = fileName;
        this.date = date;
    }

    /**
     * Reads uri, fileName, value, date, url in the same order writeToParcel writes them; changing
     * either side alone shifts every later field.
     */
    protected AttachedFile(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        fileName = in.readString();
        value = in.readString();
        date = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(fileName);
        dest.writeString(value);
        dest.writeString(date);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * False when fileName is null without calling the helper; otherwise StringsHelper.fileIsImage
     * decides from the name alone.
     */
    public boolean isImage() {
        return fileName != null && StringsHelper.fileIsImage(fileName);
    }

    public Uri getUri() {
        return uri;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrl() {
        return url;
    }
}
