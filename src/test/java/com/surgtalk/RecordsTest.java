/*
 * Checks JSON parsing and Parcel round trips of the app's data records. fromJson and applyJson are
 * expected to leave a field unchanged when its key is absent, reset it on JSON null, and keep an
 * old date when a new one cannot be parsed. roundTrip writes a record into a Parcel and reads it
 * back through its CREATOR, so every field must survive the trip.
 */
package com.surgtalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.AccountType;
import app.data.HelpArticle;
import app.data.Language;
import app.data.Playlist;
import app.data.Speaker;
import app.data.Subscription;
import app.data.User;
import app.data.Video;
import app.data.Video2;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Writes, rewinds and reads back through the creator. Without setDataPosition(0),
     * createFromParcel would start reading at the end of the written data.
     */
    static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void userKeepsAbsentKeysClearsNullsAndParcelsItsParts() throws JSONException {
        User user = new User();
        user.phone = "555";
        // phone is absent from this JSON and keeps "555", null phone_cc clears phoneCountryCode,
        // null email_verified gives false and null user_access gives 1.
        user.fromJson(new JSONObject("{\"name\":\"Ann Lee\",\"email\":\"ann@example.org\",\"email_verified\":null,"
                + "\"user_access\":null,\"free_videos\":\"101,201\",\"phone_cc\":null}"));
        assertEquals("Ann Lee", user.name);
        assertEquals("555", user.phone);
        assertNull(user.phoneCountryCode);
        assertFalse(user.emailVerified);
        assertEquals(1, user.userAccess);

        user.plan = new Speaker().applyJson(new JSONObject("{\"first_name\":\"Ann\",\"bio\":null,\"key\":\"k\"}"));
        assertNull(user.plan.key);
        user.accountType = new AccountType();
        user.subscription = new Subscription().fromJson(new JSONObject("{\"valid_till\":\"2026-01-31T10:00:00\","
                + "\"renewed_at\":\"2025-12-31T10:00:00\",\"auto_renew\":true,\"billing_cycle\":null,\"payment_method\":2}"));
        // A null billing_cycle falls back to MONTHLY.
        assertEquals(Subscription.MONTHLY, user.subscription.billingCycle);

        // The copy must carry the nested plan, accountType and subscription, and a fresh User's
        // null plan must come back null.
        User copy = roundTrip(user, User.CREATOR);
        assertEquals("101,201", copy.freeVideos);
        assertEquals("Ann", copy.plan.firstName);
        assertTrue(copy.accountType != null);
        assertEquals(user.subscription.validTill, copy.subscription.validTill);
        assertEquals(2, copy.subscription.paymentMethod);
        assertTrue(copy.subscription.autoRenew);
        assertNull(roundTrip(new User(), User.CREATOR).plan);
    }

    @Test
    public void subscriptionKeepsTheDateItCannotParse() throws JSONException {
        Subscription subscription = new Subscription().fromJson(new JSONObject("{\"valid_till\":\"2026-01-31T10:00:00\"}"));
        Date before = subscription.validTill;
        // "soon" cannot be parsed, so validTill keeps the earlier date, while null auto_renew
        // gives false and null payment_method gives GOOGLE_PLAY.
        subscription.fromJson(new JSONObject("{\"valid_till\":\"soon\",\"auto_renew\":null,\"payment_method\":null}"));
        assertEquals(before, subscription.validTill);
        assertFalse(subscription.autoRenew);
        assertEquals(Subscription.GOOGLE_PLAY, subscription.paymentMethod);
    }

    @Test
    public void videoNeedsIdAndNameAndDefaultsTheRest() throws JSONException {
        try {
            // A JSON object without "id" must make fromJson throw JSONException; fail() is reached
            // only if it does not.
            new Video().fromJson(new JSONObject("{\"name\":\"no id\"}"));
            fail();
        } catch (JSONException expected) {
        }
        // A null phone and an absent email become "", an absent view_count becomes 0, and an
        // unparsable created_at still leaves createdAt non-null.
        Video video = new Video().fromJson(new JSONObject("{\"id\":\"7\",\"name\":\"Ann\",\"phone\":null,"
                + "\"valid_till\":\"2026-02-01T08:30:00\",\"created_at\":\"yesterday\"}"));
        assertEquals("", video.phone);
        assertEquals("", video.email);
        assertEquals(0, video.viewCount);
        assertTrue(video.createdAt != null);
        Video copy = roundTrip(video, Video.CREATOR);
        assertEquals("Ann", copy.name);
        assertEquals(video.validTill, copy.validTill);
        assertEquals(video.createdAt, copy.createdAt);
    }

    @Test
    public void listRecordsKeepAbsentKeysAndParcel() throws JSONException {
        Video2 video = new Video2();
        // A new Video2 already has an id, and applyJson without "id" must keep it.
        String randomId = video.videoId;
        video.applyJson(new JSONObject("{\"name\":\"Knee\",\"picture\":\"p.png\"}"));
        assertEquals(randomId, video.videoId);
        Video2 videoCopy = roundTrip(video, Video2.CREATOR);
        assertEquals("p.png", videoCopy.picture);
        // pictureWithPlay, absent from the JSON, stays null through the parcel.
        assertNull(videoCopy.pictureWithPlay);

        // fromJson returns the playlist, id "1" survives because the JSON has no id, and toString
        // gives the name.
        Playlist playlist = new Playlist("1", "Old").fromJson(new JSONObject("{\"name\":\"Laparoscopy\"}"));
        assertEquals("1", roundTrip(playlist, Playlist.CREATOR).id);
        assertEquals("Laparoscopy", playlist.toString());

        Language language = new Language().fromJson(new JSONObject("{\"iso\":\"en\",\"nice_name\":\"English\"}"));
        assertEquals("English", roundTrip(language, Language.CREATOR).toString());

        // An unparsable updated_at does not stop the other fields, so id and topic still parse and
        // parcel.
        HelpArticle article = new HelpArticle().fromJson(new JSONObject("{\"id\":3,\"title\":\"Free videos\","
                + "\"topic\":\"Account\",\"updated_at\":\"not a date\"}"));
        HelpArticle articleCopy = roundTrip(article, HelpArticle.CREATOR);
        assertEquals(3, articleCopy.id);
        assertEquals("Account", articleCopy.topic);
    }
}
