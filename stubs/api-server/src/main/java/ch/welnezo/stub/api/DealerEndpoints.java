// Part of the stand-in for the app's backend API (see ApiServer): dealer search and count, the
// dealer page (info, ratings, contact, makes and models, vehicles), contact requests to a
// vehicle's seller or a dealer, and dealer ratings: invitations per device, the trigger that
// creates one, and saving a rating, which then shows on the dealer's page.
package ch.welnezo.stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

final class DealerEndpoints extends Endpoints {

    DealerEndpoints(State state, Views views) {
        super(state, views);
    }

    @Override
    void register(ApiServer.Routes routes) {
        routes.get("dealers", this::dealers);
        routes.get("dealers/count", this::count);
        routes.post("dealers/contactrequest", this::contactRequest);
        routes.post("dealers/dealerpagerequest", this::dealerPageRequest);
        routes.get("dealerpages/makes", this::makes);
        routes.get("dealerpages/{accountId}", this::dealerPage);
        routes.get("dealerpages/{accountId}/ratings", this::ratings);
        routes.get("dealerpages/{accountId}/contact", this::contact);
        routes.get("dealerpages/{accountId}/makemodels", this::makeModels);
        routes.get("dealerpages/{accountId}/vehicles", this::vehicles);
        routes.get("dealerratings/requests", this::invitations);
        routes.delete("dealerratings/requests", this::deleteInvitation);
        routes.post("dealerratings/trigger", this::trigger);
        routes.post("dealerratings/save", this::save);
    }

    // ---- dealer search

