/*
 * Holds one yes/no choice for the player: texts, two button labels, an EventType and a
 * ValueCategory effect with its amount, plus a special flag. toJson and fromJson share keys that
 * differ from the field names, so a key renamed in one must change in the other.
 */
package app.game;

import org.json.JSONException;
import org.json.JSONObject;

public class Decision implements JsonConvertible {

    public String title;
    public String detail;
    public EventType type;
    public ValueCategory effect;
    public int effectValue;
    public String noLabel;
    public String yesLabel;
    public boolean special = false;

    public Decision() {
    }

    public Decision(String title, String detail, String noLabel, String yesLabel, EventType type,
                    ValueCategory effect, int effectValue) {
        this.title = title;
        this.detail = detail;
        this.noLabel = noLabel;
        this.yesLabel = yesLabel;
        this.type = type;
        this.effect = effect;
        this.effectValue = effectValue;
    }

    /**
     * type and effect must be non-null, as their codes are read directly; a JSONException is only
     * printed, which leaves out the keys from the failing put onward.
     */
    @Override
    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {
            json.put("titleText", title);
            json.put("detailText", detail);
            json.put("noText", noLabel);
            json.put("yesText", yesLabel);
            json.put("type", type.code);
            json.put("effect", effect.value);
            json.put("effectValue", effectValue);
            json.put("special", special);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Missing keys read as empty strings, 0 or false, so an absent type becomes INVALID.
     */
    public Decision fromJson(JSONObject json) {
        this.title = json.optString("titleText");
        this.detail = json.optString("detailText");
        this.noLabel = json.optString("noText");
        this.yesLabel = json.optString("yesText");
        this.type = EventType.fromCode(json.optInt("type"));
        this.effect = ValueCategory.fromValue(json.optInt("effect"));
        this.effectValue = json.optInt("effectValue");
        this.special = json.optBoolean("special");
        return this;
    }
}
