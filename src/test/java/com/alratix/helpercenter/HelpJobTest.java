/*
 * Checks browsing and searching help articles against the test server's help data. The category
 * and article lists load asynchronously, so each check waits with Await.until for rendered rows
 * before it taps. Tapping a category requests selectHelpCoreList again with that cid. Tapping an
 * article starts H5Activity with a url that ends in the article id. The search screen opens from
 * the help screen's search icon and sends its keyword as "code". The older HelperCenterActivity
 * gets the same list-and-open check.
 */
package com.alratix.helpercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.activity.H5Activity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Browse and search help articles (HelpActivity, HelpSearchActivity -> H5Activity).
 */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    @Test
    public void browsesCategoriesAndOpensAnArticle() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView titles = activity.findViewById(R.id.rl_help_title);
        RecyclerView articles = activity.findViewById(R.id.rl_help_content);
        // Both lists must be filled; row 0 of the titles is the all-categories entry.
        Await.until(() -> "忘记密码怎么办？".equals(Screens.text(Screens.row(articles, 0), R.id.tv_content))
                && "全部分类".equals(Screens.text(Screens.row(titles, 0), R.id.tv_help_title)));

        Screens.click(Screens.row(titles, 1));
        // The first request is the initial load, so the category tap is the second one.
        Await.until(() -> TestServer.server().requests("helpcenter/app/helpCore/selectHelpCoreList").size() == 2);
        // Title row 1 maps to cid 1.
        assertEquals(1, TestServer.server().requests("helpcenter/app/helpCore/selectHelpCoreList").get(1).data().get("cid").getAsInt());

        Screens.click(Screens.row(articles, 0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        // Article row 0 has id 101, which is carried in the url query.
        assertTrue(intent.getStringExtra("url").endsWith("/testCard/help.html?id=101"));
    }

    @Test
    public void searchesHelp() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        Screens.click(help.findViewById(R.id.ivRightSearch));
        HelpSearchActivity search = Screens.next(help, HelpSearchActivity.class);

        search.binding.edSearch.setText("");
        // The test triggers the search key through onEditorAction instead of a button.
        search.binding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty keyword is refused with a toast straight away.
        assertEquals("请输入关键字", Screens.toast());

        search.binding.edSearch.setText("密码");
        search.binding.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rl_help_content);
        Await.until(() -> "忘记密码怎么办？".equals(Screens.text(Screens.row(results, 0), R.id.tv_content)));
        // anyMatch is used because earlier list requests carry no "code" field.
        assertTrue(TestServer.server().requests("helpcenter/app/helpCore/selectHelpCoreList").stream()
                .anyMatch(sent -> sent.data().has("code") && "密码".equals(sent.data().get("code").getAsString())));
        Screens.click(Screens.row(results, 0));
        // Screens.started gives the class name of the next started activity.
        assertEquals(H5Activity.class.getName(), Screens.started(search));
    }

    /** The older help centre (HelperCenterActivity), started by its intent: articles listed, one opens in H5Activity. */
    @Test
    public void olderHelpCentreListsAndOpensArticles() {
        HelperCenterActivity activity = Robolectric.buildActivity(HelperCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Waits until row 0 is laid out and the adapter holds more than one item, so the tap lands
        // on a loaded list.
        Await.until(() -> Screens.row(list, 0) != null && list.getAdapter().getItemCount() > 1);
        Screens.click(Screens.row(list, 0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), started.getComponent().getClassName());
        // The article url is built on the test server's base url.
        assertTrue(started.getStringExtra("url").startsWith(TestServer.server().url() + "/testCard/help.html?id="));
        // The classify list is requested as well, possibly after the articles, hence the wait.
        Await.until(() -> TestServer.server().requests("helpcenter/app/helpCore/selectHelpClassifyList").size() >= 1);
    }
}
