/*
 * Holds a user's profile: id, name, contact details, access level, verification flag, and the
 * nested plan, account type and subscription. fromJson fills only the flat profile fields and
 * leaves id, plan, accountType and subscription as they are. Parcelling writes the strings, the
 * int and the flag in a fixed order, then the three nested Parcelables, which the parcel
 * constructor reads back using each class's own class loader.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class User implements Parcelable {
    public String id;
    public String name;
    public String email;
    public int userAccess;
    public String phoneCountryCode;
    public String phone;
    public String freeVideos;
    public boolean emailVerified;
    public Speaker plan;
    public AccountType accountType;
    public Subscription subscription;

    public User() { }

    /**
     * Must stay in step with writeToParcel. The nested objects are read in the order plan,
     * accountType, subscription, and one written as null comes back as null.
     */
    public User(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
        email = parcel.readString();
        userAccess = parcel.readInt();
        phoneCountryCode = parcel.readString();
        phone = parcel.readString();
        freeVideos = parcel.readString();
        // Any non-zero byte reads as true.
        emailVerified = parcel.readByte() != 0;
        plan = parcel.readParcelable(Speaker.class.getClassLoader());
        accountType = parcel.readParcelable(AccountType.class.getClassLoader());
        subscription = parcel.readParcelable(Subscription.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeInt(userAccess);
        dest.writeString(phoneCountryCode);
        dest.writeString(phone);
        dest.writeString(freeVideos);
        dest.writeByte((byte) ((emailVerified ? 1 : 0)));
        dest.writeParcelable(plan, flags);
        dest.writeParcelable(accountType, flags);
        dest.writeParcelable(subscription, flags);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * For each key present, a JSON null sets the field to null instead of reading the value with
     * getString. Absent keys leave fields unchanged, so calling this on an existing user applies a
     * partial update.
     */
    public User fromJson(JSONObject obj) throws JSONException {
        if (obj.has("name"))
            name = obj.isNull("name") ? null : obj.getString("name");

        if (obj.has("phone_cc"))
            phoneCountryCode = obj.isNull("phone_cc") ? null : obj.getString("phone_cc");

        if (obj.has("email"))
            email = obj.isNull("email") ? null : obj.getString("email");

        if (obj.has("email_verified"))
            emailVerified = !obj.isNull("email_verified") && obj.getBoolean("email_verified");

        if (obj.has("free_videos"))
            freeVideos = obj.isNull("free_videos") ? null : obj.getString("free_videos");

        // Example: "user_access": null gives 1, "user_access": 3 gives 3, and an absent key leaves
        // the old value.
        if (obj.has("user_access"))
            userAccess = obj.isNull("user_access") ? 1 : obj.getInt("user_access");

        if (obj.has("phone"))
            phone = obj.isNull("phone") ? null : obj.getString("phone");

        return this;
    }
}
