/*
 * Objects that write themselves to a JSONObject; reading back is each class's own fromJson.
 */
package app.game;

import org.json.JSONObject;

public interface JsonConvertible {

    JSONObject toJson();

}
