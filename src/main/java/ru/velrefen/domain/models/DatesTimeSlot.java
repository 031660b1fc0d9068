/*
 * Groups the time slots offered on one date, as getTimeSlots returns them, and makes the group
 * parcelable.
 */
package ru.velrefen.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DatesTimeSlot implements Parcelable {
    private String date;
    private List<TimeSlot> times;

    public static final Creator<DatesTimeSlot> CREATOR = new Creator<DatesTimeSlot>() {
        @Override
        public DatesTimeSlot createFromParcel(Parcel in) {
            return new DatesTimeSlot(in);
        }

        @Override
        public DatesTimeSlot[] newArray(int size) {
            return new DatesTimeSlot[size];
        }
    };

    /**
     * Keeps the given list reference, so later changes to that list show here too.
     */
    public DatesTimeSlot(String date, List<TimeSlot> times) {
        this.date = date;
        this.times = times;
    }

    protected DatesTimeSlot(Parcel in) {
        date = in.readString();
        // Reads the list with TimeSlot.CREATOR; a null list written by writeTypedList comes back
        // null, not empty.
        times = in.createTypedArrayList(TimeSlot.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeTypedList(times);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDate() {
        return date;
    }

    public List<TimeSlot> getTimes() {
        return times;
    }
}
