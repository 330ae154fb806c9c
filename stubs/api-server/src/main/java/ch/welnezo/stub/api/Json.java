// Part of the stand-in for the app's backend API (see ApiServer): JSON helpers, the response
// envelopes the app's Gson models read (result / results with metaData, href, normalizedQuery)
// and the metaData error body.
package ch.welnezo.stub.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.List;

final class Json {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The app's Gson reads dates as yyyy-MM-dd'T'HH:mm:ss'Z' in UTC. */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .withZone(ZoneOffset.UTC);

    private Json() {
    }

    static String iso(Instant instant) {
        return ISO.format(instant.truncatedTo(ChronoUnit.SECONDS));
    }

    static String now() {
        return iso(Instant.now());
    }

    static Instant instant(String iso) {
        if (iso == null) {
            return null;
        }
        try {
            return Instant.parse(iso);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Parses an If-Modified-Since value (RFC 1123, as the app sends it); null when absent or bad. */
    static Instant httpDate(String value) {
        if (value == null || value.isBlank()) {
            return null;
        }
        try {
            return ZonedDateTime.parse(value.trim(), DateTimeFormatter.RFC_1123_DATE_TIME).toInstant();
        } catch (DateTimeParseException e) {
            return instant(value.trim());
        }
    }

    static JsonObject metaData(int status) {
        JsonObject meta = new JsonObject();
        meta.addProperty("httpStatusCode", status);
        meta.add("errors", new JsonArray());
        meta.addProperty("duration", "0ms");
        return meta;
    }

    /** {result, metaData, href, normalizedQuery}: the single-object envelope. */
    static JsonObject single(JsonElement result, String href, String normalizedQuery) {
        JsonObject body = new JsonObject();
        body.add("result", result == null ? JsonNull.INSTANCE : result);
        body.add("metaData", metaData(200));
        body.addProperty("href", href);
        if (normalizedQuery != null) {
            body.addProperty("normalizedQuery", normalizedQuery);
        }
        return body;
    }

    /** {results, total, count, skip, take, lastModified, metaData, href, normalizedQuery}. */
    static JsonObject page(List<? extends JsonElement> all, int skip, int take, String href, String normalizedQuery,
                           String lastModified) {
        JsonArray results = new JsonArray();
        int from = Math.min(Math.max(skip, 0), all.size());
        int to = take <= 0 ? all.size() : Math.min(all.size(), from + take);
        for (JsonElement element : all.subList(from, to)) {
            results.add(element);
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        body.addProperty("total", all.size());
        body.addProperty("count", results.size());
        body.addProperty("skip", from);
        body.addProperty("take", take <= 0 ? all.size() : take);
        if (lastModified != null) {
            body.addProperty("lastModified", lastModified);
        }
        body.add("metaData", metaData(200));
        body.addProperty("href", href);
        body.addProperty("normalizedQuery", normalizedQuery == null ? "" : normalizedQuery);
        return body;
    }

    /** {metaData, href}: the envelope of calls that only report success. */
    static JsonObject done(String href) {
        JsonObject body = new JsonObject();
        body.add("metaData", metaData(200));
        body.addProperty("href", href);
        return body;
    }

    static JsonObject error(String key, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("key", key);
        error.addProperty("message", message);
        error.addProperty("devHint", key);
        return error;
    }

    /** {metaData: {httpStatusCode, errors: [{key, message, devHint}]}}: what the app's error paths parse. */
    static JsonObject errorBody(int status, JsonArray errors) {
        JsonObject meta = new JsonObject();
        meta.addProperty("httpStatusCode", status);
        meta.add("errors", errors);
        meta.addProperty("duration", "0ms");
        JsonObject body = new JsonObject();
        body.add("metaData", meta);
        return body;
    }

    static JsonArray array(Collection<? extends JsonElement> elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) {
            array.add(element);
        }
        return array;
    }

    static JsonArray strings(Collection<String> values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    static String str(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    static int integer(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        if (element == null || element.isJsonNull()) {
            return 0;
        }
        try {
            return element.getAsInt();
        } catch (NumberFormatException e) {
            return (int) element.getAsDouble();
        }
    }

    static long lng(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? 0L : element.getAsLong();
    }

    static double dbl(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? 0d : element.getAsDouble();
    }

    static boolean bool(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && !element.isJsonNull() && element.getAsBoolean();
    }

    static JsonObject obj(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    static JsonPrimitive of(Object value) {
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    /** Small builder: Json.o("a", 1, "b", "x"). Null values are left out. */
    static JsonObject o(Object... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            if (value == null) {
                continue;
            }
            String key = String.valueOf(keyValues[i]);
            if (value instanceof JsonElement) {
                object.add(key, (JsonElement) value);
            } else {
                object.add(key, of(value));
            }
        }
        return object;
    }
}
