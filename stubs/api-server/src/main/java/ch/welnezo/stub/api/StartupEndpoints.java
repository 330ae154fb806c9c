// Part of the stand-in for the app's backend API (see ApiServer): what the app calls at start.
// masterdata, masterdata/settings and masterdata/translations (304 when If-Modified-Since is not
// older than the data), the OAuth token endpoint connect/token, and the devices endpoints that
// register the push token given in X-Device-Token.
package ch.welnezo.stub.api;

import com.google.gson.JsonObject;

import java.time.Instant;

final class StartupEndpoints extends Endpoints {

    StartupEndpoints(State state, Views views) {
        super(state, views);
    }

    @Override
    void register(ApiServer.Routes routes) {
        routes.get("masterdata", r -> conditional(r, data.masterDataModified, data.masterData));
        routes.get("masterdata/settings", r -> conditional(r, data.settingsModified, data.settings));
        routes.get("masterdata/translations", r -> conditional(r, data.translationsModified, data.translations));
        routes.post("connect/token", this::token);
        routes.post("devices/tokens", this::registerDevice);
        routes.get("devices/tokens", this::getDevice);
        routes.put("devices/tokens", this::updateDevice);
        routes.put("devices/active", this::activeDevice);
        // The answer is always "external", whatever address or headers the request has.
        routes.get("devices/ipclassification", r -> Http.Reply.ok(Json.single(Json.of("external"), href(r), null)));
    }

    /** The data in the result envelope, or 304 when the client's copy is as new. */
    private static Http.Reply conditional(Http.Request request, Instant modified, JsonObject result) {
        Instant since = Json.httpDate(request.header("If-Modified-Since"));
        if (since != null && modified != null && !since.isBefore(modified)) {
            return Http.Reply.status(304);
        }
        return Http.Reply.ok(Json.single(result, href(request), null))
                .header("Last-Modified", java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME
                        .format(modified.atOffset(java.time.ZoneOffset.UTC)));
    }

    // ---- connect/token: the sign-in stand-in

    private Http.Reply token(Http.Request request) {
        String grant = request.formValue("grant_type");
        State.Session session;
        if ("password".equals(grant)) {
            String username = request.formValue("username");
            String password = request.formValue("password");
            if (Http.blank(username) || Http.blank(password)) {
                throw oauth("invalid_request", "username and password are required");
            }
            JsonObject user = state.userByName(username);
            if (user == null || !password.equals(Json.str(user, "password"))) {
                throw oauth("invalid_grant", "The user name or password is incorrect.");
            }
            int status = Json.integer(user, "status");
            if (status == 11 || status == 19 || status == 95) {
                throw oauth("invalid_grant", "The account is blocked or deleted.");
            }
            session = state.openSession(user);
        } else if ("refresh_token".equals(grant)) {
            session = state.refresh(request.formValue("refresh_token"));
            if (session == null) {
                throw oauth("invalid_grant", "The refresh token is invalid.");
            }
        } else if ("client_credentials".equals(grant)) {
            // Every client_credentials call gets a new session for the data file's single
            // anonymous user, with a refresh token like a password sign-in.
            session = state.openSession(anonymousUser());
        } else {
            throw oauth("unsupported_grant_type", "Supported: password, refresh_token, client_credentials");
        }
        JsonObject body = new JsonObject();
        body.addProperty("access_token", session.accessToken);
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", State.TOKEN_LIFETIME_SECONDS);
        body.addProperty("refresh_token", session.refreshToken);
        String scope = request.formValue("scope");
        // Without a scope in the form, the reply always names offline_access. A given scope is
        // echoed back unchecked.
        body.addProperty("scope", scope == null ? "offline_access" : scope);
        return Http.Reply.ok(body);
    }

    private JsonObject anonymousUser() {
        for (JsonObject user : state.usersById.values()) {
            if (Json.bool(user, "anonymous")) {
                return user;
            }
        }
        throw new IllegalStateException("users.json has no anonymous user");
    }

    /** OAuth errors have their own body: {error, error_description}. */
    private static Http.Failure oauth(String error, String description) {
        return new Http.Failure(400, error, description, Json.o("error", error, "error_description", description));
    }

    // ---- devices (push tokens)

    private Http.Reply registerDevice(Http.Request request) {
        String token = deviceToken(request);
        JsonObject device = state.devices.get(token);
        if (device == null) {
            // Every device registered here is recorded as Android, since the request's platform is
            // never read.
            device = Json.o("tokenId", state.newTokenId(), "value", token, "osType", "Android",
                    "dateLastModified", Json.now());
            state.devices.put(token, device);
        }
        device.addProperty("userId", userIdOrZero(request));
        return device(request, device);
    }

    private Http.Reply getDevice(Http.Request request) {
        JsonObject device = state.devices.get(deviceToken(request));
        if (device == null) {
            throw Http.Failure.notFound("Device.NotFound", "This device token is not registered");
        }
        return device(request, device);
    }

    /** Replaces the token in X-Device-Token by X-Device-Token-New; an unknown old token registers the new one. */
    private Http.Reply updateDevice(Http.Request request) {
        String oldToken = deviceToken(request);
        String newToken = request.header("X-Device-Token-New");
        if (Http.blank(newToken)) {
            throw Http.Failure.badRequest("Device.TokenMissing", "The X-Device-Token-New header is required");
        }
        newToken = newToken.trim();
        JsonObject device = state.devices.remove(oldToken);
        if (device == null) {
            device = Json.o("tokenId", state.newTokenId(), "osType", "Android");
        }
        device.addProperty("value", newToken);
        device.addProperty("dateLastModified", Json.now());
        state.devices.put(newToken, device);
        // The device's search jobs and rating invitations follow the token.
        if (state.searchJobs.containsKey(oldToken)) {
            state.searchJobs.put(newToken, state.searchJobs.remove(oldToken));
            state.searchJobsChanged.put(newToken, Instant.now());
        }
        if (state.invitations.containsKey(oldToken)) {
            state.invitations.put(newToken, state.invitations.remove(oldToken));
        }
        return device(request, device);
    }

    private Http.Reply activeDevice(Http.Request request) {
        JsonObject device = state.devices.get(deviceToken(request));
        if (device == null) {
            throw Http.Failure.notFound("Device.NotFound", "This device token is not registered");
        }
        device.addProperty("dateLastActive", Json.now());
        return Http.Reply.ok(Json.done(href(request)));
    }

    private static Http.Reply device(Http.Request request, JsonObject device) {
        JsonObject result = Json.o("tokenId", Json.integer(device, "tokenId"), "value", Json.str(device, "value"),
                "osType", Json.str(device, "osType"), "dateLastModified", Json.str(device, "dateLastModified"),
                "dateLastActive", Json.str(device, "dateLastActive"));
        return Http.Reply.ok(Json.single(result, href(request), null));
    }
}
