/*
 * Models an adult with a list of skills, a current job and a list of logged output strings, saved
 * and restored through toJson and fromJson. The constructor creates one level-0 Skill per
 * template, and Skill.addLevel keeps each level between 0 and 1000. computeTalentLevel spreads
 * those levels over a 0–10 scale, and getTalentLevelText formats that value with one decimal.
 */
package app.game;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.core.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adult implements JsonConvertible
{
    private static final String logTag = "c1";
    public String adultId, activeJob;
    public ArrayList<Skill> skills = new ArrayList<>(); // Skill
    public ArrayList loggedOutputs = new ArrayList(); // String
    public int activeJobStartDay = 0;
    public boolean boostedOutput = false;
    private static final DecimalFormat decimalFormat = new DecimalFormat("#.#");

    /**
     * skillTemplates is a raw list that the loop casts to Talent.Role, so it must hold only that
     * type or the loop throws ClassCastException.
     */
    public Adult(String adultId, ArrayList skillTemplates)
    {
        this.adultId = adultId;
        // one skill per template, each starting at level 0
        for (Talent.Role skillTemplate : (ArrayList<Talent.Role>) skillTemplates)
            skills.add(new Skill(skillTemplate.skillId));
    }

    public Adult() {}

    public JSONObject toJson()
    {
        JSONObject result = new JSONObject();
        JSONArray jsonArray;

        // A JSONException is only printed; the object built so far is still returned.
        try {
            result.put("id", adultId);
            result.put("activeJob", activeJob);
            result.put("boostedOutput", boostedOutput);
            result.put("activeJobStartDay", activeJobStartDay);
            jsonArray = new JSONArray();
            for (Skill skill : skills) jsonArray.put(skill.toJson());
            result.put("skills", jsonArray);
            jsonArray = new JSONArray();
            for (String s : (ArrayList<String>) loggedOutputs) jsonArray.put(s);
            result.put("loggedOutputs", jsonArray);
        }
        catch (JSONException exception) { exception.printStackTrace(); }

        return result;
    }

    public Adult fromJson(JSONObject json)
    {
        adultId = json.optString("id");
        activeJobStartDay = json.optInt("activeJobStartDay", 0);
        activeJob = json.optString("activeJob");
        boostedOutput = json.optBoolean("boostedOutput", false);
        // Clearing first means calling fromJson on an existing Adult replaces its skills rather
        // than adding to them; a missing skills array leaves the list empty.
        skills.clear();
        JSONArray jsonArray = json.optJSONArray("skills");
        if (jsonArray != null)
            for (int i = 0; i < jsonArray.length(); ++i) skills.add(new Skill().fromJson(jsonArray.optJSONObject(i)));
        jsonArray = json.optJSONArray("loggedOutputs");
        if (jsonArray != null)
            for (int i = 0; i < jsonArray.length(); ++i) loggedOutputs.add(jsonArray.optString(i));
        return this;
    }

    public String getTalentLevelText()
    {
        return decimalFormat.format(this.computeTalentLevel());
    }

    public double computeTalentLevel() // between 0 and 10
    {
        // Each skill carries an equal share of 10, scaled by level/1000. Example: two skills at
        // 1000 and 500 give perSkill 5 and a result of 5 + 2.5 = 7.5, shown as "7.5". With no
        // skills the loop never runs and the result is 0.0.
        double perSkill = 10.0 / this.skills.size(), valueOfThisSkill, result = 0.0;
        Logger.debug(logTag, "getTalentLevel perSkill[" + perSkill + "]");
        for (Skill skill : skills)
        {
            valueOfThisSkill = (perSkill / 1000.0) * skill.level;
            Logger.debug(logTag, "getTalentLevel skill[" + skill.level + "] valueOfThisSkill[" + valueOfThisSkill + "]");
            result += valueOfThisSkill;
        }
        return result;
    }

    public static class Skill implements JsonConvertible
    { // level from 0 to 1000
        public String skillId;
        public int level;

        /**
         * No-argument form used by Adult.fromJson before the fields are filled from JSON.
         */
        Skill() {}

        public Skill(String skillId)
        {
            this.skillId = skillId;
            this.level = 0;
        }

        public JSONObject toJson()
        {
            JSONObject result = new JSONObject();
            try {
                result.put("id", this.skillId);
                result.put("level", this.level);
            }
            catch (JSONException exception) { exception.printStackTrace(); }
            return result;
        }

        public Skill fromJson(JSONObject json)
        {
            skillId = json.optString("id");
            level = json.optInt("level");
            return this;
        }

        /**
         * level/100 maps the 0–1000 range onto 0–10, so level 750 gives 7.5.
         */
        public double getLevelFraction() { return (double) this.level / 100.0; } // between 0 and 10

        /**
         * Adds a possibly negative amount and clamps to 0–1000: 950 plus 100 stays at 1000, and 20
         * minus 50 becomes 0.
         */
        public void addLevel(int value)
        {
            this.level += value;
            if (this.level > 1000) this.level = 1000;
            if (this.level < 0) this.level = 0;
        }
    }

}
