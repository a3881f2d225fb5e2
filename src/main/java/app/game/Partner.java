/*
 * Tracks one romantic partner: relationship stage, a health score kept between 0 and 100, counts
 * of chats and dates, and the game days of key milestones. Health moves through changeHealth, the
 * cooldown-guarded adjustHealthOnInteraction and the weekly decay in onNewWeek, each clamping to
 * that range. toJson and fromJson store stage and gender as integer codes, and equality uses id
 * and name only.
 */
package app.game;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Logger;
import app.sim.GameState;

public class Partner implements JsonConvertible {

	private static final String TAG = "j0";

	/**
	 * One formatter per Partner, used only by formatDate to print day, month and two-digit year.
	 */
	final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yy");

	public enum RelationshipStage {
		INVALID(0),
		POTENTIAL(1),
		DATING(2),
		BOYFRIENDGIRLFRIEND(3),
		ENGAGED(4),
		MARRIED(5);

		final int value;

		RelationshipStage(int value) {
			this.value = value;
		}

		/**
		 * 0 and any unknown value both map to INVALID.
		 */
		public static RelationshipStage fromValue(int value) {
			switch (value) {
				case 1:
					return POTENTIAL;
				case 2:
					return DATING;
				case 3:
					return BOYFRIENDGIRLFRIEND;
				case 4:
					return ENGAGED;
				case 5:
					return MARRIED;
				default:
					return INVALID;
			}
		}
	}

	public String id;
	public String faceId;
	public String name;
	public RelationshipStage stage;
	public int startDay; //  Game day that the relationship was started

	/**
	 * Value from 0-100.
	 */
	public int relationshipHealth;
	public int compatibility;

	/**
	 * onNewWeek softens the weekly decay when this exceeds 1 while dating, or 2 while boyfriend or
	 * girlfriend.
	 */
	public int chatsBeforeDating = 0;

	public int numberOfDates = 0;

	public int officialDay = 0;
	public int engagementDay = 0;
	public int marriageDay = 0;
	/**
	 * onNewWeek adds 1 back to health each week while this is set.
	 */
	public boolean hadAGoodDate = false;
	public Gender gender;
	public int lastInteractionDay = 0;
	public int exMessages = 0;

	public Partner() {
	}

	public Partner(String id, String faceId, String name, RelationshipStage relationshipStage, int relationshipHealth, int compatibility, int startDay, Gender gender) {
		this.id = id;
		this.faceId = faceId;
		this.name = name;
		this.stage = relationshipStage;
		this.relationshipHealth = relationshipHealth;
		this.compatibility = compatibility;
		this.startDay = startDay;
		this.gender = gender;
	}

	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("id", this.id);
			jsonObject.put("faceId", this.faceId);
			jsonObject.put("name", this.name);
			jsonObject.put("startDay", this.startDay);
			jsonObject.put("relationshipHealth", this.relationshipHealth);
			jsonObject.put("compatibility", this.compatibility);
			jsonObject.put("chatsBeforeDating", this.chatsBeforeDating);
			jsonObject.put("hadAGoodDate", this.hadAGoodDate);
			jsonObject.put("numberOfDates", this.numberOfDates);
			jsonObject.put("officialDay", this.officialDay);
			jsonObject.put("engagementDay", this.engagementDay);
			jsonObject.put("marriageDay", this.marriageDay);
			jsonObject.put("dayOfLastInteraction", this.lastInteractionDay);
			// Stage goes out under status and lastInteractionDay under dayOfLastInteraction; stage
			// and gender must be non-null, since their codes are read directly.
			jsonObject.put("status", this.stage.value);
			jsonObject.put("gender", this.gender.code);
			jsonObject.put("exMessages", this.exMessages);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	public Partner fromJson(JSONObject jsonObject) {

		this.id = jsonObject.optString("id");
		// A missing faceId falls back to a fixed default, while other missing ints become 0 and a
		// missing status becomes INVALID.
		this.faceId = jsonObject.optString("faceId", "025");
		this.name = jsonObject.optString("name");
		this.stage = RelationshipStage.fromValue(jsonObject.optInt("status"));

		this.startDay = jsonObject.optInt("startDay");

		this.relationshipHealth = jsonObject.optInt("relationshipHealth");
		this.compatibility = jsonObject.optInt("compatibility");
		this.chatsBeforeDating = jsonObject.optInt("chatsBeforeDating");
		this.numberOfDates = jsonObject.optInt("numberOfDates");
		this.officialDay = jsonObject.optInt("officialDay");
		this.engagementDay = jsonObject.optInt("engagementDay");
		this.marriageDay = jsonObject.optInt("marriageDay");

		this.lastInteractionDay = jsonObject.optInt("dayOfLastInteraction");

		this.hadAGoodDate = jsonObject.optBoolean("hadAGoodDate");
		this.gender = Gender.fromCode(jsonObject.optInt("gender"));

		this.exMessages = jsonObject.optInt("exMessages", 0);

		return this;
	}

