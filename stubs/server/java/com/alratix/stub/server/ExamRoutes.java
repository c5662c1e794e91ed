// Stand-in for the backend routes of the exams and certificates part: answers computed from the request and the stand-in's stores.
package com.alratix.stub.server;

/** Stand-in routes of the exams and certificates part. */
public final class ExamRoutes {

    private ExamRoutes() {
    }

    public static void install(StubServer server) {
    }
}
