// Part of the stand-in for the app's backend API (see ApiServer): inserting and managing a
// listing. The type look-up from the registration document and the question flow that narrows
// the type catalogue (data/insertion.json), creating a draft, editing it, its images, the
// publication products (a free one publishes at once; paid ones wait for a payment that the
// payment stand-in never makes), extra products, the booster, the user's listings with their
// status overview, deleting, and the user's addresses and status.
package ch.welnezo.stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each route handler works on listings kept as JSON objects in state.vehicles and changes them in
 * place, and almost every listing route first goes through ownListing, which needs a signed-in
 * user and rejects deleted listings and other users' listings. The type look-up filters the
 * catalogue by build year and certification number. The question flow keeps the types that match
 * every non-zero answer, then offers the first unanswered question whose field still has more than
 * one value among them. A draft becomes active only when a free product is booked or through the
 * activate route, deactivation works only on an active listing, and deletion just sets the deleted
 * status. Addresses are built from the user's profile on the first read and are replaced as a pair
 * by putAddress.
 */
final class ListingEndpoints extends Endpoints {

    /** The questions stop once this few catalogue types are left. */
    private static final int ENOUGH_TYPES = 3;
    private static final int TEASER_MAX = 125;
    private static final int COMMENTS_MAX = 10000;
    private static final int PRIVATE_SLOTS = 3;
    private static final int DEALER_SLOTS = 50;

    ListingEndpoints(State state, Views views) {
        super(state, views);
    }

    @Override
    void register(ApiServer.Routes routes) {
        routes.get("insertion/registrationdocumentvehicles", this::resolveType);
        routes.get("insertion/makemodelvehicles", this::makeModelVehicles);
        routes.post("insertion/vehicles", this::createVehicle);
        routes.get("insertion/starting-product", this::startingProduct);
        routes.get("insertion/vehicles/{vehicleId}", this::getEditing);
        routes.put("insertion/vehicles/{vehicleId}", this::putEditing);
        routes.get("insertion/vehicles/{vehicleId}/products/additionals", this::getExtras);
        routes.put("insertion/vehicles/{vehicleId}/products/additionals", this::putExtras);
        routes.get("insertion/vehicles/{vehicleId}/products/private", this::privateProducts);
        routes.post("insertion/vehicles/{vehicleId}/products/private/book-product/{productId}", this::bookProduct);
        routes.get("insertion/vehicles/{vehicleId}/confirmation-info", this::confirmationInfo);
        routes.get("mylisting/vehicles", this::myListings);
        routes.post("mylisting/vehicles/bookprivatebooster/{vehicleId}", this::bookBooster);
        routes.get("mylisting/vehicles/{vehicleId}", this::myListing);
        routes.put("mylisting/vehicles/{vehicleId}", this::updateListing);
        routes.delete("mylisting/vehicles/{vehicleId}", this::deleteListing);
        routes.put("mylisting/vehicles/{vehicleId}/activate", r -> setStatus(r, State.STATUS_ACTIVE));
        routes.put("mylisting/vehicles/{vehicleId}/deactivate", r -> setStatus(r, State.STATUS_INACTIVE));
        routes.get("mylisting/vehicles/{vehicleId}/booster", this::boosterAvailable);
        routes.put("mylisting/vehicles/{vehicleId}/images", this::uploadImages);
        routes.put("mylisting/vehicles/{vehicleId}/images/sort", this::sortImages);
        routes.delete("mylisting/vehicles/{vehicleId}/images/{imageName}", this::deleteImage);
        routes.get("users/userstatus", this::userStatus);
        routes.get("users/{userId}/phonetypes", this::phoneTypes);
        routes.get("users/{userId}/addresses", this::addresses);
        routes.put("users/address", this::putAddress);
    }

    // ---- the type catalogue

    /** Catalogue types built in the year (when given) and carrying the certification number (when given). */
    private List<JsonObject> catalogue(String year, String certificationNumber) {
        Double built = VehicleQuery.number(year);
        List<JsonObject> types = new ArrayList<>();
        for (JsonElement element : Json.arr(data.insertion, "catalog")) {
            JsonObject type = element.getAsJsonObject();
            String[] range = Json.str(type, "builtYearFromTo").split("-");
            if (built != null && (built < Integer.parseInt(range[0]) || built > Integer.parseInt(range[1]))) {
                continue;
            }
            if (!Http.blank(certificationNumber)) {
                boolean carries = false;
                for (JsonElement number : Json.arr(type, "certificationNumbers")) {
                    carries |= number.getAsString().equalsIgnoreCase(certificationNumber.trim());
                }
                if (!carries) {
                    continue;
                }
            }
            types.add(type);
        }
        return types;
    }

    private static void validateDate(Http.Validation validation, String year, String month) {
        Double y = VehicleQuery.number(year);
        Double m = VehicleQuery.number(month);
        validation.require(y != null && y >= 1950 && y <= LocalDate.now().getYear(), "The year of first registration is not valid")
                .require(m != null && m >= 1 && m <= 12, "The month of first registration is not valid");
    }

