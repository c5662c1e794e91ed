/*
 * Drives the viewer screens under Robolectric against the test server. Each test builds the
 * starting activity, triggers an action, takes the started intent from the shadow and builds the
 * next activity from it. It then checks the URL loaded into the WebView or the file shown. JS
 * bridges are fetched from the WebView shadow by their registered names and called directly, doing
 * what page script would do.
 */
package com.alratix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.home.HomeActivity;
import com.alratix.js.JSInterface;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Web and media viewers: the home banners open the year-end report (ActivityH5Activity, its JS bridges
 * androidShareImg and back) and a video page (VideoH5Activity); PDFActivity shows a downloaded handout; the
 * course player page (KFDXH5Activity) and the image viewer (ImageActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerJobTest {

    @Test
    public void bannersOpenTheReportWithItsBridgesAndTheVideoPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // The banner view's first child holds one child per page. Waiting for exactly two keeps
        // the indexes used below valid.
        ViewGroup pages = (ViewGroup) ((MZBannerView<?>) home.findViewById(R.id.bannerLayout)).getChildAt(0);
        Await.until(() -> pages.getChildCount() == 2);

        // an activity banner asks for the user's report key and opens the report page
        Screens.click(pages.getChildAt(0).findViewById(R.id.iv_banner));
        // The report banner starts its page only after asking for the report key, so the test
        // waits for the started intent. The link banner below starts its page at once and is read
        // straight from the shadow.
        Intent report = Screens.untilStarted(home);
        ActivityH5Activity h5 = Robolectric.buildActivity(ActivityH5Activity.class, report).setup().get();
        WebView web = h5.binding.webView;
        // The loaded URL must begin with the test server's address, followed by the year-end path
        // with endType=2 and the key k123.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(TestServer.server().url() + "/enderYear?endType=2&authKey=k123"));
        ((ActivityH5Activity.H5JsBridge) shadowOf(web).getJavascriptInterface("androidShareImg")).reportUrl("https://h5.example/report.png");
        // Passing an image URL to androidShareImg must bring up the share dialog.
        Await.until(() -> Screens.dialogShows(h5.getString(R.string.share_to)));
        ((JSInterface) shadowOf(web).getJavascriptInterface("back")).finishActivity();
        assertTrue(h5.isFinishing());

        // a link banner opens the video page on its address
        Screens.click(pages.getChildAt(1).findViewById(R.id.iv_banner));
        Intent video = shadowOf(home).getNextStartedActivity();
        VideoH5Activity player = Robolectric.buildActivity(VideoH5Activity.class, video).setup().get();
        assertEquals("https://h5.example/video/12", shadowOf(player.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void handoutPdfIsDownloadedAndShown() {
        // The file name in the URL is also the name of the cache file checked below.
        String url = System.getProperty("alratix.server") + "/files/handout.pdf";
        // as the plan's course page opens it
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PDFActivity.start(host, "第一章讲义", url);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PDFActivity pdf = Robolectric.buildActivity(PDFActivity.class, intent).setup().get();
        assertTrue(Screens.find(pdf.getWindow().getDecorView(), "第一章讲义") != null);
        TextView pageText = pdf.findViewById(R.id.tv_page);
        Await.until(pageText::isShown);
        // The cached copy must be exactly 426 bytes, and the page counter must show page 1 of 2.
        assertEquals(426, new File(pdf.getCacheDir(), "handout.pdf").length());
        assertEquals("1/2", pageText.getText().toString());
    }

    @Test
    public void coursePlayerAndImageViewerOpenAndClose() {
        TestUser.signIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the course player page with the course's ids and the user's token; the page's JS closes it
        KFDXH5Activity.start(host, 2, 1, 3, 4);
        KFDXH5Activity player = Robolectric.buildActivity(KFDXH5Activity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = player.findViewById(R.id.testWebView);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.startsWith(System.getProperty("alratix.server")) && page.contains("pid=1&upid=2&cid=3&vid=4")
                && page.endsWith("token=" + TestUser.TOKEN));
        ((JSInterface) shadowOf(web).getJavascriptInterface("back")).finishActivity();
        assertTrue(player.isFinishing());

        // a certificate preview zooms out of its button and closes on a tap
        Intent see = new Intent(host, ImageActivity.class).putExtra("left", 10).putExtra("top", 200)
                .putExtra("width", 80).putExtra("height", 30).putExtra("image", System.getProperty("alratix.server") + "/start/start.png");
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, see).setup().visible().get();
        Screens.click(image.photoView);
        // Runs one second of queued main-looper work so the close started by the tap has finished
        // before the state is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(image.isFinishing());
    }
}
