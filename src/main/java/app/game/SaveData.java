package app.game;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Logger;

/**
 * <p>
 * Saved game data. This class wraps a {@link JSONObject} and handles
 * conversion to and from {@link String}.
 * </p>
 */
public class SaveData {

	private static final String TAG = "h";

	private JSONObject json;

	public SaveData() {
		// Don't initialize the values
	}

	/**
	 * A null array leaves json null. Bytes are decoded with the platform default charset, the same
	 * one toBytes uses.
	 */
	public SaveData(byte[] data) {
		if (data == null) {
			return;
		}

		String dataString = new String(data);
		this.loadJson(dataString);
	}

	@Override
	public SaveData clone() {
		SaveData copy = new SaveData();
		// The copy shares the same JSONObject, so edits through either are visible in both.
		copy.json = this.json;
		return copy;
	}

	/**
	 * Null, blank or unparsable input leaves the current json unchanged; parse errors are only
	 * logged.
	 */
	public void loadJson(String dataString) {
		// Load
		if (dataString != null && !dataString.trim().equals("")) {
			try {
				this.json = new JSONObject(dataString);
			} catch (JSONException e) {
				e.printStackTrace();
				Logger.errorWithException(TAG, "Save data has a syntax error: " + dataString, e);
			}
		}
	}

	public byte[] toBytes() {
		return toString().getBytes();
	}

	@Override
	public String toString() {
		try {
			// If nothing was ever loaded, json is null and this ends in a RuntimeException.
			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error converting save data to JSON.", e);
		}
	}

}