    /** Dealers matching the filter: companyname (part of the name), make (sold makes), loc and rad. */
    private List<JsonObject> search(String filter) {
        Map<String, String> criteria = VehicleQuery.parse(filter);
        VehicleQuery places = VehicleQuery.of("", data, views);
        double[] center = places.place(criteria.get("loc"));
        if (criteria.containsKey("loc") && center == null) {
            return new ArrayList<>();
        }
        Double radius = VehicleQuery.number(criteria.get("rad"));
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject dealer : state.dealers) {
            String name = criteria.get("companyname");
            if (name != null && !Data.fold(Json.str(dealer, "companyName")).contains(Data.fold(name))) {
                continue;
            }
            String makes = criteria.get("make");
            if (makes != null && !sellsAny(dealer, makes)) {
                continue;
            }
            if (center != null && distance(dealer, center) > (radius != null ? radius : center[2] > 0 ? 0.5 : 10)) {
                continue;
            }
            matches.add(dealer);
        }
        Comparator<JsonObject> order = center != null
                ? Comparator.comparingDouble(dealer -> distance(dealer, center))
                : Comparator.comparing(dealer -> Data.fold(Json.str(dealer, "companyName")));
        matches.sort(order);
        return matches;
    }

    private static boolean sellsAny(JsonObject dealer, String makes) {
        for (String make : makes.split(",")) {
            for (JsonElement sold : Json.arr(dealer, "makes")) {
                if (make.trim().equals(sold.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private double distance(JsonObject dealer, double[] center) {
        JsonObject location = data.location(Json.str(dealer, "zip"));
        return location == null ? Double.MAX_VALUE : VehicleQuery.distance(center[0], center[1],
                Json.dbl(location, "latitude"), Json.dbl(location, "longitude"));
    }

    private Http.Reply dealers(Http.Request request) {
        List<JsonObject> matches = search(request.q("filter"));
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject dealer : matches) {
            cards.add(views.dealerCard(dealer));
        }
        return Http.Reply.ok(Json.page(cards, VehicleEndpoints.skip(request), VehicleEndpoints.take(request), href(request),
                VehicleQuery.of(request.q("filter"), data, views).normalized(), null));
    }

    private Http.Reply count(Http.Request request) {
        JsonObject body = Json.done(href(request));
        body.addProperty("matches", search(request.q("filter")).size());
        body.addProperty("normalizedQuery", VehicleQuery.of(request.q("filter"), data, views).normalized());
        return Http.Reply.ok(body);
    }

    /** The makes that dealers sell, by name. */
    private Http.Reply makes(Http.Request request) {
        TreeMap<String, JsonObject> makes = new TreeMap<>();
        for (JsonObject dealer : state.dealers) {
            for (JsonElement make : Json.arr(dealer, "makes")) {
                String name = data.makeName(make.getAsInt());
                makes.put(Data.fold(name), Json.o("id", make.getAsInt(), "makename", name,
                        "hasBrandLogo", Json.bool(dealer, "hasBrandLogo")));
            }
        }
        return Http.Reply.ok(Json.page(new ArrayList<>(makes.values()), 0, 0, href(request), null, null));
    }

    // ---- dealer page

    private JsonObject dealerOr404(Http.Request request) {
        JsonObject dealer = state.dealer(request.pathInt("accountId"));
        if (dealer == null) {
            throw Http.Failure.notFound("Dealer.NotFound", "No dealer " + request.pathParams.get("accountId"));
        }
        return dealer;
    }

    private Http.Reply dealerPage(Http.Request request) {
        JsonObject dealer = dealerOr404(request);
        JsonObject page = views.dealerCard(dealer);
        boolean french = request.lng().equals("fr");
        boolean italian = request.lng().equals("it");
        JsonArray tabs = new JsonArray();
        tabs.add(Json.o("name", french ? "Véhicules" : italian ? "Veicoli" : "Fahrzeuge", "type", "Vehicles"));
        tabs.add(Json.o("name", french ? "Contact" : italian ? "Contatto" : "Kontakt", "type", "Contact"));
        page.add("tabInfos", tabs);
        return Http.Reply.ok(Json.single(page, href(request), null));
    }

    /** A dealer's ratings, paged and sorted (datecreated_desc by default, datecreated_asc, rating_desc, rating_asc). */
    private Http.Reply ratings(Http.Request request) {
        JsonObject dealer = dealerOr404(request);
        List<JsonObject> ratings = new ArrayList<>();
        if (Json.bool(dealer, "isRatingVisible")) {
            for (JsonElement rating : Json.arr(dealer, "ratings")) {
                ratings.add(rating.getAsJsonObject());
            }
        }
        String sort = request.q("sort");
        Comparator<JsonObject> byDate = Comparator.comparing(r -> Json.str(r, "createdDate"));
        Comparator<JsonObject> order;
        if ("datecreated_asc".equals(sort)) {
            order = byDate;
        } else if ("rating_desc".equals(sort)) {
            order = Comparator.<JsonObject>comparingInt(r -> -Json.integer(r, "rating")).thenComparing(byDate.reversed());
        } else if ("rating_asc".equals(sort)) {
            order = Comparator.<JsonObject>comparingInt(r -> Json.integer(r, "rating")).thenComparing(byDate.reversed());
        } else if (Http.blank(sort) || "datecreated_desc".equals(sort)) {
            order = byDate.reversed();
        } else {
            throw Http.Failure.badRequest("Ratings.InvalidSort", "Unknown sort " + sort);
        }
        ratings.sort(order);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject rating : ratings) {
            JsonObject item = rating.deepCopy();
            if (!item.has("comment") || item.get("comment").isJsonNull()) {
                item.addProperty("comment", "");
            }
            items.add(item);
        }
        JsonObject body = Json.page(items, VehicleEndpoints.skip(request), VehicleEndpoints.take(request), href(request), null,
                ratings.isEmpty() ? null : Json.str(ratings.get(0), "createdDate"));
        Views.addRatingStatistics(body, Json.arr(dealer, "ratings"));
        return Http.Reply.ok(body);
    }

    private Http.Reply contact(Http.Request request) {
        JsonObject dealer = dealerOr404(request);
        JsonObject location = data.location(Json.str(dealer, "zip"));
        JsonObject result = Json.o("isLocationExact", true,
                "latitude", Json.dbl(location, "latitude"), "longitude", Json.dbl(location, "longitude"),
                "tabName", request.lng().equals("fr") ? "Contact" : request.lng().equals("it") ? "Contatto" : "Kontakt",
                "businessHours", Json.arr(dealer, "businessHours").deepCopy(),
                "phoneNumbers", Json.arr(dealer, "phoneNumbers").deepCopy());
        return Http.Reply.ok(Json.single(result, href(request), null));
    }

    /** Vehicle type -> make -> models of the dealer's online vehicles. */
    private Http.Reply makeModels(Http.Request request) {
        int accountId = Json.integer(dealerOr404(request), "accountId");
        Map<Integer, Map<Integer, TreeSet<Integer>>> tree = new TreeMap<>();
        for (JsonObject vehicle : state.activeVehicles()) {
            if (State.dealerOf(vehicle) == accountId) {
                tree.computeIfAbsent(Json.integer(vehicle, "vehicleTypeId"), k -> new TreeMap<>())
                        .computeIfAbsent(Json.integer(vehicle, "makeId"), k -> new TreeSet<>())
                        .add(Json.integer(vehicle, "modelId"));
            }
        }
        JsonArray results = new JsonArray();
        for (Map.Entry<Integer, Map<Integer, TreeSet<Integer>>> type : tree.entrySet()) {
            JsonArray makes = new JsonArray();
            for (Map.Entry<Integer, TreeSet<Integer>> make : type.getValue().entrySet()) {
                JsonArray models = new JsonArray();
                make.getValue().forEach(models::add);
                makes.add(Json.o("makeId", make.getKey(), "models", models));
            }
            results.add(Json.o("vehicleTypeId", type.getKey(), "makes", makes));
        }
        JsonObject body = Json.done(href(request));
        body.add("results", results);
        return Http.Reply.ok(body);
    }

    private Http.Reply vehicles(Http.Request request) {
        int accountId = Json.integer(dealerOr404(request), "accountId");
        VehicleQuery query = VehicleQuery.of(request.q("filter"), data, views);
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject vehicle : state.activeVehicles()) {
            if (State.dealerOf(vehicle) == accountId) {
                own.add(vehicle);
            }
        }
        return new VehicleEndpoints(state, views).page(request, query.search(own), query.normalized());
    }

    // ---- contact requests

    /** A message to a vehicle's seller; stored with the sender's user id. */
    private Http.Reply contactRequest(Http.Request request) {
        JsonObject body = request.jsonObject();
        JsonObject vehicle = state.vehicle(Json.integer(body, "vehicleId"));
        validateContact(body, "Dealers.ContactRequest.Invalid")
                .require(vehicle != null && State.isActive(vehicle), "The vehicle is not online")
                .check();
        body.addProperty("userId", userIdOrZero(request));
        body.addProperty("sellerUserId", Json.integer(vehicle, "ownerUserId"));
        state.record("contactrequest", body);
        return Http.Reply.ok(Json.done(href(request)));
    }

    private Http.Reply dealerPageRequest(Http.Request request) {
        JsonObject body = request.jsonObject();
        validateContact(body, "Dealers.DealerPageRequest.Invalid")
                .require(state.dealer(Json.integer(body, "accountId")) != null, "The dealer does not exist")
                .check();
        body.addProperty("userId", userIdOrZero(request));
        state.record("dealerpagerequest", body);
        return Http.Reply.ok(Json.done(href(request)));
    }

    private static Http.Validation validateContact(JsonObject body, String key) {
        return new Http.Validation(key)
                .require(!Http.blank(Json.str(body, "contactName")), "Please enter your name")
                .require(Http.isEmail(Json.str(body, "requestorEmail")), "Please enter a valid e-mail address")
                .require(!Http.blank(Json.str(body, "comments")), "Please enter a message");
    }

    // ---- dealer ratings

    private Http.Reply invitations(Http.Request request) {
        List<JsonObject> list = state.invitations.getOrDefault(deviceToken(request), new ArrayList<>());
        String last = null;
        for (JsonObject invitation : list) {
            last = Json.str(invitation, "dateCreated");
        }
        JsonObject body = Json.done(href(request));
        body.add("results", Json.array(list));
        if (last != null) {
            body.addProperty("lastModified", last);
        }
        return Http.Reply.ok(body);
    }

    private Http.Reply deleteInvitation(Http.Request request) {
        String guid = request.q("guid");
        List<JsonObject> list = state.invitations.getOrDefault(deviceToken(request), new ArrayList<>());
        if (Http.blank(guid) || !list.removeIf(invitation -> guid.equals(Json.str(invitation, "guid")))) {
            throw Http.Failure.notFound("DealerRating.InvitationNotFound", "No invitation " + guid + " for this device");
        }
        return Http.Reply.ok(Json.done(href(request)));
    }

    /** Invites the device to rate the dealer of a vehicle (once per vehicle). */
    private Http.Reply trigger(Http.Request request) {
        String token = deviceToken(request);
        int vehicleId = request.qInt("vehicleId", 0);
        JsonObject vehicle = vehicleOr404(vehicleId);
        int accountId = State.dealerOf(vehicle);
        if (accountId == 0) {
            throw Http.Failure.badRequest("DealerRating.NotADealer", "Only dealers can be rated");
        }
        List<JsonObject> list = state.invitations.computeIfAbsent(token, k -> new ArrayList<>());
        for (JsonObject invitation : list) {
            if (Json.integer(invitation, "vehicleId") == vehicleId) {
                return Http.Reply.ok(Json.done(href(request)));
            }
        }
        JsonObject dealer = state.dealer(accountId);
        JsonArray images = Json.arr(vehicle, "images");
        String make = data.makeName(Json.integer(vehicle, "makeId"));
        String model = data.modelName(Json.integer(vehicle, "modelId"));
        list.add(Json.o("guid", UUID.randomUUID().toString(), "vehicleId", vehicleId, "accountId", accountId,
                "dealerName", Json.str(dealer, "companyName"), "makeName", make, "modelName", model,
                "typeNameFull", Views.join(make, model, Json.str(vehicle, "typeName")),
                "imageUrl", images.size() == 0 ? null : "{host}/images/-/?300x2048/3/90/" + images.get(0).getAsString(),
                "dateCreated", Json.now(), "email", ""));
        return Http.Reply.ok(Json.done(href(request)));
    }

    /**
     * Saves a rating given for an invitation (screening.guid): 1 to 5 stars, an optional text of
     * at most 2000 characters and an optional valid e-mail. The rating joins the dealer's
     * ratings and the invitation is used up.
     */
    private Http.Reply save(Http.Request request) {
        deviceToken(request);
        JsonObject body = request.jsonObject();
        JsonObject screening = Json.obj(body, "screening");
        JsonObject rating = Json.obj(body, "rating");
        String guid = Json.str(screening, "guid");
        int stars = Json.integer(rating, "rating");
        String text = Json.str(rating, "reviewText");
        String email = Json.str(rating, "email");
        new Http.Validation("DealerRating.Invalid")
                .require(rating != null, "rating is required")
                .require(stars >= 1 && stars <= 5, "The rating must be 1 to 5 stars")
                .require(text == null || text.length() <= 2000, "The review text is longer than 2000 characters")
                .require(Http.blank(email) || Http.isEmail(email), "The e-mail address is not valid")
                .check();
        JsonObject invitation = null;
        for (List<JsonObject> list : state.invitations.values()) {
            for (JsonObject candidate : list) {
                if (guid != null && guid.equals(Json.str(candidate, "guid"))) {
                    invitation = candidate;
                }
            }
            if (invitation != null) {
                list.remove(invitation);
                break;
            }
        }
        if (invitation == null) {
            throw Http.Failure.notFound("DealerRating.InvitationNotFound", "No open rating invitation " + guid);
        }
        JsonObject dealer = state.dealer(Json.integer(invitation, "accountId"));
        JsonObject stored = Json.o("ratingId", state.newRatingId(), "rating", stars, "comment", text == null ? "" : text,
                "createdDate", Json.now(), "isRecommended", stars >= 4,
                "isAsDescribed", Json.bool(screening, "isCarViewedOrTestDrive"),
                "raterFirstName", Json.str(rating, "raterFirstName"), "raterLastName", Json.str(rating, "raterLastName"),
                "hasVisitedDealer", Json.bool(rating, "hasVisitedDealer"),
                "hasContactedDealer", Json.bool(rating, "hasContactedDealer"),
                "hasBoughtVehicle", Json.bool(rating, "hasBoughtVehicle"),
                "vehicleId", Json.integer(invitation, "vehicleId"));
        Json.arr(dealer, "ratings").add(stored);
        if (!dealer.has("ratings")) {
            JsonArray ratings = new JsonArray();
            ratings.add(stored);
            dealer.add("ratings", ratings);
        }
        state.record("rating", body);
        return Http.Reply.ok(Json.done(href(request)));
    }
}
