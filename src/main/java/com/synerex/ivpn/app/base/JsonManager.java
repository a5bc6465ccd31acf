package com.synerex.ivpn.app.base;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonManager {
    /**
     * Parses a JSON object. Text that is not one gives an empty object, so callers reading keys
     * get a JSONException instead of a null.
     */
    public static JSONObject toJson(String text) {
        if (text != null) {
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }
}
