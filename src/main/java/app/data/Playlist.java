/*
 * Holds a playlist's id and name. fromJson fills it from JSON and PlaylistDaoImpl fills it from
 * database rows; it is parcelled as two strings, id then name. toString returns the name.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class Playlist implements Parcelable {
    public String id;
    public String name;

    public Playlist() { }

    /**
     * Must read in the order writeToParcel writes: id, then name.
     */
    public Playlist(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
    }

    public Playlist(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final Creator<Playlist> CREATOR = new Creator<Playlist>() {
        @Override
        public Playlist createFromParcel(Parcel source) {
            return new Playlist(source);
        }

        @Override
        public Playlist[] newArray(int size) {
            return new Playlist[size];
        }
    };

    /**
     * Sets only the keys that are present and returns this. id is read with getString, so a
     * numeric id such as 7 is stored as its text "7".
     */
    public Playlist fromJson(JSONObject obj) throws JSONException {
        if (obj.has("id"))
            id = obj.getString("id");

        if (obj.has("name"))
            name = obj.getString("name");

        return this;
    }

    @Override
    public String toString() {
        return name;
    }
}
