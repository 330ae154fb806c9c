// Part of the stand-in for the app's backend API (see ApiServer): turns stored vehicles, sellers
// and dealers into the JSON the app's models read (the legacy Vehicle / Seller / Dealer classes,
// whose field names the newer stack shares), with texts in the requested language, the image
// host, rating statistics computed from the stored ratings and leasing offers computed on the fly.
package ch.welnezo.stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

final class Views {

    /** Stored fields that are not part of the app's Vehicle model. */
    private static final Set<String> INTERNAL = new TreeSet<>(Arrays.asList(
            "seller", "images", "equipment", "videos", "threeSixtyImage", "ownerUserId", "extraProducts",
            "bookedProductId", "isLeasable", "documentImages"));

    private final State state;
    private final Data data;

    Views(State state) {
        this.state = state;
        this.data = state.data;
    }

    JsonObject vehicle(JsonObject stored, String lng) {
        JsonObject v = new JsonObject();
        for (String key : stored.keySet()) {
            if (!INTERNAL.contains(key)) {
                v.add(key, stored.get(key).deepCopy());
            }
        }
        int makeId = Json.integer(stored, "makeId");
        int modelId = Json.integer(stored, "modelId");
        String make = data.makeName(makeId);
        String model = data.modelName(modelId);
        v.addProperty("make", make);
        v.addProperty("model", model);
        String typeName = Json.str(stored, "typeName");
        v.addProperty("typeNameFull", join(make, model, typeName));
        v.addProperty("vehicleTypeGroupId", Json.integer(stored, "vehicleTypeId"));
        label(v, "vehicleType", "vehtyp", stored, "vehicleTypeId", lng);
        // The segment the detail names as its vehicle type; without one in the master data, the type.
        label(v, "segmentationType", "vehtyp", stored, "vehicleTypeId", lng);
        label(v, "segmentationType", "seg", stored, "segmentationTypeId", lng);
        label(v, "bodyType", "body", stored, "bodyTypeId", lng);
        label(v, "fuelType", "fuel", stored, "fuelTypeId", lng);
        label(v, "transmissionType", "trans", stored, "transmissionTypeId", lng);
        label(v, "shortTransmissionType", "trans", stored, "transmissionTypeId", lng);
        label(v, "driveType", "drive", stored, "driveTypeId", lng);
        label(v, "bodyColor", "bodycol", stored, "bodyColorId", lng);
        label(v, "interiorColor", "intcol", stored, "interiorColorId", lng);
        label(v, "conditionType", "cond", stored, "conditionTypeId", lng);
        label(v, "consumptionRatingType", "consrat", stored, "consumptionRatingTypeId", lng);
        label(v, "pollutionNormType", "polnorm", stored, "pollutionNormTypeId", lng);
        label(v, "licenseCategoryType", "liccat", stored, "licenseCategoryTypeId", lng);
        label(v, "transmissionShaftType", "tshaft", stored, "transmissionShaftId", lng);
        double hp = Json.dbl(stored, "hp");
        v.addProperty("kw", Math.round(hp * 0.7355));
        int condition = Json.integer(stored, "conditionTypeId");
        int fuel = Json.integer(stored, "fuelTypeId");
        v.addProperty("isNew", condition == 47);
        v.addProperty("isBehaveAsNew", condition == 250);
        v.addProperty("isElectro", fuel == 16);
        v.addProperty("isHybrid", fuel == 51 || fuel >= 213 && fuel != 223);
        v.addProperty("isLeasable", Json.bool(stored, "isLeasable"));
        double price = Json.dbl(stored, "price");
        double priceOriginal = Json.dbl(stored, "priceOriginal");
        v.addProperty("hasPriceReduction", priceOriginal > price);
        v.addProperty("isOnline", State.isActive(stored));
        v.addProperty("vehicleVisibilityId", 1);
        v.addProperty("reportAbuseUrl", "{host}/web/report/" + Json.integer(stored, "id"));
        v.addProperty("seoDetail", (make + "-" + model).toLowerCase().replace(' ', '-'));
        v.add("images", images(stored));
        v.add("videos", Json.arr(stored, "videos").deepCopy());
        v.add("documents", new JsonArray());
        v.add("equipment", equipment(stored, lng));
        JsonObject seller = seller(stored);
        v.add("seller", seller);
        v.addProperty("userId", Json.integer(seller, "userId"));
        v.addProperty("accountId", Json.integer(seller, "accountId"));
        v.addProperty("userTypeId", Json.integer(seller, "sellerTypeId"));
        v.addProperty("isLocationExact", Json.bool(seller, "isLocationExact"));
        JsonObject location = sellerLocation(stored);
        if (location != null) {
            v.addProperty("latitude", Json.dbl(location, "latitude"));
            v.addProperty("longitude", Json.dbl(location, "longitude"));
        }
        int id = Json.integer(stored, "id");
        v.add("insurance", Json.o("text", Json.str(Json.obj(data.translations, lng), "vehicle.insurance.calculate"),
                "url", "{host}/web/versicherung?vehicleId=" + id, "trackingUrl", "{host}/track?insurance=" + id));
        if (Json.bool(stored, "isLeasable") && price > 0) {
            Leasing offer = Leasing.defaults(data.leasing, price);
            JsonObject texts = texts(lng);
            v.add("leasingDealer", Json.o(
                    "monthlyPayment", offer.monthlyPayment,
                    "trackingUrl", "{host}/track?leasing=" + Json.integer(stored, "id"),
                    "typeId", Json.integer(data.leasing, "typeId"),
                    "url", "{host}/web/leasing/" + Json.integer(stored, "id"),
                    "calculatorName", Json.str(data.leasing, "calculatorName")));
            v.add("financial", financial(stored, offer, texts));
        }
        return v;
    }

