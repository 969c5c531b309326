// Stand-in for the clevertap_plugin Flutter plug-in's CleverTapTypeUtils (no registry serves it):
// conversions between maps and JSON objects.
package com.clevertap.clevertap_plugin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Recursively converts between Java maps and org.json objects: nested maps and collections become
 * JSONObject and JSONArray, and come back as HashMap and ArrayList; keys pass through
 * String.valueOf, and null becomes JSONObject.NULL and back.
 */
public final class CleverTapTypeUtils {
  public static final class MapUtil {
    public static JSONObject toJSONObject(Map<?, ?> map) throws JSONException {
      JSONObject object = new JSONObject();
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        object.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
      }
      return object;
    }

    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
      Map<String, Object> map = new HashMap<>();
      Iterator<String> keys = object.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        map.put(key, fromJson(object.get(key)));
      }
      return map;
    }

    private static Object toJson(Object value) throws JSONException {
      if (value instanceof Map) {
        return toJSONObject((Map<?, ?>) value);
      }
      if (value instanceof Collection) {
        JSONArray array = new JSONArray();
        for (Object element : (Collection<?>) value) {
          array.put(toJson(element));
        }
        return array;
      }
      return value == null ? JSONObject.NULL : value;
    }

    private static Object fromJson(Object value) throws JSONException {
      if (value instanceof JSONObject) {
        return toMap((JSONObject) value);
      }
      if (value instanceof JSONArray) {
        JSONArray array = (JSONArray) value;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
          list.add(fromJson(array.get(i)));
        }
        return list;
      }
      return value == JSONObject.NULL ? null : value;
    }
  }
}
