// Stand-in for the backend routes of the courses and live classes part: answers computed from the request and the stand-in's stores.
package com.alratix.stub.server;

/** Stand-in routes of the courses and live classes part. */
public final class CourseRoutes {

    private CourseRoutes() {
    }

    public static void install(StubServer server) {
    }
}
