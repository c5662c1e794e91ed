/*
 * Lists the user's test cards with paged loading and keyword search, and handles the actions for
 * each card. initData creates the presenter and requests page 1; the presenter answers through
 * showTestCards, which replaces or appends rows depending on pageNum. pageNum and searchKeyword
 * are shared with TestCardLoadMoreListener, which advances the page on scroll. An EventBus
 * subscription resets to page 1 when activation or the exam page signals a refresh. Card actions
 * from the adapter may open an order, submit a certificate request, show failure help or open a
 * PDF certificate.
 */
package com.alratix.card.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.KeyBoardUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.card.adapter.TestCardAdapter;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.TestCardListModel;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.databinding.ActivityTestCardBinding;
import com.alratix.dialog.RegisterDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.permission.PermissionHelper;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.testcard.presenter.TestCardPresenter;
import com.alratix.testcard.view.TestCardView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TestCardActivity extends BaseActivity<TestCardView, TestCardPresenter> implements TestCardView  {

    private ActivityTestCardBinding binding;
    private TestCardAdapter adapter;

    /**
     * Page most recently requested; showTestCards treats 1 as a fresh list and any higher value as
     * an append. Every new query (initial load, search, refresh event) resets it to 1.
     */
    int pageNum;
    /**
     * Adapter row of the last card action; onSubmitSuccess uses it to find which card to update.
     */
    private int clickPosition;
    /**
     * Set on every editor action, even non-search ones. It is null until then, so a load-more or
     * refresh before any search passes null, while initData passes an empty string.
     */
    String searchKeyword;

    @Override
    protected void initData() {
        super.initData();
        presenter = new TestCardPresenter(this);
        pageNum = 1;
        presenter.loadTestCards(pageNum, "");
    }


    /**
     * As a field initializer this runs at construction, before initView, so the listener already
     * exists when initView attaches it to the adapter.
     */
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new TestCardLoadMoreListener(this);

    @Override
    public void onSubmitSuccess() {//申请发证成功
        // Sets the clicked card's status to 3 locally and redraws only that row instead of
        // reloading the list; it relies on clickPosition still pointing at the submitted card.
        adapter.getData().get(clickPosition).setStatus(3);
        adapter.notifyItemChanged(clickPosition);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            searchKeyword = binding.searchEditText.getText().toString().trim();
            // The reload happens only for the search action; other actions return false so the
            // default editor handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtils.hideSoftInput(activity);
                // A new search restarts at page 1, so showTestCards replaces the list rather than
                // appending to it.
                pageNum = 1;
                presenter.loadTestCards(pageNum, searchKeyword);
                return true;
            }

            return false;
        });

        //试卷列表操作类型
        adapter.setStatusListener((position, type, bean) -> {
            // Stored before branching so that onSubmitSuccess, triggered later via
            // presenter.submitTestCard, updates the right row.
            this.clickPosition = position;
            switch (type) {
                case 0:
                    // Types 0 and 1 behave the same way. Only a card with planId 0, restudy 1 and
                    // remain at or below zero opens a card order. For example, restudy 1 with
                    // remain 0 opens the order, while remain 2 does nothing.
                    if(bean.getPlanId() == 0){
                        if(bean.getRestudy() == 1 && bean.getRemain() <= 0){
                            ShoppingOrderActivity.startOrder(activity, ShoppingOrderActivity.TYPE_CARD, 0,
                                    bean.getId(), 0, bean.getCardId(), bean.getRestudy(), 1, null, null);
                        }
                    }
                    break;
                case 1:
                    if(bean.getPlanId() == 0){
                        if(bean.getRestudy() == 1 && bean.getRemain() <= 0){
                            ShoppingOrderActivity.startOrder(activity, ShoppingOrderActivity.TYPE_CARD, 0,
                                    bean.getId(), 0, bean.getCardId(), bean.getRestudy(), 1, null, null);
                        }
                    }
                    break;
                case 2://发证
                    // All three conditions must hold: certId above 0, planId 0 and isDownload 1.
                    // The user then confirms in a dialog before submitTestCard runs; otherwise a
                    // toast says no certificate can be applied.
                    if(bean.getCertId() > 0 && bean.getPlanId() == 0 && bean.getIsDownload() == 1){
                        new SimpleCommonDialog(activity, getString(R.string.apply_certificate_info), getString(R.string.notice), () -> presenter.submitTestCard(bean.getId(), "")).show();
                    }
                    else {
                        ToastUtils.showShort(getString(R.string.no_apply_certificate));
                    }
                    break;
                case 5://发证失败
                    // A showError of 1 displays the server-supplied errorMessage; any other value
                    // falls back to the generic failure dialog that offers a phone call.
                    if(bean.getShowError() == 1){
                        new SimpleCommonDialog(activity, bean.getErrorMessage(), getString(R.string.notice), null).showSafely();
                    }else {
                        showApplyFailDialog();
                    }

                    break;
                case 4://查看证书
                    // Only URLs ending in .pdf, compared case-insensitively, go to an ACTION_VIEW
                    // intent, so ".../cert.PDF" qualifies. Empty or other URLs show a
                    // not-downloadable notice.
                    if (EmptyViewUtils.isNotEmpty(bean.getCertUrl()) && bean.getCertUrl().toLowerCase().endsWith(".pdf")) {
                        Uri uri = Uri.parse(bean.getCertUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }else {
                        new SimpleCommonDialog(activity, getString(R.string.certificate_no_download), getString(R.string.hint), null).show();
                    }
                    break;
            }
        });
    }

    private void showApplyFailDialog() {
        //发证失败confirm
        RegisterDialog dialog = new RegisterDialog(activity, -1);
        dialog.showSafely();
        dialog.setTitleText(getString(R.string.notice));
        dialog.setContentText(getString(R.string.apply_certificate_fail));
        dialog.setLeaveText(getString(R.string.text_cancel));
        dialog.setGoNextText(getString(R.string.call));
        dialog.hideCloseIcon();
        // Cancel only closes the dialog; the call button below asks for the phone-call permission
        // before closing.
        dialog.getLeaveView().setOnClickListener(view -> dialog.closeDialog());
        dialog.getGoNextView().setOnClickListener(view -> {
            PermissionHelper.requestCallPhone(activity);
            dialog.closeDialog();
        });
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);

        binding.mainTitle.setTitleData(this);
        binding.mainTitle.tvTitle.setText(getString(R.string.test_card));

        adapter = new TestCardAdapter();
        // The load-more listener is bound to the recycler; reaching the end triggers
        // TestCardLoadMoreListener, which advances pageNum.
        adapter.setOnLoadMoreListener(loadMoreListener, binding.cardRecycler);
        binding.cardRecycler.setAdapter(adapter);
        binding.cardRecycler.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rl_active:
                // After a successful activation there, its REFRESH_TEST_CARD event reloads this
                // list through commentEvent.
                openActivity(ActivationTestCardActivity.class);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(activity);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Without the call permission, opens the dialer prefilled with service_tel so the user can
        // still place the call by hand; ACTION_DIAL needs no permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse(getString(R.string.service_tel));
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // With the permission granted, ACTION_CALL dials service_tel directly without showing the
        // dialer.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(getString(R.string.service_tel))));
    }

    @Override
    public void showTestCards(TestCardListModel data) {
        // A null result leaves the list and its load-more state untouched.
        if(data != null){
            if(data.getTotal() > 0){
                // Page 1 scrolls to the top and replaces the data, and later pages append. For
                // example, a search sets pageNum to 1 and replaces the old rows; scrolling to the
                // end then sets it to 2 and the new rows go below.
                if(pageNum == 1){
                    binding.cardRecycler.scrollToPosition(0);
                    adapter.setNewData(data.getList());
                }else {
                    adapter.addData(data.getList());
                }
                // Ends the current load-more indicator; on the last page, loadMoreEnd also marks
                // the end so no further page is requested.
                adapter.loadMoreComplete();

                if(data.isLastPage()){
                    adapter.loadMoreEnd(true);
                }

            }else {
                // A total of zero replaces the data with the returned list and shows the no-data
                // view; pageNum is left as it was.
                adapter.setNewData(data.getList());
                adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, getString(R.string.no_data)));
            }
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_test_card;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Enables EventBus for this screen, which the commentEvent subscription depends on.
        return true;
    }

    @Subscribe
    public void commentEvent(CommentEvent commentEvent) {
        // Both a successful activation and the exam page closing reload page 1 with the current
        // keyword.
        if (commentEvent.getType() == CommentEvent.REFRESH_TEST_CARD || commentEvent.getType() == CommentEvent.FINISH_TEST_CARD_H5) {
            pageNum = 1;
            presenter.loadTestCards(pageNum, searchKeyword);
        }
    }


}
