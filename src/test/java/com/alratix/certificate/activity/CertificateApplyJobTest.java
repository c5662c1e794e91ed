/*
 * Walks the course certificate application from my courses, through the certificate types, to
 * CertificateApplyActivity, where year changes, course choices and hour totals decide what the
 * server is sent. The types helper does the navigation and returns with the type rows laid out.
 * Year wheels are reached with the pickers helper, which walks the window's view tree for
 * NumberPickers. Requests are read from TestServer's record for each path by index, in the order
 * they arrived. A successful application hands off to CertificateActivity, read through
 * CertificateJobTest.tab. The second test builds CertificateConfirmActivity's intent by hand and
 * checks that the year chosen there reaches the apply request.
 */
package com.alratix.certificate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.activity.ImageActivity;
import com.alratix.mycourse.activity.MyCourseActivity;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Choose a course-certificate type (or preview its sample), pick courses by year and apply. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CertificateApplyJobTest {

    /**
     * Path of the course list request; each year change adds one, so index 0 is the first load and
     * index 1 is the reload after the first year change.
     */
    private static final String COURSES = "user/app/classCert/getCertClassList";

    /**
     * Depth-first in child order, every NumberPicker under view is appended to found, and a
     * picker's own children are not searched. Callers pass a fresh list and read index 0 as the
     * first wheel in layout order.
     */
    private static void pickers(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pickers(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** From my courses (its 申请证书 button) to the certificate types. */
    private static CourseCertificateListActivity types() {
        // Signs in itself, so tests that call types need no sign-in of their own.
        TestUser.signIn();
        MyCourseActivity courses = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        // the button shows once the server allows applying
        Await.until(() -> "申请证书".equals(Screens.text(courses, R.id.tvRight)));
        Screens.click(courses.findViewById(R.id.tvRight));
        // Building the next screen from the intent my courses started passes along that intent's
        // extras.
        CourseCertificateListActivity types = Robolectric.buildActivity(CourseCertificateListActivity.class, Screens.untilStarted(courses)).setup().get();
        RecyclerView list = types.findViewById(R.id.recycler_view);
        // Two types are expected; returning only once both rows are laid out lets callers read
        // getChildAt(0) at once.
        Await.until(() -> list.getChildCount() == 2);
        return types;
    }

    @Test
    public void pickCoursesByYearAndApply() {
        CourseCertificateListActivity types = types();
        RecyclerView list = types.findViewById(R.id.recycler_view);
        assertEquals("专业课学时证明", ((TextView) list.getChildAt(0).findViewById(R.id.tv_cert_name)).getText().toString());

        // the sample certificate opens as an image
        Screens.click(list.getChildAt(0).findViewById(R.id.tv_cert_see));
        Intent sample = Screens.untilStarted(types);
        assertEquals(ImageActivity.class.getName(), sample.getComponent().getClassName());
        // The sample image URL carries 51, the same type id later sent as classCertConfId and
        // certConfId.
        assertEquals("http://127.0.0.1/cert/sample51.png", sample.getStringExtra("image"));

        Screens.click(list.getChildAt(0).findViewById(R.id.tv_apply_cart));
        CertificateApplyActivity apply = Robolectric.buildActivity(CertificateApplyActivity.class, Screens.untilStarted(types)).setup().get();
        RecyclerView courses = apply.findViewById(R.id.recycler_view);
        Await.until(() -> Screens.data(courses).size() == 2);
        StubServer.Request first = TestServer.server().requests(COURSES).get(0);
        // With no year chosen yet, the first request asks for 2024. The classTypes JSON array
        // prints as "[0]".
        assertEquals(2024, first.data().get("year").getAsInt());
        assertEquals("[0]", first.data().get("classTypes").toString());
        assertEquals("2024年", Screens.text(apply, R.id.tv_time_one));

        // the courses not on a certificate of this kind yet (61 is on certificate 21)
        assertEquals(51, first.data().get("classCertConfId").getAsInt());
        assertEquals("安全生产管理", Screens.text(courses.getChildAt(0), R.id.tv_course_title));

        // another year: its courses are asked for; none chosen, the application is refused
        Screens.click(apply.findViewById(R.id.tv_time_one));
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(apply.getWindow().getDecorView(), wheels);
        // Value 1 on the first wheel is 2023 here, and value 0 is 2024 (set again further down),
        // so the wheel lists the newest year first.
        wheels.get(0).setValue(1);
        Screens.click(apply.findViewById(R.id.tv_finish));
        // Confirming the picker with tv_finish triggers the reload; waiting for the second request
        // proves the year change reached the server.
        Await.until(() -> TestServer.server().requests(COURSES).size() == 2);
        assertEquals(2023, TestServer.server().requests(COURSES).get(1).data().get("year").getAsInt());
        assertEquals("2023年", Screens.text(apply, R.id.tv_time_one));
        Await.until(() -> Screens.data(courses).size() == 1);
        // With no course ticked, the apply tap is refused with the choose-a-course toast.
        Screens.click(apply.findViewById(R.id.tv_apply));
        Await.until(() -> "请选择申请证书的课程".equals(Screens.toast()));
        // 3 professional hours of the 4 needed: refused too
        Screens.click(courses.getChildAt(0));
        Screens.click(apply.findViewById(R.id.tv_apply));
        Await.until(() -> "所选课程学时不符合证书要求".equals(Screens.toast()));

        // back to 2024, the choice starts over: 2 hours are not enough, 4.5 are
        Screens.click(apply.findViewById(R.id.tv_time_one));
        // Going back to 2024 clears the choice: the total returns to 0 and the two 2024 courses
        // are listed again.
        wheels.get(0).setValue(0);
        Screens.click(apply.findViewById(R.id.tv_finish));
        Await.until(() -> "总学时：0".equals(Screens.text(apply, R.id.tv_total_time)) && Screens.data(courses).size() == 2);
        Screens.click(courses.getChildAt(0));
        assertEquals("专业课：2学时", Screens.text(apply, R.id.tv_ks_two_time));
        // At 2 hours the apply text is grey color_99; adding the second course gives 2 + 2.5 = 4.5
        // hours, at least the 4 needed, and the text turns white.
        assertEquals(apply.getResources().getColor(R.color.color_99), ((TextView) apply.findViewById(R.id.tv_apply)).getCurrentTextColor());
        Screens.click(courses.getChildAt(1));
        assertEquals("总学时：4.5", Screens.text(apply, R.id.tv_total_time));
        assertEquals(apply.getResources().getColor(R.color.white), ((TextView) apply.findViewById(R.id.tv_apply)).getCurrentTextColor());
        Screens.click(apply.findViewById(R.id.tv_apply));
        // The accepted application is the third certApply request recorded in this test, at index
        // 2.
        Await.until(() -> TestServer.server().requests("user/app/classCert/certApply").size() == 3);
        StubServer.Request submitted = TestServer.server().requests("user/app/classCert/certApply").get(2);
        assertEquals(51, submitted.data().get("certConfId").getAsInt());
        assertEquals(2024, submitted.data().get("certYear").getAsInt());
        // The two 2024 courses, 62 and 65, in list order, printed as a JSON array.
        assertEquals("[62,65]", submitted.data().get("ucids").toString());
        Intent certificates = Screens.untilStarted(apply);
        assertEquals(CertificateActivity.class.getName(), certificates.getComponent().getClassName());
        // The apply screen starts CertificateActivity with from_apply_cert true and finishes
        // itself.
        assertTrue(certificates.getBooleanExtra("from_apply_cert", false));
        assertTrue(apply.isFinishing());
        // my certificates: the new one is being made
        CertificateActivity mine = Robolectric.buildActivity(CertificateActivity.class, certificates).setup().get();
        // CertificateActivity is ready once it holds all four tab fragments.
        Await.until(() -> mine.fragments.size() == 4);
        // Tab 1 is course certificates; waiting for three rows makes sure the new certificate's
        // row, index 2, is bound.
        RecyclerView made = CertificateJobTest.tab(mine, 1, 3);
        assertEquals("2024年度专业课学时证明", Screens.text(made.getChildAt(2), R.id.tv_cert_name));
        assertEquals("证书制作中", Screens.text(made.getChildAt(2), R.id.tv_down_cart));
    }

    @Test
    public void confirmScreenSubmitsTheChosenYear() {
        TestUser.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateConfirmActivity.class);
        // The intent is built by hand with the extras this test relies on: ids, time type, year,
        // dates and title, plus two integer lists.
        intent.putExtra("certConfId", 52).putExtra("certId", 0).putExtra("timeType", 1).putExtra("certYear", 2024)
                .putExtra("certStartDate", "2024-01-01").putExtra("certEndDate", "2024-12-31").putExtra("title", "工程师");
        intent.putIntegerArrayListExtra("ucids", new ArrayList<>(java.util.Arrays.asList(61, 62)));
        // The selectable certificate years; wheel value 0 maps to the first of them, 2023, as the
        // year row shows after picking.
        intent.putIntegerArrayListExtra("certCodeYear", new ArrayList<>(java.util.Arrays.asList(2023, 2024)));
        CertificateConfirmActivity confirm = Robolectric.buildActivity(CertificateConfirmActivity.class, intent).setup().get();
        assertEquals("职称：工程师", Screens.text(confirm, R.id.tv_title_office));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.rl_cert_year).getVisibility());

        Screens.click(confirm.findViewById(R.id.rl_cert_year));
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(confirm.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(0);
        Screens.click(confirm.findViewById(R.id.tv_finish));
        assertEquals("2023年", Screens.text(confirm, R.id.tv_cert_year));

        Screens.click(confirm.findViewById(R.id.tv_confirm));
        Await.until(() -> !TestServer.server().requests("user/app/classCert/certApply").isEmpty());
        StubServer.Request submitted = TestServer.server().requests("user/app/classCert/certApply").get(0);
        // The picked year goes out as certCodeYear, while certStartDate passes unchanged from the
        // intent.
        assertEquals(2023, submitted.data().get("certCodeYear").getAsInt());
        assertEquals("2024-01-01", submitted.data().get("certStartDate").getAsString());
        assertEquals(CertificateActivity.class.getName(), Screens.untilStarted(confirm).getComponent().getClassName());
    }
}
