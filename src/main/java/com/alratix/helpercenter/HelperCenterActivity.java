/*
 * Help-center screen that loads a category list and a paged list of help entries through
 * HelperCenterPresenter, which reports back through helperCenterClassifyList and helperCenterList.
 * The shared fields id (selected category), type (search mode) and isLoadMore shape every list
 * request and decide whether a response replaces or extends the adapter data. Category clicks,
 * search submits and search-mode choices each reset isLoadMore and request from the start.
 * Reaching the end of the list calls paging, which asks for the next page until the adapter holds
 * the reported total. Item clicks open the entry's detail page in H5Activity.
 */
package com.alratix.helpercenter;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jzvd.KeyBoardUtils;

import com.alratix.R;
import com.alratix.activity.H5Activity;
import com.alratix.common.BaseActivity;
import com.alratix.bean.HelpListBean;
import com.alratix.bean.HelperCenterListModel;
import com.alratix.common.model.response.HelperClassifyListModel;
import com.alratix.common.util.EmptyUtils;
import cn.jzvd.FastClickUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.data.net.ServerConfig;
import com.alratix.databinding.ActivityHelperCenterBinding;
import com.alratix.helpercenter.adapter.HelperCenterAdapter;
import com.alratix.helpercenter.presenter.HelperCenterPresenter;
import com.alratix.helpercenter.view.HelperCenterView;

import java.util.ArrayList;
import java.util.List;

public class HelperCenterActivity extends BaseActivity<HelperCenterView, HelperCenterPresenter> implements View.OnClickListener, HelperCenterView {

    /**
     * Category labels shown in magicLabel, with the synthetic all-entry at index 0.
     */
    private ArrayList<HelperClassifyListModel.DataBean> label = new ArrayList<>();
    private ActivityHelperCenterBinding mBinding;
    /**
     * Whether the category labels are expanded beyond two lines; flipped by the tv_setting click.
     */
    private boolean isShow = false;
    /**
     * Selected category id; -1 means no category filter and matches the id given to the synthetic
     * all-entry.
     */
    private int id = -1;
    /**
     * Search mode sent with every list request: 2 searches by title (the default) and 1 by number,
     * as the popup handlers set it.
     */
    private int type = 2;
    /**
     * When true, the next list response is appended rather than replacing the list; only paging
     * sets it to true.
     */
    private boolean isLoadMore = false;
    private PopupWindow popupWindow;
    private CustomLoadMoreView loadMoreView;
    private HelperCenterAdapter adapter;
    private List<HelpListBean> helpItems = new ArrayList<>();

    protected int getLayoutID() {
        return R.layout.activity_helper_center;
    }

