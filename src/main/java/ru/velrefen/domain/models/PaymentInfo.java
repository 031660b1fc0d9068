/*
 * Holds the data for one payment: a service type, a payment system, a balance, a rebill flag and
 * an email. It implements Parcelable so it can be passed between Android components. writeToParcel
 * and the Parcel constructor must handle fields in the same order: type ordinal, balance, rebill
 * byte, email, system ordinal. Enums travel as ordinals with -1 for null, so reordering or
 * inserting enum constants changes which constant an ordinal decodes to.
 */
package ru.velrefen.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import ru.velrefen.R;

public class PaymentInfo implements Parcelable {
    private Type serviceType;
    /**
     * A new instance defaults to RBS. A parceled copy can still come back null when -1 was
     * written.
     */
    private PaymentSystem paymentSystem = PaymentSystem.RBS;
    private long balance;
    private boolean rebill;
    private String email;

    public static final Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel in) {
            return new PaymentInfo(in);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };

    public PaymentInfo() {
    }

    protected PaymentInfo(Parcel in) {
        int tmpServiceType = in.readInt();
        // -1 turns back into null, and any other value indexes values(). An out-of-range number
        // throws ArrayIndexOutOfBoundsException.
        serviceType = tmpServiceType == -1 ? null : Type.values()[tmpServiceType];
        balance = in.readLong();
        // Any nonzero byte reads as true, matching the 1 or 0 written below.
        rebill = in.readByte() != 0;
        email = in.readString();
        int tmpPaymentSystem = in.readInt();
        paymentSystem = tmpPaymentSystem != -1 ? PaymentSystem.values()[tmpPaymentSystem] : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serviceType == null ? -1 : serviceType.ordinal());
        dest.writeLong(balance);
        dest.writeByte((byte) (rebill ? 1 : 0));
        dest.writeString(email);
        dest.writeInt(paymentSystem != null ? paymentSystem.ordinal() : -1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Type getServiceType() {
        return serviceType;
    }

    public void setServiceType(Type serviceType) {
        this.serviceType = serviceType;
    }

    public PaymentSystem getPaymentSystem() {
        return paymentSystem;
    }

    public void setPaymentSystem(PaymentSystem paymentSystem) {
        this.paymentSystem = paymentSystem;
    }

    /**
     * Strictly below zero, so a zero balance is not negative.
     */
    public boolean isBalanceNegative() {
        return balance < 0;
    }

    public long getBalance() {
        return balance;
    }

    public long getAbsoluteBalance() {
        // For Long.MIN_VALUE, Math.abs returns the same negative value.
        return Math.abs(balance);
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setBalance(double balance) {
        // Scales by 100 and rounds to the nearest long. For example, 10.25 becomes 1025, so the
        // stored long is in hundredths of the double's unit.
        this.balance = Math.round(balance * 100);
    }

    public boolean getRebill() {
        return rebill;
    }

    public void setRebill(boolean rebill) {
        this.rebill = rebill;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return this.email;
    }

    public enum PaymentSystem {
        /**
         * Parceled as ordinals, so PAYMO is 0 and RBS is 1.
         */
        PAYMO, RBS
    }

    @SuppressWarnings("unused")
    public enum Type {
        REPAIR(R.string.payment_type_repair),
        UTILITIES(R.string.payment_type_utilities),
        UTILITIES_WITH_INSURANCE(R.string.payment_type_utilities_with_insurance),
        INVOICE(R.string.payment_type_invoices),
        OPEN_REQUISITES(R.string.payment_type_qr),
        BULK_TOTAL_PAYMENT(R.string.payment_type_utilities_and_repair),
        /**
         * Shares its description resource with UTILITIES, so the text alone does not tell these
         * two constants apart.
         */
        BULK_UTILITIES_PAYMENT(R.string.payment_type_utilities),
        BULK_REPAIR_PAYMENT(R.string.payment_type_bulk_repair);

        /**
         * A string resource id for the constant's display text, fixed at declaration.
         */
        private int descResId;

        Type(int descResId) {
            this.descResId = descResId;
        }

        public int getDescriptionResId() {
            return descResId;
        }
    }
}