	/**
	 * Rewinds the current game date by the current day number to reach day 0, then adds
	 * marriageDay; at day 100 with marriageDay 40, the result is 60 days before the current date.
	 */
	public String formatDate(GameState gameState) {

		Calendar calendar = Calendar.getInstance();
		Date gameDate = gameState.getCurrentDate();
		int day = gameState.getDay().getValue();
		calendar.setTime(gameDate);

		// step back to day zero, then forward to the marriage day
		calendar.add(Calendar.DAY_OF_YEAR, -day);

		calendar.add(Calendar.DAY_OF_YEAR, marriageDay);

		return dateFormat.format(calendar.getTime());

	}

	public void adjustHealthOnInteraction(GameState gameState, int amount) {

		int currDay = gameState.getDay().getValue();
		// A change only applies when more than 2 days have passed: with the last interaction on
		// day 10, calls on days 11 and 12 are ignored and one on day 13 applies, making 13 the new
		// last day.
		if (currDay - this.lastInteractionDay > 2) {

			this.relationshipHealth += amount;

			if (this.relationshipHealth > 100)
				this.relationshipHealth = 100;

			if (this.relationshipHealth < 0)
				this.relationshipHealth = 0;

			this.lastInteractionDay = gameState.getDay().getValue();
		}


	}

	/**
	 * Same clamping as adjustHealthOnInteraction but with no cooldown, and lastInteractionDay is
	 * left unchanged.
	 */
	public void changeHealth(int amount) {

		this.relationshipHealth += amount;

		if (this.relationshipHealth > 100)
			this.relationshipHealth = 100;

		if (this.relationshipHealth < 0)
			this.relationshipHealth = 0;

	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Partner partner = (Partner) o;
		// hashCode hashes the same two fields, so both must change together to keep hash-based
		// collections working.
		return Objects.equals(id, partner.id) && Objects.equals(name, partner.name);
	}

	public void onNewWeek() {

		Logger.debug(TAG, "onNewWeek before [" + this.relationshipHealth + "]");
		if (this.stage == RelationshipStage.DATING) {
			int health = this.relationshipHealth;
			// The second assignment replaces the first rather than adding to it: from 50 with more
			// than one chat the result is 49, not 47, and a good date then brings it back to 50.
			this.relationshipHealth = health - 2;
			if (this.chatsBeforeDating > 1)
				this.relationshipHealth = health - 1;
			if (this.hadAGoodDate)
				this.relationshipHealth += 1;
		}
		if (this.stage == RelationshipStage.BOYFRIENDGIRLFRIEND) {
			int health = this.relationshipHealth;
			this.relationshipHealth = health - 2;
			if (this.chatsBeforeDating > 2)
				this.relationshipHealth = health - 1;

			if (this.hadAGoodDate)
				this.relationshipHealth += 1;
		}

		// Engaged and married partners lose a flat 1 per week regardless of chats or dates.
		if (this.stage == RelationshipStage.ENGAGED)
			this.relationshipHealth -= 1;

		if (this.stage == RelationshipStage.MARRIED)
			this.relationshipHealth -= 1;

		// Clamping after all stage rules keeps health within 0 to 100 even if it started out of
		// range.
		if (this.relationshipHealth > 100)
			this.relationshipHealth = 100;

		if (this.relationshipHealth < 0)
			this.relationshipHealth = 0;

		Logger.debug(TAG, "onNewWeek after [" + this.relationshipHealth + "]");

	}

	@Override
	public int hashCode() {
		return Objects.hash(id, name);
	}

}
