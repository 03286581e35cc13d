/*
 * A Parcelable with no state, so every instance is interchangeable.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The kind of account a user has (a hospital account for access level 2). It carries no fields.
 */
public class AccountType implements Parcelable {

    public AccountType() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    /**
     * writeToParcel writes nothing and createFromParcel reads nothing, so the two stay in step;
     * adding a field means writing and reading it in the same order in both.
     */
    public static final Creator<AccountType> CREATOR = new Creator<AccountType>() {
        @Override
        public AccountType createFromParcel(Parcel source) {
            return new AccountType();
        }

        @Override
        public AccountType[] newArray(int size) {
            return new AccountType[size];
        }
    };
}
