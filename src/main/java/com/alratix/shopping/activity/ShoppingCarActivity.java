/*
 * Shows the cart list, lets the user tick items, and then either starts checkout or deletes the
 * ticked items, depending on a toggled edit mode. initView builds the binding and adapter, and
 * initData creates the presenter and calls loadCart, whose data comes back through
 * showShoppingCarList. The cart list, the selected id lists and the count and price fields are
 * shared state: calculateTotal rebuilds them from each item's checked flag, and onClick reads them
 * when settling or deleting. EventBus events can reload the cart or close the screen.
 */
package com.alratix.shopping.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.ShoppingCarListModel;
import com.alratix.common.model.ShoppingCarModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.databinding.ActivityShoppingCarBinding;
import com.alratix.dialog.RegisterDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.order.presenter2.ShoppingCarPresenter;
import com.alratix.shopping.view.ShoppingCarView;
import com.alratix.shopping.adapter.ShoppingCarAdapter;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class ShoppingCarActivity extends BaseActivity<ShoppingCarView, ShoppingCarPresenter> implements ShoppingCarView {

    private double totalPrice; // 总价格
    private int checkedCount; // 选中数量
    /**
     * Sum of getShowResult over checked items whose type is 0; hourCount counts those items.
     */
    private double hourPrice;
    private int hourCount;
    /**
     * Sum of getShowResult over checked items whose type is 1; minuteCount counts those items.
     */
    private double minutePrice;
    private int minuteCount;
    /**
     * When true, the settle button deletes instead of checking out, and the total, course-type and
     * select-all label views are hidden.
     */
    private boolean editMode;
    /**
     * Set only during settlement: true if any checked item has getClassWasBuy() equal to 1.
     */
    private boolean hasPurchased;
    private ActivityShoppingCarBinding binding;
    private ShoppingCarAdapter adapter;
    /**
     * Taken from the first item's getUnit(); 1 picks the minutes summary string, and any other
     * value picks the hours one.
     */
    private int courseUnit;
    /**
     * The same list object is passed to the adapter with setNewData; calculateTotal and
     * isAllChecked read check flags from it.
     */
    ArrayList<ShoppingCarModel> shoppingCarList;
    /**
     * Shopping ids and course ids of the checked items, in list order, rebuilt by calculateTotal
     * and used for checkout and deletion.
     */
    private ArrayList<Integer> selectedIds = new ArrayList<>();
    private ArrayList<Integer> selectedCids = new ArrayList<>();

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRight:
                toggleEditMode();
                break;
            case R.id.checkBoxAll:
                toggleCheckAll();
                break;
            case R.id.tv_select_all:
                // The label flips the select-all box itself, then toggleCheckAll applies the new
                // state to every item.
                if (binding.checkAll.isChecked()) {
                    binding.checkAll.setChecked(false);
                } else {
                    binding.checkAll.setChecked(true);
                }
                toggleCheckAll();
                break;
            case R.id.tv_settlement:
                // Ignores rapid repeat taps so the order screen or dialog is not opened twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // With zero items selected, a toast asks the user to choose a course instead.
                if (checkedCount > 0) {
                    hasPurchased = false;
                    if (!editMode) {
                        // Scans every item. Any checked item that was already bought raises a
                        // confirmation dialog, and checkout then proceeds only from its confirm
                        // callback.
                        for (int i = 0; i < shoppingCarList.size(); i++) {
                            if (shoppingCarList.get(i).isChecked() && shoppingCarList.get(i).getClassWasBuy() == 1) {
                                hasPurchased = true;
                            }
                        }
                        if (hasPurchased) {
                            new SimpleCommonDialog(activity, "您要结算的金额中含有已购买过的课程，重复购买的课程将无法累计课时，是否确认支付？", "提示",
                                    true, () -> ShoppingOrderActivity.startOrder(activity, ShoppingOrderActivity.TYPE_COURSE, 0, 0, 0, 0, 0, 0, selectedCids, selectedIds)).show();
                        } else {
                            // The order screen gets TYPE_COURSE, six zero arguments, and the
                            // selected course ids and shopping ids.
                            ShoppingOrderActivity.startOrder(activity, ShoppingOrderActivity.TYPE_COURSE, 0, 0, 0, 0, 0, 0, selectedCids, selectedIds);
                        }
                    } else {
                        // 删除
                        showDeleteDialog();
                    }

                } else {
                    ToastUtils.showShort(getString(R.string.choose_course));
                }
                break;
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_shopping_car;
    }

    /**
     * 是否可以使用EventBus
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe
    public void commonEventAction(CommentEvent event) {
        // A refresh reloads from the presenter and zeroes the summary at once, before the new list
        // arrives.
        if (event.getType() == CommentEvent.REFRESH_SHOPPING) {
            if (presenter != null) {
                presenter.loadCart();
                resetSummary();
            }
        } else if (event.getType() == CommentEvent.CLOSE_SHOPPING) {
            finish();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new ShoppingCarPresenter(this);
        // The result arrives through showShoppingCarList, which uses the binding and adapter
        // created in initView.
        presenter.loadCart();
    }

    @Override
    protected void initView() {
        super.initView();
        // Inflates the layout and returns the binding that every other method uses. setViewModel
        // passes this activity to the layout.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setViewModel(this);
        binding.includeTitle.setTitleData(this);
        binding.includeTitle.tvTitle.setText("购物车");
        binding.includeTitle.tvRight.setText(getString(R.string.manager));
        binding.includeTitle.tvRight.setTextColor(getResources().getColor(R.color.black_33));
        // The initial labels show zero selected and a zero total, since both fields start at their
        // defaults.
        binding.tvSettle.setText(getString(R.string.settlement, checkedCount));
        binding.tvTotalMoney.setText(getString(R.string.total_money, totalPrice));
        adapter = new ShoppingCarAdapter();
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(this.activity, R.mipmap.no_data_img, getString(R.string.no_course)));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Row check changes are reported to ShoppingCarCheckListener, which is given this
        // activity.
        adapter.setOnCheckedListener(new ShoppingCarCheckListener(this));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.loadCart();
            // finishRefresh(5000) ends the spinner after at most 5000 ms; showShoppingCarList ends
            // it sooner when the data arrives.
            binding.refreshLayout.finishRefresh(5000);
        });
    }

    /**
     * 重新计算总价格
     */
    final void calculateTotal() {
        // All totals and both id lists are cleared first, so each call recounts from scratch.
        checkedCount = 0;
        totalPrice = 0.00;
        minutePrice = 0.00;
        minuteCount = 0;
        hourPrice = 0.00;
        hourCount = 0;
        selectedIds.clear();
        selectedCids.clear();
        // With a null or empty list nothing is redrawn, and the previous labels stay on screen.
        if (shoppingCarList != null && shoppingCarList.size() > 0) {
            for (int i = 0; i < shoppingCarList.size(); i++) {
                ShoppingCarModel carModel = shoppingCarList.get(i);
                if (carModel.isChecked()) {
                    selectedIds.add(carModel.getShoppingId());
                    selectedCids.add(carModel.getCid());
                    checkedCount++;
                    // Example: checked items priced 20.5 (type 0) and 9.5 (type 1) give totalPrice
                    // 30, hourCount 1 and minuteCount 1. Items of any other type count toward
                    // totalPrice and checkedCount only.
                    totalPrice += carModel.getPrice();
                    if (carModel.getType() == 0) {
                        hourPrice = hourPrice + carModel.getShowResult();
                        hourCount++;
                    }
                    if (carModel.getType() == 1) {
                        minutePrice = minutePrice + carModel.getShowResult();
                        minuteCount++;
                    }
                }
            }
            binding.checkAll.setChecked(isAllChecked());
            binding.tvTotalMoney.setText(getString(R.string.total_money, totalPrice));
            // In edit mode the label shows a delete count; otherwise it shows a settlement count.
            binding.tvSettle.setText(editMode ? getString(R.string.delete, checkedCount) : getString(R.string.settlement, checkedCount));
            // Both templates get the same four arguments in the same order: minute count, minute
            // sum, hour count, hour sum.
            binding.tvCourseType.setText(courseUnit == 1 ? getString(R.string.course_type_minutes, "" + minuteCount, DecimalUtils.formatTrimmed(minutePrice), "" + hourCount, DecimalUtils.formatTrimmed(hourPrice)) :
                    getString(R.string.course_type_hours, "" + minuteCount, DecimalUtils.formatTrimmed(minutePrice), "" + hourCount, DecimalUtils.formatTrimmed(hourPrice)));
        }
    }

    /**
     * Copies the select-all box's state onto every item, redraws each row with that state as
     * payload, then recomputes the totals.
     */
    private void toggleCheckAll() {
        if (shoppingCarList != null && shoppingCarList.size() > 0) {
            for (int i = 0; i < shoppingCarList.size(); i++) {
                shoppingCarList.get(i).setChecked(binding.checkAll.isChecked());
                adapter.notifyItemChanged(i, binding.checkAll.isChecked());
            }
            calculateTotal();
        }
    }

    /**
     * Zeroes the counts and prices and redraws the labels without reading the list; it is called
     * just after a reload is requested.
     */
    private void resetSummary() {
        checkedCount = 0;
        totalPrice = 0.00;
        minutePrice = 0.00;
        minuteCount = 0;
        hourPrice = 0.00;
        hourCount = 0;
        binding.tvTotalMoney.setText(getString(R.string.total_money, totalPrice));
        binding.tvSettle.setText(editMode ? getString(R.string.delete, checkedCount) : getString(R.string.settlement, checkedCount));
        binding.tvCourseType.setText(courseUnit == 1 ? getString(R.string.course_type_minutes, "" + minuteCount, DecimalUtils.formatTrimmed(minutePrice), "" + hourCount, DecimalUtils.formatTrimmed(hourPrice)) :
                getString(R.string.course_type_hours, "" + minuteCount, DecimalUtils.formatTrimmed(minutePrice), "" + hourCount, DecimalUtils.formatTrimmed(hourPrice)));
    }

    /**
     * An empty list returns true, since no item is unchecked; a null list returns false.
     */
    private boolean isAllChecked() {
        if (shoppingCarList == null) {
            return false;
        }
        for (ShoppingCarModel item : shoppingCarList) {
            if (!item.isChecked()) {
                return false;
            }
        }
        return true;
    }

    // 切换管理模式
    private void toggleEditMode() {
        // Flipping the mode leaves the checked items as they are, so the same count is relabelled
        // as a delete or settlement count.
        editMode = !editMode;
        binding.includeTitle.tvRight.setText(editMode ? getString(R.string.finish) : getString(R.string.manager));
        binding.tvSettle.setText(editMode ? getString(R.string.delete, checkedCount) : getString(R.string.settlement, checkedCount));
        binding.tvTotalMoney.setVisibility(editMode ? View.GONE : View.VISIBLE);
        binding.tvCourseType.setVisibility(editMode ? View.GONE : View.VISIBLE);
        binding.tvAll.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    private void showDeleteDialog() {
        // The dialog's leave button acts as confirm and its go-next button as cancel.
        RegisterDialog dialog = new RegisterDialog(this.activity, -1);
        dialog.showSafely();
        dialog.setTitleText(getString(R.string.prompt));
        dialog.setContentText(getString(R.string.delete_prompt));
        dialog.setLeaveText(getString(R.string.confirm));
        dialog.setGoNextText(getString(R.string.text_cancel));
        dialog.hideCloseIcon();
        dialog.getLeaveView().setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // Sends the shopping ids collected by the last calculateTotal run.
            Integer[] ids = selectedIds.toArray(new Integer[selectedIds.size()]);
            presenter.deleteCart(ids);
            dialog.closeDialog();
        });
        dialog.getGoNextView().setOnClickListener(v -> dialog.closeDialog());
    }

    @Override
    public void refreshCart() {
        // Reloads the list, shows a success toast and zeroes the summary; the new data comes later
        // through showShoppingCarList.
        if (presenter != null) {
            //刷新购物车，重新加载数据
            presenter.loadCart();
            adapter.notifyDataSetChanged();
            ToastUtils.showShort("删除成功");
            binding.checkAll.setChecked(isAllChecked());
            resetSummary();
        }
    }

    // 获取购物车列表数据
    @Override
    public void showShoppingCarList(ShoppingCarListModel model) {
        // Stops the pull-to-refresh spinner whether or not data came back.
        binding.refreshLayout.finishRefresh();
        if (model != null) {
            ShoppingCarListModel.ShoppingCarData data = model.getData();
            if (data != null) {
                shoppingCarList = data.getList();
                adapter.setNewData(shoppingCarList);
                // Reads the unit from the first item, relying on a positive total meaning the list
                // is non-empty. A zero total hides the manage button, the settle bar and the
                // divider.
                if (data.getTotal() > 0) {
                    courseUnit = shoppingCarList.get(0).getUnit();
                    binding.settlementLayout.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.VISIBLE);
                } else {
                    adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(this.activity, R.mipmap.no_data_img, getString(R.string.no_course)));
                    binding.includeTitle.tvRight.setVisibility(View.INVISIBLE);
                    binding.settlementLayout.setVisibility(View.INVISIBLE);
                    binding.divider.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Runs even for a null model, so the box reflects whatever list is current.
        binding.checkAll.setChecked(isAllChecked());
    }
}
