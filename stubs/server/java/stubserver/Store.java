// Stand-in for the app's backend storage: one in-memory store of JSON records by kind (a kind is
// an endpoint's path without its last, operation word, e.g. "show" for show/getShowPlazaList and
// show/publishShow). Every record has a numeric "id" assigned here.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    private long nextId = 1000;

    public synchronized List<JsonObject> all(String kind) {
        return new ArrayList<>(kinds.computeIfAbsent(kind, k -> new ArrayList<>()));
    }

    /** Records of the kind whose fields equal the given filters (a filter naming no field of a record is ignored). */
    public synchronized List<JsonObject> list(String kind, Map<String, String> filters) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : all(kind)) {
            boolean match = true;
            for (Map.Entry<String, String> f : filters.entrySet()) {
                if (record.has(f.getKey()) && !f.getValue().equals(text(record.get(f.getKey())))) match = false;
            }
            if (match) out.add(record);
        }
        return out;
    }

    /** The first record whose field of a key's name equals it (or whose id equals an id-like key), trying the keys in order; null if none. */
    public synchronized JsonObject find(String kind, Map<String, String> keys) {
        for (Map.Entry<String, String> k : keys.entrySet()) {
            String name = k.getKey();
            boolean idLike = name.equals("id") || name.endsWith("Id");
            for (JsonObject record : all(kind)) {
                if ((record.has(name) && k.getValue().equals(text(record.get(name))))
                        || (idLike && !record.has(name) && k.getValue().equals(text(record.get("id"))))) {
                    return record;
                }
            }
        }
        return null;
    }

    /** Adds the record under a fresh id, or merges it into the stored one when it carries a known id. */
    public synchronized JsonObject save(String kind, JsonObject record) {
        String id = text(record.get("id"));
        if (!id.isEmpty()) {
            JsonObject old = find(kind, Map.of("id", id));
            if (old != null) return merge(old, record);
        } else {
            record.addProperty("id", nextId++);
        }
        kinds.computeIfAbsent(kind, k -> new ArrayList<>()).add(record);
        return record;
    }

    public synchronized JsonObject merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (!e.getKey().equals("id")) target.add(e.getKey(), e.getValue());
        }
        return target;
    }

    public synchronized boolean delete(String kind, JsonObject record) {
        return kinds.getOrDefault(kind, new ArrayList<>()).remove(record);
    }

    /** A field as text: numbers without a trailing ".0", null and objects as "". */
    public static String text(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return "";
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return Long.toString(p.getAsLong());
        return p.getAsString();
    }
}
