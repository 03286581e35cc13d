/*
 * Holds a subscription's validity and renewal dates, renewal flag, billing cycle, payment method
 * and id. fromJson fills it from JSON, and it is parcelled field by field. Dates travel through
 * the parcel as epoch milliseconds and are rebuilt as Date objects. GOOGLE_PLAY and MONTHLY are
 * the values fromJson uses when the matching key holds null.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.DateFormats;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Subscription implements Parcelable {
    public Date validTill;
    public Date renewedAt;
    public boolean autoRenew;
    public int billingCycle;
    public int paymentMethod;
    public String subscriptionId;

    /**
     * Reads in writeToParcel's order: id, payment method, billing cycle, the two dates as longs,
     * then the flag as one byte, where any non-zero value means true.
     */
    public Subscription(Parcel parcel) {
        subscriptionId = parcel.readString();
        paymentMethod = parcel.readInt();
        billingCycle = parcel.readInt();
        validTill = new Date(parcel.readLong());
        renewedAt = new Date(parcel.readLong());
        autoRenew = parcel.readByte() != 0;
    }

    public Subscription() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subscriptionId);
        dest.writeInt(paymentMethod);
        dest.writeInt(billingCycle);
        // validTill and renewedAt must both be non-null here, since getTime is called on each of
        // them.
        dest.writeLong(validTill.getTime());
        dest.writeLong(renewedAt.getTime());
        dest.writeByte((byte) ((autoRenew ? 1 : 0)));
    }

    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel source) {
            return new Subscription(source);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };

    public Subscription fromJson(JSONObject obj) throws JSONException {
        // A date that fails to parse, or any other exception in the block, is swallowed and leaves
        // the previous value in place.
        if (obj.has("valid_till")) {
            try {
                validTill = DateFormats.dateFormat.parse(obj.getString("valid_till"));
            } catch (Exception ignored) { }
        }

        if (obj.has("renewed_at")) {
            try {
                renewedAt = DateFormats.dateFormat.parse(obj.getString("renewed_at"));
            } catch (Exception ignored) { }
        }

        if (obj.has("auto_renew"))
            autoRenew = !obj.isNull("auto_renew") && obj.getBoolean("auto_renew");

        if (obj.has("billing_cycle"))
            billingCycle = obj.isNull("billing_cycle") ? Subscription.MONTHLY : obj.getInt("billing_cycle");

        if (obj.has("payment_method"))
            paymentMethod = obj.isNull("payment_method") ? GOOGLE_PLAY : obj.getInt("payment_method");

        return this;
    }

    public static final int GOOGLE_PLAY = 1;

    public static final int MONTHLY = 1;
}
