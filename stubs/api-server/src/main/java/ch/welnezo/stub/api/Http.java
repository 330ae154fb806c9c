// Part of the stand-in for the app's backend API (see ApiServer): the request and reply types
// the endpoint handlers work with, and the failure that becomes the error body the app reads.
package ch.welnezo.stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class Http {

    private Http() {
    }

    /** One handler per route. */
    interface Handler {
        Reply handle(Request request);
    }

    /** A parsed request: method, path segments (version prefix removed), query, headers, body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> pathParams = new LinkedHashMap<>();
        final Map<String, List<String>> query;
        final Map<String, List<String>> headers;
        final byte[] body;
        /** Set by the server once the bearer token is resolved; null for requests without one. */
        State.Session session;

        Request(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = parseForm(rawQuery);
            this.headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            this.headers.putAll(headers);
            this.body = body == null ? new byte[0] : body;
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        int qInt(String name, int fallback) {
            String value = q(name);
            if (value == null || value.isBlank()) {
                return fallback;
            }
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw Failure.badRequest("Request.InvalidParameter", "Parameter " + name + " must be a number");
            }
        }

        double qDouble(String name, double fallback) {
            String value = q(name);
            if (value == null || value.isBlank()) {
                return fallback;
            }
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                throw Failure.badRequest("Request.InvalidParameter", "Parameter " + name + " must be a number");
            }
        }

        String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        int pathInt(String name) {
            try {
                return Integer.parseInt(pathParams.get(name));
            } catch (NumberFormatException e) {
                throw Failure.notFound("Resource.NotFound", "No " + name + " " + pathParams.get(name));
            }
        }

        /** Language from the lng query parameter, else Accept-Language, else German. */
        String lng() {
            String lng = q("lng");
            if (lng == null || lng.isBlank()) {
                lng = header("Accept-Language");
            }
            if (lng == null || lng.isBlank()) {
                return "de";
            }
            lng = lng.trim().toLowerCase(Locale.ROOT);
            if (lng.length() > 2) {
                lng = lng.substring(0, 2);
            }
            return lng.equals("fr") || lng.equals("it") ? lng : "de";
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            String text = bodyText().trim();
            if (text.isEmpty()) {
                throw Failure.badRequest("Request.EmptyBody", "A JSON body is required");
            }
            try {
                return JsonParser.parseString(text);
            } catch (JsonParseException e) {
                throw Failure.badRequest("Request.InvalidJson", "The body is not valid JSON");
            }
        }

        JsonObject jsonObject() {
            JsonElement element = json();
            if (!element.isJsonObject()) {
                throw Failure.badRequest("Request.InvalidJson", "A JSON object is required");
            }
            return element.getAsJsonObject();
        }

        JsonArray jsonArray() {
            JsonElement element = json();
            if (!element.isJsonArray()) {
                throw Failure.badRequest("Request.InvalidJson", "A JSON array is required");
            }
            return element.getAsJsonArray();
        }

        Map<String, List<String>> form() {
            return parseForm(bodyText());
        }

        String formValue(String name) {
            List<String> values = form().get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** The parts of a multipart body, in order. */
        List<Part> parts() {
            String type = header("Content-Type");
            List<Part> parts = new ArrayList<>();
            if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                return parts;
            }
            int at = type.indexOf("boundary=");
            if (at < 0) {
                return parts;
            }
            String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int position = indexOf(body, delimiter, 0);
            while (position >= 0) {
                int start = position + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delimiter, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) {
                    break;
                }
                String headerText = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                Map<String, String> partHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String line : headerText.split("\r\n")) {
                    int colon = line.indexOf(':');
                    if (colon > 0) {
                        partHeaders.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                    }
                }
                int dataStart = headerEnd + 4;
                int dataEnd = Math.max(dataStart, next - 2);
                byte[] data = new byte[dataEnd - dataStart];
                System.arraycopy(body, dataStart, data, 0, data.length);
                parts.add(new Part(partHeaders, data));
                position = next;
            }
            return parts;
        }
    }

    /** One part of a multipart body with its Content-Disposition values. */
    static final class Part {
        final Map<String, String> headers;
        final byte[] data;

        Part(Map<String, String> headers, byte[] data) {
            this.headers = headers;
            this.data = data;
        }

        String disposition(String key) {
            String disposition = headers.get("Content-Disposition");
            if (disposition == null) {
                return null;
            }
            for (String item : disposition.split(";")) {
                String trimmed = item.trim();
                if (trimmed.startsWith(key + "=")) {
                    return trimmed.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }
    }

    /** What a handler answers: a status, a body and its type. */
    static final class Reply {
        final int status;
        final byte[] body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Reply json(int status, JsonElement element) {
            return new Reply(status, Json.GSON.toJson(element).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        }

        static Reply ok(JsonElement element) {
            return json(200, element);
        }

        static Reply status(int status) {
            return new Reply(status, new byte[0], null);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Thrown by handlers; the server turns it into the status and metaData error body. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String key;
        /** A body that replaces the metaData error body (the OAuth errors use their own form). */
        final JsonElement body;

        Failure(int status, String key, String message, JsonElement body) {
            super(message);
            this.status = status;
            this.key = key;
            this.body = body;
        }

        static Failure badRequest(String key, String message) {
            return new Failure(400, key, message, null);
        }

        static Failure notFound(String key, String message) {
            return new Failure(404, key, message, null);
        }

        static Failure unauthorized(String message) {
            return new Failure(401, "Authorization.Invalid", message, null);
        }

        static Failure forbidden(String message) {
            return new Failure(403, "Authorization.Forbidden", message, null);
        }

        static Failure conflict(String key, String message) {
            return new Failure(409, key, message, null);
        }
    }

    /** Collects field errors and fails with 400 listing all of them under one key. */
    static final class Validation {
        private final String key;
        private final List<String> messages = new ArrayList<>();

        Validation(String key) {
            this.key = key;
        }

        Validation require(boolean condition, String message) {
            if (!condition) {
                messages.add(message);
            }
            return this;
        }

        void check() {
            if (!messages.isEmpty()) {
                JsonArray errors = new JsonArray();
                for (String message : messages) {
                    errors.add(Json.error(key, message));
                }
                throw new Failure(400, key, String.join("; ", messages), Json.errorBody(400, errors));
            }
        }
    }

    static boolean isEmail(String value) {
        return value != null && value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static boolean blank(String value) {
        return value == null || value.isBlank();
    }

    /** Parses a=b&c=d (query strings and form bodies), URL-decoding keys and values once. */
    static Map<String, List<String>> parseForm(String text) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return result;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            result.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return result;
    }

    static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
