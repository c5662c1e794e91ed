package com.alratix.live;

import com.alratix.stub.server.StubServer;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the live classroom's socket.io server (ServerConfig.yunkeBase, read by InteractSocketClient):
 * socket.io 1.x over engine.io 3 on a WebSocket, the only transport the client allows. A client is joined to
 * the lesson of its query (lessonId); the server sends it "message" events whose payload is a YKTInteractModel
 * {"msgType": chatMsg | onlineNumChange | forbidWords | liveStatus | statusMsg, "sendTime", "msgContent"}.
 * <p>
 * {@link #install} also routes the live server's REST {@code chat/sendMsg} (body {lessonId, msg}) through the
 * relay, as the classroom does: the message goes to every client of that lesson as a "chatMsg" from the
 * signed-in user; the REST answer itself stays the stand-in's data file. {@link #push} sends any other message
 * (online count, mute) to a lesson.
 * <p>
 * It listens on a port of its own: the stand-in's HTTP server (StubServer, the host of yunkeBase under test)
 * cannot switch a request to WebSocket.
 */
public final class LiveChatRelay {

    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket serverSocket;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private volatile boolean stopped;

    private static final class Client {
        final Socket socket;
        final String lessonId;
        final OutputStream out;

        Client(Socket socket, String lessonId) throws IOException {
            this.socket = socket;
            this.lessonId = lessonId;
            this.out = socket.getOutputStream();
        }

        synchronized void send(String text) throws IOException {
            byte[] payload = text.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0x81); // FIN + text
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >> 8);
                frame.write(payload.length & 0xff);
            } else {
                frame.write(127);
                for (int i = 7; i >= 0; i--) {
                    frame.write((int) ((long) payload.length >> (8 * i)) & 0xff);
                }
            }
            frame.write(payload);
            out.write(frame.toByteArray());
            out.flush();
        }
    }

    private LiveChatRelay() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "live-chat-relay");
        accept.setDaemon(true);
        accept.start();
    }

    /**
     * Starts a relay and routes the stand-in's {@code api/liveServer/chat/sendMsg} through it (until the
     * server's next reset). The sender shown is {@code senderName} with student id {@code senderId}.
     */
    public static LiveChatRelay install(StubServer server, String senderName, int senderId) throws IOException {
        LiveChatRelay relay = new LiveChatRelay();
        server.route("api/liveServer/chat/sendMsg", (request, srv) -> {
            JsonObject data = request.data();
            JsonObject content = new JsonObject();
            content.addProperty("uname", senderName);
            content.addProperty("stuId", String.valueOf(senderId));
            content.addProperty("uid", senderId);
            content.addProperty("utype", 1);
            content.addProperty("msg", data.has("msg") ? data.get("msg").getAsString() : "");
            relay.push(data.has("lessonId") ? data.get("lessonId").getAsString() : "", "chatMsg", content);
            return null; // the REST answer: the data file
        });
        return relay;
    }

    /** The URL to connect to (scheme, host and port, as yunkeBase). */
    public String url() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort();
    }

    /** Clients joined so far (connected and not closed). */
    public int clients() {
        return clients.size();
    }

    /** Sends a "message" event {msgType, sendTime, msgContent} to every client of the lesson. */
    public void push(String lessonId, String msgType, JsonObject content) {
        JsonObject model = new JsonObject();
        model.addProperty("msgType", msgType);
        model.addProperty("sendTime", "2024-05-20 19:30:00");
        model.add("msgContent", content);
        String packet = "42[\"message\"," + model + "]";
        for (Client client : clients) {
            if (client.lessonId.equals(lessonId)) {
                try {
                    client.send(packet);
                } catch (IOException e) {
                    clients.remove(client);
                }
            }
        }
    }

    public void stop() {
        stopped = true;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Client client : clients) {
            try {
                client.socket.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
    }

    private void acceptLoop() {
        while (!stopped) {
            try {
                Socket socket = serverSocket.accept();
                Thread reader = new Thread(() -> serve(socket), "live-chat-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        Client client = null;
        try {
            InputStream in = socket.getInputStream();
            Map<String, String> headers = new HashMap<>();
            String requestLine = readHeaders(in, headers);
            String key = headers.get("sec-websocket-key");
            if (requestLine == null || key == null || !requestLine.contains("/socket.io/")) {
                socket.getOutputStream().write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                socket.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.US_ASCII)));
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            client = new Client(socket, query(requestLine).getOrDefault("lessonId", ""));
            // engine.io "open", then socket.io "connect" of the default namespace.
            client.send("0{\"sid\":\"relay" + socket.getPort() + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
            client.send("40");
            clients.add(client);
            while (!stopped) {
                int first = in.read();
                if (first < 0) {
                    break;
                }
                int opcode = first & 0x0f;
                int second = in.read();
                long length = second & 0x7f;
                if (length == 126) {
                    length = (in.read() << 8) | in.read();
                } else if (length == 127) {
                    length = 0;
                    for (int i = 0; i < 8; i++) {
                        length = (length << 8) | in.read();
                    }
                }
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) {
                    readFully(in, mask);
                }
                byte[] payload = new byte[(int) length];
                readFully(in, payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                if (opcode == 8) { // close
                    break;
                } else if (opcode == 9) { // ping
                    synchronized (client) {
                        out.write(new byte[]{(byte) 0x8a, 0});
                        out.flush();
                    }
                } else if (opcode == 1) {
                    String text = new String(payload, StandardCharsets.UTF_8);
                    if (text.startsWith("2")) { // engine.io ping -> pong
                        client.send("3" + text.substring(1));
                    } else if (text.startsWith("41")) { // socket.io disconnect
                        break;
                    }
                }
            }
        } catch (IOException | NoSuchAlgorithmException e) {
            // the client went away
        } finally {
            if (client != null) {
                clients.remove(client);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String readHeaders(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        String requestLine = null;
        int previous = -1;
        int b;
        while ((b = in.read()) >= 0) {
            if (b == '\n' && previous == '\r') {
                byte[] bytes = line.toByteArray();
                String text = new String(bytes, 0, Math.max(0, bytes.length - 1), StandardCharsets.ISO_8859_1);
                line.reset();
                if (text.isEmpty()) {
                    return requestLine;
                }
                if (requestLine == null) {
                    requestLine = text;
                } else {
                    int colon = text.indexOf(':');
                    if (colon > 0) {
                        headers.put(text.substring(0, colon).trim().toLowerCase(), text.substring(colon + 1).trim());
                    }
                }
            } else {
                line.write(b);
            }
            previous = b;
        }
        return null;
    }

    private static Map<String, String> query(String requestLine) throws IOException {
        Map<String, String> values = new HashMap<>();
        String[] parts = requestLine.split(" ");
        String target = parts.length > 1 ? parts[1] : "";
        int question = target.indexOf('?');
        if (question >= 0) {
            for (String pair : target.substring(question + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return values;
    }

    private static void readFully(InputStream in, byte[] buffer) throws IOException {
        int read = 0;
        while (read < buffer.length) {
            int n = in.read(buffer, read, buffer.length - read);
            if (n < 0) {
                throw new IOException("closed");
            }
            read += n;
        }
    }
}
