// Part of the stand-in for the app's backend API (see ApiServer): the signed-in user (users/*),
// favourites per user (users/{userId}/favoritevehicles), and search jobs per device
// (searchjobs, keyed by X-Device-Token) with the vehicles they find.
package ch.welnezo.stub.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountEndpoints extends Endpoints {

    /** A search job may find at most this many vehicles (more answers 400: too many hits). */
    static final int SEARCH_JOB_MAX_HITS = 25;
    /** A device may hold at most this many search jobs (more answers 409). */
    static final int SEARCH_JOB_MAX_PER_DEVICE = 20;
    static final int SEARCH_JOB_VALID_DAYS = 90;

    AccountEndpoints(State state, Views views) {
        super(state, views);
    }

    @Override
    void register(ApiServer.Routes routes) {
        routes.get("users/authorized", this::authorized);
        routes.post("users/registration", this::registration);
        routes.post("users/check", this::fraudCheck);
        routes.get("users/securitytoken", this::securityToken);
        routes.get("users/{userId}/numberof", this::numberOf);
        routes.get("users/{userId}/favoritevehicles", this::favourites);
        routes.put("users/{userId}/favoritevehicles", this::addFavourites);
        routes.delete("users/{userId}/favoritevehicles", this::removeFavourites);
        routes.put("users/{userId}/favoritevehicles/{vehicleId}", this::addFavourite);
        routes.delete("users/{userId}/favoritevehicles/{vehicleId}", this::removeFavourite);
        routes.get("searchjobs", this::searchJobs);
        routes.post("searchjobs", this::addSearchJob);
        routes.delete("searchjobs", this::deleteAllSearchJobs);
        routes.put("searchjobs/extend", this::extendSearchJobs);
        routes.get("searchjobs/vehicles", this::searchJobVehicles);
        routes.delete("searchjobs/{searchJobId}", this::deleteSearchJob);
    }

    // ---- users

    static JsonObject userView(JsonObject user) {
        return Json.o("id", Json.integer(user, "id"), "accountId", Json.integer(user, "accountId"),
                "name", Json.str(user, "name"), "email", Json.str(user, "email"),
                "languageCode", Json.str(user, "languageCode"), "userType", Json.integer(user, "userType"));
    }

    private Http.Reply authorized(Http.Request request) {
        return Http.Reply.ok(Json.single(userView(signedIn(request)), href(request), null));
    }

    /** Creates a private user who can then sign in with connect/token; 403 when the e-mail is taken. */
    private Http.Reply registration(Http.Request request) {
        JsonObject body = request.jsonObject();
        String email = Json.str(body, "eMail");
        String password = Json.str(body, "password");
        new Http.Validation("Registration.Invalid")
                .require(Http.isEmail(email), "A valid e-mail address is required")
                .require(password != null && password.length() >= 6, "The password needs at least 6 characters")
                .require(Json.bool(body, "hasUserDataPermissionAccepted"), "The data permission must be accepted")
                .check();
        if (state.userByName(email) != null) {
            throw new Http.Failure(403, "Registration.EmailTaken", "An account with this e-mail exists", null);
        }
        int id = state.newUserId();
        JsonObject user = Json.o("id", id, "accountId", 2000 + id, "username", email.trim(), "password", password,
                "name", email.trim(), "email", email.trim(), "userType", 3, "status", 10, "languageCode", request.lng(),
                "wantsAutoNewsletter", Json.bool(body, "wantsAutoNewsletter"), "channelId", Json.integer(body, "channelId"));
        state.addUser(user);
        return Http.Reply.ok(Json.single(userView(user), href(request), null));
    }

    private Http.Reply fraudCheck(Http.Request request) {
        Map<String, List<String>> form = request.form();
        JsonObject check = new JsonObject();
        for (Map.Entry<String, List<String>> field : form.entrySet()) {
            check.addProperty(field.getKey(), field.getValue().isEmpty() ? "" : field.getValue().get(0));
        }
        state.record("fraudcheck", check);
        String result = Http.isEmail(Json.str(check, "username")) ? "ok" : "suspicious";
        return Http.Reply.ok(Json.single(Json.of(result), href(request), null));
    }

    private Http.Reply securityToken(Http.Request request) {
        JsonObject user = signedIn(request);
        String token = Integer.toHexString(Json.integer(user, "id") * 7919) + "-" + Long.toHexString(System.nanoTime());
        return Http.Reply.ok(Json.single(Json.of(token), href(request), null));
    }

    private Http.Reply numberOf(Http.Request request) {
        JsonObject user = pathUser(request);
        int userId = Json.integer(user, "id");
        int own = 0;
        for (JsonObject vehicle : state.vehicles.values()) {
            if (Json.integer(vehicle, "ownerUserId") == userId && Json.integer(vehicle, "status") != State.STATUS_DELETED) {
                own++;
            }
        }
        int jobs = 0;
        for (List<JsonObject> list : state.searchJobs.values()) {
            for (JsonObject job : list) {
                if (Json.integer(job, "userId") == userId) {
                    jobs++;
                }
            }
        }
        JsonObject result = Json.o("numberOfOwnVehicles", own, "numberOfFavoriteVehicles",
                state.favourites.getOrDefault(userId, new LinkedHashMap<>()).size(), "numberOfSearchJobs", jobs);
        return Http.Reply.ok(Json.single(result, href(request), null));
    }

    // ---- favourites

    /**
     * The user's favourites, or for user 0 the vehicles named in "vehids" (favourites kept on the
     * device); sorted by the filter's sort key, newest favourite first by default. 304 when
     * nothing changed since If-Modified-Since.
     */
    private Http.Reply favourites(Http.Request request) {
        Map<String, String> filter = VehicleQuery.parse(request.q("filter"));
        String lng = request.lng();
        Map<Integer, JsonObject> entries = new LinkedHashMap<>();
        Instant changed;
        if (request.pathInt("userId") == 0) {
            String ids = filter.getOrDefault("vehids", "");
            for (String id : ids.split(",")) {
                Double number = VehicleQuery.number(id);
                if (number != null) {
                    String now = Json.now();
                    entries.put(number.intValue(), Json.o("dateCreated", now, "dateModified", now));
                }
            }
            changed = null;
        } else {
            int userId = Json.integer(pathUser(request), "id");
            entries.putAll(state.favourites.getOrDefault(userId, new LinkedHashMap<>()));
            changed = state.favouritesChanged.get(userId);
        }
        List<JsonObject> vehicles = new ArrayList<>();
        List<JsonObject> stamps = new ArrayList<>();
        List<Map.Entry<Integer, JsonObject>> ordered = new ArrayList<>(entries.entrySet());
        if (changed != null) {
            // A user's favourites: the newest first. Device favourites keep the order of vehids.
            java.util.Collections.reverse(ordered);
        }
        for (Map.Entry<Integer, JsonObject> entry : ordered) {
            JsonObject vehicle = state.vehicle(entry.getKey());
            if (vehicle != null && Json.integer(vehicle, "status") != State.STATUS_DELETED) {
                vehicles.add(vehicle);
                stamps.add(entry.getValue());
            }
        }
        Instant since = Json.httpDate(request.header("If-Modified-Since"));
        String lastVehicleChange = VehicleEndpoints.lastModified(vehicles);
        if (since != null && changed != null && !since.isBefore(changed.truncatedTo(ChronoUnit.SECONDS))
                && (lastVehicleChange == null || !since.isBefore(Json.instant(lastVehicleChange)))) {
            return Http.Reply.status(304);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < vehicles.size(); i++) {
            order.add(i);
        }
        if (filter.containsKey("sort")) {
            Comparator<JsonObject> comparator = VehicleQuery.of("sort=" + filter.get("sort"), data, views).comparator();
            order.sort((a, b) -> comparator.compare(vehicles.get(a), vehicles.get(b)));
        }
        List<JsonObject> results = new ArrayList<>();
        for (int index : order) {
            JsonObject stamp = stamps.get(index);
            results.add(Json.o("vehicle", views.vehicle(vehicles.get(index), lng),
                    "dateCreated", Json.str(stamp, "dateCreated"), "dateModified", Json.str(stamp, "dateModified")));
        }
        // A list that never changed is as the server started with it.
        String last = changed != null ? Json.iso(changed) : lastVehicleChange != null ? lastVehicleChange : Json.iso(state.started);
        return Http.Reply.ok(Json.page(results, 0, 0, href(request), VehicleQuery.of(request.q("filter"), data, views).normalized(), last));
    }

    private LinkedHashMap<Integer, JsonObject> favouritesOf(JsonObject user) {
        return state.favourites.computeIfAbsent(Json.integer(user, "id"), k -> new LinkedHashMap<>());
    }

    private void touchFavourites(JsonObject user) {
        state.favouritesChanged.put(Json.integer(user, "id"), Instant.now());
    }

    private void add(JsonObject user, int vehicleId) {
        LinkedHashMap<Integer, JsonObject> favourites = favouritesOf(user);
        String now = Json.now();
        JsonObject existing = favourites.get(vehicleId);
        if (existing == null) {
            favourites.put(vehicleId, Json.o("dateCreated", now, "dateModified", now));
        } else {
            existing.addProperty("dateModified", now);
        }
    }

    private Http.Reply addFavourite(Http.Request request) {
        JsonObject user = pathUser(request);
        int vehicleId = request.pathInt("vehicleId");
        vehicleOr404(vehicleId);
        add(user, vehicleId);
        touchFavourites(user);
        return Http.Reply.ok(Json.done(href(request)));
    }

    private Http.Reply removeFavourite(Http.Request request) {
        JsonObject user = pathUser(request);
        int vehicleId = request.pathInt("vehicleId");
        vehicleOr404(vehicleId);
        favouritesOf(user).remove(vehicleId);
        touchFavourites(user);
        return Http.Reply.ok(Json.done(href(request)));
    }

    /** Adds every listed vehicle that exists; unknown ids are skipped. */
    private Http.Reply addFavourites(Http.Request request) {
        JsonObject user = pathUser(request);
        for (JsonElement id : request.jsonArray()) {
            if (state.vehicle(id.getAsInt()) != null) {
                add(user, id.getAsInt());
            }
        }
        touchFavourites(user);
        return Http.Reply.ok(Json.done(href(request)));
    }

    private Http.Reply removeFavourites(Http.Request request) {
        JsonObject user = pathUser(request);
        favouritesOf(user).clear();
        touchFavourites(user);
        return Http.Reply.ok(Json.done(href(request)));
    }

    // ---- search jobs

    /** The job as both search-job models read it, with the current number of matching vehicles. */
    private JsonObject searchJobView(JsonObject job) {
        JsonObject view = job.deepCopy();
        view.addProperty("numberOfVehicles",
                VehicleQuery.of(Json.str(job, "queryString"), data, views).filter(state.activeVehicles()).size());
        return view;
    }

    private Http.Reply searchJobs(Http.Request request) {
        String token = deviceToken(request);
        Instant since = Json.httpDate(request.header("If-Modified-Since"));
        Instant changed = state.searchJobsChanged.get(token);
        if (since != null && (changed == null || !since.isBefore(changed.truncatedTo(ChronoUnit.SECONDS)))) {
            return Http.Reply.status(304);
        }
        return searchJobList(request, state.searchJobs(token), changed);
    }

    private Http.Reply searchJobList(Http.Request request, List<JsonObject> jobs, Instant changed) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject job : jobs) {
            views.add(searchJobView(job));
        }
        return Http.Reply.ok(Json.page(views, 0, 0, href(request), null, changed == null ? null : Json.iso(changed)));
    }

    /**
     * Saves a search for the device. 400 when the query is empty or finds more than
     * SEARCH_JOB_MAX_HITS vehicles, 409 when it uses "age" or the device has too many jobs.
     */
    private Http.Reply addSearchJob(Http.Request request) {
        String token = deviceToken(request);
        JsonObject body = request.jsonObject();
        String queryString = Json.str(body, "queryString");
        if (Http.blank(queryString)) {
            throw Http.Failure.badRequest("SearchJob.QueryEmpty", "queryString is required");
        }
        VehicleQuery query = VehicleQuery.of(queryString, data, views);
        if (query.criteria.containsKey("age")) {
            throw Http.Failure.conflict("SearchJob.InvalidParameter", "A search job cannot use the age of the ad");
        }
        List<JsonObject> jobs = state.searchJobs(token);
        if (jobs.size() >= SEARCH_JOB_MAX_PER_DEVICE) {
            throw Http.Failure.conflict("SearchJob.TooMany", "At most " + SEARCH_JOB_MAX_PER_DEVICE + " search jobs per device");
        }
        int hits = query.filter(state.activeVehicles()).size();
        if (hits > SEARCH_JOB_MAX_HITS) {
            throw Http.Failure.badRequest("SearchJob.TooManyHits",
                    "The search finds " + hits + " vehicles; narrow it to at most " + SEARCH_JOB_MAX_HITS);
        }
        Instant now = Instant.now();
        int id = state.newSearchJobId();
        JsonObject job = Json.o("searchJobId", id, "userId", userIdOrZero(request),
                "dateCreated", Json.iso(now), "dateModified", Json.iso(now),
                "dateValid", Json.iso(now.plus(SEARCH_JOB_VALID_DAYS, ChronoUnit.DAYS)),
                "title", Json.str(body, "title"), "queryString", queryString,
                "remoteUrl", "{host}/web/searchjobs/" + id, "searchUrl", "{host}/web/search?" + queryString,
                "isPush", Json.bool(body, "isPush"), "isContact", Json.bool(body, "isContact"),
                "isEmail", Json.bool(body, "isEmail"));
        jobs.add(0, job);
        state.searchJobsChanged.put(token, now);
        return Http.Reply.ok(Json.single(searchJobView(job), href(request), null));
    }

    private Http.Reply deleteSearchJob(Http.Request request) {
        String token = deviceToken(request);
        int id = request.pathInt("searchJobId");
        List<JsonObject> jobs = state.searchJobs(token);
        if (!jobs.removeIf(job -> Json.integer(job, "searchJobId") == id)) {
            throw Http.Failure.notFound("SearchJob.NotFound", "No search job " + id + " for this device");
        }
        state.searchJobsChanged.put(token, Instant.now());
        return Http.Reply.ok(Json.done(href(request)));
    }

    private Http.Reply deleteAllSearchJobs(Http.Request request) {
        String token = deviceToken(request);
        state.searchJobs(token).clear();
        state.searchJobsChanged.put(token, Instant.now());
        return Http.Reply.ok(Json.done(href(request)));
    }

    /** Extends the listed jobs of the device by the validity period; answers the extended jobs. */
    private Http.Reply extendSearchJobs(Http.Request request) {
        String token = deviceToken(request);
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : request.jsonArray()) {
            ids.add(id.getAsInt());
        }
        Instant now = Instant.now();
        List<JsonObject> extended = new ArrayList<>();
        for (JsonObject job : state.searchJobs(token)) {
            if (ids.contains(Json.integer(job, "searchJobId"))) {
                job.addProperty("dateValid", Json.iso(now.plus(SEARCH_JOB_VALID_DAYS, ChronoUnit.DAYS)));
                job.addProperty("dateModified", Json.iso(now));
                extended.add(job);
            }
        }
        if (!extended.isEmpty()) {
            state.searchJobsChanged.put(token, now);
        }
        return searchJobList(request, extended, now);
    }

    /**
     * The vehicles the device's search jobs find, newest first; with If-Modified-Since only those
     * changed after it (304 when there are none).
     */
    private Http.Reply searchJobVehicles(Http.Request request) {
        String token = deviceToken(request);
        Instant since = Json.httpDate(request.header("If-Modified-Since"));
        Map<Integer, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject job : state.searchJobs(token)) {
            for (JsonObject vehicle : VehicleQuery.of(Json.str(job, "queryString"), data, views).filter(state.activeVehicles())) {
                Instant modified = Json.instant(Json.str(vehicle, "dateModified"));
                if (since == null || modified != null && modified.isAfter(since)) {
                    found.put(Json.integer(vehicle, "id"), vehicle);
                }
            }
        }
        if (since != null && found.isEmpty()) {
            return Http.Reply.status(304);
        }
        List<JsonObject> vehicles = new ArrayList<>(found.values());
        vehicles.sort(Comparator.comparing((JsonObject v) -> Json.str(v, "dateModified")).reversed()
                .thenComparingInt(v -> Json.integer(v, "id")));
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject vehicle : vehicles) {
            results.add(views.vehicle(vehicle, request.lng()));
        }
        return Http.Reply.ok(Json.page(results, 0, 0, href(request), null, VehicleEndpoints.lastModified(vehicles)));
    }
}
