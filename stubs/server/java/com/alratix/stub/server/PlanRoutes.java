// Stand-in for the backend routes of the study plans (studyplan, studyhistory, studyrecord, record) part: answers computed from the request and the stand-in's stores.
package com.alratix.stub.server;

/** Stand-in routes of the study plans (studyplan, studyhistory, studyrecord, record) part. */
public final class PlanRoutes {

    private PlanRoutes() {
    }

    public static void install(StubServer server) {
    }
}
