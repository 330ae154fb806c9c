// Part of the stand-in for the app's backend API (see ApiServer): the vehicle search. It reads
// the query string the app sends in "filter" (make=9,13&model=51,0&pricefrom=10000&loc=8001
// Zürich&rad=20&sort=price_asc ...), keeps the vehicles that match every criterion and sorts them.
// Keys the stand-in does not know are ignored.
package ch.welnezo.stub.api;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class VehicleQuery {

    /** Range criteria: key -> vehicle field and whether the key is the lower bound. */
    private static final Map<String, String[]> RANGES = new HashMap<>();
    /** List criteria: key -> vehicle id field; values match the field or its master-data group. */
    private static final Map<String, String> LISTS = new LinkedHashMap<>();

    static {
        range("price", "price");
        range("year", "firstRegYear");
        range("km", "km");
        range("hp", "hp");
        range("kw", "kw");
        range("ccm", "ccm");
        range("doors", "doors");
        range("seats", "seats");
        range("sberths", "sleepingBerths");
        range("length", "length");
        range("payload", "payLoad");
        range("tlb", "trailerLoadBreaked");
        RANGES.put("consto", new String[]{"consumptionTotal", "to"});
        RANGES.put("co2emito", new String[]{"co2Emission", "to"});
        RANGES.put("totwgtto", new String[]{"weightTotal", "to"});
        LISTS.put("vehtyp", "vehicleTypeId");
        LISTS.put("body", "bodyTypeId");
        LISTS.put("fuel", "fuelTypeId");
        LISTS.put("trans", "transmissionTypeId");
        LISTS.put("drive", "driveTypeId");
        LISTS.put("bodycol", "bodyColorId");
        LISTS.put("intcol", "interiorColorId");
        LISTS.put("cond", "conditionTypeId");
        LISTS.put("consrat", "consumptionRatingTypeId");
        LISTS.put("polnorm", "pollutionNormTypeId");
        LISTS.put("liccat", "licenseCategoryTypeId");
        LISTS.put("tshaft", "transmissionShaftId");
        LISTS.put("seg", "segmentationTypeId");
        LISTS.put("logo", "logoId");
        LISTS.put("vehids", "id");
        LISTS.put("vehid", "id");
    }

    private static void range(String stem, String field) {
        RANGES.put(stem + "from", new String[]{field, "from"});
        RANGES.put(stem + "to", new String[]{field, "to"});
    }

    /** Parameters of the request itself, never search criteria. */
    private static final List<String> RESERVED = Arrays.asList("filter", "take", "skip", "lng");

    final Map<String, String> criteria;
    private final Data data;
    private final Views views;

    private VehicleQuery(Map<String, String> criteria, Data data, Views views) {
        this.criteria = criteria;
        this.data = data;
        this.views = views;
    }

    /** The criteria of a filter query string; later keys win over earlier ones. */
    static Map<String, String> parse(String queryString) {
        Map<String, String> criteria = new TreeMap<>();
        if (queryString == null) {
            return criteria;
        }
        String text = queryString.startsWith("?") ? queryString.substring(1) : queryString;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim().toLowerCase(Locale.ROOT);
            String value = pair.substring(eq + 1).trim();
            if (value.contains("%")) {
                value = Http.decode(value);
            }
            if (!value.isEmpty() && !value.equals("null")) {
                criteria.put(key, value);
            }
        }
        return criteria;
    }

    /** The request's "filter" plus any criteria given as plain query parameters. */
    static VehicleQuery of(Http.Request request, Data data, Views views) {
        Map<String, String> criteria = parse(request.q("filter"));
        for (Map.Entry<String, List<String>> entry : request.query.entrySet()) {
            String key = entry.getKey().toLowerCase(Locale.ROOT);
            if (!RESERVED.contains(key) && !entry.getValue().isEmpty() && !entry.getValue().get(0).isBlank()) {
                criteria.put(key, entry.getValue().get(0));
            }
        }
        return new VehicleQuery(criteria, data, views);
    }

    static VehicleQuery of(String queryString, Data data, Views views) {
        return new VehicleQuery(parse(queryString), data, views);
    }

    /** The criteria as one canonical query string (sorted keys). */
    String normalized() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : criteria.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }

    List<JsonObject> filter(List<JsonObject> vehicles) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject vehicle : vehicles) {
            if (matches(vehicle)) {
                matches.add(vehicle);
            }
        }
        return matches;
    }

    List<JsonObject> search(List<JsonObject> vehicles) {
        List<JsonObject> matches = filter(vehicles);
        matches.sort(comparator());
        return matches;
    }

    boolean matches(JsonObject vehicle) {
        for (Map.Entry<String, String> entry : criteria.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!matches(vehicle, key, value)) {
                return false;
            }
        }
        return true;
    }

    private boolean matches(JsonObject vehicle, String key, String value) {
        String[] range = RANGES.get(key);
        if (range != null) {
            Double bound = number(value);
            if (bound == null) {
                return true;
            }
            double actual = field(vehicle, range[0]);
            return range[1].equals("from") ? actual >= bound : actual <= bound;
        }
        String listField = LISTS.get(key);
        if (listField != null) {
            String actual = String.valueOf(Json.integer(vehicle, listField));
            String group = data.group(key, actual);
            for (String wanted : value.split(",")) {
                wanted = wanted.trim();
                if (wanted.equals(actual) || wanted.equals(group)) {
                    return true;
                }
            }
            return false;
        }
        switch (key) {
            case "make":
                return makeModel(vehicle);
            case "model":
                // Checked together with make in makeModel when a make is given.
                return criteria.containsKey("make")
                        || Arrays.asList(value.split(",")).contains(String.valueOf(Json.integer(vehicle, "modelId")));
            case "equip":
                return bits(value, Json.lng(vehicle, "bitwiseEquipments"));
            case "hw":
                return !value.equalsIgnoreCase("true") || Json.bool(vehicle, "hasWarranty");
            case "age":
                Double days = number(value);
                Instant created = Json.instant(Json.str(vehicle, "dateCreated"));
                return days == null || created != null
                        && created.isAfter(Instant.now().minus(Math.round(days * 24), ChronoUnit.HOURS));
            case "loc":
                return near(vehicle);
            case "typename":
                // Checked together with make in makeModel when a make is given.
                return criteria.containsKey("make") || contains(Json.str(vehicle, "typeName"), value);
            case "companyname":
                int accountId = State.dealerOf(vehicle);
                return accountId != 0 && contains(Json.str(data.dealer(accountId), "companyName"), value);
            default:
                return true;
        }
    }

    /**
     * make, model and typename are lists aligned by position (one entry per make/model row); a
     * vehicle matches when one row matches it. A make of 0 is an empty row; a model of 0 or an
     * empty type name means any.
     */
    private boolean makeModel(JsonObject vehicle) {
        String[] makes = criteria.get("make").split(",", -1);
        String[] models = criteria.getOrDefault("model", "").split(",", -1);
        String[] typeNames = criteria.getOrDefault("typename", "").split(",", -1);
        boolean anyRow = false;
        for (int i = 0; i < makes.length; i++) {
            String make = makes[i].trim();
            if (make.isEmpty() || make.equals("0")) {
                continue;
            }
            anyRow = true;
            if (!make.equals(String.valueOf(Json.integer(vehicle, "makeId")))) {
                continue;
            }
            String model = i < models.length ? models[i].trim() : "";
            if (!model.isEmpty() && !model.equals("0") && !model.equals(String.valueOf(Json.integer(vehicle, "modelId")))) {
                continue;
            }
            String typeName = i < typeNames.length ? typeNames[i].trim() : "";
            if (!typeName.isEmpty() && !contains(Json.str(vehicle, "typeName"), typeName)) {
                continue;
            }
            return true;
        }
        return !anyRow;
    }

    private static boolean bits(String value, long actual) {
        long wanted = 0;
        for (String part : value.split(",")) {
            try {
                wanted |= Long.parseLong(part.trim());
            } catch (NumberFormatException e) {
                return true;
            }
        }
        return (actual & wanted) == wanted;
    }

    /** loc is a place ("8001 Zürich", "8001", "Zürich") or a position ("47.37;8.54;2"); rad in km. */
    private boolean near(JsonObject vehicle) {
        double[] center = place(criteria.get("loc"));
        if (center == null) {
            return false;
        }
        JsonObject location = views.sellerLocation(vehicle);
        if (location == null) {
            return false;
        }
        Double radius = number(criteria.get("rad"));
        double limit = radius != null ? radius : center[2] > 0 ? 0.5 : 10;
        return distance(center[0], center[1], Json.dbl(location, "latitude"), Json.dbl(location, "longitude")) <= limit;
    }

    /** {latitude, longitude, 1 if it is a named place else 0}, or null when unknown. */
    double[] place(String loc) {
        if (loc == null || loc.isBlank()) {
            return null;
        }
        String[] position = loc.split(";");
        if (position.length >= 2) {
            Double latitude = number(position[0]);
            Double longitude = number(position[1]);
            if (latitude != null && longitude != null) {
                return new double[]{latitude, longitude, 0};
            }
        }
        String folded = Data.fold(loc);
        for (JsonObject location : data.locations) {
            String zip = Json.str(location, "zip");
            String city = Data.fold(Json.str(location, "city"));
            if (folded.equals(zip) || folded.equals(city) || folded.equals(zip + " " + city)
                    || folded.startsWith(zip + " ")) {
                return new double[]{Json.dbl(location, "latitude"), Json.dbl(location, "longitude"), 1};
            }
        }
        return null;
    }

    Comparator<JsonObject> comparator() {
        String sort = criteria.getOrDefault("sort", "");
        double[] origin = null;
        java.util.regex.Matcher matcher = java.util.regex.Pattern
                .compile("^([a-z]+_(?:asc|desc))_([0-9.]+),([0-9.]+)$").matcher(sort);
        if (matcher.find()) {
            sort = matcher.group(1);
            origin = new double[]{Double.parseDouble(matcher.group(2)), Double.parseDouble(matcher.group(3))};
        } else if (criteria.containsKey("loc")) {
            origin = place(criteria.get("loc"));
        }
        Comparator<JsonObject> byId = Comparator.comparingInt(v -> Json.integer(v, "id"));
        Comparator<JsonObject> order;
        switch (sort) {
            case "price_asc":
                order = Comparator.comparingDouble(v -> Json.dbl(v, "price"));
                break;
            case "price_desc":
                order = Comparator.<JsonObject>comparingDouble(v -> Json.dbl(v, "price")).reversed();
                break;
            case "year_asc":
                order = Comparator.comparingInt(VehicleQuery::registration);
                break;
            case "year_desc":
                order = Comparator.comparingInt(VehicleQuery::registration).reversed();
                break;
            case "km_asc":
                order = Comparator.comparingInt(v -> Json.integer(v, "km"));
                break;
            case "km_desc":
                order = Comparator.<JsonObject>comparingInt(v -> Json.integer(v, "km")).reversed();
                break;
            case "hp_desc":
                order = Comparator.<JsonObject>comparingDouble(v -> Json.dbl(v, "hp")).reversed();
                break;
            case "makemodel_asc":
                order = Comparator.comparing(this::makeModelName);
                break;
            case "makemodel_desc":
                order = Comparator.comparing(this::makeModelName).reversed();
                break;
            case "distance_asc":
            case "distance_desc":
                final double[] from = origin;
                Comparator<JsonObject> byDistance = Comparator.comparingDouble(v -> distanceFrom(v, from));
                order = sort.endsWith("desc") ? byDistance.reversed() : byDistance;
                break;
            default:
                // Relevance: top listings first, then the sorting score, then the newest.
                order = Comparator.<JsonObject, Boolean>comparing(v -> !v.has("dateTopListing"))
                        .thenComparing(Comparator.<JsonObject>comparingDouble(v -> Json.dbl(v, "sortingScore")).reversed())
                        .thenComparing(Comparator.<JsonObject, String>comparing(v -> Json.str(v, "dateCreated")).reversed());
        }
        return order.thenComparing(byId);
    }

    private double distanceFrom(JsonObject vehicle, double[] origin) {
        JsonObject location = views.sellerLocation(vehicle);
        if (origin == null || location == null) {
            return Double.MAX_VALUE;
        }
        return distance(origin[0], origin[1], Json.dbl(location, "latitude"), Json.dbl(location, "longitude"));
    }

    private String makeModelName(JsonObject vehicle) {
        return Data.fold(data.makeName(Json.integer(vehicle, "makeId")) + " " + data.modelName(Json.integer(vehicle, "modelId")));
    }

    /** Year and month of first registration (model year for new vehicles) as one number. */
    static int registration(JsonObject vehicle) {
        int year = Json.integer(vehicle, "firstRegYear");
        int month = Json.integer(vehicle, "firstRegMonth");
        if (year == 0) {
            year = Json.integer(vehicle, "modelYear");
            month = Json.integer(vehicle, "modelMonth");
        }
        return year * 12 + month;
    }

    private static double field(JsonObject vehicle, String field) {
        switch (field) {
            case "kw":
                return Math.round(Json.dbl(vehicle, "hp") * 0.7355);
            case "firstRegYear":
                return registration(vehicle) / 12;
            default:
                return Json.dbl(vehicle, field);
        }
    }

    private static boolean contains(String text, String part) {
        return text != null && Data.fold(text).contains(Data.fold(part));
    }

    static Double number(String value) {
        if (value == null || value.isBlank()) {
            return null;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
