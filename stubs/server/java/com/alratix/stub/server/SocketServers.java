// Stand-in for the app's two socket.io servers: watch time (ServerConfig.lookTimeUrl) and the live classroom (ServerConfig.yunkeBase).
package com.alratix.stub.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One socket.io server (netty-socketio 1.7, socket.io 1.x/2.x, the protocol of the app's client 0.8.3) on the port
 * after the HTTP stand-in's, where ServerConfig puts both URLs under alratix.server (the HTTP server cannot switch a
 * request to WebSocket). Watch time, namespace /lookTime: each "message" report is kept in the store "lookTime".
 * Classroom, the default namespace: a client joins the room of its lessonId and the room is told who came or left
 * and its online count (the lesson's userNum + stuNum in the store "liveLessons", which each join and leave
 * changes); a muted room tells a client that joins. The live server's REST paths chat/sendMsg (the sender found by
 * its live token in the store "liveUsers" or, as the room URL hands it out, the user's own token in "users") and
 * chat/forbidWords (the teacher's mute and unmute, kept in the room) hand "chatMsg" and "forbidWords" messages to the
 * room's clients. Reset forgets the clients connected until then.
 */
final class SocketServers {

    private static final String LIVE = "api/liveServer/";
    private static final ObjectMapper JSON = new ObjectMapper();
    /** A mute or unmute: on (1) or off (0), everyone (1) or one student (2), and that student. */
    private static final String[] MUTE = {"forbidStauts", "forbidType", "stuId", "uname"};

    private final StubServer server;
    private final SocketIOServer io;
    private final Set<UUID> watching = ConcurrentHashMap.newKeySet();

    /** Starts on 127.0.0.1 at the port; fails when the port is taken. */
    SocketServers(StubServer server, int port) {
        this.server = server;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setBossThreads(1);
        config.setWorkerThreads(1);
        config.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(config);
        SocketIONamespace lookTime = io.addNamespace("/lookTime");
        lookTime.addConnectListener(client -> watching.add(client.getSessionId()));
        lookTime.addEventListener("message", JsonNode.class, (client, report, ack) -> {
            if (watching.contains(client.getSessionId())) {
                synchronized (server) {
                    server.store("lookTime").add(JsonParser.parseString(report.toString()));
                }
            }
        });
        io.addConnectListener(this::enter);
        io.addDisconnectListener(client -> {
            if (client.get("lesson") != null) {
                presence(client.get("lesson"), client.get("user"), 0);
            }
        });
        try {
            io.start();
        } catch (Exception e) { // the port is taken (a BindException, thrown unchecked)
            io.stop();
            throw e;
        }
    }

    /** The live server's chat and mute paths (installed with the stand-in's routes). */
    static void install(StubServer server) {
        server.route(LIVE + "chat/sendMsg", (request, srv) -> {
            JsonObject chat = srv.sockets.user(request.header("token"));
            chat.add("msg", request.data().get("msg"));
            srv.sockets.send(request.data().get("lessonId").getAsString(), null, "chatMsg", chat);
            return null;
        });
        server.route(LIVE + "chat/forbidWords", (request, srv) -> {
            String lesson = request.data().get("lessonId").getAsString();
            JsonObject room = srv.sockets.room(lesson);
            mute(request.data(), room);
            srv.sockets.send(lesson, null, "forbidWords", mute(room, new JsonObject()));
            return "{\"status\": true, \"code\": \"200\", \"msg\": \"\", \"data\": null}";
        });
    }

    void stop() {
        io.stop();
    }

    /** Forgets the clients connected until now: their reports are not kept, they are in no room. */
    void forget() {
        watching.clear();
        for (SocketIOClient client : io.getAllClients()) {
            if (client.get("lesson") != null) {
                client.leaveRoom(client.get("lesson"));
                client.del("lesson");
            }
        }
    }

    private void enter(SocketIOClient client) {
        String lesson = client.getHandshakeData().getSingleUrlParam("lessonId");
        if (lesson == null) {
            return;
        }
        JsonObject user = user(client.getHandshakeData().getSingleUrlParam("token"));
        client.set("lesson", lesson);
        client.set("user", user);
        client.joinRoom(lesson);
        presence(lesson, user, 1);
        JsonObject room = room(lesson);
        if (room.has("forbidStauts") && room.get("forbidStauts").getAsInt() == 1) {
            send(lesson, client, "forbidWords", mute(room, new JsonObject()));
        }
    }

    /** Tells the room that the user came (1) or left (0), with its online count. */
    private void presence(String lesson, JsonObject user, int onlineStatus) {
        JsonObject content = user.deepCopy();
        content.addProperty("onlineNum", viewers(lesson, onlineStatus == 1 ? 1 : -1));
        content.addProperty("onlineStatus", onlineStatus);
        content.addProperty("show", true);
        send(lesson, null, "onlineNumChange", content);
    }

    /** Counts a student in (1) or out (-1) of the lesson's viewers (userNum + stuNum of its "liveLessons" record, which the REST count reads too); the new count. */
    private int viewers(String lesson, int change) {
        synchronized (server) {
            for (JsonElement e : server.store("liveLessons")) {
                JsonObject record = e.getAsJsonObject();
                if (record.get("lessonId").getAsString().equals(lesson)) {
                    record.addProperty("stuNum", record.get("stuNum").getAsInt() + change);
                    return record.get("userNum").getAsInt() + record.get("stuNum").getAsInt();
                }
            }
            return 0;
        }
    }

    /** The user of a live token (store "liveUsers", else the signed-in user's token the room URL hands out): uname, stuId, uid, utype; empty names when unknown. */
    private JsonObject user(String token) {
        synchronized (server) {
            for (JsonElement e : server.store("liveUsers")) {
                if (e.getAsJsonObject().get("token").getAsString().equals(token)) {
                    JsonObject user = e.getAsJsonObject().deepCopy();
                    user.remove("token");
                    return user;
                }
            }
            for (JsonElement e : server.store("users")) {
                if (e.getAsJsonObject().get("token").getAsString().equals(token)) {
                    JsonObject user = new JsonObject();
                    user.add("uname", e.getAsJsonObject().get("username"));
                    user.addProperty("stuId", e.getAsJsonObject().get("id").getAsString());
                    user.add("uid", e.getAsJsonObject().get("id"));
                    user.addProperty("utype", 1);
                    return user;
                }
            }
        }
        JsonObject unknown = new JsonObject();
        unknown.addProperty("uname", "");
        unknown.addProperty("stuId", "");
        return unknown;
    }

    /** The room's kept state (store "liveRooms", created for a new lesson). */
    private JsonObject room(String lesson) {
        synchronized (server) {
            for (JsonElement e : server.store("liveRooms")) {
                if (e.getAsJsonObject().get("lessonId").getAsString().equals(lesson)) {
                    return e.getAsJsonObject();
                }
            }
            JsonObject room = new JsonObject();
            room.addProperty("lessonId", Integer.parseInt(lesson));
            server.store("liveRooms").add(room);
            return room;
        }
    }

    /** Copies the mute fields (a field the source lacks is dropped); returns the target. */
    private static JsonObject mute(JsonObject from, JsonObject to) {
        for (String key : MUTE) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            } else {
                to.remove(key);
            }
        }
        return to;
    }

    /** Sends a classroom message {msgType, sendTime, msgContent} to one client, or to the room when client is null. */
    private void send(String lesson, SocketIOClient client, String type, JsonObject content) {
        JsonObject message = new JsonObject();
        message.addProperty("msgType", type);
        message.addProperty("sendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        message.add("msgContent", content);
        try {
            JsonNode json = JSON.readTree(message.toString());
            if (client != null) {
                client.sendEvent("message", json);
            } else {
                io.getRoomOperations(lesson).sendEvent("message", json);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
