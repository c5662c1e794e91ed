package com.alratix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.common.util.SpHelper;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.home.HomeActivity;
import com.alratix.home.fragment.CorseTabFragment;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Course search (SearchHomeActivity from the home page's search bar): hot words, ranking, search types, history,
 * results, an empty result leading to feedback; the search page opened by intent (SearchActivity) with its history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    private static final String RESULTS = "class/app/classLibrary/titleRecommend";

    /** The searches asked (the home page asks the same path for its course lists, without a name). */
    private static List<StubServer.Request> searches() {
        List<StubServer.Request> sent = TestServer.server().requests(RESULTS);
        sent.removeIf(request -> !request.data().has("name"));
        return sent;
    }

    @Test
    public void hotWordsHistoryResultsAndEmptyToFeedback() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        Screens.click(home.findViewById(R.id.rl_home_search));
        Intent opened = shadowOf(home).getNextStartedActivity();
        SearchHomeActivity search = Robolectric.buildActivity(SearchHomeActivity.class, opened).setup().visible().get();
        View page = search.getWindow().getDecorView();
        Await.until(() -> Screens.find(page, "数字经济") != null && Screens.find(page, "建设法规与案例") != null);

        // a hot word searches with its own type (李明: by speaker)
        Screens.clickText(page, "李明");
        Await.until(() -> Screens.find(page, "施工现场安全管理") != null && search.binding.rvCourse.isShown());
        List<StubServer.Request> sent = searches();
        assertEquals("李明", sent.get(sent.size() - 1).data().get("name").getAsString());
        assertEquals("2", ((TextView) search.findViewById(R.id.tv_result_num)).getText().toString());
        Screens.clickText(search.binding.rvCourse, "施工现场安全管理");
        assertEquals(104, shadowOf(search).getNextStartedActivity().getIntExtra("COURSE_ID", 0));

        // a type picked from the list searches the typed word by that type (按职称: title 1)
        EditText box = search.findViewById(R.id.ed_search);
        box.setText("工程师");
        Screens.click(search.findViewById(R.id.tv_search_type));
        Screens.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_major_lesson));
        Await.until(() -> Screens.find(search.binding.rvCourse, "工程项目管理实务") != null);
        sent = searches();
        assertEquals(1, sent.get(sent.size() - 1).data().get("type").getAsInt());

        // a typed search is kept in the history shown on the page; an empty box only asks for a word
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键字", Screens.toast());
        TestServer.server().answer("app/api/" + RESULTS, StubServer.envelope(200, "成功",
                JsonParser.parseString("{\"list\":[],\"total\":0,\"isLastPage\":true}")));
        box.setText("量子");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(SpHelper.getInstance("history_sp_search").getString("history_sp_search_key", "").contains("量子"));
        Await.until(() -> Screens.shows(search.binding.flowHistory, "量子") && Screens.shows(search.binding.flowHistory, "工程师"));

        // nothing found: the empty view leads to feedback with the count 0
        Await.until(() -> Screens.find(page, "本次未搜索到相关课程") != null && Screens.find(page, "本次未搜索到相关课程").isShown());
        Screens.clickText(page, "直接反馈");
        Intent feedback = shadowOf(search).getNextStartedActivity();
        assertEquals(MyFeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(0, feedback.getIntExtra("returnNum", -1));

        // the trash icon empties the history shown
        Screens.click(search.findViewById(R.id.iv_delete_history));
        Await.until(() -> !Screens.shows(search.binding.flowHistory, "量子"));
    }

    /** The search page opened by intent: its stored history is listed, the trash icon empties it. */
    @Test
    public void searchPageListsAndClearsItsHistory() {
        SpHelper.getInstance("history_sp_name").putString("history_sp_key", "桥梁,隧道,");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        RecyclerView history = search.findViewById(R.id.rv_history);
        assertEquals(Arrays.asList("桥梁", "隧道"), Screens.data(history));
        Screens.click(search.findViewById(R.id.iv_delete_history));
        assertTrue(Screens.data(history).isEmpty());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty).getVisibility());
    }

    /**
     * The search page opened by intent: a history entry opens the catalogue with the type the label shows (公需课
     * while none is picked), on the tab of a picked type (考前辅导: the third).
     */
    @Test
    public void searchPageOpensTheCatalogueOfTheTypeShown() {
        SpHelper.getInstance("history_sp_name").putString("history_sp_key", "桥梁,");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        assertEquals("公需课", Screens.text(search, R.id.tv_search_type));
        Screens.clickText(search.findViewById(R.id.rv_history), "桥梁");
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("桥梁", opened.getStringExtra("content"));

        Screens.click(search.findViewById(R.id.tv_search_type));
        Screens.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_tutorship_lesson));
        Screens.clickText(search.findViewById(R.id.rv_history), "桥梁");
        HomeActivity home = Screens.next(search, HomeActivity.class);
        Fragment tab = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CorseTabFragment).findFirst().get();
        assertEquals(2, ((ViewPager) tab.getView().findViewById(R.id.view_pager)).getCurrentItem());
    }
}
