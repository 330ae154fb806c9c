// Part of the stand-in for the app's backend API (see ApiServer): everything the server changes
// while it runs, kept in memory: the vehicle catalogue with the users' listings, dealers and
// their ratings, users, sign-in sessions, favourites, devices, search jobs, rating invitations,
// addresses, tracer records and the requests that are only recorded (contact, feedback, ...).
package ch.welnezo.stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class State {

    static final int STATUS_ACTIVE = 30;
    static final int STATUS_DELETED = 31;
    static final int STATUS_DRAFT = 32;
    static final int STATUS_INACTIVE = 33;
    static final int TOKEN_LIFETIME_SECONDS = 3600;

    final Data data;
    /** When the server started, with the data files' state. */
    final Instant started = Instant.now();
    /** Every vehicle by id: the data file's vehicles and the listings users create. */
    final Map<Integer, JsonObject> vehicles = new LinkedHashMap<>();
    final List<JsonObject> dealers = new ArrayList<>();
    private final Map<String, JsonObject> usersByName = new LinkedHashMap<>();
    final Map<Integer, JsonObject> usersById = new LinkedHashMap<>();
    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    /** userId -> vehicleId -> {dateCreated, dateModified}; insertion order is the add order. */
    final Map<Integer, LinkedHashMap<Integer, JsonObject>> favourites = new HashMap<>();
    final Map<Integer, Instant> favouritesChanged = new HashMap<>();
    /** device token -> device. */
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** device token -> search jobs, newest first. */
    final Map<String, List<JsonObject>> searchJobs = new HashMap<>();
    final Map<String, Instant> searchJobsChanged = new HashMap<>();
    /** device token -> dealer rating invitations. */
    final Map<String, List<JsonObject>> invitations = new HashMap<>();
    /** userId -> addresses. */
    final Map<Integer, List<JsonObject>> addresses = new HashMap<>();
    /** tracer uuid -> visit records, oldest first. */
    final Map<String, List<JsonObject>> tracer = new HashMap<>();
    /** Requests that are only stored (contact requests, feedback, leasing requests, ...), with their kind, in the order received. */
    final List<Map.Entry<String, JsonObject>> receivedInOrder = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private int nextVehicleId = 3300001;
    private int nextUserId = 900;
    private int nextTokenId = 1;
    private int nextSearchJobId = 1;
    private int nextRatingId = 1000;
    private int nextAddressId = 1;

    State(Data data) {
        this.data = data;
        for (JsonObject vehicle : data.vehicles) {
            JsonObject copy = vehicle.deepCopy();
            if (!copy.has("status")) {
                copy.addProperty("status", STATUS_ACTIVE);
            }
            JsonObject seller = Json.obj(copy, "seller");
            int owner = seller.has("userId") ? Json.integer(seller, "userId")
                    : Json.integer(data.dealer(Json.integer(seller, "accountId")), "userId");
            copy.addProperty("ownerUserId", owner);
            vehicles.put(Json.integer(copy, "id"), copy);
        }
        for (JsonObject dealer : data.dealers) {
            JsonObject copy = dealer.deepCopy();
            for (JsonElement rating : Json.arr(copy, "ratings")) {
                nextRatingId = Math.max(nextRatingId, Json.integer(rating.getAsJsonObject(), "ratingId") + 1);
            }
            dealers.add(copy);
        }
        for (JsonObject user : data.users) {
            addUser(user.deepCopy());
        }
    }

    // ---- users and sign-in sessions

    void addUser(JsonObject user) {
        usersByName.put(Json.str(user, "username").toLowerCase(Locale.ROOT), user);
        usersById.put(Json.integer(user, "id"), user);
        nextUserId = Math.max(nextUserId, Json.integer(user, "id") + 1);
    }

    JsonObject userByName(String username) {
        return username == null ? null : usersByName.get(username.trim().toLowerCase(Locale.ROOT));
    }

    int newUserId() {
        return nextUserId++;
    }

    /** A signed-in session: the user a bearer token stands for. */
    static final class Session {
        final JsonObject user;
        final String accessToken;
        final String refreshToken;
        final Instant expires;

        Session(JsonObject user, String accessToken, String refreshToken, Instant expires) {
            this.user = user;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expires = expires;
        }

        int userId() {
            return Json.integer(user, "id");
        }

        boolean anonymous() {
            return Json.bool(user, "anonymous");
        }
    }

    Session openSession(JsonObject user) {
        return openSession(user, randomToken(32));
    }

    private Session openSession(JsonObject user, String refresh) {
        String access = accessToken(user);
        Session session = new Session(user, access, refresh, Instant.now().plusSeconds(TOKEN_LIFETIME_SECONDS));
        byAccessToken.put(access, session);
        byRefreshToken.put(refresh, session);
        return session;
    }

    /**
     * A new access token for the refresh token's user. The refresh token stays valid (it is
     * reused, not rotated), and earlier access tokens live until they expire, so calls the app
     * makes in parallel while it refreshes are not refused.
     */
    Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefreshToken.get(refreshToken);
        return old == null ? null : openSession(old.user, refreshToken);
    }

    /** The session of a bearer token, or null when unknown or expired. */
    Session session(String accessToken) {
        Session session = accessToken == null ? null : byAccessToken.get(accessToken);
        if (session == null || session.expires.isBefore(Instant.now())) {
            return null;
        }
        return session;
    }

    /**
     * An opaque bearer token. It has the dotted three-part form the app splits, and its middle
     * part carries the user id as "id":"n" (the app reads it from there); the server itself only
     * looks the token up. The middle part is padded to whole Base64 groups and re-drawn until it
     * has no '+' or '/', so both plain and URL-safe decoders read it.
     */
    private String accessToken(JsonObject user) {
        Base64.Encoder encoder = Base64.getEncoder();
        String header = encoder.encodeToString("{\"typ\":\"at\",\"alg\":\"none\"}".getBytes());
        while (true) {
            StringBuilder payload = new StringBuilder("{\"id\":\"" + Json.integer(user, "id") + "\",\"sub\":\""
                    + Json.str(user, "username") + "\",\"n\":\"" + randomToken(6) + "\"}");
            while (payload.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8).length % 3 != 0) {
                payload.append(' ');
            }
            String encoded = encoder.encodeToString(payload.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (encoded.matches("[A-Za-z0-9]+")) {
                // The third part is random hex that signs nothing. A token is accepted only
                // because it was issued and stored in byAccessToken.
                return header.replace("=", "") + "." + encoded + "." + randomToken(24);
            }
        }
    }

    private String randomToken(int bytes) {
        byte[] buffer = new byte[bytes];
        random.nextBytes(buffer);
        StringBuilder text = new StringBuilder();
        for (byte b : buffer) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    // ---- vehicles and listings

    int newVehicleId() {
        while (vehicles.containsKey(nextVehicleId)) {
            nextVehicleId++;
        }
        return nextVehicleId++;
    }

    JsonObject vehicle(int id) {
        return vehicles.get(id);
    }

    static boolean isActive(JsonObject vehicle) {
        return Json.integer(vehicle, "status") == STATUS_ACTIVE;
    }

    List<JsonObject> activeVehicles() {
        List<JsonObject> active = new ArrayList<>();
        for (JsonObject vehicle : vehicles.values()) {
            if (isActive(vehicle)) {
                active.add(vehicle);
            }
        }
        return active;
    }

    JsonObject dealer(int accountId) {
        for (JsonObject dealer : dealers) {
            if (Json.integer(dealer, "accountId") == accountId) {
                return dealer;
            }
        }
        return null;
    }

    /** The dealer account a vehicle belongs to, or 0 for a private seller. */
    static int dealerOf(JsonObject vehicle) {
        return Json.integer(Json.obj(vehicle, "seller"), "accountId");
    }

    int newRatingId() {
        return nextRatingId++;
    }

    // ---- devices and search jobs

    int newTokenId() {
        return nextTokenId++;
    }

    int newSearchJobId() {
        return nextSearchJobId++;
    }

    int newAddressId() {
        return nextAddressId++;
    }

    List<JsonObject> searchJobs(String deviceToken) {
        return searchJobs.computeIfAbsent(deviceToken, k -> new ArrayList<>());
    }

    // ---- requests that are only recorded

    void record(String kind, JsonObject request) {
        JsonObject copy = request.deepCopy();
        copy.addProperty("dateReceived", Json.now());
        receivedInOrder.add(Map.entry(kind, copy));
    }

    List<JsonObject> received(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonObject> request : receivedInOrder) {
            if (request.getKey().equals(kind)) {
                list.add(request.getValue());
            }
        }
        return list;
    }

    static JsonArray copy(JsonArray array) {
        return array == null ? new JsonArray() : array.deepCopy();
    }
}
