/*
 * Models a speaker record that can be updated from a JSON object and passed between Android
 * components as a Parcelable. applyJson overwrites only the fields whose snake_case keys are
 * present. writeToParcel and the Parcel constructor move all seven string fields in one fixed
 * order. The key field is carried through parcels but is never set from JSON.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class Speaker implements Parcelable {

    /**
     * Android uses this creator to rebuild Speaker objects, and arrays of them, from a parcel.
     */
    public static final Creator<Speaker> CREATOR = new Creator<Speaker>() {
        @Override
        public Speaker createFromParcel(Parcel in) {
            return new Speaker(in);
        }

        @Override
        public Speaker[] newArray(int size) {
            return new Speaker[size];
        }
    };

    public String key;
    public String firstName;
    public String lastName;
    public String officeEmail;
    public String specialization;
    public String bio;
    public String notes;

    public Speaker() {
    }

    /**
     * An absent key leaves its field unchanged, while an explicit JSON null clears it. For
     * example, {"bio": null} sets bio to null and leaves firstName as it was. The method returns
     * this, so it can be chained after new Speaker().
     */
    public Speaker applyJson(JSONObject json) throws JSONException {
        if (json.has("first_name")) {
            firstName = json.isNull("first_name") ? null : json.getString("first_name");
        }
        if (json.has("last_name")) {
            lastName = json.isNull("last_name") ? null : json.getString("last_name");
        }
        if (json.has("office_email")) {
            officeEmail = json.isNull("office_email") ? null : json.getString("office_email");
        }
        if (json.has("bio")) {
            bio = json.isNull("bio") ? null : json.getString("bio");
        }
        if (json.has("notes")) {
            notes = json.isNull("notes") ? null : json.getString("notes");
        }
        if (json.has("specialization")) {
            specialization = json.isNull("specialization") ? null : json.getString("specialization");
        }
        return this;
    }

    /**
     * Fields are read in the same order writeToParcel writes them, and reordering either side
     * would shift every later field.
     */
    public Speaker(Parcel in) {
        key = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        officeEmail = in.readString();
        specialization = in.readString();
        bio = in.readString();
        notes = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(officeEmail);
        dest.writeString(specialization);
        dest.writeString(bio);
        dest.writeString(notes);
    }
}
