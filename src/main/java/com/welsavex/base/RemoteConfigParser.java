/*
 * Builds one shared ProtoEncoder at class load and turns a JSON string into a RolloutEntry.
 * parseRollout reads five required fields, four strings and a long, and shortens an over-long
 * parameter value.
 */
package com.welsavex.base;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Parses rollout assignment data.
 */
public abstract class RemoteConfigParser {

  public static final ProtoEncoder ENCODER;

  static {
    // The same AssignmentEncoder instance is registered for this class and for RolloutEntry.
    ProtoEncoderConfigBuilder builder = new ProtoEncoderConfigBuilder();

    builder.registerEncoder(
      RemoteConfigParser.class, AssignmentEncoder.INSTANCE);

    builder.registerEncoder(
      RolloutEntry.class, AssignmentEncoder.INSTANCE);

    ENCODER = new ProtoEncoder(5, builder);
  }

  public static RolloutEntry parseRollout(String jsonString) throws JSONException {
    // Malformed JSON, or a missing or unconvertible field, makes these JSONObject calls throw
    // JSONException.
    JSONObject obj = new JSONObject(jsonString);

    String rolloutId =
      obj.getString("rolloutId");

    String parameterKey =
      obj.getString("parameterKey");

    String parameterValue =
      obj.getString("parameterValue");

    String variantId =
      obj.getString("variantId");

    long templateVersion =
      obj.getLong("templateVersion");

    // A value longer than 256 characters is cut to its first 256, so a 300-character value keeps
    // characters 0 to 255; shorter values pass unchanged.
    if (parameterValue.length() > 256) {
      parameterValue = parameterValue.substring(0, 256);
    }

    return new RolloutEntry(
      rolloutId,
      parameterKey,
      parameterValue,
      variantId,
      templateVersion);
  }
}
