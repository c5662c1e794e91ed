package com.alratix.testutil;

import com.alratix.stub.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Paged lists: the stand-in's answer files hold page 1. The screens ask for the next
 * page when the list is not full (load-more), and a real server then answers with empty lists; this route
 * gives that answer (the page-1 file with every "list" emptied and isLastPage true) for pageNum > 1.
 */
public final class LaterPages {

    private LaterPages() {
    }

    /** Installs the route for each API path (as under stubs/server/data/app/api, e.g. "class/app/x/y"). */
    public static void empty(String... apiPaths) {
        StubServer server = TestServer.server();
        for (String path : apiPaths) {
            server.route("app/api/" + path, (request, srv) -> {
                JsonElement page = request.data().get("pageNum");
                if (page == null || page.getAsInt() <= 1) {
                    return null;
                }
                try {
                    String file = new String(Files.readAllBytes(Paths.get("stubs/server/data/app/api/" + path + ".json")),
                            StandardCharsets.UTF_8);
                    JsonElement json = JsonParser.parseString(file);
                    emptyLists(json);
                    return json.toString();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    private static void emptyLists(JsonElement element) {
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject object = element.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue().isJsonArray() && entry.getKey().equals("list")) {
                entry.setValue(new JsonArray());
            } else if (entry.getKey().equals("isLastPage")) {
                entry.setValue(new com.google.gson.JsonPrimitive(true));
            } else {
                emptyLists(entry.getValue());
            }
        }
    }
}
