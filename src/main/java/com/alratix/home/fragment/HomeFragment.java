/*
 * Drives the home screen: it requests data through HomePresenter and fills the banner, the
 * major-course tabs, the hot-course pager, the public-course grid, the teacher tabs and the live
 * strip in the show* callbacks of HomeContentView. A signed-in user first gets only a site lookup,
 * and showWebSite or applyBoundSite posts HOME_ZHAN_DIAN_BIND_SUCCESS 500 ms later;
 * commonEventAction handles that event by calling refreshAll. A signed-out user gets the full set
 * of loads straight from initListener and from pull-to-refresh. The industry lists are shared
 * state that has to arrive in order: showIndustryOptions stores allIndustries and only then
 * requests the user's industries, which showIndustryList removes from it. Switching sites runs
 * through a tap on the site label, showWebSites, showSitePicker, presenter.switchWebSite and
 * applyBoundSite, which reads back the selectedSite the picker set.
 */
package com.alratix.home.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.KeyBoardUtils;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.CourseBean;
import com.alratix.bean.HomePopModel;
import com.alratix.bean.IndustryBean;
import com.alratix.bean.LiveListModel;
import com.alratix.bean.UserWebSite;
import com.alratix.card.activity.TestCardActivity;
import com.alratix.certificate.activity.CertificateActivity;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.model.HomeCourseModel;
import com.alratix.common.model.HomeFinalModel;
import com.alratix.common.model.HomeMessageListModel;
import com.alratix.common.model.response.HomeBannerModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.DateUtils;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;
import com.alratix.data.ApiManager;
import com.alratix.data.net.ServerConfig;
import com.alratix.databinding.FragmentHomeBinding;
import com.alratix.databinding.LayoutHomeHotCourseBinding;
import com.alratix.databinding.LayoutHomeMajorCourseBinding;
import com.alratix.databinding.LayoutHomeTeacherCourseBinding;
import com.alratix.dialog.CountDownHintDialog;
import com.alratix.dialog.HomeActivityDialog;
import com.alratix.dialog.HomePopDialog;
import com.alratix.dialog.MessageDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.examresult.activity.ExamResultActivity;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.home.HomeActivity;
import com.alratix.home.ItemDragHelperCallback;
import com.alratix.home.ScaleCircleNavigator;
import com.alratix.home.adapter.CourseAdapter;
import com.alratix.home.adapter.HomeWebSiteAdapter;
import com.alratix.home.adapter.IndustrycCassifyAdapter;
import com.alratix.home.adapter.LiveCourseAdapter;
import com.alratix.home.presenter.HomePresenter;
import com.alratix.home.view.HomeContentView;
import com.alratix.home.dialog.CourseEditZhuanYeDialog;
import com.alratix.keyboard.AppSettings;
import com.alratix.live.activity.LiveDetailsActivity;
import com.alratix.live.activity.LiveListActivity;
import com.alratix.login.FaceLoginActivity;
import com.alratix.login.activity.LoginActivity;
import com.alratix.login.activity.RegisterEditActivity;
import com.alratix.login.activity.SelectUnitActivity;
import com.alratix.message.activity.MessageActivity;
import com.alratix.search.SearchHomeActivity;
import com.alratix.studyplan.StudyPlanActivity;
import com.alratix.studyplan.activity.TrainingPlanActivity;
import com.alratix.teacher.TeacherListActivity;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment<HomeContentView, HomePresenter> implements HomeContentView {

    /**
     * Bound in initView from rootView; onResume and refreshHeaderImage check it for null because
     * they can run before that.
     */
    FragmentHomeBinding binding;
    private int pageIndex = 0;
    /**
     * Passed to presenter.loadMessages on every resume; nothing shown here reassigns it.
     */
    private int messageType = 1;
    /**
     * Industries outside the user's selection, as stored by showIndustryOptions. showIndustryList
     * and applyChannelChanges remove the selected ones from it, and it is null until the first
     * showIndustryOptions call.
     */
    private ArrayList<IndustryBean> allIndustries;
    private ArrayList<HomeFinalModel> finalModels = new ArrayList<>();
    private ArrayList<HomeCourseModel> courseModels = new ArrayList<>();
    /**
     * Last count from showUnreadCount; the avatar click opens the message list when it is above
     * zero and posts TO_MY_CENTER otherwise.
     */
    private int unreadCount;
    private CourseAdapter courseAdapter;
    /**
     * Set when a message response comes back empty and cleared again in onPause.
     */
    private boolean messageShown = false;
    /**
     * Created anew each time showChannelDialog opens; applyChannelChanges reads its dataChanged
     * flag to choose between applying and restoring.
     */
    IndustrycCassifyAdapter channelAdapter;
    /**
     * The user's selected industries with a "recommended" entry of id 0 at index 0; setupMajorTabs
     * builds one tab per element.
     */
    List<IndustryBean> recommendedIndustries;
    /**
     * Working copy handed to the channel editor. showChannelDialog strips the "recommended" entry
     * by name before editing, so only real industries can be reordered.
     */
    private List<IndustryBean> selectedIndustries = new ArrayList<>();
    private CommonNavigator majorNavigator;
    /**
     * Index of the tab whose id equals currentIndustryId, recomputed on every setupMajorTabs call
     * and 0 when nothing matches.
     */
    private int majorTabPosition = 0;
    /**
     * Avatar URL last loaded, kept so refreshHeaderImage skips a reload when it is unchanged; set
     * to "" on sign-out.
     */
    private String cachedHeaderUrl;
    /**
     * Chooses the preselected major tab and goes out with the CLASS_QUALITY event;
     * applyChannelChanges resets it to 0, which is the id of the "recommended" tab.
     */
    int currentIndustryId = 0;
    String industryName;
    /**
     * The entry last picked in the site popup; applyBoundSite reads its name and wid after the
     * switch.
     */
    private UserWebSite selectedSite;
    /**
     * Set once a valid or renamed site is known; from then on a tap on the site label opens the
     * site list instead of posting the QR-scan event.
     */
    private boolean siteBound;
    /**
     * Initial backing list for courseAdapter; showRecommendCourses replaces the adapter data with
     * each response.
     */
    private List<CourseBean> courseList = new ArrayList<>();
    /**
     * Both teacher tab values are reset to 0 on refresh and passed to TeacherListActivity so it
     * opens on the same industry.
     */
    int teacherIndustryId;
    int teacherIndustryPosition;
    /**
     * Rebuilt for every non-empty message response in showMessages.
     */
    private MessageDialog messageDialog;
    /**
     * Created lazily on the first year-end event and reused, so repeated events never stack
     * dialogs.
     */
    private HomeActivityDialog activityDialog;
    /**
     * Page size for the recommended-course request. It is also the single-page threshold for hot courses.
     */
    private final int initialLimit = 6;

    public HomeFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Number of hot-course pages, 1 to 3, chosen by showHotCourseCount before
     * setupHotCourseIndicator runs.
     */
    private int circleCount = 0;

    /**
     * Sends the bind request for a site; the callback receives this fragment plus the id and name
     * so it can report back.
     */
    final void bindSite(int siteId, String siteName) {
        ApiManager.getInstance().bindingWebSite(siteId, new ZhanDianBindCallback(this, siteId, siteName));
    }

    /**
     * Rebuilds the major-course pager with one HomeCourseFragment per industry, created with type
     * 0 and that industry's id. Example: list [0, 5, 9] with currentIndustryId 9 selects tab 2;
     * with no match the pager stays on tab 0, and with duplicate ids the last match wins. A null
     * list only clears the pager.
     */
    private void setupMajorTabs(List<IndustryBean> list) {
        // Old pages are cleared first so a rebuild after a channel edit does not keep stale views.
        binding.majorCourseSection.vpMajorCourse.removeAllViews();
        if (list == null) {
            return;
        }
        List fragments = new ArrayList<>();
        majorTabPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == currentIndustryId) {
                majorTabPosition = i;
            }
            fragments.add(HomeCourseFragment.newInstanceWithIndustry(0, list.get(i).getId()));
        }
        majorNavigator = new CommonNavigator(activity);
        majorNavigator.setAdapter(new IndustryTabAdapter(this, list));
        binding.majorCourseSection.vpMajorCourse.setOnPageChangeListener(new IndustryPageChangeListener(this));
        // Pages are attached to the activity's FragmentManager here, while the hot-course pager
        // uses the child FragmentManager.
        binding.majorCourseSection.vpMajorCourse.setAdapter(new HomePagerAdapter(this, getActivity().getSupportFragmentManager(), fragments));
        binding.majorCourseSection.magicIndicator.setNavigator(majorNavigator);
        LayoutHomeMajorCourseBinding majorSection = binding.majorCourseSection;
        ViewPagerHelper.bind(majorSection.magicIndicator, majorSection.vpMajorCourse);
        // The position is applied after ViewPagerHelper.bind so the indicator moves along with it.
        binding.majorCourseSection.vpMajorCourse.setCurrentItem(majorTabPosition);
    }

    /**
     * Builds the teacher pager with a leading "recommended" page of id 0 followed by one
     * HomeTeacherFragment per industry. The entry is inserted into the list the caller passed, so
     * that list grows by one; a null list yields a single "recommended" page.
     */
    private void setupTeacherTabs(List<IndustryBean> list) {
        binding.teacherCourseSection.teacherPager.removeAllViews();
        if (list == null) {
            list = new ArrayList<>();
        }
        List fragments = new ArrayList<>();
        // Id 0 stands for the unfiltered "recommended" tab, the same convention as the major tabs.
        list.add(0, new IndustryBean(0, activity.getString(R.string.recommended)));
        for (IndustryBean bean : list) {
            fragments.add(HomeTeacherFragment.newInstance(bean.getId()));
        }
        binding.teacherCourseSection.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new IndustryNavigatorAdapter(this, fragments, list));
        binding.teacherCourseSection.teacherPager.addOnPageChangeListener(new IndustryPageListener(this, list));
        binding.teacherCourseSection.teacherPager.setAdapter(new HomeStatePagerAdapter(this, getActivity().getSupportFragmentManager(), fragments));
        binding.teacherCourseSection.magicIndicator.setNavigator(navigator);
        LayoutHomeTeacherCourseBinding teacherSection = binding.teacherCourseSection;
        ViewPagerHelper.bind(teacherSection.magicIndicator, teacherSection.teacherPager);
        // Keeps two pages on each side alive, so nearby teacher tabs are not recreated while
        // swiping.
        binding.teacherCourseSection.teacherPager.setOffscreenPageLimit(2);
        binding.teacherCourseSection.teacherPager.setCurrentItem(0);
    }

    /**
     * Shows the user's sites as a full-width drop-down under the header. While it is open, the
     * arrow icon, the divider and the activity's floating view change state, and the dismiss
     * listener puts them back.
     */
    private void showSitePicker(ArrayList<UserWebSite> list) {
        //自定义View
        View contentView = getLayoutInflater().inflate(R.layout.home_zhandian_pop, null);
        //创建PopupWindow
        PopupWindow mPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_zhandian);
        HomeWebSiteAdapter adapter = new HomeWebSiteAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Each pick stores the entry in selectedSite, starts the switch and closes the popup; the
        // confirmation dialog, when one is needed, outlives the popup.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            selectedSite = (UserWebSite) adapter1.getData().get(position);
            // For a signed-in user whose unit has province 32 and city 403, picking an entry with
            // wid 0 asks to switch to site 134 instead. Every other case switches straight to the
            // picked entry's userWid.
            if (AccountPrefs.isAccountSigned() && AccountPrefs.getUserData().getUnitProvince() == 32 && AccountPrefs.getUserData().getUnitCity() == 403 && selectedSite.getWid() != 134
                    && selectedSite.getWid() == 0) {
                SimpleCommonDialog dialog = new SimpleCommonDialog(getActivity(), getString(R.string.change_learning_organization, "演示站点"), getString(R.string.hint), () -> {
                    // Confirming while the stored domain id is already 134 does nothing.
                    if (AccountPrefs.getAccountDomainId() == 134) {
                        return;
                    }
                    // Finds the userWid of the list entry whose wid is 134. If several entries
                    // match, the last one wins. If none matches, 0 is sent to switchWebSite.
                    int wid = 0;
                    for (UserWebSite site : adapter.getData()) {
                        if (site.getWid() == 134) {
                            wid = site.getUserWid();
                        }
                    }
                    // The picked entry is rewritten in place because applyBoundSite reads the name and
                    // wid back from selectedSite after the update.
                    selectedSite.setAddress("site.example");
                    selectedSite.setUserWid(wid);
                    selectedSite.setWid(134);
                    selectedSite.setName("演示站点");
                    presenter.switchWebSite(selectedSite.getUserWid());
                });
                // Not cancelable, so only the dialog's own buttons close it.
                dialog.setCancelable(false);
                dialog.showSafely();
            } else {
                presenter.switchWebSite(selectedSite.getUserWid());
            }
            // Runs right after either branch, so the popup closes even while the confirmation
            // dialog is still open.
            mPop.dismiss();
        });

        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // platform versions.
        mPop.setBackgroundDrawable(new BitmapDrawable());
        mPop.setOutsideTouchable(true);
        mPop.setFocusable(true);
        mPop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mPop.showAsDropDown(binding.shortcutRowTen, 0, 0);
        // Arrow up and divider visible mark the picker as open; the dismiss listener below resets
        // both.
        binding.iconHot.setBackground(getResources().getDrawable(R.mipmap.up_mine_color));
        binding.headerBottomLine.setVisibility(View.VISIBLE);
        ((HomeActivity) getActivity()).showFloatingView();

        // Called for every dismissal, whether from a pick or from a touch outside.
        mPop.setOnDismissListener(() -> {
            binding.headerBottomLine.setVisibility(View.GONE);
            binding.iconHot.setBackground(getResources().getDrawable(R.mipmap.down_iv));
            ((HomeActivity) getActivity()).hideFloatingView();
        });
    }

    /**
     * Shown at most once until ZJApp.countdownNoticeShown is cleared. applyBoundSite clears the flag
     * when a site other than 186 is bound in release builds.
     */
    private void showCountdownNotice() {
        if (ZJApp.countdownNoticeShown) {
            return;
        }
        // The countdown dialog gets the value 5 and a TrainingPlatformCallback tied to this
        // fragment; its text and button labels are set after showSafely.
        CountDownHintDialog dialog = new CountDownHintDialog(activity, 5, new TrainingPlatformCallback(this));
        dialog.showSafely();
        dialog.setTitle("提示");
        dialog.showButtonText("跳转");
        dialog.setMessage("关闭");
        dialog.setContentHtml("学员您好：示例机构2022年公需课培训已截止，如您需要补学2018-2022年公需、专业课程，请您登录示例公司省级继续教育基地，网址：https://portal.example购买课程进行补学，补学时间：2023 年 1 月 10 日（星期二）-3 月 10 日（星期五），祝学有所获，工作顺利！");
        // Set after showing so later site callbacks in the same process skip the dialog.
        ZJApp.countdownNoticeShown = true;
    }

    // Applies the edited channel list, or restores the previous one when nothing was edited
    final void applyChannelChanges() {
        List<Integer> ids = new ArrayList<>();
        // The edit path resets to the "recommended" tab, rebuilds recommendedIndustries from the
        // edited selection minus entries with id -1, removes those entries from allIndustries,
        // adds back the id-0 entry and rebuilds the tabs.
        if (channelAdapter.dataChanged) {
            currentIndustryId = 0;
            // The navigator is moved to tab 0 before the tabs are rebuilt, matching the reset of
            // currentIndustryId.
            majorNavigator.onPageSelected(0);
            recommendedIndustries.clear();
            for (IndustryBean bean : selectedIndustries) {
                // Id -1 entries stay out of both the saved order and the tabs.
                if (bean.getId() != -1) {
                    ids.add(bean.getId());
                    recommendedIndustries.add(bean);
                    allIndustries.remove(bean);
                }
            }
            recommendedIndustries.add(0, new IndustryBean(0, activity.getString(R.string.recommended)));
            setupMajorTabs(recommendedIndustries);
            // The saved order goes out with mode 1 when at least one industry remains and mode 2
            // when the selection was emptied; the id list is sent in both cases.
            if (ids.size() > 0) {
                presenter.updateSortOrder(ids, 1, 0);
            } else {
                presenter.updateSortOrder(ids, 2, 0);
            }
        } else {
            // Nothing was edited, so the selection is restored from recommendedIndustries. That
            // copy still holds the id-0 "recommended" entry, which showChannelDialog strips by
            // name the next time it opens.
            selectedIndustries.clear();
            List<IndustryBean> industries = recommendedIndustries;
            if (industries != null) {
                for (IndustryBean bean : industries) {
                    selectedIndustries.add(bean);
                    allIndustries.remove(bean);
                }
            }
        }
    }

    /**
     * Builds one HomeCourseFragment of type 3 per page, page numbers 1 to circleCount, with a
     * matching circle indicator. Example: circleCount 2 creates pages 1 and 2 and two circles.
     */
    private void setupHotCourseIndicator() {
        List fragments = new ArrayList<>();
        // The three checks add pages cumulatively, so any count of 3 or more produces exactly
        // three pages.
        if (circleCount >= 1) {
            fragments.add(HomeCourseFragment.newInstance(3, 1, true));
        }
        if (circleCount >= 2) {
            fragments.add(HomeCourseFragment.newInstance(3, 2, true));
        }
        if (circleCount >= 3) {
            fragments.add(HomeCourseFragment.newInstance(3, 3, true));
        }
        ScaleCircleNavigator navigator = new ScaleCircleNavigator(getActivity());
        navigator.setCircleCount(circleCount);
        navigator.setNormalCircleColor(Color.LTGRAY);
        navigator.setSelectedCircleColor(getActivity().getResources().getColor(R.color.clr_FF4936));
        navigator.setCircleClickListener(new CircleNavigatorListener(this));
        binding.hotCourseSection.magicIndicatorHot.setNavigator(navigator);
        // The child FragmentManager ties these pages to this fragment's lifecycle.
        binding.hotCourseSection.vpHotCourse.setAdapter(new HomeFragmentPagerAdapter(this, getChildFragmentManager(), fragments));
        LayoutHomeHotCourseBinding hotSection = binding.hotCourseSection;
        ViewPagerHelper.bind(hotSection.magicIndicatorHot, hotSection.vpHotCourse);
    }

    /**
     * Wires the public-course grid once from initView; later data arrives through
     * courseAdapter.setNewData.
     */
    private void initCourseRecycler() {
        courseAdapter = new CourseAdapter(courseList);
        courseAdapter.setOnItemClickListener(new CourseItemClickListener2(this));
        binding.publicCourseSection.publicCourseList.setAdapter(courseAdapter);
        // Three columns, laid out by NonScrollGridLayoutManager3 built with this fragment.
        binding.publicCourseSection.publicCourseList.setLayoutManager(new NonScrollGridLayoutManager3(this, getActivity(), 3));
    }

    /**
     * Opens the channel editor as a bottom sheet 533 dp high: a 4-column grid with drag support
     * from ItemTouchHelper, fed with the current selection and the remaining industries. Confirm,
     * dismiss and back key each get their own listener tied to this fragment.
     */
    private void showChannelDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_type_self, null);
        Dialog dialog = new Dialog(getActivity(), R.style.public_dialog);
        view.findViewById(R.id.rl_left).setOnClickListener(new DialogConfirmClickListener(this, dialog));
        dialog.setContentView(view);
        dialog.setOnDismissListener(new HomeDialogDismissListener(this));
        dialog.setOnKeyListener(new BackKeyListener(this));
        dialog.show();
        // The window attributes are applied after show(), then re-read to set the gravity to
        // bottom.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = ScreenUtils.dp2px(533);
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        WindowManager.LayoutParams bottomAttributes = window.getAttributes();
        bottomAttributes.gravity = Gravity.BOTTOM;
        window.setAttributes(bottomAttributes);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        RecyclerView recyclerView = view.findViewById(R.id.recy);
        recyclerView.setLayoutManager(manager);
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        // Removes the "recommended" entry by comparing its localized name, so it can never be
        // dragged or saved as a real industry.
        Iterator<IndustryBean> iterator = selectedIndustries.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getIndustryName().equals(activity.getString(R.string.recommended))) {
                iterator.remove();
            }
        }
        channelAdapter = new IndustrycCassifyAdapter(getActivity(), helper, selectedIndustries, allIndustries);
        // HomeSpanSizeLookup gives items their own span sizes inside the 4-column grid.
        manager.setSpanSizeLookup(new HomeSpanSizeLookup(this));
        recyclerView.setAdapter(channelAdapter);
        channelAdapter.setOnMyChannelItemClickListener(new IndustryClickListener(this));
    }

    /**
     * Signed out: clears the cache and shows the default avatar. Signed in with the cached URL
     * equal to the stored head URL: does nothing. Otherwise: loads the stored URL and caches it.
     * The && binds before ||, so sign-out wins whatever the cache holds.
     */
    private void refreshHeaderImage() {
        if (binding != null) {
            String headerUrl = cachedHeaderUrl;
            if (headerUrl != null && headerUrl.equals(AccountPrefs.getAccountHead()) || !AccountPrefs.isAccountSigned()) {
                if (!AccountPrefs.isAccountSigned()) {
                    cachedHeaderUrl = "";
                    ImageLoader.loadResourceImage(getActivity(), binding.avatar, R.mipmap.zj_header);
                }
            } else {
                ImageLoader.loadImage(getActivity(), binding.avatar, AccountPrefs.getAccountHead());
                cachedHeaderUrl = AccountPrefs.getAccountHead();
            }
        }
    }

    /**
     * Hides the hot-course block together with its dot separator, the same pair showHotCourseCount
     * hides for a zero count.
     */
    @Override
    public void hideHotCourses() {
        binding.hotCourseSection.hotCourseLayout.setVisibility(View.GONE);
        binding.dotTwo.setVisibility(View.GONE);
    }

    /**
     * Applies a completed site switch. It shows the picked name, stores its wid as the domain id,
     * handles the countdown notice, resets the site hint flag, shows loading and posts the
     * bind-success event 500 ms later; commonEventAction handles that event with a refresh.
     */
    @Override
    public void applyBoundSite() {
        binding.hotLabel.setText(selectedSite.getName());
        AccountPrefs.setAccountDomainId(selectedSite.getWid());
        // In release builds, binding any site other than 186 clears the notice flag, so binding
        // 186 again later shows the notice once more.
        if (ServerConfig.release && selectedSite.getWid() != 186) {
            ZJApp.countdownNoticeShown = false;
        }
        // The notice appears only in release builds, only for wid 186 and only while the fixed
        // deadline is still ahead of the current time.
        if (ServerConfig.release) {
            if (selectedSite.getWid() == 186) {
                long current = System.currentTimeMillis();
                long deadlineTime = DateUtils.parseDefaultTime("2023-03-10 23:59:59");// 定义一个时间戳作为截至时间
                if (deadlineTime > current) {
                    showCountdownNotice();
                }
            }
        }
        // Resetting siteHintShown lets showWebSite post its site-state hint again for the new
        // site.
        ZJApp.siteName = selectedSite.getName();
        ZJApp.siteHintShown = false;
        showLoading();
        // The Handler is created on the calling thread, here the main thread, so the event is
        // posted there half a second later.
        new Handler().postDelayed(() -> {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_BIND_SUCCESS));
        }, 500);
    }

    /**
     * Routes CommentEvent types for the home screen. HOME_MESSAGE is accepted and ignored; the
     * other branches open the year-end dialog, load the year-end notice, reload data, apply a
     * bound site, reload the site, or hide the major notice bar.
     */
    @Subscribe
    public void commonEventAction(CommentEvent event) {
        if (event.getType() == CommentEvent.HOME_MESSAGE) {
        } else if (event.getType() == CommentEvent.HOME_ACTIVITY_YEAR_END) {
            // One dialog instance is reused, and an already visible one is not shown again.
            if (activityDialog == null) {
                activityDialog = new HomeActivityDialog(activity, activity.getString(R.string.study_hint_report));
            }
            if (activityDialog.isShowing()) {
                return;
            }
            activityDialog.showSafely();
        } else if (event.getType() == CommentEvent.HOME_ACTIVITY_YEAR_END_LOGIN_SUCCESS) {
            loadLatestNotice(activity);
        } else if (event.getType() == CommentEvent.REFRESH_HOME_DATA) {
            // Signed-in users reload the site first, and that path ends in the bind-success event
            // and refreshAll. Signed-out users refresh directly.
            if (AccountPrefs.isAccountSigned()) {
                presenter.loadWebSite();
            } else {
                refreshAll();
            }
        } else if (event.getType() == CommentEvent.HOME_ZHAN_DIAN_BIND_SUCCESS) {
            // Position 1 means showCheckInfoAt only prompts about incomplete personal data and
            // never opens the training plan.
            if (AccountPrefs.isAccountSigned()) {
                presenter.loadCheckInfo(1);
            }
            // The event data is cast to String. Only a non-empty name updates the header label.
            // The event posted from applyBoundSite carries none.
            if (!TextUtils.isEmpty((String) event.getData())) {
                siteBound = true;
                binding.hotLabel.setText((String) event.getData());
                binding.iconHot.setVisibility(View.VISIBLE);
                binding.hotLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
            }
            refreshAll();
        } else if (event.getType() == CommentEvent.HOME_ZHAN_DIAN_REFRESH) {
            if (AccountPrefs.isAccountSigned()) {
                showLoading();
                presenter.loadWebSite();
            }
        } else if (event.getType() == CommentEvent.CHANGE_ZHUANYE_REFRESH_COURSE) {
            // Hides the bar that showBanners shows when no major is set.
            binding.toolbarLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Lazy loading is disabled by isLazyLoadEnabled; this override only refreshes the avatar on
     * top of the base behaviour.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        refreshHeaderImage();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // The presenter is created here, so onResume guards against it still being null when it
        // runs first.
        presenter = new HomePresenter(HomeFragment.this);
        // Signed in: only the site is loaded, and the other sections fill once the bind-success
        // event triggers refreshAll. Signed out: every section is requested at once and the plan
        // prompt is shown.
        if (AccountPrefs.isAccountSigned()) {
            binding.majorCourseSection.ivArrow.setVisibility(View.VISIBLE);
            showLoading();
            presenter.loadWebSite();
        } else {
            binding.majorCourseSection.ivArrow.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.VISIBLE);
            presenter.loadBanners();
            presenter.loadClassHours();
            presenter.loadIndustryOptions();
            presenter.loadHotCourseCount();
            presenter.loadTeacherIndustries();
            // initialLimit (6) is the same value showHotCourseCount uses as the upper bound for a
            // single hot-course page.
            presenter.loadRecommendCourses(1, null, 1, initialLimit);
        }
        // Live status is requested in both branches because the live shortcut shows even without
        // sign-in.
        presenter.loadLiveStatus();

    }

    /**
     * Ends the loading state and the pull-to-refresh, then hands the banners to the banner view,
     * one page each through BannerViewCreator.
     */
    @Override
    public void showBanners(ArrayList<HomeBannerModel.HomeBanner> list) {
        dismissLoading();
        if (AccountPrefs.isAccountSigned()) {
            // The notice bar appears only for signed-in users whose sindustryId is 0 and whose
            // isNotFoundMajor is 0.
            if (AccountPrefs.getUserData().getUser().getSindustryId() == 0 && AccountPrefs.getUserData().getUser().getIsNotFoundMajor() == 0) {
                binding.titleText.setSelected(true);
                binding.toolbarLayout.setVisibility(View.VISIBLE);

            }
        }
        // Finishing here stops the spinner before the 5-second fallback set in the refresh
        // listener.
        binding.refreshLayout.finishRefresh();
        binding.banner.setPages(list, new BannerViewCreator(this));
        binding.banner.start();
    }

    /**
     * Binds the layout, registers this fragment as data and handler for the header and every
     * section, places the search bar below the status bar, sets the signed-out header look, wires
     * pull-to-refresh and the banner indicator, and creates the public-course grid.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        super.initView();
        KeyBoardUtils.hideSoftInput(activity);
        // Binding must happen here, before anything touches binding, which is why onResume checks
        // it for null.
        binding = DataBindingUtil.bind(rootView);
        binding.setHomeData(this);
        binding.majorCourseSection.setData(HomeFragment.this);
        binding.hotCourseSection.setData(HomeFragment.this);
        binding.publicCourseSection.setCourse(HomeFragment.this);
        binding.teacherCourseSection.setCourse(HomeFragment.this);
        binding.liveCourseSection.setData(HomeFragment.this);

        // The status-bar height comes from HomeActivity in pixels.
        int topMargin = ((HomeActivity) getActivity()).getStatusBarHeight(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(46));
        // A height under 40 px falls back to a 22 dp margin. Example: 24 px gives dp2px(22), while
        // 63 px is used as is.
        if (topMargin < 40) {
            layoutParams.topMargin = ScreenUtils.dp2px(22);
        } else {
            layoutParams.topMargin = topMargin;
        }
        if (AccountPrefs.isAccountSigned()) {
            ImageLoader.loadImage(getActivity(), binding.avatar, AccountPrefs.getAccountHead());
        } else {
            ImageLoader.loadResourceImage(getActivity(), binding.avatar, R.mipmap.zj_header);
            binding.iconHot.setVisibility(View.GONE);
            binding.hotLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_99));
        }
        binding.searchLayout.setLayoutParams(layoutParams);
        // Signed-in users reload the site and the rest follows from the bind-success event;
        // signed-out users reload every section directly, with the teacher tab state reset to 0.
        binding.refreshLayout.setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) refreshLayout -> {
            if (AccountPrefs.isAccountSigned()) {
                presenter.loadWebSite();
            } else {
                // Resets the teacher tab position and id, matching refreshAll, because
                // setupTeacherTabs reopens on tab 0.
                teacherIndustryPosition = 0;
                teacherIndustryId = 0;
                presenter.loadBanners();
                presenter.loadLiveStatus();
                presenter.loadIndustryOptions();
                presenter.loadClassHours();
                presenter.loadHotCourseCount();
                presenter.loadTeacherIndustries();
                presenter.loadRecommendCourses(1, null, 1, initialLimit);
            }

            // Stops the spinner after 5 seconds at the latest, even when no callback finishes it
            // first.
            binding.refreshLayout.finishRefresh(5000);
        });
        try {
            binding.refreshLayout.setOnScrollChangeListener(new EmptyScrollChangeListener(this));
        } catch (NoClassDefFoundError e) {
            // View.OnScrollChangeListener is missing below API 23
        }
        binding.banner.setIndicatorVisible(true);
        binding.banner.setIndicatorRes(R.drawable.banner_indicator, R.drawable.banner_indicator_select);
        ((RelativeLayout.LayoutParams) ((RelativeLayout) binding.banner.getIndicatorContainer().getParent()).getLayoutParams()).setMargins(0, 0, 0, ScreenUtils.dp2px(5));
        initCourseRecycler();
    }

    /**
     * A null or empty list hides the live section. Otherwise a horizontal list is built, and each
     * item opens LiveDetailsActivity with its classId.
     */
    @Override
    public void showLives(ArrayList<LiveListModel> list) {
        if (list != null && list.size() > 0) {
            binding.liveCourseSection.liveLayout.setVisibility(View.VISIBLE);
            LiveCourseAdapter adapter = new LiveCourseAdapter(list);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                LiveListModel model = (LiveListModel) adapter1.getData().get(position);
                LiveDetailsActivity.start(activity, model.getClassId());

            });
            binding.liveCourseSection.rvLive.setAdapter(adapter);
            binding.liveCourseSection.rvLive.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        } else {
            binding.liveCourseSection.liveLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyView() {

    }

    public void loadUserInfo() {
        ApiManager.getInstance().getUserInfo(new UserInfoCallback(this));

    }


    /**
     * A null response hides the public-course section. An empty list keeps it visible with no
     * items.
     */
    @Override
    public void showRecommendCourses(ArrayList<CourseBean> models) {

        if (models == null) {
            binding.publicCourseSection.rootLayout.setVisibility(View.GONE);
            return;
        }
        binding.publicCourseSection.rootLayout.setVisibility(View.VISIBLE);
        courseAdapter.setNewData(models);
    }

    /**
     * Called after showIndustryOptions has set allIndustries. It copies the user's industries into
     * selectedIndustries, removes matching ids from allIndustries, prepends the id-0 "recommended"
     * entry and rebuilds the major tabs. Example: all [1,2,3] and mine [2] leave all [1,3] and
     * tabs [0,2].
     */
    @Override
    public void showIndustryList(ArrayList<IndustryBean> industries) {
        this.recommendedIndustries = industries;
        // A null response becomes an empty list, so the pager still gets a single "recommended"
        // tab.
        if (recommendedIndustries == null) {
            recommendedIndustries = new ArrayList<>();
        }
        selectedIndustries.clear();
        // The copy is taken before the "recommended" entry is prepended, so the editable selection
        // holds only real industries.
        for (IndustryBean industry : recommendedIndustries) {
            selectedIndustries.add(industry);
        }
        // Removal matches on id and drops every entry with that id.
        for (IndustryBean industry : recommendedIndustries) {
            Iterator<IndustryBean> iterator = allIndustries.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getId() == industry.getId()) {
                    iterator.remove();
                }
            }
        }
        recommendedIndustries.add(0, new IndustryBean(0, activity.getString(R.string.recommended)));
        setupMajorTabs(recommendedIndustries);
    }

    /**
     * Handles the header, shortcut and section taps. Most targets first drop fast repeat taps,
     * then send a signed-out user to face login when a user code is stored and face login is set
     * to 1, or to password login with an analytics source label, and return. Certificate, study
     * plan, exam result and exam card are further gated by ZJApp.checkAccess.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_notice) {
            binding.toolbarLayout.setVisibility(View.GONE);
        } else if (id == R.id.iv_home_header) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (!AccountPrefs.isAccountSigned()) {
                if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                    launchActivity(FaceLoginActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                    AnalyticsHelper.logLoginPageOpen(activity, "首页点击头像");
                }
                return;
            }
            // The avatar leads to the message list only while unread messages exist; otherwise it
            // posts the event that opens the personal center.
            if (unreadCount > 0) {
                MessageActivity.start(getActivity());
            } else {
                EventBus.getDefault().post(new CommentEvent(CommentEvent.TO_MY_CENTER));
            }
        } else if (id == R.id.tv_to_all_course) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (!AccountPrefs.isAccountSigned()) {
                if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                    launchActivity(FaceLoginActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                    AnalyticsHelper.logLoginPageOpen(activity, "首页专业课更多");
                }
            } else {
                // Position 0 together with the current industry id and name opens the major-course
                // listing on the same industry; the public-course entry below uses position 1 with
                // no industry.
                CommentEvent event = new CommentEvent(CommentEvent.CLASS_QUALITY);
                event.position = 0;
                event.industryID = currentIndustryId;
                event.industryName = industryName;
                EventBus.getDefault().post(event);
            }

            // This event is logged whether or not the user is signed in, because this branch does
            // not return early.
            AnalyticsHelper.logEvent(activity, "home_major_course_all");
        } else if (id == R.id.tv_public_more) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (!AccountPrefs.isAccountSigned()) {
                if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                    launchActivity(FaceLoginActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                    AnalyticsHelper.logLoginPageOpen(activity, "首页公需课更多");
                }
                return;
            }
            CommentEvent event = new CommentEvent(CommentEvent.CLASS_QUALITY);
            event.position = 1;
            EventBus.getDefault().post(event);
            AnalyticsHelper.logEvent(getActivity(), "gx_course_more");
        } else if (id == R.id.tv_teacher_more) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (!AccountPrefs.isAccountSigned()) {
                if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                    launchActivity(FaceLoginActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                    AnalyticsHelper.logLoginPageOpen(activity, "首页讲师更多");
                }
                return;
            }
            // The current teacher tab is handed on so the full list opens on the same industry.
            Bundle bundle = new Bundle();
            bundle.putInt("teacherIndustryPosition", teacherIndustryPosition);
            bundle.putInt("teacherIndustryId", teacherIndustryId);
            launchActivity(TeacherListActivity.class, bundle);
            AnalyticsHelper.logEvent(getActivity(), "teacher_more");
        } else if (id == R.id.ll_down_certificate) {
            AnalyticsHelper.logEvent(getActivity(), "home_download_certificate");

            if (!AccountPrefs.isAccountSigned()) {
                if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                    launchActivity(FaceLoginActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                    AnalyticsHelper.logLoginPageOpen(activity, "首页下载证书");
                }
                return;
            }
            // A failed access check stops the navigation; what the user then sees comes from
            // ZJApp.
            if (!ZJApp.checkAccess(activity)) return;

            launchActivity(CertificateActivity.class);
        } else if (id == R.id.ll_plan_study) {
            AnalyticsHelper.logEvent(getActivity(), "home_study_center");
            if (!AccountPrefs.isAccountSigned()) {
                if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                    launchActivity(FaceLoginActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                    AnalyticsHelper.logLoginPageOpen(activity, "首页学习中心");
                }
                return;
            }
            if (!ZJApp.checkAccess(activity)) return;

            launchActivity(StudyPlanActivity.class);

        } else if (id == R.id.ll_exam_result) {
            AnalyticsHelper.logEvent(getActivity(), "home_exam_result");

            if (!AccountPrefs.isAccountSigned()) {
                if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                    launchActivity(FaceLoginActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                    AnalyticsHelper.logLoginPageOpen(activity, "首页考试成果");
                }
                return;
            }

            if (!ZJApp.checkAccess(activity)) return;

            launchActivity(ExamResultActivity.class);
        } else if (id == R.id.ll_exam_card) {

            AnalyticsHelper.logEvent(getActivity(), "home_exam_card");

            if (!AccountPrefs.isAccountSigned()) {
                if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                    launchActivity(FaceLoginActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                    AnalyticsHelper.logLoginPageOpen(activity, "首页考试卡");
                }
                return;
            }
            if (!ZJApp.checkAccess(activity)) return;

            launchActivity(TestCardActivity.class);
        } else if (id == R.id.iv_feed_back) {
            MyFeedBackActivity.start(getActivity(), 0, FeedType.HOME, 0);
        } else if (id == R.id.ll_stepview02) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (!AccountPrefs.isAccountSigned()) {
                if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                    launchActivity(FaceLoginActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                }
                return;
            }
            // With a bound site the list of sites is fetched and shown in the picker; without one
            // the QR-scan event is posted.
            if (siteBound) {
                showLoading();
                presenter.loadWebSiteList();
            } else {
                EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_QR_CODE_SAO));
            }
        } else if (id == R.id.iv_close_plan) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            AnalyticsHelper.logEvent(getActivity(), "home_close_plan");
            binding.titleLayout.setVisibility(View.GONE);
        } else if (id == R.id.tv_start_plan) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (!AccountPrefs.isAccountSigned()) {
                if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                    launchActivity(FaceLoginActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                    AnalyticsHelper.logLoginPageOpen(activity, "首页开启我的计划");
                }
                return;
            }
            AnalyticsHelper.logEvent(getActivity(), "home_open_my_plan");
            // Position 0 lets showCheckInfoAt open TrainingPlanActivity when the user's data is
            // complete.
            presenter.loadCheckInfo(0);
        } else if (id == R.id.ll_choose_plan) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (!AccountPrefs.isAccountSigned()) {
                if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                    launchActivity(FaceLoginActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                    AnalyticsHelper.logLoginPageOpen(activity, "首页选择计划");
                }
                return;
            }

            presenter.loadCheckInfo(0);

        } else if (id == R.id.rl_home_search) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            } else {
                launchActivity(SearchHomeActivity.class);
            }
        } else if (id == R.id.text_hint) {
            // This entry has no repeat-tap guard; a signed-in user gets the major edit dialog.
            if (!AccountPrefs.isAccountSigned()) {
                launchActivity(LoginActivity.class);
            } else {
                CourseEditZhuanYeDialog zhuanYeDialog = new CourseEditZhuanYeDialog(activity);
                zhuanYeDialog.showSafely();
            }
        } else if (id == R.id.type_right) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            showChannelDialog();
        } else if (id == R.id.iv_qr_code) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (!AccountPrefs.isAccountSigned()) {
                if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                    launchActivity(FaceLoginActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                }
                return;
            }
            EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_QR_CODE_SAO));
        } else if (id == R.id.ll_live) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            AnalyticsHelper.logEvent(activity, "home_live_list");
            launchActivity(LiveListActivity.class);
        } else if (id == R.id.tv_live_more) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            AnalyticsHelper.logEvent(activity, "home_live_more");
            launchActivity(LiveListActivity.class);
        }
    }

    /**
     * Clearing messageShown lets the next resume treat an empty message response afresh; the
     * banner pauses its auto-scroll.
     */
    @Override
    public void onPause() {
        super.onPause();
        messageShown = false;
        binding.banner.pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can come before initView has bound the layout, and nothing may be touched then.
        if (binding == null) {
            return;
        }
        refreshHeaderImage();
        binding.banner.start();
        // Each resume of a signed-in user re-requests messages, both study-situation types and the
        // unread count.
        if (AccountPrefs.isAccountSigned()) {
            if (presenter != null) {
                presenter.loadMessages(messageType);
                binding.majorCourseSection.ivArrow.setVisibility(View.VISIBLE);
                presenter.loadStudySituation(0);
                presenter.loadStudySituation(1);
                presenter.loadUnreadCount();
            }
        } else {
            binding.majorCourseSection.ivArrow.setVisibility(View.GONE);
            // Signed-out users always see the plan prompt, and the divider and status area are
            // hidden until showStudySituation reveals them.
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.headerDivider.setVisibility(View.INVISIBLE);
            binding.statusBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stores the options first and only then requests the user's industries, so showIndustryList
     * always finds allIndustries set.
     */
    @Override
    public void showIndustryOptions(ArrayList<IndustryBean> industries) {
        this.allIndustries = industries;
        presenter.loadMyIndustries();
    }

    /**
     * Reloads every home section. Signed-in users also get user info, both study situations and
     * the home pop-up. The teacher tab state resets because the teacher pager is rebuilt on tab 0.
     */
    public void refreshAll() {
        teacherIndustryPosition = 0;
        teacherIndustryId = 0;
        if (AccountPrefs.isAccountSigned()) {
            loadUserInfo();
            presenter.loadStudySituation(0);
            presenter.loadStudySituation(1);
            presenter.loadHomePop();
        }
        presenter.loadBanners();
        presenter.loadLiveStatus();
        presenter.loadIndustryOptions();
        presenter.loadClassHours();
        presenter.loadHotCourseCount();
        presenter.loadTeacherIndustries();
        presenter.loadRecommendCourses(1, null, 1, initialLimit);
    }

    /**
     * Type 0 with situation 1 hides the plan prompt and shows the divider. Type 1 with situation 1
     * only shows the status area and never hides it.
     */
    @Override
    public void showStudySituation(int typeId, int studySituation) {
        if (typeId == 0) {
            if (studySituation == 1) {
                binding.headerDivider.setVisibility(View.VISIBLE);
                binding.titleLayout.setVisibility(View.GONE);
            } else {
                binding.titleLayout.setVisibility(View.VISIBLE);
            }
        } else if (typeId == 1) {
            if (studySituation == 1) {
                binding.statusBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Chooses the number of hot-course pages from the course count: 1 to 6 gives one page with the
     * indicator hidden, 7 to 12 gives two, and anything larger gives three. Example: 10 courses
     * give circleCount 2. A count of zero or less hides the section.
     */
    @Override
    public void showHotCourseCount(int count) {
        if (count > 0) {
            binding.hotCourseSection.hotCourseLayout.setVisibility(View.VISIBLE);
            if (count <= initialLimit) {
                circleCount = 1;
                binding.hotCourseSection.magicIndicatorHot.setVisibility(View.INVISIBLE);
            } else if (count <= 12) {
                circleCount = 2;
            } else {
                circleCount = 3;
            }
            setupHotCourseIndicator();
        } else {
            binding.hotCourseSection.hotCourseLayout.setVisibility(View.GONE);
            binding.dotTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Teacher tabs are built from this list, and setupTeacherTabs adds the "recommended" entry to
     * it.
     */
    @Override
    public void showIndustries(ArrayList<IndustryBean> models) {
        setupTeacherTabs(models);
    }

    /**
     * liveStatus 1 shows the live shortcut. Live courses are then loaded only when homeLiveStatus
     * is 1. Any other liveStatus hides both the shortcut and the live section.
     */
    @Override
    public void showLiveStatus(int liveStatus, int homeLiveStatus) {
        if (liveStatus == -1 && homeLiveStatus == -1) {
            binding.shortcutRowFive.setVisibility(View.GONE);
            binding.liveCourseSection.liveLayout.setVisibility(View.GONE);
        }
        if (liveStatus == 1) {
            binding.shortcutRowFive.setVisibility(View.VISIBLE);
            if (homeLiveStatus == 1) {
                presenter.loadLiveList();
            } else {
                binding.liveCourseSection.liveLayout.setVisibility(View.GONE);
            }
        } else {
            binding.shortcutRowFive.setVisibility(View.GONE);
            binding.liveCourseSection.liveLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Banner page holder: createView inflates one page and keeps its image view, and onBind loads
     * that page's URL and attaches a click listener built from the banner model and context.
     */
    public static class BannerItemHolder implements MZViewHolder<HomeBannerModel.HomeBanner> {

        private ImageView bannerImage;
        Activity activity;

        public BannerItemHolder(Activity activity) {
            this.activity = activity;
        }

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            bannerImage = view.findViewById(R.id.iv_banner);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeBannerModel.HomeBanner imageModel) {
            ImageLoader.loadImage(context, bannerImage, imageModel.getUrl());
            bannerImage.setOnClickListener(new BannerClickListener(this, imageModel, context));
        }
    }

    /**
     * Static so it needs only a Context; it requests the user's activity authorization info with
     * an EnderYearCallback for that context.
     */
    static void loadLatestNotice(Context context) {
        ApiManager.getInstance().getUserActivityAuthInfo(new EnderYearCallback(context));
    }

    /**
     * Ends loading first; a null or empty list shows the empty-institution message instead of the
     * picker.
     */
    @Override
    public void showWebSites(ArrayList<UserWebSite> list) {
        dismissLoading();
        if (list != null && list.size() > 0) {
            showSitePicker(list);
        } else {
            showMessage(activity.getString(R.string.empty_learning_institution));
        }
    }

    /**
     * A non-empty list opens a MessageDialog titled with the first message and using its isImpos
     * value. An empty list only sets messageShown. A null response ends the pull-to-refresh.
     */
    @Override
    public void showMessages(HomeMessageListModel models) {
        if (models != null) {
            ArrayList<HomeMessageListModel.HomeMessageModel> remoteMessages = models.getData();
            if (remoteMessages != null && remoteMessages.size() > 0) {

                int isImpos = remoteMessages.get(0).getIsImpos();
                messageDialog = new MessageDialog(activity, remoteMessages.get(0).getMtitle(), remoteMessages, isImpos);
                messageDialog.showSafely();
            } else {
                if (messageShown) {
                    return;
                }
                messageShown = true;
            }
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Code 1370 gets a modal dialog with no action, and every other code a plain message.
     */
    @Override
    public void showCourseTip(String msg, int code) {
        if (code == 1370) {
            new SimpleCommonDialog(activity, msg, activity.getString(R.string.hint), null).showSafely();
        } else {
            showMessage(msg);
        }

    }

    /**
     * The major and latest major hours go to the major section and the public hours to the public
     * section, each formatted by DecimalUtils.formatTrimmed.
     */
    @Override
    public void showCourseHours(double publicHours, double majorHours, double latestMajorHours) {
        binding.majorCourseSection.tvMore.setText(getString(R.string.all_course_hour, DecimalUtils.formatTrimmed(majorHours)));
        binding.majorCourseSection.tvMajorTag.setText(getString(R.string.lately_update_course_hour, DecimalUtils.formatTrimmed(latestMajorHours)));
        binding.publicCourseSection.tvAllPublicHour.setText(getString(R.string.all_course_hour, DecimalUtils.formatTrimmed(publicHours)));
    }

    /**
     * Stores the count for the avatar click. The badge caps its text at "99", so 150 shows "99"
     * and 7 shows "7"; 0 or less hides it.
     */
    @Override
    public void showUnreadCount(int count) {
        unreadCount = count;
        if (count > 0) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            if (count > 99) {
                binding.subtitleText.setText("99");
            } else {
                binding.subtitleText.setText(count + "");
            }
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

    }

    /**
     * Complete data opens TrainingPlanActivity, but only for position 0. Incomplete data prompts
     * the user to finish it, unless HomeActivity's noCancelDialog is showing or the agreement has
     * not been accepted. The prompt opens RegisterEditActivity when a unit is set and
     * SelectUnitActivity otherwise.
     */
    @Override
    public void showCheckInfoAt(CheckInfoBean bean, int position) {
        if (bean.isIsWhole()) {
            if (position == 0) {
                launchActivity(TrainingPlanActivity.class);
            }
        } else {
            if (((HomeActivity) getActivity()).noCancelDialog != null && ((HomeActivity) getActivity()).noCancelDialog.isShowing()) {
                return;
            }
            if (!AppSettings.getInstance(activity).isAgreementAccepted()) {
                return;
            }
            new SimpleCommonDialog(activity, activity.getString(R.string.personal_data_deficiency), activity.getString(R.string.finish_info_hint), true, () -> {
                if (bean.getUnit() > 0) {
                    launchActivity(RegisterEditActivity.class);
                } else {
                    launchActivity(SelectUnitActivity.class);
                }
            }).showSafely();
        }
    }

    /**
     * Shown only when the server marks it open and the user is still signed in.
     */
    @Override
    public void showPopup(HomePopModel result) {
        if (result.getIsOpen() == 1 && AccountPrefs.isAccountSigned()) {
            new HomePopDialog(getActivity(), result).showSafely();
        }
    }

    /**
     * Applies the user's current site. A null result just shows the placeholder label; any other
     * result also posts the delayed bind-success event, whatever its isValid value, so a signed-in
     * home still refreshes.
     */
    @Override
    public void showWebSite(UserWebSite result) {
        if (result != null) {
            // isValid 0 or 1 is a usable binding: it stores the wid and name and shows the name in
            // dark text. Any other value shows the placeholder in grey.
            if (result.getIsValid() == 0 || result.getIsValid() == 1) {
                siteBound = true;
                AccountPrefs.setAccountDomainId(result.getWid());
                ZJApp.siteName = result.getName();
                binding.hotLabel.setText(result.getName());
                binding.iconHot.setVisibility(View.VISIBLE);
                binding.hotLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
            } else {
                binding.hotLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_99));
                binding.hotLabel.setText(activity.getString(R.string.add_learning_institution));
                binding.iconHot.setVisibility(View.GONE);
            }
            // For states 2, 3 and 5 a hint event carrying the site name is posted unless
            // siteHintShown is set: NO_APP for 3, CLOSE for 2 and 5.
            if (result.getIsValid() == 2 || result.getIsValid() == 3 || result.getIsValid() == 5) {
                if (!ZJApp.siteHintShown) {
                    if (result.getIsValid() == 3) {
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_NO_APP, result.getName()));
                    } else if (result.getIsValid() == 5 || result.getIsValid() == 2) {
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_CLOSE, result.getName()));
                    }
                }

                // A non-empty newName moves the user to the replacement site through newWid.
                // Otherwise the domain id is cleared to 0 and the placeholder is shown.
                if (!TextUtils.isEmpty(result.getNewName())) {
                    siteBound = true;
                    ZJApp.siteName = result.getNewName();
                    binding.iconHot.setVisibility(View.VISIBLE);
                    binding.hotLabel.setText(result.getNewName());
                    AccountPrefs.setAccountDomainId(result.getNewWid());
                    binding.hotLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
                } else {
                    binding.hotLabel.setText(activity.getString(R.string.add_learning_institution));
                    binding.hotLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_99));
                    AccountPrefs.setAccountDomainId(0);
                }
            }
            // Posted without data, so commonEventAction leaves the label as set above and only
            // refreshes.
            new Handler().postDelayed(() -> {
                EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_BIND_SUCCESS));
            }, 500);
            // This check reads the stored domain id, so it also covers a replacement site with wid
            // 186 taken from newWid.
            if (ServerConfig.release) {
                if (AccountPrefs.getAccountDomainId() == 186) {
                    long current = System.currentTimeMillis();
                    long deadlineTime = DateUtils.parseDefaultTime("2023-03-10 23:59:59");// 定义一个时间戳作为截至时间
                    if (deadlineTime > current) {
                        showCountdownNotice();
                    }
                }
            }
        } else {
            binding.hotLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_99));
            binding.hotLabel.setText(activity.getString(R.string.add_learning_institution));
            binding.iconHot.setVisibility(View.GONE);
        }

    }
}
