// Part of the stand-in for the app's backend API (see ApiServer): what the endpoint groups share,
// mainly who is asking (the bearer token's session, the X-Device-Token header).
package ch.welnezo.stub.api;

import com.google.gson.JsonObject;

abstract class Endpoints {

    final State state;
    final Data data;
    final Views views;

    Endpoints(State state, Views views) {
        this.state = state;
        this.data = state.data;
        this.views = views;
    }

    abstract void register(ApiServer.Routes routes);

    /** The session of the request's bearer token, anonymous ones included; 401 without one. */
    static State.Session session(Http.Request request) {
        if (request.session == null) {
            throw Http.Failure.unauthorized("A valid bearer token is required");
        }
        return request.session;
    }

    /** The signed-in (not anonymous) user of the request; 401 otherwise. */
    static JsonObject signedIn(Http.Request request) {
        State.Session session = session(request);
        if (session.anonymous()) {
            throw Http.Failure.unauthorized("Sign in first");
        }
        return session.user;
    }

    /** The signed-in user, who must be the user named in the path; 403 for another user. */
    static JsonObject pathUser(Http.Request request) {
        JsonObject user = signedIn(request);
        if (Json.integer(user, "id") != request.pathInt("userId")) {
            throw Http.Failure.forbidden("This belongs to another user");
        }
        return user;
    }

    /** The X-Device-Token header; 400 when it is missing. */
    static String deviceToken(Http.Request request) {
        String token = request.header("X-Device-Token");
        if (Http.blank(token)) {
            throw Http.Failure.badRequest("Device.TokenMissing", "The X-Device-Token header is required");
        }
        return token.trim();
    }

    /** The id of the request's user: the signed-in user's, else 0. */
    static int userIdOrZero(Http.Request request) {
        State.Session session = request.session;
        return session == null || session.anonymous() ? 0 : session.userId();
    }

    static String href(Http.Request request) {
        return "{host}/" + request.path;
    }

    JsonObject vehicleOr404(int id) {
        JsonObject vehicle = state.vehicle(id);
        if (vehicle == null) {
            throw Http.Failure.notFound("Vehicle.NotFound", "No vehicle " + id);
        }
        return vehicle;
    }

    JsonObject activeVehicleOr404(int id) {
        JsonObject vehicle = vehicleOr404(id);
        if (!State.isActive(vehicle)) {
            throw Http.Failure.notFound("Vehicle.NotFound", "Vehicle " + id + " is not online");
        }
        return vehicle;
    }
}
