/*
 * Builds the personal-center screen: a header with name, unit and avatar chosen by sign-in state,
 * an unread-message dot, a grid of eight tool entries, and click routing for settings, messages
 * and profile. onResume calls lazyLoad and then initTools each time, so the header and the tool
 * grid are rebuilt whenever the screen returns. For a signed-out user, protected entries open face
 * login when a user code is saved and the face-login flag is 1. Otherwise they open password
 * login, usually after an analytics event that names the entry point.
 */
package com.alratix.home.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.MyCenterToolBean;
import com.alratix.certificate.activity.CertificateActivity;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.coupon.activity.CouponActivity;
import com.alratix.databinding.FragmentMyBinding;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.helpercenter.HelpActivity;
import com.alratix.home.adapter.MyCenterToolAdapter;
import com.alratix.home.presenter.UnreadPresenter;
import com.alratix.home.view.PositionView;
import com.alratix.login.FaceLoginActivity;
import com.alratix.login.activity.LoginActivity;
import com.alratix.login.activity.SelectUnitActivity;
import com.alratix.message.activity.MessageActivity;
import com.alratix.order.activity.OpenInvoiceActivity;
import com.alratix.order.activity.OrderActivity;
import com.alratix.record.activity.StudyRecordActivity;
import com.alratix.setting.activity.AboutUsActivity;
import com.alratix.setting.activity.SafeCenterActivity;
import com.alratix.setting.activity.SettingActivity;
import com.alratix.shopping.activity.ShoppingCarActivity;
import com.alratix.studyhistory.activity.HistoryListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyFragment extends BaseFragment<PositionView, UnreadPresenter> implements PositionView {
    private FragmentMyBinding binding;
    /**
     * URL of the avatar last loaded, used to skip reloading the same image. It is null while
     * signed out.
     */
    private String lastHeaderUrl;

    /**
     * Builds a fresh list and adapter on each call. The add order is the grid order, so the eight
     * tools fill two rows of four.
     */
    private void initTools() {
        List<MyCenterToolBean> list = new ArrayList<>();
        list.add(new MyCenterToolBean(1, MyCenterToolBean.JumpType.MY_ORDER, R.mipmap.my_order_tool, getString(R.string.my_order)));
        list.add(new MyCenterToolBean(2, MyCenterToolBean.JumpType.COUPON, R.mipmap.coupon_my_center, getString(R.string.coupon)));
        list.add(new MyCenterToolBean(3, MyCenterToolBean.JumpType.SHOPPING_CART, R.mipmap.shopping_cart, getString(R.string.shopping_car)));
        list.add(new MyCenterToolBean(4, MyCenterToolBean.JumpType.INVOICE, R.mipmap.invoice_my_center, getString(R.string.make_invoice)));
        list.add(new MyCenterToolBean(5, MyCenterToolBean.JumpType.STUDY_HISTORY, R.mipmap.study_history, getString(R.string.my_history)));
        list.add(new MyCenterToolBean(6, MyCenterToolBean.JumpType.MY_CERTIFICATE, R.mipmap.my_certificate, getString(R.string.my_certificate)));
        list.add(new MyCenterToolBean(7, MyCenterToolBean.JumpType.STUDY_RECORD, R.mipmap.study_record, getString(R.string.study_record)));
        list.add(new MyCenterToolBean(8, MyCenterToolBean.JumpType.FEED_BACK, R.mipmap.feed_back_my_center, getString(R.string.feed_back)));

        BaseQuickAdapter adapter = new MyCenterToolAdapter(list);
        binding.rvMyTool.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvMyTool.setAdapter(adapter);
        // The clicked position is looked up in the adapter's own data and passed on as a
        // MyCenterToolBean.
        adapter.setOnItemClickListener((adapter1, view, position) -> onToolClick((MyCenterToolBean) adapter1.getData().get(position)));
    }

    @Override
    protected void lazyLoad() {
        // The layout is bound again on every lazyLoad, and setData passes this fragment to the
        // layout's data variable.
        binding = DataBindingUtil.bind(rootView);
        binding.setData(this);
        binding.includeMainTitle.ivLeft.setVisibility(View.GONE);
        binding.includeMainTitle.tvTitle.setText(getString(R.string.my_text));

        // The presenter is created once and kept across later resumes.
        if (presenter == null) {
            presenter = new UnreadPresenter(this);
        }
        if (AccountPrefs.isAccountSigned()) {
            binding.tvUserName.setVisibility(View.VISIBLE);
            binding.tvLogin.setVisibility(View.GONE);
            // Unread count is only requested while signed in. Its result arrives in
            // showUnreadCount.
            presenter.loadUnreadCount();
            binding.tvUserName.setText(AccountPrefs.getAccountUserName());
            // The unit line shows the unit name only when both the user data and its unit name
            // exist, and is blank otherwise.
            if (AccountPrefs.getUserData() != null && AccountPrefs.getUserData().getUnitName() != null) {
                binding.tvNameDes.setText(AccountPrefs.getUserData().getUnitName());
            } else {
                binding.tvNameDes.setText("");
            }
        } else {
            binding.tvUserName.setVisibility(View.GONE);
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.tvNameDes.setText(getString(R.string.login_synchronization_info));
        }
        // 头像地址未变化时不重复加载
        if ((lastHeaderUrl != null && lastHeaderUrl.equals(AccountPrefs.getAccountHead())) || !AccountPrefs.isAccountSigned()) {
            if (!AccountPrefs.isAccountSigned()) {
                // Clearing the remembered URL makes the next sign-in load the avatar even if its
                // URL matches the earlier one.
                lastHeaderUrl = null;
                ImageLoader.loadResourceImage(getActivity(), binding.rivHeader, R.mipmap.zj_header);
            }
        } else {
            ImageLoader.loadImage(getActivity(), binding.rivHeader, AccountPrefs.getAccountHead());
            lastHeaderUrl = AccountPrefs.getAccountHead();
        }
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        // Lazy loading is off. lazyLoad is called directly from onResume instead.
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.includeMainTitle.ivLeft.setVisibility(View.GONE);
        binding.includeMainTitle.tvTitle.setText(getString(R.string.my_text));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_safe_center:
                launchActivity(SafeCenterActivity.class);
                break;
            case R.id.ll_help_center:
                AnalyticsHelper.logEvent(activity, "my_center_help");
                launchActivity(HelpActivity.class);
                break;
            case R.id.ll_my_setting:
                // Only the settings and message entries ignore rapid repeat taps, and they do so
                // before any sign-in check.
                if (ClickUtils.isFastDoubleClick()){
                    return;
                }
                if (AccountPrefs.isAccountSigned()) {
                    launchActivity(SettingActivity.class);
                } else {
                    // A saved user code plus face-login flag 1 sends the user to face login. Any
                    // other state goes to password login.
                    if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                        launchActivity(FaceLoginActivity.class);
                    } else {
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_about_us:
                launchActivity(AboutUsActivity.class);
                break;

            case R.id.ll_my_message:
                if (ClickUtils.isFastDoubleClick()){
                    return;
                }
                if (AccountPrefs.isAccountSigned()) {
                    // Messages open through MessageActivity.start rather than launchActivity.
                    MessageActivity.start(getActivity());
                } else {
                    if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                        launchActivity(FaceLoginActivity.class);
                    } else {
                        // The analytics label records that the login page was reached from the
                        // message center.
                        AnalyticsHelper.logLoginPageOpen(activity, "消息中心");
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.rl_my_center:
                if (AccountPrefs.isAccountSigned()) {
                    // A signed-in user tapping the profile header goes to unit selection.
                    // Signed-out users go to a login page instead.
                    launchActivity(SelectUnitActivity.class);
                } else {
                    if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                        launchActivity(FaceLoginActivity.class);
                    } else {
                        AnalyticsHelper.logLoginPageOpen(activity, "个人中心修改信息");
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        // lazyLoad binds the layout before initTools fills binding.rvMyTool, so the order matters.
        lazyLoad();
        initTools();
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    private void onToolClick(MyCenterToolBean item) {
        // Signed-out users are sent to a login page and the method returns, so no study_tools
        // event is logged and no tool opens.
        if (AccountPrefs.isAccountSigned()) {
            // A signed-in user whose account ZJApp.checkAccess rejects gets no tool screen and
            // no analytics event.
            if (!ZJApp.checkAccess(activity)) {
                return;
            }
        } else {
            if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                launchActivity(FaceLoginActivity.class);
            } else {
                AnalyticsHelper.logLoginPageOpen(activity, "学习中心" + item.getName());
                launchActivity(LoginActivity.class);
            }
            return;
        }
        // The study_tools event is logged only after the sign-in and access checks pass, and
        // before the tool screen opens.
        Map<String, Object> param = AnalyticsHelper.getCleanParams();
        param.put("key_study_tools", item.getName());
        AnalyticsHelper.logEventObject(activity, "study_tools", param);
        // Stays null for FEED_BACK, which starts its own screen, and for any unknown type, in
        // which case nothing is launched below.
        Class cls = null;
        switch (item.getToolType()) {
            case MY_ORDER:
                cls = OrderActivity.class;
                break;
            case COUPON:
                cls = CouponActivity.class;
                break;
            case SHOPPING_CART:
                cls = ShoppingCarActivity.class;
                break;
            case INVOICE:
                cls = OpenInvoiceActivity.class;
                break;
            case STUDY_HISTORY:
                cls = HistoryListActivity.class;
                break;
            case STUDY_RECORD:
                cls = StudyRecordActivity.class;
                break;
            case MY_CERTIFICATE:
                cls = CertificateActivity.class;
                break;
            case FEED_BACK:
                // Feedback opens through MyFeedBackActivity.start with its own arguments instead
                // of the generic launch below.
                MyFeedBackActivity.start(activity, 2, FeedType.GRZX, 0);
                break;
            default:
                break;
        }
        if (null != cls) {
            launchActivity(cls);
        }
    }

    @Override
    public void showUnreadCount(int num) {
        // The dot is hidden first and shown only for a positive count, so 0 or a negative count
        // leaves it hidden.
        binding.ivHaveMessage.setVisibility(View.GONE);
        if (num > 0) {
            binding.ivHaveMessage.setVisibility(View.VISIBLE);
        }

    }

}