    /** An alternative vehicle is a vehicle plus the promotion type that picks the section title. */
    JsonObject alternative(JsonObject stored, String lng, int promotionType) {
        JsonObject v = vehicle(stored, lng);
        v.addProperty("promotionType", promotionType);
        return v;
    }

    JsonObject financial(JsonObject stored, Leasing offer, JsonObject texts) {
        return Json.o(
                "text", Json.str(texts, "financial").replace("{0}", money(offer.monthlyPayment)),
                "url", "{host}/web/leasing/" + Json.integer(stored, "id"),
                "nearPriceUrl", "{host}/web/leasing/" + Json.integer(stored, "id") + "/similar",
                "trackingUrl", "{host}/track?financial=" + Json.integer(stored, "id"),
                "disclaimer", disclaimer(offer, texts),
                "financialType", 1,
                "calculatorName", Json.str(data.leasing, "calculatorName"));
    }

    String disclaimer(Leasing offer, JsonObject texts) {
        return Json.str(texts, "disclaimer").replace("{0}", String.valueOf(offer.nominalRate))
                .replace("{1}", String.valueOf(offer.effectiveRate));
    }

    JsonObject texts(String lng) {
        JsonObject all = Json.obj(data.leasing, "texts");
        JsonObject texts = Json.obj(all, lng);
        return texts != null ? texts : Json.obj(all, "de");
    }

    /** Whole francs, the fraction cut off as the app's S24Formatter.formatPrice does. */
    static String money(double amount) {
        long whole = (long) amount;
        return String.format("%,d", whole).replace(',', '\'');
    }

    JsonObject images(JsonObject stored) {
        JsonObject images = new JsonObject();
        images.addProperty("host", "{host}/images");
        images.add("relativePaths", State.copy(Json.arr(stored, "images")));
        JsonObject threeSixty = Json.obj(stored, "threeSixtyImage");
        if (threeSixty != null) {
            images.add("threeSixtyImage", threeSixty.deepCopy());
        }
        return images;
    }

    private JsonObject equipment(JsonObject stored, String lng) {
        JsonObject source = Json.obj(stored, "equipment");
        JsonObject equipment = new JsonObject();
        equipment.add("equipments", Json.strings(data.bitLabels("equip", Json.lng(stored, "bitwiseEquipments"), lng)));
        JsonObject notGrouped = new JsonObject();
        notGrouped.addProperty("isFallback", false);
        notGrouped.add("standard", State.copy(Json.arr(source, "standard")));
        notGrouped.add("optional", State.copy(Json.arr(source, "optional")));
        equipment.add("equipmentsNotGrouped", notGrouped);
        equipment.add("extras", State.copy(Json.arr(source, "extras")));
        return equipment;
    }

    JsonObject sellerLocation(JsonObject stored) {
        JsonObject seller = Json.obj(stored, "seller");
        if (seller.has("accountId")) {
            JsonObject dealer = state.dealer(Json.integer(seller, "accountId"));
            return data.location(Json.str(dealer, "zip"));
        }
        JsonObject user = state.usersById.get(Json.integer(seller, "userId"));
        return user == null ? null : data.location(Json.str(user, "zip"));
    }

