package com.alratix.studyplan.activity;

import static org.junit.Assert.assertEquals;

import com.alratix.testutil.TestServer;
import com.google.gson.JsonObject;

/** Checks the fields of the first request the stand-in got on a path. */
final class JsonCheck {

    private JsonCheck() {
    }

    static void sent(String path, Object... fields) {
        JsonObject data = TestServer.server().requests(path).get(0).data();
        for (int i = 0; i < fields.length; i += 2) {
            assertEquals(path + " " + fields[i], String.valueOf(fields[i + 1]), data.get((String) fields[i]).getAsString());
        }
    }
}
