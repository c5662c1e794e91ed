// Stand-in for the backend's block-puzzle check (user/captcha/get, user/captcha/check) used before an SMS code is sent.
package com.alratix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * get: a picture (310 x 155) with a gap, and the piece (50 x 155, transparent but for the piece at
 * the gap's height), both PNG in Base64, and a token. check: {token, pointJson {"x":..}}: passed
 * when x is within 5 px of the gap; a passed check answers a one-time ticket (its "token", kept in the
 * store "captchaTickets" until the SMS send it comes with takes it), a token is good for one check only.
 */
public class BlockPuzzleCaptcha {

    static final int WIDTH = 310;
    static final int HEIGHT = 155;
    static final int PIECE = 50;
    static final int TOLERANCE = 5;

    private final Map<String, Integer> gaps = new HashMap<>();
    private final Random random = new Random();
    private int lastGap;

    /** Adds both routes to the server (they last until its next reset). */
    public static BlockPuzzleCaptcha install(StubServer server) {
        BlockPuzzleCaptcha captcha = new BlockPuzzleCaptcha();
        server.route("app/api/user/captcha/get", (request, srv) -> captcha.get());
        server.route("app/api/user/captcha/check", (request, srv) -> captcha.check(request.data(), srv.store("captchaTickets")));
        return captcha;
    }

    /** Where the gap of the puzzle handed out last starts (x in picture pixels). */
    public synchronized int lastGap() {
        return lastGap;
    }

    synchronized String get() {
        int gap = PIECE + random.nextInt(WIDTH - 2 * PIECE);
        int top = (HEIGHT - PIECE) / 2;
        BufferedImage background = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_ARGB);
        BufferedImage piece = new BufferedImage(PIECE, HEIGHT, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                int rgb = new Color(80 + x * 150 / WIDTH, 140, 200 - y * 100 / HEIGHT).getRGB();
                boolean inGap = x >= gap && x < gap + PIECE && y >= top && y < top + PIECE;
                background.setRGB(x, y, inGap ? Color.DARK_GRAY.getRGB() : rgb);
                if (inGap) {
                    piece.setRGB(x - gap, y, rgb);
                }
            }
        }
        String token = UUID.randomUUID().toString();
        gaps.put(token, gap);
        lastGap = gap;
        Map<String, Object> data = new HashMap<>();
        data.put("originalImageBase64", png(background));
        data.put("jigsawImageBase64", png(piece));
        data.put("token", token);
        return StubServer.envelope(200, "成功", data);
    }

    synchronized String check(JsonObject body, JsonArray tickets) {
        String token = body.has("token") ? body.get("token").getAsString() : null;
        Integer gap = token == null ? null : gaps.remove(token);
        boolean passed = false;
        if (gap != null && body.has("pointJson")) {
            JsonObject point = JsonParser.parseString(body.get("pointJson").getAsString()).getAsJsonObject();
            passed = Math.abs(point.get("x").getAsDouble() - gap) <= TOLERANCE;
        }
        String ticket = passed ? UUID.randomUUID().toString() : null;
        if (passed) {
            tickets.add(ticket);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("captchaType", "blockPuzzle");
        data.put("result", passed);
        data.put("token", ticket);
        return StubServer.envelope(200, passed ? "成功" : "验证失败", data);
    }

    private static String png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
