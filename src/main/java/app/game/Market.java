/*
 * Holds one region's housing economy: a multiplier, base rent and base price that
 * House.recalculate builds its figures from, saved to and loaded from JSON.
 */
package app.game;

import org.json.JSONException;
import org.json.JSONObject;

public class Market implements JsonConvertible {

	public enum Region {
		NORTH(0),
		SOUTH(1),
		EAST(2),
		WEST(3),
		CENTRAL(4);

		public final int code;

		Region(int code) {
			this.code = code;
		}

		/**
		 * Any code other than 0 to 3, including 4, maps to CENTRAL.
		 */
		public static Region fromCode(int code) {
			switch (code) {
				case 0:
					return NORTH;
				case 1:
					return SOUTH;
				case 2:
					return EAST;
				case 3:
					return WEST;
				case 4:
					return CENTRAL;
				default:
					return CENTRAL;
			}
		}
	}

	public Region region;
	public double multiplier = 1.0; // House economy
	public int baseRent = 100;
	public int basePrice = 50000;

	/**
	 * The no-argument form leaves region null, and toJson reads region.code, so region must be set
	 * before saving.
	 */
	public Market(Region region) {
		this.region = region;
	}

	public Market() {
	}

	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("location", region.code);
			jsonObject.put("currentMultiplier", multiplier);
			jsonObject.put("baseRent", baseRent);
			jsonObject.put("basePrice", basePrice);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Missing keys give 0 for baseRent and basePrice and NaN for the multiplier, instead of the
	 * field defaults.
	 */
	public Market fromJson(JSONObject jsonObject) {
		region = Region.fromCode(jsonObject.optInt("location"));
		multiplier = jsonObject.optDouble("currentMultiplier");
		baseRent = jsonObject.optInt("baseRent");
		basePrice = jsonObject.optInt("basePrice");

		return this;
	}
}
