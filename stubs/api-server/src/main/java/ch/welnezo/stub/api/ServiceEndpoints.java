// Part of the stand-in for the app's backend API (see ApiServer): leasing (offer, recalculation,
// request), the insurance hub, app feedback, and what the app loads by URL: tracking pixels
// (track), placeholder images (images/...) and plain web pages (web/...).
package ch.welnezo.stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class ServiceEndpoints extends Endpoints {

    private final Map<Integer, byte[]> images = new HashMap<>();

    ServiceEndpoints(State state, Views views) {
        super(state, views);
    }

    @Override
    void register(ApiServer.Routes routes) {
        routes.get("leasing/recalculate", this::recalculate);
        routes.post("leasing/book", this::book);
        routes.get("leasing/{vehicleId}/detail", this::detail);
        routes.get("insurancehub", this::insuranceHub);
        routes.post("customercare/feedbacks", this::feedback);
        routes.get("track", this::track);
        routes.get("images/**", this::image);
        routes.get("web/**", this::page);
    }

    // ---- leasing

    private JsonObject leasableOr404(int vehicleId) {
        JsonObject vehicle = activeVehicleOr404(vehicleId);
        if (!Json.bool(vehicle, "isLeasable")) {
            throw Http.Failure.notFound("Leasing.NotAvailable", "No leasing offered for vehicle " + vehicleId);
        }
        return vehicle;
    }

    /** The vehicle's leasing offer with the default values and the choices for term and mileage. */
    private Http.Reply detail(Http.Request request) {
        JsonObject vehicle = leasableOr404(request.pathInt("vehicleId"));
        Leasing offer = Leasing.defaults(data.leasing, Json.dbl(vehicle, "price"));
        JsonObject texts = views.texts(request.lng());
        JsonArray lengths = new JsonArray();
        for (int months : Leasing.choices(data.leasing, "contractLengths")) {
            lengths.add(Json.o("value", months, "text", Json.str(texts, "months").replace("{0}", String.valueOf(months))));
        }
        JsonArray mileages = new JsonArray();
        for (int km : Leasing.choices(data.leasing, "mileages")) {
            mileages.add(Json.o("value", km, "text", Json.str(texts, "mileage").replace("{0}", Views.money(km))));
        }
        JsonObject result = Json.o("typeId", Json.integer(data.leasing, "typeId"), "price", offer.price,
                "deposit", offer.deposit, "depositMin", offer.depositMin, "depositMax", offer.depositMax,
                "contractLength", offer.contractLength, "contractLengthOptions", lengths,
                "mileage", offer.mileage, "mileageOptions", mileages,
                "nominalInterestRate", offer.nominalRate, "effectiveInterestRate", offer.effectiveRate,
                "residualValue", offer.residualValue, "totalLeasingAmount", offer.totalAmount,
                "monthlyPayment", offer.monthlyPayment,
                "leasingCalculatorName", Json.str(data.leasing, "calculatorName"),
                "disclaimer", views.disclaimer(offer, texts),
                "trackingUrl", "{host}/track?leasing=" + Json.integer(vehicle, "id"));
        return Http.Reply.ok(Json.single(result, href(request), null));
    }

    /** The rate for the chosen down payment, term and yearly mileage. */
    private Http.Reply recalculate(Http.Request request) {
        JsonObject vehicle = leasableOr404(request.qInt("vehicleId", 0));
        Leasing offer = Leasing.of(data.leasing, Json.dbl(vehicle, "price"), request.qDouble("deposit", -1),
                request.qInt("contractLength", 0), request.qInt("mileage", 0), "Leasing.Invalid");
        JsonObject result = Json.o("nominalInterestRate", offer.nominalRate, "effectiveInterestRate", offer.effectiveRate,
                "residualValue", offer.residualValue, "totalLeasingAmount", offer.totalAmount,
                "monthlyPayment", offer.monthlyPayment);
        return Http.Reply.ok(Json.single(result, href(request), null));
    }

    /** A leasing request for a vehicle; stored with the computed rate. */
    private Http.Reply book(Http.Request request) {
        JsonObject body = request.jsonObject();
        new Http.Validation("Leasing.Request.Invalid")
                .require(!Http.blank(Json.str(body, "name")), "Please enter your name")
                .require(Http.isEmail(Json.str(body, "email")), "Please enter a valid e-mail address")
                .require(!Http.blank(Json.str(body, "phone")), "Please enter your phone number")
                .check();
        JsonObject vehicle = leasableOr404(Json.integer(body, "vehicleId"));
        Leasing offer = Leasing.of(data.leasing, Json.dbl(vehicle, "price"), Json.dbl(body, "deposit"),
                Json.integer(body, "contractLength"), Json.integer(body, "mileage"), "Leasing.Request.Invalid");
        body.addProperty("monthlyPayment", offer.monthlyPayment);
        body.addProperty("userId", userIdOrZero(request));
        state.record("leasing", body);
        return Http.Reply.ok(Json.done(href(request)));
    }

    // ---- insurance hub and feedback

    /** The hub in the requested language; missing parts fall back to German. */
    private Http.Reply insuranceHub(Http.Request request) {
        JsonObject hub = Json.obj(data.insurance, "de").deepCopy();
        JsonObject localized = Json.obj(data.insurance, request.lng());
        if (localized != null) {
            for (String key : localized.keySet()) {
                hub.add(key, localized.get(key).deepCopy());
            }
        }
        return Http.Reply.ok(hub);
    }

    private Http.Reply feedback(Http.Request request) {
        JsonObject body = request.jsonObject();
        int stars = Json.integer(body, "numberOfStars");
        String email = Json.str(body, "email");
        new Http.Validation("Feedback.Invalid")
                .require(stars >= 0 && stars <= 5, "numberOfStars must be 0 to 5")
                .require(stars > 0 || !Http.blank(Json.str(body, "message")), "Give stars or a message")
                .require(Http.blank(email) || Http.isEmail(email), "The e-mail address is not valid")
                .check();
        body.addProperty("signedInUserId", userIdOrZero(request));
        state.record("feedback", body);
        return Http.Reply.ok(Json.done(href(request)));
    }

    // ---- by URL: tracking, images, pages

    private Http.Reply track(Http.Request request) {
        JsonObject hit = new JsonObject();
        request.query.forEach((key, values) -> hit.addProperty(key, values.isEmpty() ? "" : values.get(0)));
        state.record("tracking", hit);
        // The reply is marked image/gif but its body is empty, so the hit is recorded and no pixel
        // image goes back.
        return new Http.Reply(200, new byte[0], "image/gif");
    }

    /** A small solid PNG whose colour follows the requested name, so different images differ. */
    private Http.Reply image(Http.Request request) {
        String name = request.pathParams.get("rest") + "?" + (request.query.isEmpty() ? "" : request.query.keySet().iterator().next());
        int hash = name.hashCode();
        // Mid-tone colours: each channel between 0x60 and 0xdf.
        int rgb = (0x60 + (hash & 0x7f)) << 16 | (0x60 + (hash >> 8 & 0x7f)) << 8 | (0x60 + (hash >> 16 & 0x7f));
        byte[] png = images.computeIfAbsent(rgb, ServiceEndpoints::png);
        return new Http.Reply(200, png, "image/png");
    }

    /** Encodes a 64 x 48 PNG of one colour (8-bit RGB, no filter). */
    static byte[] png(int rgb) {
        int width = 64;
        int height = 48;
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, at = 0; y < height; y++) {
            raw[at++] = 0;
            for (int x = 0; x < width; x++) {
                raw[at++] = (byte) (rgb >> 16);
                raw[at++] = (byte) (rgb >> 8);
                raw[at++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private Http.Reply page(Http.Request request) {
        String path = request.pathParams.get("rest");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(path) + "</title></head>"
                + "<body><h1>" + escape(path) + "</h1><p>Page served by the API stand-in.</p></body></html>";
        return new Http.Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
