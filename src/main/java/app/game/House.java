/*
 * Models one home: counts of each room type, rent, price, sale and mortgage state, and the region
 * code it sits in. initialize fills a house from a HouseSeed and then calls recalculate, which
 * derives rentValue and valuePrice from the room counts, the region's Market and the game's
 * overall economy. applyFeature adds one room of a feature's type, buildFeatures lists every room
 * type with its current count, and toJson and fromJson round-trip the fields under matching keys.
 */
package app.game;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.catalog.AddressGenerator;
import app.ids.ResourceIds;
import app.sim.GameState;

// Represents a single house the player owns or can live in
public class House implements JsonConvertible {

	/**
	 * Only rent and occupancy are set here; every room count, including livingRooms and kitchens,
	 * starts at 0 until initialize, fromJson or applyFeature changes it.
	 */
	public House() {
		monthlyRent = 0;
		occupied = false;
	}

	enum RoomType {
		BEDROOM,
		BATHROOM,
		LIVING_ROOM,
		KITCHEN,
		GARAGE,
		STUDY,
		CINEMA_ROOM,
		HOT_TUB,
		SWIMMING_POOL,
		GYM,
		LAUNDRY_ROOM,
		LIBRARY,
		GAME_ROOM,
		SAUNA,
		STEAM_ROOM,
		BASEMENT,
		WINE_CELLAR,
		GARDEN
	}

	public String id;
	public String address;
	public int bedrooms;
	public int bathrooms;

	/**
	 * A House from the constructor or initialize keeps 0 here; only fromJson supplies 1 when the
	 * key is missing. recalculate counts living rooms and kitchens only when there is more than
	 * one, and then counts all of them.
	 */
	public int livingRooms; // Defaults to 1
	public int kitchens;    // Defaults to 1

	public int garages;
	public int studies;
	public int cinemaRooms;

	public int hotTubs;
	public int swimmingPools;
	public int gyms;
	public int laundryRooms;
	public int libraries;
	public int gameRooms;
	public int saunas;
	public int steamRooms;
	public boolean hasBasement;
	public boolean hasWineCellar;
	public boolean hasGarden;

	public int rentValue;
	public int purchasePrice;
	/**
	 * Kept as a long but capped in recalculate below Integer.MAX_VALUE, which lets fromJson read
	 * it back with optInt.
	 */
	public long valuePrice;

	public int monthlyRent;
	public boolean occupied;
	public boolean forSale;
	public boolean forRent;
	public int salePrice;
	public int location; // From Market.Region
	public int downPaymentAmount;
	public int mortgageRemaining;
	public int mortgageMonthly;