    @Override
    protected void initView() {
        super.initView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘，强制软键盘关闭
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // initData relies on the presenter, binding and load-more view created here.
        presenter = new HelperCenterPresenter(this);
        mBinding = DataBindingUtil.setContentView(activity, getLayoutID());
        // Passes this activity to the layout as its handler variable.
        mBinding.setHandler(this);
        loadMoreView = new CustomLoadMoreView();
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.helperCenterClassifyList();
        // The first list request uses type 0, an empty keyword, no category and no paging, not the
        // current type field.
        presenter.helperCenterList(0, "", -1, false);
        // 点击分类
        mBinding.magicLabel.setOnLabelClickListener((v, data, position) -> {
            HelperClassifyListModel.DataBean dataBean = (HelperClassifyListModel.DataBean) data;
            // Position 0 is the synthetic all-entry with id -1, so it restores the default title
            // instead of showing its own value.
            id = dataBean.getId();
            isLoadMore = false;
            if (position == 0) {
                mBinding.tvListTitle.setText("常见问题");
            } else {
                mBinding.tvListTitle.setText(dataBean.getValue());
            }

            // The current keyword and search mode are kept, so category and keyword filters
            // combine.
            presenter.helperCenterList(type, mBinding.etSearch.getText().toString(), id, false);
            KeyBoardUtils.hideSoftInput(activity);
        });
        // 帮助中心列表
        adapter = new HelperCenterAdapter(helpItems);
        adapter.setLoadMoreView(loadMoreView);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // The empty view appears whenever a response sets an empty list.
        adapter.setEmptyView(EmptyUtils.getEmptyView(activity, R.mipmap.iv_search_empty_bg, getString(R.string.no_data)));
        mBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeat taps are ignored so the detail page does not open twice.
            if (FastClickUtils.isFastClick()) {
                return;
            }
            HelpListBean listBean = (HelpListBean) adapter.getData().get(position);
            // The entry id fills the %s of the detail address resolved through
            // ServerConfig.server, and the share text joins the entry's value and code.
            String helpDetailUrl = String.format(ServerConfig.server("https://helpcenter.example/testCard/help.html?id=%s"), listBean.getId());
            H5Activity.startWithShare(activity, true, "", helpDetailUrl, listBean.getTitle(), listBean.getValue() + "   编号:" + listBean.getCode(), listBean.getId());
        });

        // 搜索
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false for other actions leaves them to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isLoadMore = false;
                // In number mode a search drops the category filter by selecting label 0,
                // resetting id to -1 and restoring the default title. Title mode keeps the chosen
                // category.
                if (type == 1) {
                    mBinding.magicLabel.setSelects(new int[]{0});
                    id = -1;
                    mBinding.tvListTitle.setText("常见问题");
                }
                presenter.helperCenterList(type, mBinding.etSearch.getText().toString(), id, false);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏软键盘，强制软键盘关闭
                if (imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏软键盘，强制软键盘关闭
                if (imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                break;

            case R.id.tv_setting:
                if (!isShow) {
                    // Toggles the labels between unlimited lines and two lines, swapping the
                    // action text and arrow icon; isShow records which state is showing.
                    mBinding.magicLabel.setMaxLines(Integer.MAX_VALUE);
                    mBinding.tvHelpAction.setText("收起");
                    Drawable collapseIcon = ContextCompat.getDrawable(activity, R.drawable.ic_up_gray);
                    mBinding.tvHelpAction.setCompoundDrawablesWithIntrinsicBounds(null, null, collapseIcon, null);
                    isShow = true;
                } else {
                    mBinding.magicLabel.setMaxLines(2);
                    mBinding.tvHelpAction.setText("展开");
                    Drawable expandIcon = ContextCompat.getDrawable(activity, R.drawable.ic_down_gray);
                    mBinding.tvHelpAction.setCompoundDrawablesWithIntrinsicBounds(null, null, expandIcon, null);
                    isShow = false;
                }
                break;

            case R.id.tv_search_type:
                Drawable up = ContextCompat.getDrawable(activity, R.drawable.ic_up_search);
                Drawable down = ContextCompat.getDrawable(activity, R.drawable.ic_down_search);
                // The arrow turns up while the popup is open; each option handler sets it back to
                // down.
                mBinding.tvHelpLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, up, null);
                // A fresh content view is inflated on every click and set on the single reused
                // PopupWindow, so the listeners below attach to the views actually shown.
                View searchType = getLayoutInflater().inflate(R.layout.popwindow_search_helper_type, null);
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(searchType, ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, false);
                }
                // Since the popup is neither focusable nor outside-touchable, outside taps do not
                // dismiss it; choosing an option closes it.
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setContentView(searchType);
                TextView title = searchType.findViewById(R.id.tv_search_title);
                TextView number = searchType.findViewById(R.id.tv_search_number);
                // The current mode is shown in color_FB5B45 and the other in grey. Any other
                // value, such as 0, colours only the title option.
                switch (type) {
                    case 1:
                        title.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                        number.setTextColor(ContextCompat.getColor(activity, R.color.color_FB5B45));
                        break;
                    case 2:
                        title.setTextColor(ContextCompat.getColor(activity, R.color.color_FB5B45));
                        number.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                        break;
                    default:
                        title.setTextColor(ContextCompat.getColor(activity, R.color.color_FB5B45));
                }
                if (!popupWindow.isShowing()) {
                    // Shown below tvHelpLabel, shifted 25 pixels left; the check avoids showing it
                    // twice.
                    popupWindow.showAsDropDown(mBinding.tvHelpLabel, -25, 0, Gravity.BOTTOM);
                }
                title.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    mBinding.tvHelpLabel.setText("标题");
                    // Choosing title search sets type 2, restarts paging and refetches with the
                    // current keyword and category.
                    type = 2;
                    isLoadMore = false;
                    mBinding.tvHelpLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, down, null);
                    presenter.helperCenterList(type, mBinding.etSearch.getText().toString(), id, false);

                });

                number.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    mBinding.tvHelpLabel.setText("编号");
                    // Choosing number search sets type 1; unlike a search submit, it keeps the
                    // selected category.
                    type = 1;
                    isLoadMore = false;
                    mBinding.tvHelpLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, down, null);
                    presenter.helperCenterList(type, mBinding.etSearch.getText().toString(), id, false);
                });
                break;
        }
    }

    @Override
    public void helperCenterClassifyList(HelperClassifyListModel listModel) {
        List<HelperClassifyListModel.DataBean> data = listModel.getData();
        HelperClassifyListModel.DataBean dataBean = new HelperClassifyListModel.DataBean();
        dataBean.setCode("1");
        dataBean.setId(-1);
        dataBean.setValue("全部");
        // The synthetic all-entry (id -1, code "1") is inserted at the front of the response's own
        // list before the labels are built; each label shows getValue.
        data.add(0, dataBean);
        label.addAll(data);
        mBinding.magicLabel.setLabels(label, (labelView, position, category) -> category.getValue());
        mBinding.magicLabel.setMaxLines(2);
    }

    @Override
    public void helperCenterList(HelperCenterListModel listModel) {
        if (!isLoadMore) {
            // A fresh query replaces the data. A page response is appended, and loadMoreComplete
            // lets the adapter ask for more again.
            adapter.setNewData(listModel.getData().getList());
        } else {
            adapter.addData(listModel.getData().getList());
            adapter.loadMoreComplete();
        }
        // The listener is registered again on every response so paging sees the latest listModel
        // and its total.
        adapter.setOnLoadMoreListener(() -> {
            paging(listModel);
        }, mBinding.recycler);
        if (mBinding.etSearch.getText().toString().length() > 0) {
            // With a keyword, the title shows the total result count; for a total of 37 it reads
            // the result text with 37. Without a keyword, the title set by the last category click
            // stays.
            mBinding.tvListTitle.setText("搜索结果共" + listModel.getData().getTotal() + "条数据");
        }
    }

    private void paging(HelperCenterListModel listModel) {
        // Example: with a total of 25, an adapter holding 20 requests the next page with the
        // paging flag set, while one holding 25 calls loadMoreEnd to stop further loads.
        // isLoadMore stays true until a fresh query resets it.
        if (adapter.getData().size() >= listModel.getData().getTotal()) {
            adapter.loadMoreEnd();
        } else {
            isLoadMore = true;
            presenter.helperCenterList(type, mBinding.etSearch.getText().toString(), id, true);
        }
    }
}
