package adview;

import com.google.android.gms.ads.internal.client.AdErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immutable error with code, message, domain and an optional cause, which may itself have a cause.
 */
public class AdError {
  private final int code;
  private final String message;
  private final String domain;
  private final AdError cause;

  /**
   * Construct an AdError object
   *
   * @param code    the error code
   * @param message description of the error
   * @param domain  the domain of the error
   */
  public AdError(int code, String message, String domain) {
    this(code, message, domain, null);
  }

  public AdError(int code, String message,
      String domain, AdError cause) {
    this.code = code;
    this.message = message;
    this.domain = domain;
    this.cause = cause;
  }

  /**
   * Gets the error code.
   */
  public int getCode() {
    return code;
  }

  /**
   * Gets the domain of the error.
   */
  public String getDomain() {
    return domain;
  }

  /**
   * Gets a message describing the error condition.
   */
  public String getMessage() {
    return message;
  }

  /**
   * Returns this AdError, with its direct cause, as an {@link AdErrorInfo}.
   */
  public final AdErrorInfo toLibraryError() {
    // Only the direct cause is converted, and that cause's own cause is dropped.
    AdErrorInfo cause =
        null;
    if (this.cause != null) {
      cause = new AdErrorInfo(this.cause.code, this.cause.message, this.cause.domain, null, null);

    }
    return new AdErrorInfo(code, message, domain, cause, null);
  }

  /**
   * Returns the object in JSON format.
   *
   * @return The object in JSON format.
   */
  public JSONObject toJson() throws JSONException {
    JSONObject errorJson = new JSONObject();
    errorJson.put("Code", code);
    errorJson.put("Message", message);
    errorJson.put("Domain", domain);
    if (cause == null) {
      // A missing cause is written as the string "null", not as JSON null.
      errorJson.put("Cause", "null");
    } else {
      errorJson.put("Cause", cause.toJson());
    }
    return errorJson;
  }

  /**
   * Returns the object as a string.
   *
   * @return The object as a string.
   */
  @Override
  public String toString() {
    try {
      // The output is indented by two spaces. A JSON failure returns a fixed message instead of
      // throwing.
      return toJson().toString(2);
    } catch (JSONException e) {
      return "Error forming toString output.";
    }
  }
}
