package com.alratix.testutil;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.socket.thread.EventThread;

/**
 * Stand-in for the app's socket.io servers (the watch-time server ServerConfig.lookTimeUrl of data.SocketClient,
 * the live classroom ServerConfig.yunkeBase of data.InteractSocketClient): socket.io 1.x over engine.io 3 on a
 * WebSocket, the only transport the clients allow. It records the "message" events clients emit and sends them
 * "message" events. It listens on a port of its own (the stand-in's HTTP server, the host of those URLs under
 * test, cannot switch a request to WebSocket), so a test points the screen's client at {@link #url()}.
 */
public final class SocketRelay {

    private final ServerSocket server;
    private final List<JsonArray> messages = new CopyOnWriteArrayList<>();
    private final List<OutputStream> clients = new CopyOnWriteArrayList<>();

    public SocketRelay() throws IOException {
        server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread client = new Thread(() -> serve(socket), "socket-relay-client");
                    client.setDaemon(true);
                    client.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "socket-relay");
        accept.setDaemon(true);
        accept.start();
    }

    /**
     * Holds socket.io's event thread (one for all clients) until the returned release runs: a client the app
     * opens meanwhile to the stand-in, and the test closes again, never starts connecting, so no connect error
     * (which pauses players, reconnects chats) reaches the app later.
     */
    public static Runnable holdEvents() throws InterruptedException {
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        EventThread.exec(() -> {
            held.countDown();
            try {
                release.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        });
        held.await();
        return release::countDown;
    }

    /** Scheme, host and port; the clients add their path (a socket.io namespace). */
    public String url() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    public int clients() {
        return clients.size();
    }

    /** The "message" events received, oldest first; each is the event's argument list. */
    public List<JsonArray> messages() {
        return new ArrayList<>(messages);
    }

    /** Sends a "message" event with this argument (JSON) to every client. */
    public void push(Object argument) {
        for (OutputStream out : clients) {
            send(out, "42[\"message\"," + argument + "]");
        }
    }

    /** Stops listening. The clients stay connected: a closed one would reconnect, in later tests too. */
    public void stop() throws IOException {
        server.close();
    }

    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            String key = null;
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            // engine.io "open", then socket.io "connect" of the default namespace.
            send(out, "0{\"sid\":\"r" + socket.getPort() + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
            send(out, "40");
            clients.add(out);
            while (true) {
                String text = readFrame(in);
                if (text == null) {
                    break;
                } else if (text.startsWith("2")) { // engine.io ping
                    send(out, "3" + text.substring(1));
                } else if (text.startsWith("40/")) { // joins a namespace
                    send(out, text);
                } else if (text.startsWith("42")) { // an event: 42[..] or 42/namespace,[..]
                    JsonArray event = JsonParser.parseString(text.substring(text.indexOf('['))).getAsJsonArray();
                    if ("message".equals(event.get(0).getAsString())) {
                        event.remove(0);
                        messages.add(event);
                    }
                }
            }
        } catch (Exception e) {
            // the client went away
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static synchronized void send(OutputStream out, String text) {
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x81); // a final text frame
        if (payload.length < 126) {
            frame.write(payload.length);
        } else {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xff);
        }
        frame.write(payload, 0, payload.length);
        try {
            out.write(frame.toByteArray());
            out.flush();
        } catch (IOException ignored) {
        }
    }

    /** The text of the next frame (client frames are masked), or null once the client closes. */
    private static String readFrame(InputStream in) throws IOException {
        int first = in.read();
        int second = in.read();
        if (first < 0 || second < 0 || (first & 0x0f) == 8) {
            return null;
        }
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
        return (first & 0x0f) == 1 ? new String(payload, StandardCharsets.UTF_8) : "";
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b >= 0; b = in.read()) {
            if (b == '\n') {
                return line.toString("ISO-8859-1").trim();
            }
            line.write(b);
        }
        return null;
    }

    private static void readFully(InputStream in, byte[] buffer) throws IOException {
        for (int read = 0; read < buffer.length; ) {
            int n = in.read(buffer, read, buffer.length - read);
            if (n < 0) {
                throw new IOException("closed");
            }
            read += n;
        }
    }
}
