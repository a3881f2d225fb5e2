/*
 * Holds one in-game notification: a title, a detail, a creation time, a seen flag, an expiry day,
 * and an optional Decision event or attached dilemma id. fromJson fills an existing instance in
 * place and returns it, and toJson writes the same keys back, storing title and detail as
 * titleText and detailText. equals and hashCode rest only on timestamp, title and detail.
 */
package app.game;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class Notification implements JsonConvertible {
    public String attachedDilemma;
    public String detail;
    public int expiryDay;
    public Decision randomEvent;
    public boolean seen;
    public String title;
    public long timestamp;

    /**
     * Meant for fromJson: timestamp stays 0 and title and detail stay null until loaded.
     */
    public Notification() {
        super();
        this.seen = false;
        this.expiryDay = 0;
    }

    /**
     * Stamps the creation time in epoch milliseconds, and expiryDay keeps its field default of 0.
     */
    public Notification(String title, String detail) {
        this.seen = false;
        this.title = title;
        this.detail = detail;
        this.timestamp = System.currentTimeMillis();
    }

    public Notification(String title, String detail, int expiryDay) {
        this(title, detail);
        this.expiryDay = expiryDay;
    }

    /**
     * Missing keys read as defaults: timestamp and expiryDay 0, title and detail empty strings,
     * seen false.
     */
    public Notification fromJson(JSONObject json) {
        this.timestamp = json.optLong("timestamp");
        this.title = json.optString("titleText");
        this.detail = json.optString("detailText");
        this.seen = json.optBoolean("seen");
        this.expiryDay = json.optInt("expiryDay");
        try {
            // These fields change only when their keys exist, so earlier values otherwise survive,
            // and an exception while parsing the event is printed and leaves randomEvent
            // unchanged.
            if(json.has("randomEvent")) {
                this.randomEvent = new Decision().fromJson(json.optJSONObject("randomEvent"));
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        try {
            if(json.has("attachedDilemma")) {
                this.attachedDilemma = json.optString("attachedDilemma");
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a plain Notification;
        // seen, expiryDay and attached data are ignored.
        if((other == null) || this.getClass() != other.getClass()) {
            return false;
        }
        Notification notification = (Notification) other;
        return (this.timestamp == notification.timestamp) && (Objects.equals(this.title, notification.title)) && (Objects.equals(this.detail, notification.detail));
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timestamp, this.title, this.detail);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("timestamp", this.timestamp);
            json.put("titleText", this.title);
            json.put("detailText", this.detail);
            json.put("seen", this.seen);
            json.put("expiryDay", this.expiryDay);
            // Null optional fields are left out, which matches the has() checks in fromJson.
            if(this.randomEvent != null) {
                json.put("randomEvent", this.randomEvent.toJson());
            }

            if(this.attachedDilemma != null) {
                json.put("attachedDilemma", this.attachedDilemma);
            }
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
