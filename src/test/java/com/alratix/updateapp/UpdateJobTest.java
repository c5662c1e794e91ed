/*
 * Robolectric tests of UpdateActivity's download against the stub server. The first test starts
 * from HomeActivity, whose update check answers with a forced update, and follows the download
 * through a broken first connection and a ranged retry to the installer intent. The other two
 * build UpdateActivity straight from an UpdateBean through open, and check the retry after a
 * closed connection and the error after a refused one. Methods run in name order, so the installer
 * test runs first.
 */
package com.alratix.updateapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alratix.bean.UpdateBean;
import com.alratix.home.HomeActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Update: the home screen offers a forced update; UpdateActivity downloads the package from the
 * stand-in (the first connection breaks off half-way, the download resumes with a Range request),
 * shows its progress and hands the file to the installer through the FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the installer test first: FileProvider keeps the first test's files folder
public class UpdateJobTest {

    @Test
    public void forcedUpdateDownloadsWithResumeAndOpensTheInstaller() throws Exception {
        // The bytes follow i * 31 truncated to a byte, so a byte written at the wrong offset makes
        // the file comparison fail.
        byte[] apk = new byte[64 * 1024];
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31);
        List<String> ranges = new ArrayList<>();
        HttpServer http = TestServer.server().http();
        TestServer.server().file("files/alratix-3.1.0.apk", apk);
        // the network breaks the first connection off half-way; the ranged request reaches the stand-in
        http.createContext("/files/alratix-3.1.0.apk", exchange -> {
            ranges.add(exchange.getRequestHeaders().getFirst("Range"));
            // Removed before answering, so the retry falls through to the stub server, which
            // records its request.
            http.removeContext("/files/alratix-3.1.0.apk");
            exchange.sendResponseHeaders(200, apk.length);
            OutputStream out = exchange.getResponseBody();
            out.write(apk, 0, apk.length / 2);
            out.flush();
            exchange.close();
        });
        try {
            TestServer.server().answer("app/api/resource/app/update/getAppUpdateData", "{\"message\":{\"errcode\":200,\"errinfo\":\"\"},"
                    + "\"data\":{\"version\":\"3.1.0\",\"versionCode\":31,\"content\":\"新功能；修复问题\",\"downUrl\":\""
                    + System.getProperty("alratix.server") + "/files/alratix-3.1.0.apk\",\"forceUpdateFlag\":true,\"isGray\":0}}");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // untilStarted waits for the home screen's update check to start UpdateActivity and
            // hands over its intent.
            UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, Screens.untilStarted(home)).setup().get();
            assertEquals("版本：v3.1.0", update.binding.titleText.getText().toString());

            // a forced update can't be closed
            assertEquals(View.GONE, update.binding.closeImage.getVisibility());
            // Back on a forced update leaves the screen open.
            update.onBackPressed();
            assertFalse(update.isFinishing());

            List<String> shown = new ArrayList<>();
            // The watcher keeps every text the button shows, so a progress text that was soon
            // replaced is still seen.
            update.binding.updateButton.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override public void afterTextChanged(Editable s) { shown.add(s.toString()); }
            });
            Screens.click(update.binding.updateButton);
            // the progress reaches the button through RxJava, the end straight from the download thread
            Await.until(() -> shown.contains("下载完成") && shown.stream().anyMatch(text -> text.startsWith("更新中...")));
            // One request hit the breaking context, without a Range header; the retry asks from
            // byte 32768, half of 64 * 1024.
            assertEquals(Arrays.asList((String) null), ranges);
            assertEquals("bytes=32768-65536", TestServer.server().requests("files/alratix-3.1.0.apk").get(0).header("Range"));
            // The resumed file equals the whole package, so the two halves were joined at the
            // right offset.
            assertArrayEquals(apk, Files.readAllBytes(UpdateActivity.apkFile.toPath()));

            Intent install = shadowOf(update).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The file is handed over through the FileProvider authority as a content URI, not as
            // a file path.
            assertEquals("content://com.alratix.fileProvider/files/alratix.apk", install.getData().toString());
        } finally {
            // If the download never reached the context, it is still registered and is removed so
            // it cannot catch a later request.
            if (ranges.isEmpty()) {
                http.removeContext("/files/alratix-3.1.0.apk");
            }
        }
    }

    /**
     * Builds the bean with Gson from JSON, opens the screen with it and taps update to start the
     * download.
     */
    private static UpdateActivity open(String downUrl) {
        UpdateBean bean = new Gson().fromJson("{\"version\":\"3.1.0\",\"versionCode\":31,\"content\":\"新功能\",\"downUrl\":\""
                + downUrl + "\",\"forceUpdateFlag\":true}", UpdateBean.class);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), UpdateActivity.class).putExtra("updateBean", bean);
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
        Screens.click(update.binding.updateButton);
        return update;
    }

    /** The first connection closes before any answer: the retry fetches the whole package. */
    @Test
    public void resumeAfterNoAnswerFetchesTheWholePackage() throws Exception {
        byte[] apk = new byte[8 * 1024];
        // Differs from the first test's package in size and content, so the comparison shows that
        // this download wrote the file.
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 7);
        HttpServer http = TestServer.server().http();
        TestServer.server().file("files/alratix-3.1.1.apk", apk);
        // Closes the first exchange without any answer and removes itself, so the retry gets the
        // full file from the stub server.
        http.createContext("/files/alratix-3.1.1.apk", exchange -> {
            http.removeContext("/files/alratix-3.1.1.apk");
            exchange.close();
        });
        open(System.getProperty("alratix.server") + "/files/alratix-3.1.1.apk");
        Await.until(() -> "下载完毕".equals(Screens.toast()));
        assertArrayEquals(apk, Files.readAllBytes(UpdateActivity.apkFile.toPath()));
    }

    /** With the server out of reach the download stops and says so; the button can be tapped again. */
    @Test
    public void unreachableServerEndsTheDownloadWithAMessage() throws Exception {
        int port;
        // Port 0 lets the system pick a free port; the socket is closed at once, so nothing
        // listens there when the download connects.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        UpdateActivity update = open("http://127.0.0.1:" + port + "/files/alratix-3.1.0.apk");
        Await.until(() -> "网络异常！请重新下载！".equals(Screens.toast()));
        // downloading is false again, which lets the button start another download.
        assertFalse(update.downloading);
    }
}
