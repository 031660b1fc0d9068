/*
 * Represents one bookable interval as from and to strings, parcelable, with value equality so
 * slots from separate loads compare equal and can serve as set keys.
 */
package ru.velrefen.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TimeSlot implements Parcelable {
    private String from;
    private String to;

    public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
        @Override
        public TimeSlot createFromParcel(Parcel in) {
            return new TimeSlot(in);
        }

        @Override
        public TimeSlot[] newArray(int size) {
            return new TimeSlot[size];
        }
    };

    public TimeSlot(String from, String to) {
        this.from = from;
        this.to = to;
    }

    protected TimeSlot(Parcel in) {
        from = in.readString();
        to = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from);
        dest.writeString(to);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof TimeSlot)) return false;
        TimeSlot other = (TimeSlot) o;
        // Objects.equals treats two nulls as equal, so two slots with both ends null are equal.
        return Objects.equals(from, other.from) && Objects.equals(to, other.to);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping equal slots in the same bucket.
        return Objects.hash(from, to);
    }
}