    JsonObject seller(JsonObject stored) {
        JsonObject reference = Json.obj(stored, "seller");
        if (reference.has("accountId")) {
            JsonObject dealer = state.dealer(Json.integer(reference, "accountId"));
            JsonObject seller = dealerCard(dealer);
            seller.addProperty("userId", Json.integer(dealer, "userId"));
            seller.addProperty("sellerTypeId", 1);
            seller.addProperty("name", Json.str(dealer, "companyName"));
            seller.addProperty("logoUrl", "{host}/images/-/?" + Json.str(dealer, "logo"));
            seller.addProperty("hasActiveDealerPage", true);
            seller.addProperty("vehiclePageIsEnabled", true);
            seller.addProperty("isLocationExact", true);
            seller.addProperty("addressId", Json.integer(dealer, "accountId"));
            JsonArray phones = Json.arr(dealer, "phoneNumbers");
            seller.addProperty("phone", phones.size() > 0 ? Json.str(phones.get(0).getAsJsonObject(), "number") : null);
            seller.add("phoneNumbers", phones.deepCopy());
            seller.add("businessHours", Json.arr(dealer, "businessHours").deepCopy());
            return seller;
        }
        int userId = Json.integer(reference, "userId");
        JsonObject user = state.usersById.get(userId);
        JsonObject seller = new JsonObject();
        seller.addProperty("userId", userId);
        seller.addProperty("sellerTypeId", 3);
        seller.addProperty("accountId", Json.integer(user, "accountId"));
        seller.addProperty("name", Json.str(user, "name"));
        seller.addProperty("zip", Json.str(user, "zip"));
        seller.addProperty("city", Json.str(user, "city"));
        seller.addProperty("phone", Json.str(user, "phone"));
        seller.addProperty("isLocationExact", false);
        seller.addProperty("hasActiveDealerPage", false);
        seller.addProperty("isRatingVisible", false);
        seller.addProperty("numberOfRatings", 0);
        seller.addProperty("averageRating", 0);
        JsonArray phones = new JsonArray();
        if (Json.str(user, "phone") != null) {
            phones.add(Json.o("description", "Mobile", "number", Json.str(user, "phone"), "phoneType", 3));
        }
        seller.add("phoneNumbers", phones);
        seller.add("businessHours", new JsonArray());
        return seller;
    }

    /**
     * The dealer fields shared by the legacy Dealer, DealerPage and Seller models: address, makes
     * as text, rating statistics and the number of online vehicles.
     */
    JsonObject dealerCard(JsonObject dealer) {
        JsonObject card = new JsonObject();
        int accountId = Json.integer(dealer, "accountId");
        card.addProperty("accountId", accountId);
        card.addProperty("companyName", Json.str(dealer, "companyName"));
        card.addProperty("street", Json.str(dealer, "street"));
        card.addProperty("zip", Json.str(dealer, "zip"));
        card.addProperty("city", Json.str(dealer, "city"));
        card.addProperty("makes", String.join(", ", makeNames(dealer)));
        card.addProperty("additionalInfo", Json.str(dealer, "additionalInfo"));
        card.addProperty("url", Json.str(dealer, "url"));
        card.addProperty("isRatingVisible", Json.bool(dealer, "isRatingVisible"));
        addRatingStatistics(card, Json.arr(dealer, "ratings"));
        int online = 0;
        for (JsonObject vehicle : state.activeVehicles()) {
            if (State.dealerOf(vehicle) == accountId) {
                online++;
            }
        }
        card.addProperty("numberOfVehicles", online);
        return card;
    }

    List<String> makeNames(JsonObject dealer) {
        List<String> names = new ArrayList<>();
        for (JsonElement make : Json.arr(dealer, "makes")) {
            names.add(data.makeName(make.getAsInt()));
        }
        return names;
    }

    /** averageRating, numberOfRatings and amountOfStarRating {stars: {count, percent}}. */
    static void addRatingStatistics(JsonObject target, JsonArray ratings) {
        int[] counts = new int[6];
        int sum = 0;
        for (JsonElement element : ratings) {
            int stars = Math.max(1, Math.min(5, Json.integer(element.getAsJsonObject(), "rating")));
            counts[stars]++;
            sum += stars;
        }
        int total = ratings.size();
        target.addProperty("numberOfRatings", total);
        target.addProperty("averageRating", total == 0 ? 0 : Math.round(sum * 10.0 / total) / 10.0);
        JsonObject amounts = new JsonObject();
        for (int stars = 1; stars <= 5; stars++) {
            amounts.add(String.valueOf(stars), Json.o("count", counts[stars],
                    "percent", total == 0 ? 0 : Math.round(counts[stars] * 1000.0 / total) / 10.0));
        }
        target.add("amountOfStarRating", amounts);
    }

    private void label(JsonObject target, String field, String parameter, JsonObject stored, String idField, String lng) {
        if (!stored.has(idField)) {
            return;
        }
        String label = data.label(parameter, Json.integer(stored, idField), lng);
        if (label != null) {
            target.addProperty(field, label);
        }
    }

    static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isBlank()) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(part);
            }
        }
        return text.toString();
    }
}
