// Part of the stand-in for the app's backend API (see ApiServer): vehicle search, counts, detail,
// alternatives, financing, online state, video-call bookings, top vehicles, location suggestions,
// visited vehicles (traces) and the tracer API's visit records.
package ch.welnezo.stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class VehicleEndpoints extends Endpoints {

    private static final int DEFAULT_TAKE = 20;
    private static final int MAX_TAKE = 100;
    private static final int ALTERNATIVES = 8;
    /** The tracer API's dates: UTC with milliseconds, as the app's TracesModule parses them. */
    private static final DateTimeFormatter TRACER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(ZoneOffset.UTC);

    VehicleEndpoints(State state, Views views) {
        super(state, views);
    }

    @Override
    void register(ApiServer.Routes routes) {
        routes.get("vehicles", this::vehicles);
        routes.get("vehicles/count", this::count);
        routes.post("vehicles/counts", this::counts);
        routes.post("vehicles/visited", this::visited);
        routes.post("vehicles/bookvideocall", this::bookVideoCall);
        routes.get("vehicles/{vehicleId}", this::vehicle);
        routes.get("vehicles/{vehicleId}/alternatives", this::alternatives);
        routes.get("vehicles/{vehicleId}/financial", this::financial);
        routes.get("vehicles/{vehicleId}/sharingoptions", this::sharingOptions);
        routes.get("vehicles/{vehicleId}/isonline", this::isOnline);
        routes.get("topvehicles/{channelId}", this::topVehicles);
        routes.get("masterdata/suggestlocations", this::suggestLocations);
        routes.post("record/visit-page-details", this::recordVisit);
        routes.get("api/records/visit-page-details", this::visitHistory);
    }

    static int take(Http.Request request) {
        int take = request.qInt("take", DEFAULT_TAKE);
        if (take < 0) {
            throw Http.Failure.badRequest("Request.InvalidParameter", "take must not be negative");
        }
        return Math.min(take == 0 ? DEFAULT_TAKE : take, MAX_TAKE);
    }

    static int skip(Http.Request request) {
        int skip = request.qInt("skip", 0);
        if (skip < 0) {
            throw Http.Failure.badRequest("Request.InvalidParameter", "skip must not be negative");
        }
        return skip;
    }

    /** One page of vehicles in the paged envelope (both the legacy and the newer list models). */
    Http.Reply page(Http.Request request, List<JsonObject> vehicles, String normalizedQuery) {
        int skip = skip(request);
        int take = take(request);
        String lng = request.lng();
        List<JsonObject> shown = new ArrayList<>();
        int to = Math.min(vehicles.size(), skip + take);
        for (int i = skip; i < to; i++) {
            shown.add(views.vehicle(vehicles.get(i), lng));
        }
        JsonObject body = Json.page(shown, 0, take, href(request), normalizedQuery, lastModified(vehicles));
        body.addProperty("total", vehicles.size());
        body.addProperty("skip", skip);
        return Http.Reply.ok(body);
    }

    static String lastModified(List<JsonObject> vehicles) {
        String last = null;
        for (JsonObject vehicle : vehicles) {
            String modified = Json.str(vehicle, "dateModified");
            if (modified != null && (last == null || modified.compareTo(last) > 0)) {
                last = modified;
            }
        }
        return last;
    }

    private Http.Reply vehicles(Http.Request request) {
        VehicleQuery query = VehicleQuery.of(request, data, views);
        return page(request, query.search(state.activeVehicles()), query.normalized());
    }

    private Http.Reply count(Http.Request request) {
        VehicleQuery query = VehicleQuery.of(request, data, views);
        JsonObject body = Json.done(href(request));
        body.addProperty("matches", query.filter(state.activeVehicles()).size());
        body.addProperty("normalizedQuery", query.normalized());
        return Http.Reply.ok(body);
    }

    private Http.Reply counts(Http.Request request) {
        JsonObject results = new JsonObject();
        for (JsonElement element : request.jsonArray()) {
            String queryString = element.isJsonNull() ? "" : element.getAsString();
            results.addProperty(queryString, VehicleQuery.of(queryString, data, views).filter(state.activeVehicles()).size());
        }
        JsonObject body = Json.done(href(request));
        body.add("results", results);
        return Http.Reply.ok(body);
    }

    private Http.Reply vehicle(Http.Request request) {
        JsonObject vehicle = vehicleOr404(request.pathInt("vehicleId"));
        if (Json.integer(vehicle, "status") == State.STATUS_DELETED) {
            throw Http.Failure.notFound("Vehicle.NotFound", "The vehicle was deleted");
        }
        return Http.Reply.ok(Json.single(views.vehicle(vehicle, request.lng()), href(request), null));
    }

    /**
     * Vehicles like this one among the online ones (same type, optionally narrowed by "filter"):
     * scored by same model, make, body, fuel and a price within 30 %. Promotion type 1 (similar)
     * for a close match, 2 (more vehicles) otherwise.
     */
    private Http.Reply alternatives(Http.Request request) {
        JsonObject vehicle = activeVehicleOr404(request.pathInt("vehicleId"));
        VehicleQuery query = VehicleQuery.of(request.q("filter"), data, views);
        int id = Json.integer(vehicle, "id");
        double price = Json.dbl(vehicle, "price");
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject other : query.filter(state.activeVehicles())) {
            if (Json.integer(other, "id") != id
                    && Json.integer(other, "vehicleTypeId") == Json.integer(vehicle, "vehicleTypeId")) {
                candidates.add(other);
            }
        }
        candidates.sort(Comparator.<JsonObject>comparingInt(other -> -similarity(vehicle, other))
                .thenComparingDouble(other -> Math.abs(Json.dbl(other, "price") - price))
                .thenComparingInt(other -> Json.integer(other, "id")));
        List<JsonObject> results = new ArrayList<>();
        String lng = request.lng();
        for (JsonObject other : candidates.subList(0, Math.min(ALTERNATIVES, candidates.size()))) {
            results.add(views.alternative(other, lng, similarity(vehicle, other) >= 3 ? 1 : 2));
        }
        return Http.Reply.ok(Json.page(results, 0, 0, href(request), query.normalized(), lastModified(candidates)));
    }

    private static int similarity(JsonObject a, JsonObject b) {
        int score = 0;
        if (Json.integer(a, "modelId") == Json.integer(b, "modelId")) {
            score += 3;
        }
        if (Json.integer(a, "makeId") == Json.integer(b, "makeId")) {
            score += 2;
        }
        if (Json.integer(a, "bodyTypeId") == Json.integer(b, "bodyTypeId")) {
            score += 1;
        }
        if (Json.integer(a, "fuelTypeId") == Json.integer(b, "fuelTypeId")) {
            score += 1;
        }
        double price = Json.dbl(a, "price");
        if (price > 0 && Math.abs(Json.dbl(b, "price") - price) / price <= 0.3) {
            score += 1;
        }
        return score;
    }

    private Http.Reply financial(Http.Request request) {
        JsonObject vehicle = activeVehicleOr404(request.pathInt("vehicleId"));
        if (!Json.bool(vehicle, "isLeasable")) {
            throw Http.Failure.notFound("Financial.NotAvailable", "No financing offered for this vehicle");
        }
        Leasing offer = Leasing.defaults(data.leasing, Json.dbl(vehicle, "price"));
        JsonObject result = views.financial(vehicle, offer, views.texts(request.lng()));
        return Http.Reply.ok(Json.single(result, href(request), null));
    }

    /** What the share text of one channel opens with, by language. */
    private static final JsonObject SHARE_MESSAGES = Json.o(
            "de", "Schau dir dieses Fahrzeug an:", "fr", "Regarde ce véhicule :",
            "it", "Guarda questo veicolo:", "en", "Have a look at this vehicle:");

    /**
     * How the vehicle is shared on each channel (e-mail, SMS, WhatsApp, Facebook): the vehicle's
     * title, a message in the requested language, its public page and its first image.
     */
    private Http.Reply sharingOptions(Http.Request request) {
        JsonObject vehicle = activeVehicleOr404(request.pathInt("vehicleId"));
        int id = Json.integer(vehicle, "id");
        String title = Views.join(data.makeName(Json.integer(vehicle, "makeId")),
                data.modelName(Json.integer(vehicle, "modelId")), Json.str(vehicle, "typeName"));
        String message = Json.str(SHARE_MESSAGES, request.lng());
        JsonArray images = Json.arr(vehicle, "images");
        String imageUrl = images.size() == 0 ? null : "{host}/images/-/?300x2048/3/90/" + images.get(0).getAsString();
        JsonObject options = new JsonObject();
        for (String channel : new String[] {"emailVehicle", "smsVehicle", "whatsApp", "facebookVehicle"}) {
            options.add(channel, Json.o("title", title, "message", message != null ? message : Json.str(SHARE_MESSAGES, "de"),
                    "url", "{host}/web/vehicles/" + id, "imageUrl", imageUrl));
        }
        return Http.Reply.ok(Json.single(options, href(request), null));
    }

    private Http.Reply isOnline(Http.Request request) {
        JsonObject vehicle = vehicleOr404(request.pathInt("vehicleId"));
        return Http.Reply.ok(Json.single(Json.of(State.isActive(vehicle)), href(request), null));
    }

    /**
     * Top listings (vehicles with dateTopListing) that match the filter, for a screen: 1 search,
     * 2 advanced search, 3 result list.
     */
    private Http.Reply topVehicles(Http.Request request) {
        int channel = request.pathInt("channelId");
        int limit;
        switch (channel) {
            case 1:
            case 2:
                limit = 6;
                break;
            case 3:
                limit = 3;
                break;
            default:
                throw Http.Failure.notFound("TopVehicles.UnknownChannel", "No top vehicles for channel " + channel);
        }
        VehicleQuery query = VehicleQuery.of(request.q("filter"), data, views);
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject vehicle : query.filter(state.activeVehicles())) {
            if (vehicle.has("dateTopListing")) {
                top.add(vehicle);
            }
        }
        top.sort(Comparator.<JsonObject>comparingDouble(v -> -Json.dbl(v, "sortingScore"))
                .thenComparingInt(v -> Json.integer(v, "id")));
        List<JsonObject> results = new ArrayList<>();
        String lng = request.lng();
        for (int i = 0; i < Math.min(limit, top.size()); i++) {
            JsonObject vehicle = views.vehicle(top.get(i), lng);
            vehicle.addProperty("index", i);
            vehicle.addProperty("slotId", i + 1);
            vehicle.addProperty("promotionType", 0);
            vehicle.addProperty("slotLogo", Json.str(Json.obj(vehicle, "seller"), "logoUrl"));
            results.add(vehicle);
        }
        return Http.Reply.ok(Json.page(results, 0, limit, href(request), query.normalized(), lastModified(top)));
    }

    /**
     * Places whose zip or name starts with the text after "loc=" (accents and case ignored); a
     * position "lat;lon;..." gives the nearest places.
     */
    private Http.Reply suggestLocations(Http.Request request) {
        String text = VehicleQuery.parse(request.q("filter")).get("loc");
        if (text == null) {
            text = request.q("loc");
        }
        if (Http.blank(text)) {
            throw Http.Failure.badRequest("Location.QueryEmpty", "Give a zip or place in loc");
        }
        List<JsonObject> results = new ArrayList<>();
        String[] position = text.split(";");
        Double latitude = position.length >= 2 ? VehicleQuery.number(position[0]) : null;
        Double longitude = position.length >= 2 ? VehicleQuery.number(position[1]) : null;
        if (latitude != null && longitude != null) {
            List<JsonObject> byDistance = new ArrayList<>(data.locations);
            byDistance.sort(Comparator.comparingDouble(l -> VehicleQuery.distance(latitude, longitude,
                    Json.dbl(l, "latitude"), Json.dbl(l, "longitude"))));
            for (JsonObject location : byDistance.subList(0, Math.min(5, byDistance.size()))) {
                results.add(location(location, 0, 0));
            }
        } else {
            String folded = Data.fold(text);
            for (JsonObject location : data.locations) {
                String zip = Json.str(location, "zip");
                String label = zip + " " + Json.str(location, "city");
                String foldedCity = Data.fold(Json.str(location, "city"));
                if (zip.startsWith(folded) || Data.fold(label).startsWith(folded)) {
                    results.add(location(location, 0, Math.min(folded.length(), label.length())));
                } else if (foldedCity.startsWith(folded)) {
                    results.add(location(location, zip.length() + 1, folded.length()));
                }
            }
        }
        return Http.Reply.ok(Json.page(results, 0, 0, href(request), "loc=" + text, null));
    }

    private static JsonObject location(JsonObject location, int offset, int length) {
        String label = Json.str(location, "zip") + " " + Json.str(location, "city");
        JsonArray matches = new JsonArray();
        if (length > 0) {
            matches.add(Json.o("offset", offset, "length", length));
        }
        return Json.o("type", "city", "value", label, "label", label, "hint", Json.str(location, "canton"),
                "isCurrentLocation", false, "isHistoried", false, "labelMatches", matches);
    }

    /**
     * Visited vehicles (traces): the posted ids, newest visit first, split into the online ones
     * (optionally only those with a price reduction) and the ids no longer online.
     */
    private Http.Reply visited(Http.Request request) {
        JsonArray visits = request.jsonArray();
        boolean onlyReduced = "true".equalsIgnoreCase(request.q("hasPriceReduction"));
        List<JsonObject> ordered = new ArrayList<>();
        for (JsonElement element : visits) {
            ordered.add(element.getAsJsonObject());
        }
        ordered.sort(Comparator.comparing((JsonObject v) -> String.valueOf(Json.str(v, "lastVisitDate"))).reversed());
        List<JsonObject> online = new ArrayList<>();
        JsonArray offline = new JsonArray();
        int reduced = 0;
        for (JsonObject visit : ordered) {
            JsonObject vehicle = state.vehicle(Json.integer(visit, "vehicleId"));
            if (vehicle == null || !State.isActive(vehicle)) {
                offline.add(Json.integer(visit, "vehicleId"));
                continue;
            }
            boolean hasReduction = Json.dbl(vehicle, "priceOriginal") > Json.dbl(vehicle, "price");
            if (hasReduction) {
                reduced++;
            }
            if (!onlyReduced || hasReduction) {
                online.add(vehicle);
            }
        }
        int skip = skip(request);
        int take = take(request);
        JsonArray results = new JsonArray();
        for (int i = skip; i < Math.min(online.size(), skip + take); i++) {
            results.add(views.vehicle(online.get(i), request.lng()));
        }
        JsonObject body = new JsonObject();
        body.add("vehicleIdsInOffline", offline);
        body.addProperty("total", online.size());
        body.addProperty("totalPriceReduction", reduced);
        body.add("results", results);
        return Http.Reply.ok(body);
    }

    // ---- tracer API

    /**
     * A video call with the seller of an online vehicle whose dealer offers video calls
     * ("dealerAvailabilities.videoConference"); kept as received ("videocall").
     */
    private Http.Reply bookVideoCall(Http.Request request) {
        JsonObject body = request.jsonObject();
        JsonObject vehicle = state.vehicle(Json.integer(body, "vehicleId"));
        JsonObject availabilities = vehicle == null ? null : Json.obj(vehicle, "dealerAvailabilities");
        new Http.Validation("Vehicles.VideoCall.Invalid")
                .require(vehicle != null && State.isActive(vehicle), "The vehicle is not online")
                .require(availabilities != null && availabilities.has("videoConference"), "The seller offers no video calls")
                .require(!Http.blank(Json.str(body, "name")), "Please enter your name")
                .require(Http.isEmail(Json.str(body, "email")), "Please enter a valid e-mail address")
                .require(!Http.blank(Json.str(body, "phone")), "Please enter your phone number")
                .require(!Http.blank(Json.str(body, "appointmentDateTime")), "Please choose a date and time")
                .check();
        state.record("videocall", body);
        return Http.Reply.ok(Json.done(href(request)));
    }

    private Http.Reply recordVisit(Http.Request request) {
        JsonObject record = request.jsonObject();
        String uuid = Json.str(record, "uuid");
        new Http.Validation("Tracer.Invalid")
                .require(!Http.blank(uuid), "uuid is required")
                .require(Json.integer(record, "vehicleId") > 0, "vehicleId is required")
                .check();
        record.addProperty("addedAt", TRACER_DATE.format(Instant.now()));
        state.tracer.computeIfAbsent(uuid, k -> new ArrayList<>()).add(record);
        return Http.Reply.ok(new JsonObject());
    }

    private Http.Reply visitHistory(Http.Request request) {
        String uuid = request.q("uuid");
        if (Http.blank(uuid)) {
            throw Http.Failure.badRequest("Tracer.Invalid", "uuid is required");
        }
        List<JsonObject> records = new ArrayList<>(state.tracer.getOrDefault(uuid, new ArrayList<>()));
        records.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "addedAt")).reversed());
        int skip = skip(request);
        int take = take(request);
        JsonArray page = new JsonArray();
        for (int i = skip; i < Math.min(records.size(), skip + take); i++) {
            JsonObject record = records.get(i);
            page.add(Json.o("vehicleId", Json.integer(record, "vehicleId"), "addedAt", Json.str(record, "addedAt")));
        }
        return Http.Reply.ok(Json.o("records", page, "total", records.size()));
    }
}
