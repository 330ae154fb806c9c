// Part of the stand-in for the app's backend API (see ApiServer): loads the JSON files under
// src/main/resources/data/ at start and answers master-data look-ups (labels, groups, names).
package ch.welnezo.stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Data {

    final JsonObject masterData;
    final JsonObject settings;
    final JsonObject translations;
    final JsonObject leasing;
    final JsonObject insurance;
    final JsonObject insertion;
    final List<JsonObject> locations = new ArrayList<>();
    final List<JsonObject> vehicles = new ArrayList<>();
    final List<JsonObject> dealers = new ArrayList<>();
    final List<JsonObject> users = new ArrayList<>();
    final Instant masterDataModified;
    Instant settingsModified;
    final Instant translationsModified;

    /** parameter name -> option value -> first option with that value. */
    private final Map<String, Map<String, JsonObject>> options = new HashMap<>();

    Data() {
        masterData = object("masterdata.json");
        settings = object("settings.json");
        translations = object("translations.json");
        leasing = object("leasing.json");
        insurance = object("insurancehub.json");
        insertion = object("insertion.json");
        addAll(locations, array("locations.json"));
        addAll(vehicles, array("vehicles.json"));
        addAll(dealers, array("dealers.json"));
        addAll(users, array("users.json"));
        masterDataModified = Json.instant(Json.str(masterData, "dateModified"));
        settingsModified = Json.instant(Json.str(settings, "dateModified"));
        translationsModified = Json.instant(Json.str(translations, "dateModified"));
        JsonObject parameters = Json.obj(masterData, "parameters");
        for (Map.Entry<String, JsonElement> entry : parameters.entrySet()) {
            Map<String, JsonObject> byValue = new LinkedHashMap<>();
            for (JsonElement option : Json.arr(entry.getValue().getAsJsonObject(), "options")) {
                byValue.putIfAbsent(Json.str(option.getAsJsonObject(), "value"), option.getAsJsonObject());
            }
            options.put(entry.getKey(), byValue);
        }
    }

    JsonObject parameter(String name) {
        return Json.obj(Json.obj(masterData, "parameters"), name);
    }

    JsonObject option(String parameter, Object value) {
        Map<String, JsonObject> byValue = options.get(parameter);
        return byValue == null ? null : byValue.get(String.valueOf(value));
    }

    /** The option's label in the language, or null when master data has no such option. */
    String label(String parameter, Object value, String lng) {
        JsonObject option = option(parameter, value);
        JsonObject labels = Json.obj(option, "labels");
        if (labels == null) {
            return null;
        }
        String label = Json.str(labels, lng);
        return label != null ? label : Json.str(labels, "de");
    }

    /** The group an option belongs to (master data groupId), or the value itself. */
    String group(String parameter, Object value) {
        String group = Json.str(option(parameter, value), "groupId");
        return group == null ? String.valueOf(value) : group;
    }

    boolean isBitwise(String parameter) {
        return Json.bool(parameter(parameter), "hasOptionsBitwiseEncoded");
    }

    /** Labels of every bit option set in the value, in master-data order. */
    List<String> bitLabels(String parameter, long bits, String lng) {
        List<String> labels = new ArrayList<>();
        Map<String, JsonObject> byValue = options.get(parameter);
        if (byValue == null) {
            return labels;
        }
        for (String value : byValue.keySet()) {
            long bit = Long.parseLong(value);
            if (bit != 0 && (bits & bit) == bit) {
                labels.add(label(parameter, value, lng));
            }
        }
        return labels;
    }

    String makeName(int makeId) {
        return label("make", makeId, "de");
    }

    String modelName(int modelId) {
        return label("model", modelId, "de");
    }

    JsonObject dealer(int accountId) {
        for (JsonObject dealer : dealers) {
            if (Json.integer(dealer, "accountId") == accountId) {
                return dealer;
            }
        }
        return null;
    }

    JsonObject location(String zip) {
        for (JsonObject location : locations) {
            if (location.get("zip").getAsString().equals(zip)) {
                return location;
            }
        }
        return null;
    }

    /** Text folded for matching: lower case, accents removed. */
    static String fold(String text) {
        if (text == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    private static void addAll(List<JsonObject> target, JsonArray array) {
        for (JsonElement element : array) {
            target.add(element.getAsJsonObject());
        }
    }

    private static JsonObject object(String name) {
        return read(name).getAsJsonObject();
    }

    private static JsonArray array(String name) {
        return read(name).getAsJsonArray();
    }

    private static JsonElement read(String name) {
        String resource = "/data/" + name;
        try (InputStream in = Data.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("Missing data file " + resource);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + resource, e);
        }
    }
}