	@Override
	public JSONObject toJson() {
		// A JSONException is only printed, so the object may come back with some keys missing;
		// every key here must match the one fromJson reads, including sauna for saunas.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("id", id);
			jsonObject.put("address", address);
			jsonObject.put("bedrooms", bedrooms);
			jsonObject.put("bathrooms", bathrooms);
			jsonObject.put("livingrooms", livingRooms);
			jsonObject.put("kitchens", kitchens);
			jsonObject.put("garages", garages);

			jsonObject.put("studies", studies);
			jsonObject.put("cinemarooms", cinemaRooms);
			jsonObject.put("hottubs", hotTubs);
			jsonObject.put("swimmingpools", swimmingPools);
			jsonObject.put("gyms", gyms);
			jsonObject.put("laundryrooms", laundryRooms);
			jsonObject.put("libraries", libraries);
			jsonObject.put("gamerooms", gameRooms);
			jsonObject.put("sauna", saunas);
			jsonObject.put("steamrooms", steamRooms);
			jsonObject.put("basement", hasBasement);
			jsonObject.put("winecellar", hasWineCellar);
			jsonObject.put("garden", hasGarden);

			jsonObject.put("purchasePrice", purchasePrice);
			jsonObject.put("monthlyRent", monthlyRent);
			jsonObject.put("rentValue", rentValue);
			jsonObject.put("occupied", occupied);
			jsonObject.put("forSale", forSale);
			jsonObject.put("forRent", forRent);
			jsonObject.put("salePrice", salePrice);
			jsonObject.put("valuePrice", valuePrice);
			jsonObject.put("location", location);

			jsonObject.put("downpaymentAmount", downPaymentAmount);
			jsonObject.put("mortgageRemaining", mortgageRemaining);
			jsonObject.put("mortgageMonthly", mortgageMonthly);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * Flags such as basement only switch on, so applying one twice has no further effect, while
	 * counted rooms rise by one on each call.
	 */
	public void applyFeature(RoomFeature feature) {
		switch (feature.type) {
			case BEDROOM:
				bedrooms++;
				break;
			case BATHROOM:
				bathrooms++;
				break;
			case LIVING_ROOM:
				livingRooms++;
				break;
			case KITCHEN:
				kitchens++;
				break;
			case GARAGE:
				garages++;
				break;
			case STUDY:
				studies++;
				break;
			case CINEMA_ROOM:
				cinemaRooms++;
				break;
			case HOT_TUB:
				hotTubs++;
				break;
			case SWIMMING_POOL:
				swimmingPools++;
				break;
			case GYM:
				gyms++;
				break;
			case LAUNDRY_ROOM:
				laundryRooms++;
				break;
			case LIBRARY:
				libraries++;
				break;
			case GAME_ROOM:
				gameRooms++;
				break;
			case SAUNA:
				saunas++;
				break;
			case STEAM_ROOM:
				steamRooms++;
				break;
			case BASEMENT:
				hasBasement = true;
				break;
			case WINE_CELLAR:
				hasWineCellar = true;
				break;
			case GARDEN:
				hasGarden = true;
				break;
		}
	}

	/**
	 * Rent example with baseRent 100, multiplier 1.0 and overallEconomy 1.0: 3 bedrooms, 2
	 * bathrooms, 1 living room, 1 kitchen and a garden give 100 + 300 + 100 + 0 + 0 + 150 = 650.
	 * Value example with basePrice 50000: 50000 + 150000 + 40000 + 75000 = 315000.
	 */
	public void recalculate(GameState state) {

		// ---- Base valuation per room ----
		int bedVal = bedrooms * 100;
		// Bedrooms over 8 add a flat 400 on top of 100 each, and bathrooms over 6 add 300 on top
		// of 50 each; 9 bedrooms give 900 + 400 = 1300.
		int bathVal = bathrooms * 50;
		// The garden adds 150 to rent; in the value sum a garden adds 75000, while a house without
		// one still gets 10000.
		int gardenBonus = hasGarden ? 150 : 0;

		// The Market for this house's region code supplies baseRent, basePrice and multiplier, so
		// location must be set before this runs.
		Market economy = state.findHouseEconomy(this.location);
		int baseRent = economy.baseRent;

		// ---- Monthly Rent Calculation ----
		int rentCalc =
			baseRent
				+ (bedrooms > 8 ? bedVal + 400 : bedVal)
				+ (bathrooms > 6 ? bathVal + 300 : bathVal)
				+ (livingRooms > 1 ? livingRooms * 100 : 0)
				+ (kitchens > 1 ? kitchens * 200 : 0)
				+ (garages * 150)
				+ (studies * 50)
				+ (cinemaRooms * 300)
				+ (hotTubs * 20)
				+ (swimmingPools * 100)
				+ (gyms * 100)
				+ (laundryRooms * 20)
				+ (gameRooms * 50)
				+ (saunas * 100)
				+ (steamRooms * 200)
				+ (hasBasement ? 100 : 0)
				+ (hasWineCellar ? 200 : 0)
				+ gardenBonus;

		// Apply economy
		rentCalc = (int) (rentCalc * economy.multiplier);
		// Each multiplier is applied with an int cast, dropping fractions at each step: 650 at
		// 1.15 becomes 747, then at 0.9 becomes 672.
		rentValue = (int) (rentCalc * state.overallEconomy);

		// ---- Appraised Market Value Calculation ----
		long valueCalc =
			economy.basePrice
				+ (bedrooms * 50000)
				+ (bathrooms == 1 ? 10000 : bathrooms * 20000)
				+ (livingRooms > 1 ? livingRooms * 10000 : 0)
				+ (kitchens > 1 ? kitchens * 15000 : 0)
				+ (garages * 10000)
				+ (studies * 5000)
				+ (cinemaRooms * 25000)
				+ (hotTubs * 5000)
				+ (swimmingPools * 40000)
				+ (gyms * 12000)
				+ (laundryRooms * 6000)
				+ (gameRooms * 8000)
				+ (saunas * 10000)
				+ (steamRooms * 14000)
				+ (hasBasement ? 65000 : 0)
				+ (hasWineCellar ? 45000 : 0)
				+ (hasGarden ? 75000 : 10000);

		// Apply economy
		valueCalc = (long) (valueCalc * economy.multiplier);
		// Fractions are dropped after each multiplier, as with rent. In the sum above one bathroom
		// adds 10000 but two or more add 20000 each, so 2 add 40000 and none adds 0.
		valueCalc = (long) (valueCalc * state.overallEconomy);

		// Cap the appraised value
		if (valueCalc > 214748364L)
			valueCalc = 214748364L;

		valuePrice = valueCalc;
	}

	/**
	 * Builds one RoomFeature per RoomType in enum order, passing the current count, or the flag
	 * for basement, wine cellar and garden, with two fixed numbers per type; labels come from the
	 * Context's string resources.
	 */
	public ArrayList<RoomFeature> buildFeatures(Context context) {
		ArrayList<RoomFeature> features = new ArrayList<>();
		features.add(new RoomFeature(RoomType.BEDROOM, context.getString(ResourceIds.bedroom), bedrooms, 32000, 20));
		features.add(new RoomFeature(RoomType.BATHROOM, context.getString(ResourceIds.bathroom), bathrooms, 20000, 20));
		features.add(new RoomFeature(RoomType.LIVING_ROOM, context.getString(ResourceIds.living_room), livingRooms, 23000, 5));
		features.add(new RoomFeature(RoomType.KITCHEN, context.getString(ResourceIds.kitchen), kitchens, 25000, 3));
		features.add(new RoomFeature(RoomType.GARAGE, context.getString(ResourceIds.garage), garages, 12000, 3));
		features.add(new RoomFeature(RoomType.STUDY, context.getString(ResourceIds.study), studies, 6000, 2));
		features.add(new RoomFeature(RoomType.CINEMA_ROOM, context.getString(ResourceIds.cinema_room), cinemaRooms, 55000, 2));
		features.add(new RoomFeature(RoomType.HOT_TUB, context.getString(ResourceIds.hot_tub), hotTubs, 9000, 2));
		features.add(new RoomFeature(RoomType.SWIMMING_POOL, context.getString(ResourceIds.swimming_pool), swimmingPools, 85000, 2));
		features.add(new RoomFeature(RoomType.GYM, context.getString(ResourceIds.gym), gyms, 18000, 2));
		features.add(new RoomFeature(RoomType.LAUNDRY_ROOM, context.getString(ResourceIds.laundry_room), laundryRooms, 12000, 4));
		features.add(new RoomFeature(RoomType.LIBRARY, context.getString(ResourceIds.library), libraries, 30000, 2));
		features.add(new RoomFeature(RoomType.GAME_ROOM, context.getString(ResourceIds.game_room), gameRooms, 15000, 3));
		features.add(new RoomFeature(RoomType.SAUNA, context.getString(ResourceIds.sauna), saunas, 23000, 2));
		features.add(new RoomFeature(RoomType.STEAM_ROOM, context.getString(ResourceIds.steam_room), steamRooms, 30000, 3));
		features.add(new RoomFeature(RoomType.BASEMENT, context.getString(ResourceIds.basement), hasBasement, 80000, 1));
		features.add(new RoomFeature(RoomType.WINE_CELLAR, context.getString(ResourceIds.wine_cellar), hasWineCellar, 90000, 1));
		features.add(new RoomFeature(RoomType.GARDEN, context.getString(ResourceIds.garden), hasGarden, 150000, 1));
		return features;
	}

	/**
	 * Copies only id, bedrooms, bathrooms, garden, rent and purchase price from the seed; other
	 * room counts keep whatever the object already holds. It marks the house occupied with no
	 * sale, rent or mortgage, then recalculates, so rentValue ends as the computed figure rather
	 * than the seed's rent.
	 */
	public House initialize(HouseSeed houseSeed, GameState gameState) {
		// Rent
		this.id = houseSeed.id;
		this.bedrooms = houseSeed.bedrooms;
		this.bathrooms = houseSeed.bathrooms;
		this.hasGarden = houseSeed.hasGarden;
		this.monthlyRent = houseSeed.monthlyRent;
		this.rentValue = houseSeed.monthlyRent;
		this.purchasePrice = houseSeed.purchasePrice;

		// Sell:
		this.salePrice = 0;

		// State
		this.occupied = true;
		this.forSale = false;
		this.forRent = false;

		// Mortgage
		this.mortgageMonthly = 0;
		this.mortgageRemaining = 0;
		this.downPaymentAmount = 0;

		// Only the seed with id 000 keeps its given address; every other house gets a new random
		// one from AddressGenerator each time this runs.
		if ("000".equals(this.id)) {
			this.address = houseSeed.address;
		} else {
			this.address = AddressGenerator.getInstance().randomAddress();
		}

		// Location:
		this.location = Market.Region.CENTRAL.code;

		// Must run last because it reads location and the room counts set above.
		this.recalculate(gameState);
		return this;
	}

	/**
	 * Missing keys fall back to optInt's 0, optBoolean's false and optString's empty string,
	 * except livingrooms and kitchens, which default to 1.
	 */
	public House fromJson(JSONObject jsonObject) {

		this.id = jsonObject.optString("id");
		this.address = jsonObject.optString("address");

		// Important rooms
		this.bedrooms = jsonObject.optInt("bedrooms");
		this.bathrooms = jsonObject.optInt("bathrooms");
		this.livingRooms = jsonObject.optInt("livingrooms", 1);
		this.kitchens = jsonObject.optInt("kitchens", 1);
		this.garages = jsonObject.optInt("garages", 0);

		this.studies = jsonObject.optInt("studies", 0);
		this.cinemaRooms = jsonObject.optInt("cinemarooms", 0);
		this.hotTubs = jsonObject.optInt("hottubs", 0);
		this.swimmingPools = jsonObject.optInt("swimmingpools", 0);
		this.gyms = jsonObject.optInt("gyms", 0);
		this.laundryRooms = jsonObject.optInt("laundryrooms", 0);
		this.libraries = jsonObject.optInt("libraries", 0);
		this.gameRooms = jsonObject.optInt("gamerooms", 0);
		this.saunas = jsonObject.optInt("sauna", 0);
		this.steamRooms = jsonObject.optInt("steamrooms", 0);
		this.hasBasement = jsonObject.optBoolean("basement", false);
		this.hasWineCellar = jsonObject.optBoolean("winecellar", false);
		this.hasGarden = jsonObject.optBoolean("garden");

		// Purchase
		this.purchasePrice = jsonObject.optInt("purchasePrice");
		this.salePrice = jsonObject.optInt("salePrice");
		this.valuePrice = jsonObject.optInt("valuePrice");

		// Rent
		this.monthlyRent = jsonObject.optInt("monthlyRent");
		this.rentValue = jsonObject.optInt("rentValue");

		this.occupied = jsonObject.optBoolean("occupied");

		// For rent or sale?
		this.forSale = jsonObject.optBoolean("forSale");
		this.forRent = jsonObject.optBoolean("forRent");

		// Location:
		this.location = jsonObject.optInt("location");

		// Mortgage
		this.downPaymentAmount = jsonObject.optInt("downpaymentAmount", 0);
		this.mortgageRemaining = jsonObject.optInt("mortgageRemaining", 0);
		this.mortgageMonthly = jsonObject.optInt("mortgageMonthly", 0);

		return this;
	}
}
