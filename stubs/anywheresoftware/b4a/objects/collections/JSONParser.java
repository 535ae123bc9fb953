// Stand-in for the B4A JSON library's JSONParser (the real library is served by no registry).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Parses JSON text with org.json. Objects become Maps and arrays become Lists; nested objects and
 * arrays are held as plain java.util.Map / java.util.List values.
 */
public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	/** Parses the text as a JSON object. */
	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject(toMap(new JSONObject(new JSONTokener(text))));
		return m;
	}

	/** Parses the text as a JSON array. */
	public List NextArray() throws JSONException {
		List l = new List();
		l.setObject(toList(new JSONArray(new JSONTokener(text))));
		return l;
	}

	private static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
		java.util.Map<Object, Object> m = new LinkedHashMap<Object, Object>();
		Iterator<String> keys = o.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			m.put(key, toValue(o.get(key)));
		}
		return m;
	}

	private static java.util.List<Object> toList(JSONArray a) throws JSONException {
		java.util.List<Object> l = new ArrayList<Object>(a.length());
		for (int i = 0; i < a.length(); i++)
			l.add(toValue(a.get(i)));
		return l;
	}

	private static Object toValue(Object v) throws JSONException {
		if (v instanceof JSONObject)
			return toMap((JSONObject) v);
		if (v instanceof JSONArray)
			return toList((JSONArray) v);
		if (v == JSONObject.NULL)
			return null;
		return v;
	}
}
