// Stand-in for the backend routes of the start, home, search, messages, viewers, update and push part: answers computed from the request and the stand-in's stores.
package com.alratix.stub.server;

/** Stand-in routes of the start, home, search, messages, viewers, update and push part. */
public final class HomeRoutes {

    private HomeRoutes() {
    }

    public static void install(StubServer server) {
    }
}
