/*
 * Holds an adopted pet with a happiness score clamped to 0 to 10, starting at 5, and saves it to
 * and loads it from JSON.
 */
package app.game;

import org.json.JSONException;
import org.json.JSONObject;

public class Pet implements JsonConvertible {

	public String id;
	public String name;
	public int dayAdopted;
	public int happiness = 5;
	public String petId;
	public int lastInteractionDay = 0;

	public Pet() {
	}

	public Pet(String name, String petId, int dayAdopted) {
		// The id joins the current time in milliseconds with petId and dayAdopted, so two pets
		// made in the same millisecond with the same petId and day would share it.
		this.id = String.valueOf(System.currentTimeMillis()) + petId + dayAdopted;
		this.name = name;
		this.dayAdopted = dayAdopted;
		this.petId = petId;

	}

	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			jsonObject.put("id", this.id);
			jsonObject.put("dayAdpoted", this.dayAdopted);
			jsonObject.put("dayAdapoted", this.dayAdopted);
			jsonObject.put("name", this.name);
			jsonObject.put("petId", this.petId);
			jsonObject.put("happiness", this.happiness);
			jsonObject.put("lastInteractionDay", this.lastInteractionDay);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	public Pet fromJson(JSONObject jsonObject) {

		this.name = jsonObject.optString("name");
		// The day is read from the dayAdapoted key, one of the two keys toJson writes it under.
		this.dayAdopted = jsonObject.optInt("dayAdapoted");
		this.petId = jsonObject.optString("petId");
		this.happiness = jsonObject.optInt("happiness", 5);
		this.lastInteractionDay = jsonObject.optInt("lastInteractionDay", 0);
		// Read last so the fallback id can be built from the name, dayAdopted and petId already
		// loaded above.
		this.id = jsonObject.optString("id", "fallback" + name + dayAdopted + petId);

		return this;
	}

	public void changeHappiness(int amount) {

		this.happiness += amount;

		if (this.happiness > 10)
			this.happiness = 10;

		if (this.happiness < 0)
			this.happiness = 0;
	}

	public void decayHappiness() {
		this.happiness -= 1;

		if (this.happiness < 0)
			this.happiness = 0;
	}
}
