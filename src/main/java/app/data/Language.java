/*
 * Holds a language's isoCode and display name. fromJson fills it from JSON, the parcel carries
 * code then name, LanguageDaoImpl stores it, and toString shows it by its display name.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class Language implements Parcelable {
    public String isoCode;
    public String niceName;

    public Language() { }

    public Language(Parcel parcel) {
        isoCode = parcel.readString();
        niceName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isoCode);
        dest.writeString(niceName);
    }

    public static final Creator<Language> CREATOR = new Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel source) {
            return new Language(source);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };

    /**
     * Reads the "iso" and "nice_name" keys only when they are present and leaves the fields
     * untouched otherwise; returns this for chaining.
     */
    public Language fromJson(JSONObject obj) throws JSONException {
        if (obj.has("iso"))
            isoCode = obj.getString("iso");

        if (obj.has("nice_name"))
            niceName = obj.getString("nice_name");

        return this;
    }

    @Override
    public String toString() {
        // Returns null when no nice_name has been read.
        return niceName;
    }
}
