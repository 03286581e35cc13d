/*
 * Holds one help article's id, title and topic, filled from a JSON object by fromJson and carried
 * between Android components as a Parcelable. The parcel constructor reads the fields in the same
 * order that writeToParcel writes them, and CREATOR passes each parcel to that constructor.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.DateFormats;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpArticle implements Parcelable {
    public int id;
    public String title;
    public String topic;

    /**
     * Reads id, title and topic in exactly the order writeToParcel writes them; reordering one
     * side alone would shift every later field.
     */
    public HelpArticle(Parcel parcel) {
        id = parcel.readInt();
        title = parcel.readString();
        topic = parcel.readString();
    }

    public HelpArticle() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(topic);
    }

    public static final Creator<HelpArticle> CREATOR = new Creator() {
        @Override
        public HelpArticle createFromParcel(Parcel source) {
            return new HelpArticle(source);
        }

        @Override
        public HelpArticle[] newArray(int size) {
            return new HelpArticle[size];
        }
    };

    /**
     * Only keys present in obj overwrite fields, so missing keys keep earlier values. A value that
     * getInt cannot read as a number throws JSONException. Returns this, so a new article can be
     * built and filled in one expression.
     */
    public HelpArticle fromJson(JSONObject obj) throws JSONException {
        if (obj.has("id"))
            id = obj.getInt("id");

        if (obj.has("title"))
            title = obj.getString("title");

        if (obj.has("topic"))
            topic = obj.getString("topic");

        // the date is parsed but not kept
        if (obj.has("updated_at")) {
            // A ParseException is swallowed, so a malformed date does not stop the method from
            // returning.
            try {
                DateFormats.dateFormat.parse(obj.getString("updated_at"));
            }
            catch (ParseException ignored) { }
        }

        return this;
    }
}
