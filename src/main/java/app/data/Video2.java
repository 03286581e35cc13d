/*
 * Models a video entry with an id, a name and two picture strings, which can be filled from JSON
 * and sent across components as a Parcelable. A new instance gets a random UUID as its id, and
 * applyJson replaces it when the JSON has an "id" key.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Video2 implements Parcelable {

    public String videoId;

    public String name;

    public String picture;

    public String pictureWithPlay;

    public Video2() {
        this.videoId = UUID.randomUUID().toString();
    }

    /**
     * Only keys that are present are copied. A JSON object without "picture" keeps the earlier
     * picture value, and one without "id" keeps the generated UUID.
     */
    public Video2 applyJson(JSONObject json) throws JSONException {
        if (json.has("name")) {
            name = json.getString("name");
        }
        if (json.has("id")) {
            videoId = json.getString("id");
        }
        if (json.has("picture")) {
            picture = json.getString("picture");
        }
        if (json.has("picture_with_play")) {
            pictureWithPlay = json.getString("picture_with_play");
        }
        return this;
    }

    /**
     * Field order must match writeToParcel: id, name, picture, then pictureWithPlay.
     */
    public Video2(Parcel in) {
        videoId = in.readString();
        name = in.readString();
        picture = in.readString();
        pictureWithPlay = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
        dest.writeString(name);
        dest.writeString(picture);
        dest.writeString(pictureWithPlay);
    }

    public static final Creator<Video2> CREATOR = new Creator<Video2>() {
        @Override
        public Video2 createFromParcel(Parcel in) {
            return new Video2(in);
        }

        @Override
        public Video2[] newArray(int size) {
            return new Video2[size];
        }
    };
}
