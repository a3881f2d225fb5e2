/*
 * Holds a message scheduled for one game day, with its EventType and an optional payload for when
 * it fires. toJson nests the payload under saveableFutureEvent, and fromJson rebuilds it only for
 * NEW_FRIENDSHIP as a Friend, CHILD as a Child and BABY_TRY_AGAIN as a Decision; any other type
 * comes back with a null payload.
 */
package app.game;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedEvent implements JsonConvertible {

    String textToDisplay;
    int dayOfGame;
    EventType eventType;
    JsonConvertible futureEvent;
    public String getText() {
        return this.textToDisplay;
    }
    /**
     * Exact match only; no range or earlier day counts.
     */
    public boolean isOnDay(int dayOfEvent) {
        return dayOfEvent == this.dayOfGame;
    }
    public EventType getEventType() {
        return this.eventType;
    }
    public JsonConvertible getFutureEvent () {
        return this.futureEvent;
    }
    public SavedEvent() {}

    public SavedEvent(int dayOfGame, String text, EventType eventType, JsonConvertible futureEvent) {
        this.dayOfGame = dayOfGame;
        this.textToDisplay = text;
        this.eventType = eventType;
        this.futureEvent = futureEvent;
    }

    /**
     * eventType must be non-null; a null payload is simply left out of the object.
     */
    @Override
    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {
            json.put("textToDisplay", this.textToDisplay);
            json.put("dayOfGame", this.dayOfGame);
            json.put("eventType", this.eventType.code);
            if (futureEvent != null)
                json.put("saveableFutureEvent", this.futureEvent.toJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;

    }

    public SavedEvent fromJson(JSONObject json) {

        this.textToDisplay = json.optString("textToDisplay");
        this.dayOfGame = json.optInt("dayOfGame");
        this.eventType = EventType.fromCode(json.optInt("eventType"));

        // The payload class must match the type: a payload stored under another type is written
        // but not read back.
        switch (this.eventType) {
            case NEW_FRIENDSHIP:
                this.futureEvent = new Friend().fromJson(json.optJSONObject("saveableFutureEvent"));
                break;
            case CHILD:
                this.futureEvent = new Child().fromJson(json.optJSONObject("saveableFutureEvent"));
                break;
            case BABY_TRY_AGAIN:
                this.futureEvent = new Decision().fromJson(json.optJSONObject("saveableFutureEvent"));
                break;
            default:
                break;
        }

        return this;
    }
}
