/*
 * Holds a video's id, name, contact fields, view count, subtitle and two dates. fromJson fills it
 * from JSON, and it is parcelled with the dates as epoch milliseconds. Unlike HelpArticle,
 * Language, Playlist, Subscription and User, its fromJson requires id and name and sets defaults
 * for the other fields instead of skipping absent keys.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.DateFormats;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Video implements Parcelable {
    public String id;
    public String name;
    public String phone;
    public int viewCount;
    public Date createdAt;
    public String email;
    public Date validTill;
    public String subtitle;

    /**
     * Reads in writeToParcel's order: id, name, email, phone, count, subtitle, then the two dates.
     * Email comes before phone here, unlike in the field declarations.
     */
    public Video(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
        email = parcel.readString();
        phone = parcel.readString();
        viewCount = parcel.readInt();
        subtitle = parcel.readString();
        createdAt = new Date(parcel.readLong());
        validTill = new Date(parcel.readLong());
    }

    /**
     * Both dates start at the current time, so writeToParcel can call getTime on a new video;
     * fromJson replaces them only with a date it can parse.
     */
    public Video() {
        validTill = new Date();
        createdAt = new Date();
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
        dest.writeString(phone);
        dest.writeInt(viewCount);
        dest.writeString(subtitle);
        dest.writeLong(createdAt.getTime());
        dest.writeLong(validTill.getTime());
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public Video fromJson(JSONObject object) throws JSONException {
        // A missing id or name throws JSONException and aborts the rest of the method. isNull is
        // also true for absent keys, so a missing phone or email becomes "" and a missing
        // view_count becomes 0.
        id = object.getString("id");
        name = object.getString("name");
        phone = object.isNull("phone") ? "" : object.getString("phone");
        viewCount = object.isNull("view_count") ? 0 : object.getInt("view_count");
        email = object.isNull("email") ? "" : object.getString("email");

        // An absent, null or unparsable created_at keeps the current value, because the exception
        // is swallowed.
        if (!object.isNull("created_at")) {
            try {
                createdAt = DateFormats.dateFormat.parse(object.getString("created_at"));
            } catch (Exception ignored) { }
        }

        if (!object.isNull("valid_till")) {
            try {
                validTill = DateFormats.dateFormat.parse(object.getString("valid_till"));
            } catch (Exception ignored) { }
        }

        return this;
    }
}