    /** The types for a registration document's certification number (type approval) and date. */
    private Http.Reply resolveType(Http.Request request) {
        String number = request.q("certificationNumber");
        String year = request.q("year");
        String month = request.q("month");
        Http.Validation validation = new Http.Validation("Insertion.Invalid")
                .require(!Http.blank(number), "The certification number is required");
        validateDate(validation, year, month);
        validation.check();
        List<JsonObject> types = catalogue(year, number);
        JsonObject result = Json.o("year", year, "month", month, "certificationNr", number.trim());
        if (types.isEmpty()) {
            result.add("byNoneFound", Json.o("certificationNr", number.trim()));
        } else {
            result.add("byCertificationNumber", Json.o("eurotaxVehicles", Json.array(types)));
        }
        return Http.Reply.ok(Json.single(result, href(request), null));
    }

    /**
     * The types left after the answers in "filter" (make=74&model=80&fuel=0 ...; 0 skips a
     * question), and the next question that tells them apart, or none when few enough are left.
     */
    private Http.Reply makeModelVehicles(Http.Request request) {
        Map<String, String> answers = VehicleQuery.parse(request.q("filter"));
        String year = request.q("year");
        if (!Http.blank(year) || !Http.blank(request.q("month"))) {
            Http.Validation validation = new Http.Validation("Insertion.Invalid");
            validateDate(validation, year, request.q("month"));
            validation.check();
        }
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject type : catalogue(year, answers.get("typenr"))) {
            boolean fits = true;
            for (Map.Entry<String, String> answer : answers.entrySet()) {
                String field = field(answer.getKey());
                if (field != null && !answer.getValue().equals("0")
                        && !answer.getValue().equals(String.valueOf(Json.integer(Json.obj(type, field), "id")))) {
                    fits = false;
                }
            }
            if (fits) {
                types.add(type);
            }
        }
        JsonObject question = null;
        if (types.size() > ENOUGH_TYPES) {
            for (JsonElement element : Json.arr(data.insertion, "questions")) {
                JsonObject candidate = element.getAsJsonObject();
                String parameter = Json.str(candidate, "parameterName");
                if (answers.containsKey(parameter)) {
                    continue;
                }
                Map<String, String> values = new LinkedHashMap<>();
                for (JsonObject type : types) {
                    JsonObject value = Json.obj(type, field(parameter));
                    values.put(String.valueOf(Json.integer(value, "id")), Json.str(value, "text"));
                }
                if (values.size() > 1) {
                    JsonObject titles = Json.obj(candidate, "title");
                    String title = Json.str(titles, request.lng());
                    JsonObject parameterValues = new JsonObject();
                    values.forEach(parameterValues::addProperty);
                    question = Json.o("title", title == null ? Json.str(titles, "de") : title,
                            "parameterName", parameter, "parameterValues", parameterValues);
                    break;
                }
            }
        }
        JsonObject result = Json.o("eurotaxVehicles", Json.array(types), "makeModelFilterValue", question);
        return Http.Reply.ok(Json.single(result, href(request), VehicleQuery.of(request.q("filter"), data, views).normalized()));
    }

    private static String field(String parameter) {
        switch (parameter) {
            case "make":
                return "make";
            case "model":
                return "model";
            case "fuel":
                return "fuelType";
            case "body":
                return "bodyType";
            case "trans":
                return "transmissionType";
            default:
                return null;
        }
    }

    /** Creates the signed-in user's draft listing from a catalogue type. */
    private Http.Reply createVehicle(Http.Request request) {
        JsonObject user = signedIn(request);
        String year = request.formValue("year");
        String month = request.formValue("month");
        long providerVehicleId = (long) orZero(VehicleQuery.number(request.formValue("providerVehicleId")));
        long transmission = (long) orZero(VehicleQuery.number(request.formValue("transmissionType")));
        JsonObject type = null;
        for (JsonElement element : Json.arr(data.insertion, "catalog")) {
            if (Json.lng(element.getAsJsonObject(), "providerVehicleId") == providerVehicleId) {
                type = element.getAsJsonObject();
            }
        }
        Http.Validation validation = new Http.Validation("Insertion.Invalid")
                .require(type != null, "Choose a vehicle type from the catalogue");
        validateDate(validation, year, month);
        validation.check();
        int id = state.newVehicleId();
        int typeTransmission = Json.integer(Json.obj(type, "transmissionType"), "id");
        String now = Json.now();
        JsonObject listing = Json.o("id", id, "vehicleTypeId", 10, "makeId", Json.integer(Json.obj(type, "make"), "id"),
                "modelId", Json.integer(Json.obj(type, "model"), "id"), "typeName", Json.str(type, "version"),
                "bodyTypeId", Json.integer(Json.obj(type, "bodyType"), "id"),
                "fuelTypeId", Json.integer(Json.obj(type, "fuelType"), "id"),
                "transmissionTypeId", transmission > 0 ? (int) transmission : typeTransmission,
                "driveTypeId", 1, "bodyColorId", 0, "interiorColorId", 0, "conditionTypeId", 49,
                "price", 0, "km", 0, "hp", Json.integer(type, "hp"), "ccm", Json.integer(type, "ccm"),
                "doors", Json.integer(type, "doors"), "seats", Json.integer(type, "seats"),
                "firstRegYear", Integer.parseInt(year.trim()), "firstRegMonth", Integer.parseInt(month.trim()),
                "modelYear", Integer.parseInt(year.trim()), "modelMonth", Integer.parseInt(month.trim()),
                "providerVehicleId", providerVehicleId, "providerId", 1, "bitwiseEquipments", 0,
                "images", new JsonArray(), "teaser", "", "comments", "", "status", State.STATUS_DRAFT,
                "seller", Json.o("userId", Json.integer(user, "id")), "ownerUserId", Json.integer(user, "id"),
                "dateCreated", now, "dateModified", now, "hits", 0);
        state.vehicles.put(id, listing);
        return Http.Reply.ok(Json.single(editing(listing, request.lng()), href(request), null));
    }

    private static double orZero(Double value) {
        return value == null ? 0 : value;
    }

    // ---- editing a listing

    /** The listing of the signed-in owner; 404 when unknown or deleted, 403 for another user's. */
    private JsonObject ownListing(Http.Request request) {
        JsonObject user = signedIn(request);
        JsonObject listing = vehicleOr404(request.pathInt("vehicleId"));
        if (Json.integer(listing, "status") == State.STATUS_DELETED) {
            throw Http.Failure.notFound("Vehicle.NotFound", "The listing was deleted");
        }
        if (Json.integer(listing, "ownerUserId") != Json.integer(user, "id")) {
            throw Http.Failure.forbidden("This listing belongs to another user");
        }
        return listing;
    }

    private static final String[] EDITABLE = {"price", "priceNew", "km", "makeId", "modelId", "typeName",
        "modelYear", "modelMonth", "firstRegYear", "firstRegMonth", "conditionTypeId", "bodyTypeId", "bodyColorId",
        "isBodyColorMetallic", "interiorColorId", "consumptionRatingTypeId", "co2Emission", "consumptionCity",
        "consumptionLand", "consumptionTotal", "consumptionPower", "fuelTypeId", "ccm", "cylinders", "gears",
        "transmissionTypeId", "driveTypeId", "pollutionNormTypeId", "doors", "seats", "weightKerb", "weightTotal",
        "payLoad", "hp", "licenseCategoryTypeId", "length", "width", "height", "sleepingBerths", "trailerLoadBreaked",
        "teaser", "comments", "customerVehicleCode", "dateLastInspection", "hasWarranty", "chassisCode",
        "certificationCode", "warrantyText", "warrantyDate"};

    /** The listing as the app's EditingVehicle reads it. */
    private JsonObject editing(JsonObject listing, String lng) {
        JsonObject editing = new JsonObject();
        for (String key : EDITABLE) {
            if (listing.has(key)) {
                editing.add(key, listing.get(key).deepCopy());
            }
        }
        int id = Json.integer(listing, "id");
        editing.addProperty("id", id);
        editing.addProperty("statusId", Json.integer(listing, "status"));
        editing.addProperty("vehicleTypeId", Json.integer(listing, "vehicleTypeId"));
        editing.addProperty("kw", Math.round(Json.dbl(listing, "hp") * 0.7355));
        editing.addProperty("typeNameFull", Views.join(data.makeName(Json.integer(listing, "makeId")),
                data.modelName(Json.integer(listing, "modelId")), Json.str(listing, "typeName")));
        editing.addProperty("publicationUrl", "{host}/web/vehicles/" + id);
        editing.addProperty("providerVehicleId", Json.lng(listing, "providerVehicleId"));
        editing.addProperty("isProviderDetached", "false");
        editing.addProperty("warrantyType", Json.integer(listing, "warrantyType"));
        if (Json.integer(listing, "warrantyInMonths") > 0) {
            editing.addProperty("warrantyMonths", Json.integer(listing, "warrantyInMonths"));
        }
        JsonObject location = views.sellerLocation(listing);
        if (location != null) {
            editing.addProperty("latitude", Json.dbl(location, "latitude"));
            editing.addProperty("longitude", Json.dbl(location, "longitude"));
        }
        JsonArray equipments = new JsonArray();
        long bits = Json.lng(listing, "bitwiseEquipments");
        JsonObject equip = data.parameter("equip");
        int index = 0;
        for (JsonElement element : Json.arr(equip, "options")) {
            JsonObject option = element.getAsJsonObject();
            long bit = Long.parseLong(Json.str(option, "value"));
            equipments.add(Json.o("id", ++index, "value", bit, "text", data.label("equip", bit, lng),
                    "checked", (bits & bit) == bit));
        }
        editing.add("equipment", Json.o("properties", new JsonArray(), "extras", new JsonArray(),
                "equipments", equipments, "eurotaxEquipment", new JsonArray()));
        editing.add("images", views.images(listing));
        return editing;
    }

    private Http.Reply getEditing(Http.Request request) {
        return Http.Reply.ok(Json.single(editing(ownListing(request), request.lng()), href(request), null));
    }

    /** Takes over the edited fields after checking them; 400 lists every field in error. */
    private Http.Reply putEditing(Http.Request request) {
        JsonObject listing = ownListing(request);
        JsonObject body = request.jsonObject();
        int makeId = Json.integer(body, "makeId");
        int modelId = Json.integer(body, "modelId");
        int year = Json.integer(body, "firstRegYear");
        int month = Json.integer(body, "firstRegMonth");
        String teaser = Json.str(body, "teaser");
        String comments = Json.str(body, "comments");
        new Http.Validation("Insertion.Vehicle.Invalid")
                .require(Json.dbl(body, "price") > 0 && Json.dbl(body, "price") <= 10_000_000, "The price is required")
                .require(Json.integer(body, "km") >= 0 && Json.integer(body, "km") <= 2_000_000, "The mileage is not valid")
                .require(data.option("make", makeId) != null, "The make is not valid")
                .require(data.option("model", modelId) != null, "The model is not valid")
                .require(year == 0 || year >= 1900 && year <= LocalDate.now().getYear(), "The year of first registration is not valid")
                .require(year == 0 || month >= 1 && month <= 12, "The month of first registration is not valid")
                .require(teaser == null || teaser.length() <= TEASER_MAX, "The title is longer than " + TEASER_MAX + " characters")
                .require(comments == null || comments.length() <= COMMENTS_MAX, "The description is longer than " + COMMENTS_MAX + " characters")
                .check();
        for (String key : EDITABLE) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                listing.add(key, body.get(key).deepCopy());
            }
        }
        if (body.has("warrantyMonths") && !body.get("warrantyMonths").isJsonNull()) {
            listing.addProperty("warrantyInMonths", Json.integer(body, "warrantyMonths"));
        }
        listing.addProperty("warrantyType", Json.integer(body, "warrantyType"));
        JsonObject equipment = Json.obj(body, "equipment");
        if (equipment != null && equipment.has("equipments")) {
            long bits = 0;
            for (JsonElement element : Json.arr(equipment, "equipments")) {
                if (Json.bool(element.getAsJsonObject(), "checked")) {
                    bits |= Json.lng(element.getAsJsonObject(), "value");
                }
            }
            listing.addProperty("bitwiseEquipments", bits);
        }
        touch(listing);
        return Http.Reply.ok(Json.single(editing(listing, request.lng()), href(request), null));
    }

    private static void touch(JsonObject listing) {
        listing.addProperty("dateModified", Json.now());
    }

    // ---- images

    private Http.Reply uploadImages(Http.Request request) {
        JsonObject listing = ownListing(request);
        List<Http.Part> parts = request.parts();
        if (parts.isEmpty()) {
            throw Http.Failure.badRequest("Images.Missing", "Send the images as multipart parts");
        }
        JsonArray images = Json.arr(listing, "images");
        int max = Json.integer(data.insertion, "maxNumberOfImages");
        if (images.size() + parts.size() > max) {
            throw Http.Failure.badRequest("Images.TooMany", "A listing holds at most " + max + " images");
        }
        List<String> names = new ArrayList<>();
        for (JsonElement image : images) {
            names.add(image.getAsString());
        }
        int counter = names.size();
        for (Http.Part part : parts) {
            if (part.data.length == 0) {
                throw Http.Failure.badRequest("Images.Empty", "The image " + part.disposition("filename") + " is empty");
            }
            String name;
            do {
                name = Json.integer(listing, "id") + "-u" + (++counter) + ".jpg";
            } while (names.contains(name));
            Double position = VehicleQuery.number(part.disposition("position"));
            if (position != null && position >= 0 && position < names.size()) {
                names.add(position.intValue(), name);
            } else {
                names.add(name);
            }
        }
        listing.add("images", Json.strings(names));
        touch(listing);
        return myListingReply(request, listing);
    }

    /** Puts the images in the given order; the list must hold exactly the listing's images. */
    private Http.Reply sortImages(Http.Request request) {
        JsonObject listing = ownListing(request);
        List<String> wanted = new ArrayList<>();
        for (JsonElement element : request.jsonArray()) {
            wanted.add(element.getAsString());
        }
        List<String> current = new ArrayList<>();
        for (JsonElement image : Json.arr(listing, "images")) {
            current.add(image.getAsString());
        }
        if (wanted.size() != current.size() || !wanted.containsAll(current)) {
            throw Http.Failure.badRequest("Images.SortMismatch", "Give every image of the listing exactly once");
        }
        listing.add("images", Json.strings(wanted));
        touch(listing);
        return myListingReply(request, listing);
    }

    private Http.Reply deleteImage(Http.Request request) {
        JsonObject listing = ownListing(request);
        String name = request.pathParams.get("imageName");
        List<String> current = new ArrayList<>();
        for (JsonElement image : Json.arr(listing, "images")) {
            current.add(image.getAsString());
        }
        // The app names an image by its file name without the extension ("12-u1" for "12-u1.jpg").
        for (String image : current) {
            if (image.substring(0, image.contains(".") ? image.lastIndexOf('.') : image.length()).equals(name)) {
                name = image;
            }
        }
        if (!current.remove(name)) {
            throw Http.Failure.notFound("Images.NotFound", "The listing has no image " + name);
        }
        listing.add("images", Json.strings(current));
        touch(listing);
        return myListingReply(request, listing);
    }

    // ---- products

    private Http.Reply startingProduct(Http.Request request) {
        return Http.Reply.ok(Json.single(Json.obj(data.insertion, "startingProduct").deepCopy(), href(request), null));
    }

    private JsonObject productOption(int productId) {
        for (JsonElement bundle : Json.arr(Json.obj(data.insertion, "privateProduct"), "bundles")) {
            for (JsonElement option : Json.arr(bundle.getAsJsonObject(), "productOptions")) {
                if (Json.integer(option.getAsJsonObject(), "productId") == productId) {
                    return option.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private Http.Reply privateProducts(Http.Request request) {
        JsonObject listing = ownListing(request);
        JsonObject product = Json.obj(data.insertion, "privateProduct").deepCopy();
        int booked = Json.integer(listing, "bookedProductId");
        for (JsonElement bundle : Json.arr(product, "bundles")) {
            for (JsonElement option : Json.arr(bundle.getAsJsonObject(), "productOptions")) {
                JsonObject o = option.getAsJsonObject();
                o.addProperty("isChecked", Json.integer(o, "productId") == booked);
                o.remove("price");
                o.remove("days");
                o.remove("packageName");
            }
        }
        return Http.Reply.ok(Json.single(product, href(request), null));
    }

    /**
     * Books a publication product. The listing needs a price and a mileage. A free product
     * publishes it at once (isCheckedOut true); a paid one returns the payment data and the
     * listing stays a draft until paid.
     */
    private Http.Reply bookProduct(Http.Request request) {
        JsonObject listing = ownListing(request);
        int productId = request.pathInt("productId");
        JsonObject option = productOption(productId);
        if (option == null) {
            throw Http.Failure.notFound("Product.NotFound", "No product " + productId);
        }
        new Http.Validation("Product.Booking.Invalid")
                .require(Json.dbl(listing, "price") > 0, "Enter a price before publishing")
                .require(listing.has("km"), "Enter the mileage before publishing")
                .check();
        listing.addProperty("bookedProductId", productId);
        double price = Json.dbl(option, "price");
        boolean free = price == 0;
        if (free) {
            publish(listing, Json.integer(option, "days"));
        }
        JsonObject booking = payment("L" + Json.integer(listing, "id") + "-" + productId, price, Json.str(option, "priceText"));
        booking.addProperty("isCheckedOut", free);
        return Http.Reply.ok(booking);
    }

    private static void publish(JsonObject listing, int days) {
        Instant now = Instant.now();
        listing.addProperty("status", State.STATUS_ACTIVE);
        listing.addProperty("dateValidFrom", Json.iso(now));
        listing.addProperty("dateValidTo", Json.iso(now.plus(days, ChronoUnit.DAYS)));
        listing.addProperty("publicationDurationDaysLeft", days);
        listing.addProperty("dateModified", Json.iso(now));
    }

    /** The data the app hands to the payment provider (which is not served here). */
    private static JsonObject payment(String reference, double price, String description) {
        return Json.o("merchantId", "stand-in-merchant", "refno", reference, "currencyCode", "CHF",
                "amountInSmallestCurrencyUnit", (int) Math.round(price * 100), "localizedPriceDescription", description,
                "signature", Integer.toHexString((reference + price).hashCode()));
    }

    private Http.Reply confirmationInfo(Http.Request request) {
        JsonObject listing = ownListing(request);
        JsonObject option = productOption(Json.integer(listing, "bookedProductId"));
        if (option == null) {
            throw Http.Failure.notFound("Product.NotBooked", "No product was booked for this listing");
        }
        String lng = request.lng();
        String days = lng.equals("fr") ? " jours" : lng.equals("it") ? " giorni" : " Tage";
        JsonObject result = Json.o("surveyLink", Json.str(data.insertion, "surveyLink"),
                "packageName", Json.str(option, "packageName"), "durationText", Json.integer(option, "days") + days);
        return Http.Reply.ok(Json.single(result, href(request), null));
    }

    private JsonArray extras(JsonObject listing) {
        JsonArray booked = Json.arr(listing, "extraProducts");
        JsonArray results = new JsonArray();
        for (JsonElement element : Json.arr(data.insertion, "extraProducts")) {
            JsonObject product = element.getAsJsonObject().deepCopy();
            product.addProperty("isChecked", booked.contains(product.get("productId")));
            product.addProperty("isEnabled", State.isActive(listing));
            results.add(product);
        }
        return results;
    }

    private Http.Reply getExtras(Http.Request request) {
        JsonObject listing = ownListing(request);
        JsonObject body = Json.done(href(request));
        body.add("results", extras(listing));
        return Http.Reply.ok(body);
    }

    /** Sets the extra products of an online listing to the given ids. */
    private Http.Reply putExtras(Http.Request request) {
        JsonObject listing = ownListing(request);
        JsonArray ids = request.jsonArray();
        List<Integer> known = new ArrayList<>();
        for (JsonElement element : Json.arr(data.insertion, "extraProducts")) {
            known.add(Json.integer(element.getAsJsonObject(), "productId"));
        }
        Http.Validation validation = new Http.Validation("ExtraProducts.Invalid")
                .require(State.isActive(listing), "Extra products need an online listing");
        for (JsonElement id : ids) {
            validation.require(known.contains(id.getAsInt()), "No extra product " + id);
        }
        validation.check();
        listing.add("extraProducts", ids.deepCopy());
        JsonObject body = Json.done(href(request));
        body.add("results", extras(listing));
        return Http.Reply.ok(body);
    }

    private Http.Reply bookBooster(Http.Request request) {
        JsonObject listing = ownListing(request);
        if (!State.isActive(listing)) {
            throw Http.Failure.badRequest("Booster.ListingNotActive", "The booster needs an online listing");
        }
        JsonObject booster = Json.obj(data.insertion, "booster");
        return Http.Reply.ok(payment("B" + Json.integer(listing, "id"), Json.dbl(booster, "price"),
                "CHF " + (int) Json.dbl(booster, "price") + ".–"));
    }

    private Http.Reply boosterAvailable(Http.Request request) {
        boolean available = State.isActive(ownListing(request));
        JsonObject body = Json.done(href(request));
        body.addProperty("result", available);
        body.addProperty("isAvailable", available);
        return Http.Reply.ok(body);
    }

    // ---- my listings

    private JsonObject myListingView(JsonObject listing, String lng) {
        int id = Json.integer(listing, "id");
        int status = Json.integer(listing, "status");
        JsonObject booster = Json.obj(data.insertion, "booster");
        JsonObject view = Json.o("id", id, "status", status, "statusText", statusText(status, lng),
                "vehicleTypeId", Json.integer(listing, "vehicleTypeId"),
                "make", data.makeName(Json.integer(listing, "makeId")), "makeId", Json.integer(listing, "makeId"),
                "modelId", Json.integer(listing, "modelId"), "typeName", Json.str(listing, "typeName"),
                "price", (int) Json.dbl(listing, "price"), "priceOriginal", (int) Json.dbl(listing, "priceOriginal"),
                "km", Json.integer(listing, "km"), "firstRegYear", Json.integer(listing, "firstRegYear"),
                "firstRegMonth", Json.integer(listing, "firstRegMonth"), "conditionTypeId", Json.integer(listing, "conditionTypeId"),
                "bodyColorId", Json.integer(listing, "bodyColorId"), "bitwiseEquipment", Json.lng(listing, "bitwiseEquipments"),
                "teaser", Json.str(listing, "teaser"), "comments", Json.str(listing, "comments"),
                "hits", Json.integer(listing, "hits"), "hitsPerDay", Json.integer(listing, "hits") / 30,
                "hitsYesterday", Json.integer(listing, "hits") / 40,
                "dateValidFrom", Json.str(listing, "dateValidFrom"), "dateTopListing", Json.str(listing, "dateTopListing"),
                "dateNewFlagExpires", Json.str(listing, "dateNewFlagExpires"),
                "publicationDurationDaysLeft", listing.has("publicationDurationDaysLeft")
                        ? Json.integer(listing, "publicationDurationDaysLeft") : null,
                "maxNumberOfImages", Json.integer(data.insertion, "maxNumberOfImages"),
                "providerId", Json.integer(listing, "providerId"),
                "publicationUrl", "{host}/web/vehicles/" + id, "editAdUrl", "{host}/web/mylisting/" + id + "/edit",
                "productsUrl", "{host}/web/mylisting/" + id + "/products", "checkoutUrl", "{host}/web/mylisting/" + id + "/checkout",
                "boosterDetail", Json.o("status", status == State.STATUS_ACTIVE ? 1 : 2, "price", Json.dbl(booster, "price"),
                        "duration", Json.integer(booster, "duration"), "remainingDay", 0,
                        "productCode", Json.str(booster, "productCode"), "mobileProductId", Json.str(booster, "mobileProductId")));
        view.add("images", views.images(listing));
        return view;
    }

    private static String statusText(int status, String lng) {
        boolean fr = lng.equals("fr");
        boolean it = lng.equals("it");
        switch (status) {
            case State.STATUS_ACTIVE:
                return fr ? "En ligne" : it ? "Online" : "Online";
            case State.STATUS_DRAFT:
                return fr ? "Brouillon" : it ? "Bozza" : "Entwurf";
            case State.STATUS_INACTIVE:
                return fr ? "Inactif" : it ? "Inattivo" : "Inaktiv";
            default:
                return fr ? "Supprimé" : it ? "Eliminato" : "Gelöscht";
        }
    }

    private Http.Reply myListingReply(Http.Request request, JsonObject listing) {
        return Http.Reply.ok(Json.single(myListingView(listing, request.lng()), href(request), null));
    }

    /** The signed-in user's listings (not deleted), newest first, filtered by status=...; with the status overview. */
    private Http.Reply myListings(Http.Request request) {
        JsonObject user = signedIn(request);
        int userId = Json.integer(user, "id");
        Map<String, String> filter = VehicleQuery.parse(request.q("filter"));
        List<String> statuses = filter.containsKey("status") ? List.of(filter.get("status").split(",")) : null;
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject vehicle : state.vehicles.values()) {
            if (Json.integer(vehicle, "ownerUserId") == userId && Json.integer(vehicle, "status") != State.STATUS_DELETED) {
                own.add(vehicle);
            }
        }
        own.sort(Comparator.comparing((JsonObject v) -> Json.str(v, "dateCreated")).reversed()
                .thenComparingInt(v -> -Json.integer(v, "id")));
        List<JsonObject> shown = new ArrayList<>();
        int active = 0;
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (int status : new int[]{State.STATUS_ACTIVE, State.STATUS_DRAFT, State.STATUS_INACTIVE}) {
            counts.put(status, 0);
        }
        for (JsonObject vehicle : own) {
            int status = Json.integer(vehicle, "status");
            counts.merge(status, 1, Integer::sum);
            if (status == State.STATUS_ACTIVE) {
                active++;
            }
            if (statuses == null || statuses.contains(String.valueOf(status))) {
                shown.add(myListingView(vehicle, request.lng()));
            }
        }
        JsonObject body = Json.page(shown, VehicleEndpoints.skip(request), VehicleEndpoints.take(request), href(request),
                VehicleQuery.of(request.q("filter"), data, views).normalized(), VehicleEndpoints.lastModified(own));
        int slots = user.has("slots") ? Json.integer(user, "slots") : Json.integer(user, "userType") == 1 ? DEALER_SLOTS : PRIVATE_SLOTS;
        body.addProperty("freeSlots", Math.max(0, slots - active));
        body.addProperty("totalUnfiltered", own.size());
        body.addProperty("createNewAdUrl", "{host}/web/insertion");
        body.addProperty("additionalSlotsUrl", "{host}/web/mylisting/slots");
        JsonArray overview = new JsonArray();
        for (Map.Entry<Integer, Integer> count : counts.entrySet()) {
            JsonArray filters = new JsonArray();
            filters.add(Json.o("name", "status", "value", String.valueOf(count.getKey())));
            overview.add(Json.o("numberOfVehicles", count.getValue(), "label", statusText(count.getKey(), request.lng()),
                    "filters", filters));
        }
        body.add("statusOverview", overview);
        return Http.Reply.ok(body);
    }

    private Http.Reply myListing(Http.Request request) {
        return myListingReply(request, ownListing(request));
    }

    /** The quick edit of price, mileage, title and description. */
    private Http.Reply updateListing(Http.Request request) {
        JsonObject listing = ownListing(request);
        JsonObject body = request.jsonObject();
        String teaser = Json.str(body, "teaser");
        String comments = Json.str(body, "comments");
        new Http.Validation("MyListing.Invalid")
                .require(Json.dbl(body, "price") > 0, "The price is required")
                .require(Json.integer(body, "km") >= 0, "The mileage is not valid")
                .require(teaser == null || teaser.length() <= TEASER_MAX, "The title is longer than " + TEASER_MAX + " characters")
                .require(comments == null || comments.length() <= COMMENTS_MAX, "The description is longer than " + COMMENTS_MAX + " characters")
                .check();
        double oldPrice = Json.dbl(listing, "price");
        double newPrice = Json.dbl(body, "price");
        if (newPrice < oldPrice && State.isActive(listing)) {
            listing.addProperty("priceOriginal", Math.max(oldPrice, Json.dbl(listing, "priceOriginal")));
        }
        listing.addProperty("price", newPrice);
        listing.addProperty("km", Json.integer(body, "km"));
        listing.addProperty("teaser", teaser);
        listing.addProperty("comments", comments);
        touch(listing);
        return myListingReply(request, listing);
    }

    /** Activation needs a booked product (drafts) or a listing that was online before. */
    private Http.Reply setStatus(Http.Request request, int status) {
        JsonObject listing = ownListing(request);
        int current = Json.integer(listing, "status");
        if (status == State.STATUS_ACTIVE) {
            if (current == State.STATUS_DRAFT && productOption(Json.integer(listing, "bookedProductId")) == null) {
                throw Http.Failure.badRequest("MyListing.NotBooked", "Book a product to publish this draft");
            }
            if (current != State.STATUS_ACTIVE) {
                publish(listing, Math.max(1, Json.integer(listing, "publicationDurationDaysLeft") > 0
                        ? Json.integer(listing, "publicationDurationDaysLeft") : 30));
            }
        } else {
            if (current != State.STATUS_ACTIVE) {
                throw Http.Failure.badRequest("MyListing.NotActive", "Only online listings can be deactivated");
            }
            listing.addProperty("status", status);
            touch(listing);
        }
        return myListingReply(request, listing);
    }

    private Http.Reply deleteListing(Http.Request request) {
        JsonObject listing = ownListing(request);
        listing.addProperty("status", State.STATUS_DELETED);
        touch(listing);
        JsonObject body = Json.done(href(request));
        body.addProperty("result", true);
        return Http.Reply.ok(body);
    }

    // ---- the user's status, phone types and addresses

    private Http.Reply userStatus(Http.Request request) {
        return Http.Reply.ok(Json.single(Json.of(Json.integer(signedIn(request), "status")), href(request), null));
    }

    private Http.Reply phoneTypes(Http.Request request) {
        pathUser(request);
        JsonObject byLanguage = Json.obj(data.insertion, "phoneTypes");
        JsonArray types = Json.arr(byLanguage, request.lng());
        List<JsonObject> results = new ArrayList<>();
        for (JsonElement type : types) {
            results.add(Json.o("id", type.getAsJsonArray().get(0).getAsInt(), "description", type.getAsJsonArray().get(1).getAsString()));
        }
        return Http.Reply.ok(Json.page(results, 0, 0, href(request), null, null));
    }

    /** The user's saved addresses (billing 1, public 2); 404 when there are none yet. */
    private Http.Reply addresses(Http.Request request) {
        JsonObject user = pathUser(request);
        int userId = Json.integer(user, "id");
        List<JsonObject> list = state.addresses.get(userId);
        if (list == null && Json.str(user, "zip") != null) {
            list = new ArrayList<>();
            String[] names = String.valueOf(Json.str(user, "name")).split(" ", 2);
            JsonObject address = Json.o("gender", Json.integer(user, "gender"), "firstname", names[0],
                    "lastname", names.length > 1 ? names[1] : "", "companyName", "", "additionalInfo", "",
                    "street", Json.str(user, "street"), "zip", Integer.parseInt(Json.str(user, "zip")),
                    "city", Json.str(user, "city"), "countryCode", "CH");
            JsonArray phones = new JsonArray();
            phones.add(Json.o("type", 3, "nr", Json.str(user, "phone")));
            address.add("phoneNumbers", phones);
            list.add(stored(address, 1, user));
            list.add(stored(address, 2, user));
            state.addresses.put(userId, list);
        }
        if (list == null || list.isEmpty()) {
            throw Http.Failure.notFound("Address.NotFound", "No address saved yet");
        }
        JsonObject body = Json.done(href(request));
        body.add("result", Json.array(list));
        return Http.Reply.ok(body);
    }

    private JsonObject stored(JsonObject address, int type, JsonObject user) {
        JsonObject stored = address.deepCopy();
        JsonObject location = data.location(String.valueOf(Json.integer(address, "zip")));
        stored.addProperty("id", state.newAddressId());
        stored.addProperty("addressType", type);
        stored.addProperty("userId", Json.integer(user, "id"));
        stored.addProperty("stateId", 1);
        stored.addProperty("latitude", location == null ? 0 : Json.dbl(location, "latitude"));
        stored.addProperty("longitude", location == null ? 0 : Json.dbl(location, "longitude"));
        stored.addProperty("isLocationExact", false);
        if (!stored.has("poBox") || stored.get("poBox").isJsonNull()) {
            stored.addProperty("poBox", 0);
        }
        stored.addProperty("email", Json.str(user, "email"));
        stored.addProperty("url", "");
        stored.addProperty("adBlock", false);
        return stored;
    }

    /** Saves the billing and the public address; 400 names the first missing field. */
    private Http.Reply putAddress(Http.Request request) {
        JsonObject user = signedIn(request);
        JsonObject body = request.jsonObject();
        JsonObject billing = Json.obj(body, "billingAddress");
        JsonObject published = Json.obj(body, "publicAddress");
        Http.Validation validation = new Http.Validation("Address.Invalid")
                .require(billing != null, "The billing address is required")
                .require(published != null, "The public address is required");
        validation.check();
        String[] kinds = {"Billing address", "Public address"};
        JsonObject[] both = {billing, published};
        for (int i = 0; i < both.length; i++) {
            JsonObject address = both[i];
            String kind = kinds[i] + ": ";
            String zip = address.has("zip") && !address.get("zip").isJsonNull() ? address.get("zip").getAsString() : "";
            validation.require(!Http.blank(Json.str(address, "firstname")), kind + "please enter the first name")
                    .require(!Http.blank(Json.str(address, "lastname")), kind + "please enter the last name")
                    .require(!Http.blank(Json.str(address, "street")), kind + "please enter the street")
                    .require(zip.matches("\\d{4}"), kind + "please enter a four-digit zip code")
                    .require(!Http.blank(Json.str(address, "city")), kind + "please enter the city")
                    .require(Json.arr(address, "phoneNumbers").size() > 0, kind + "please enter a phone number");
        }
        validation.check();
        List<JsonObject> list = new ArrayList<>();
        list.add(stored(billing, 1, user));
        list.add(stored(published, 2, user));
        state.addresses.put(Json.integer(user, "id"), list);
        return Http.Reply.ok(Json.done(href(request)));
    }
}
