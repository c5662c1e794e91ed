/*
 * Shows a three-level province, city and district picker in a popup window. A tab strip sits over
 * a pager whose three pages are lists, one per level, built from the address tree passed in.
 * Clicking a row marks it through its status flag and unmarks the previous pick at that level and
 * below. It then fills the next level's list, adds or trims tab titles, and reports the chosen
 * indices through the callback. The titles list is shared state: its size sets how many pages the
 * pager shows, so a level becomes reachable only after its parent is picked. setSelect presets or
 * resets a path and writes the same index fields the click handlers read.
 */
package com.alratix.addressselect;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.ZJApp;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerViewPop extends PopupWindow {

    private Activity context;
    private View view;
    private LinearLayout bottom;
    private TextView title;
    private RTextView rest;
    private TextView search;
    private RelativeLayout rl_title;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RecyclerView provinceRecyclerView, cityRecyclerView, areaRecyclerView;
    /**
     * Holds the province, city and area pages in that order; the pager adapter indexes it by
     * position, so page n is always level n.
     */
    private List<View> views;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Tab titles, one per level currently reachable; its size is the pager's page count, and
     * entries are replaced in place as picks change, e.g. [province label, city label,
     * please-select] while the district list is open.
     */
    private List<String> strings = new ArrayList<>();
    private ImageView ivBtn;

    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;

    private List<AddressBean> addressBeans;

    /**
     * Backing lists of the city and area adapters; they are cleared and refilled in place rather
     * than reassigned, so each adapter keeps seeing the list it was built with.
     */
    private List<AddressBean.City> cityBeans;
    private List<AddressBean.City.District> areaBeans;

    /**
     * Must be set before any row is clicked, since every click handler calls it without a null
     * check.
     */
    private AreaPickerViewCallback areaPickerViewCallback;

    /**
     * Indices picked by the current run of clicks; -1 means no pick at that level.
     */
    private int provinceSelected = -1, citySelected = -1, areaSelected = -1;

    /**
     * Path whose status flags are currently set; used to unmark it on the next pick and to scroll
     * each list back to its pick when its page is shown. setSelect writes only these, not the
     * fields above.
     */
    private int oldProvinceSelected = -1, oldCitySelected = -1, oldAreaSelected = -1;

    private boolean isCreate;

    private int grivate;

    private boolean dismissOnSelect = true; //为真时，选中最后一级后关闭弹窗

    /**
     * The three init calls must run in this order: initView looks up the views that initViewTwo
     * wires, and initPopWindow then sets the inflated view as the content.
     */
    public AreaPickerViewPop(@NonNull Activity context, List<AddressBean> addressBeans, boolean dismissOnSelect) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_course_pickerview, null);
        this.addressBeans = addressBeans;
        this.context = context;
        this.dismissOnSelect = dismissOnSelect;
        initView();
        initViewTwo();
        initPopWindow();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        isCreate = true;
        bottom = view.findViewById(R.id.bottom_line);
        rl_title = view.findViewById(R.id.rl_title);
        rest = view.findViewById(R.id.rest_tv);
        search = view.findViewById(R.id.search_tv);
        title = view.findViewById(R.id.title);
        tabLayout = view.findViewById(R.id.tablayout);
        viewPager = view.findViewById(R.id.viewpager);
        ivBtn = view.findViewById(R.id.iv_btn);
    }

    private void initPopWindow() {
        this.setContentView(view);// 加载popupWindow的布局文件
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        // Focusable lets the popup take key input, and with outside touch and a background
        // drawable set, a touch outside the window dismisses it.
        this.setFocusable(true);// 设置弹出窗口可获得焦点
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
    }

    //参2控制透明度,拿到activity
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;  //透明度：0.0f 全透明，1.0f 不透明
        // The alpha change reaches the activity's window only through the setAttributes call
        // below; the flag dims what lies behind that window.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public ImageView getIvBtn() {
        return ivBtn;
    }

    /**
     * 设置省、市、区三个列表页及其点击事件
     */
    protected void initViewTwo() {

        ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each level gets its own inflation of the same layout, so the three lists are separate
        // views.
        View provinceView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View cityView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View areaView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        provinceRecyclerView = provinceView.findViewById(R.id.recyclerview);
        cityRecyclerView = cityView.findViewById(R.id.recyclerview);
        areaRecyclerView = areaView.findViewById(R.id.recyclerview);
        views = new ArrayList<>();
        views.add(provinceView);
        views.add(cityView);
        views.add(areaView);

        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);

        // Linking tabs to the pager makes tab titles come from getPageTitle, that is from strings;
        // the handlers repeat this call after changing strings to rebuild the tabs.
        tabLayout.setupWithViewPager(viewPager);

        //设置Adapter
        provinceAdapter = new ProvinceAdapter(R.layout.item_address, addressBeans);
        provinceRecyclerView.setAdapter(provinceAdapter);
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        provinceRecyclerView.setLayoutManager(linearLayoutManager);
        //设置事件监听
        provinceAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View itemView, int position) -> {
            Log.e("AreaPickerView2", oldProvinceSelected + "~~~" + oldCitySelected + "~~~" + oldAreaSelected);
            // Both lower lists are emptied first; only the city list is refilled here, while the
            // district list waits for a city click.
            cityBeans.clear();
            areaBeans.clear();
            addressBeans.get(position).setStatus(true);
            provinceSelected = position;
            if (oldProvinceSelected != -1 && oldProvinceSelected != provinceSelected) {
                addressBeans.get(oldProvinceSelected).setStatus(false);
                Log.e("AreaPickerView2", "清空");
            }
            // A new province invalidates any city and district pick; the old ones are found under
            // the old province, so oldProvinceSelected must still hold the previous index here.
            if (position != oldProvinceSelected) {
                if (oldCitySelected != -1) {
                    addressBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).setStatus(false);
                }
                if (oldAreaSelected != -1) {
                    addressBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).getChildren().get(oldAreaSelected).setStatus(false);
                }
                oldCitySelected = -1;
                oldAreaSelected = -1;
                citySelected = -1;
                areaSelected = -1;
            }


            if (addressBeans.get(position).getChildren() != null && addressBeans.get(position).getChildren().size() > 0) { //判断有没有数据
                cityBeans.addAll(addressBeans.get(position).getChildren());

                // Title slot 1 becomes the prompt for the city page: added when only the province
                // tab exists, or reset when the province changed, with slot 2 dropped so the
                // district page disappears.
                if (strings.size() == 1) {
                    strings.add(ZJApp.application.getString(R.string.please_select));
                } else if (strings.size() > 1) {
                    if (position != oldProvinceSelected) {
                        strings.set(1, ZJApp.application.getString(R.string.please_select));
                        if (strings.size() == 3) {
                            strings.remove(2);
                        }
                    }

                }

            } else {
                // A province without cities ends the pick: trimming titles to one removes the city
                // and district pages, and the callback gets only the province index.
                oldCitySelected = -1;
                oldAreaSelected = -1;
                while (strings.size() > 1) {
                    strings.remove(strings.size() - 1);
                }
                areaPickerViewCallback.callback(provinceSelected);

            }
            // Slot 0 is overwritten, not added, so strings must already hold at least one entry;
            // setSelect or rest provides it.
            strings.set(0, addressBeans.get(position).getLabel());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            // Recorded only after the checks above, which compare against the previous province.
            oldProvinceSelected = provinceSelected;
            // True exactly when the province has cities, since that branch leaves two or three
            // titles; the city tab then opens and the callback gets the province index, so each
            // click reports it once.
            if (strings.size() > 1) {
                tabLayout.getTabAt(1).select();
                areaPickerViewCallback.callback(oldProvinceSelected);
            }

        });

        //设置Adapter
        cityBeans = new ArrayList<>();
        cityAdapter = new CityAdapter(R.layout.item_address, cityBeans);
        //设置布局管理器
        LinearLayoutManager citylayoutManager = new LinearLayoutManager(context);
        cityRecyclerView.setLayoutManager(citylayoutManager);
        cityRecyclerView.setAdapter(cityAdapter);
        //设置事件监听
        cityAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View itemView, int position) -> {
            areaBeans.clear();
            cityBeans.get(position).setStatus(true);
            citySelected = position;
            if (oldCitySelected != -1 && oldCitySelected != citySelected) {
                addressBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).setStatus(false);
            }
            if (position != oldCitySelected) {

                if (oldAreaSelected != -1) {
                    addressBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).getChildren().get(oldAreaSelected).setStatus(false);
                }
                oldAreaSelected = -1;
                areaSelected = -1;
            }
            oldCitySelected = citySelected;
            // A city with districts opens the district page with a prompt title; one without ends
            // the pick, drops the third title and may close the popup. Both paths report
            // (province, city).
            if (cityBeans.get(position).getChildren() != null && cityBeans.get(position).getChildren().size() > 0) {
                areaBeans.addAll(cityBeans.get(position).getChildren());
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                strings.set(1, cityBeans.get(position).getLabel());
                if (strings.size() == 2) {
                    strings.add(ZJApp.application.getString(R.string.please_select));
                } else if (strings.size() == 3) {
                    strings.set(2, ZJApp.application.getString(R.string.please_select));
                }
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(2).select();
                areaPickerViewCallback.callback(provinceSelected, citySelected);
            } else {
                oldAreaSelected = -1;
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                strings.set(1, cityBeans.get(position).getLabel());
                if (strings.size() == 3) {
                    strings.remove(2);
                }
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                if (dismissOnSelect) {
                    dismiss();
                }
                areaPickerViewCallback.callback(provinceSelected, citySelected);

            }


        });

        //设置Adapter
        areaBeans = new ArrayList<>();
        areaAdapter = new AreaAdapter(R.layout.item_address, areaBeans);
        //设置布局管理器
        LinearLayoutManager arealayoutManager = new LinearLayoutManager(context);
        areaRecyclerView.setLayoutManager(arealayoutManager);
        areaRecyclerView.setAdapter(areaAdapter);
        //设置事件监听
        areaAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View itemView, int areaPosition) -> {
            // Slot 2 exists here because the district page is present only when strings holds
            // three titles.
            strings.set(2, areaBeans.get(areaPosition).getLabel());
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            areaBeans.get(areaPosition).setStatus(true);
            areaSelected = areaPosition;
            // The old district is unmarked through areaBeans, which holds this same city's
            // districts, because a click on another city resets oldAreaSelected to -1.
            if (oldAreaSelected != -1 && oldAreaSelected != areaSelected) {
                areaBeans.get(oldAreaSelected).setStatus(false);
            }

            oldAreaSelected = areaSelected;
            areaAdapter.notifyDataSetChanged();
            if (dismissOnSelect) {
                dismiss();
            }

            // Three indices mean a full path, e.g. callback(3, 0, 7) for district 7 of city 0 of
            // province 3.
            areaPickerViewCallback.callback(provinceSelected, citySelected, areaSelected);

        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages scrolls that list to its last marked row, or to the top when
                // that level has none.
                switch (position) {
                    case 0:
                        provinceRecyclerView.scrollToPosition(oldProvinceSelected != -1 ? oldProvinceSelected : 0);
                        break;
                    case 1:
                        cityRecyclerView.scrollToPosition(oldCitySelected != -1 ? oldCitySelected : 0);
                        break;
                    case 2:
                        areaRecyclerView.scrollToPosition(oldAreaSelected != -1 ? oldAreaSelected : 0);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * 显示底部栏
     */
    public void setBottomView() {
        bottom.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏头部
     */
    public void setTitleGone() {
        rl_title.setVisibility(View.GONE);
    }

    public RTextView getRest() {
        return rest;
    }

    public TextView getSearch() {
        return search;
    }

    /**
     * 设置Title
     */
    public void setTitle(String ti) {
        this.title.setText(ti);
    }

    /**
     * 设置回调
     */
    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * One index means a province, two mean province and city, three a full path; calls also fire
     * on intermediate picks, not only at the end.
     */
    public interface AreaPickerViewCallback {

        void callback(int... selected);

    }

    /** Unmarks the path picked last, by a click or a preset. */
    private void clearOldPicks() {
        if (oldProvinceSelected != -1) {
            addressBeans.get(oldProvinceSelected).setStatus(false);
        }
        if (oldCitySelected != -1) {
            addressBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).setStatus(false);
        }
        if (oldAreaSelected != -1) {
            addressBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).getChildren().get(oldAreaSelected).setStatus(false);
        }
    }

    /**
     * 按省、市、区下标回显选中项，无参数时重置
     */
    public void setSelect(int... selected) {
        // A fresh list replaces the titles; the pager adapter reads the field on each call, so it
        // sees the new list. A length above 3 matches no branch and leaves the pager with no
        // pages.
        strings = new ArrayList<>();
        if (selected == null || selected.length == 0) {
            isCreate = true;
            rest();
        } else {
            // Example: setSelect(2, 5, 1) titles the tabs with province 2, its city 5 and that
            // city's district 1, opens tab 2, marks all three rows and scrolls the district list
            // to row 1. Indices are used without range checks, so they must fit the tree.
            if (selected.length == 3) {
                strings.add(addressBeans.get(selected[0]).getLabel());
                strings.add(addressBeans.get(selected[0]).getChildren().get(selected[1]).getLabel());
                strings.add(addressBeans.get(selected[0]).getChildren().get(selected[1]).getChildren().get(selected[2]).getLabel());
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                // Tab selection comes after notifyDataSetChanged so that the tab for the last
                // level exists.
                tabLayout.getTabAt(selected.length - 1).select();
                // The flags cleared here are found through the old picks, the path marked last by
                // a click or a preset, before the new path is marked.
                clearOldPicks();
                addressBeans.get(selected[0]).setStatus(true);
                addressBeans.get(selected[0]).getChildren().get(selected[1]).setStatus(true);
                addressBeans.get(selected[0]).getChildren().get(selected[1]).getChildren().get(selected[2]).setStatus(true);

                // Refilled in place so the adapters built on these lists show the preset levels.
                cityBeans.clear();
                cityBeans.addAll(addressBeans.get(selected[0]).getChildren());
                areaBeans.clear();
                areaBeans.addAll(addressBeans.get(selected[0]).getChildren().get(selected[1]).getChildren());

                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();

                // Only the old indices are set; the click handlers and page scrolling use them to
                // find and unmark this preset path.
                oldProvinceSelected = selected[0];
                oldCitySelected = selected[1];
                oldAreaSelected = selected[2];

                areaRecyclerView.scrollToPosition(oldAreaSelected == -1 ? 0 : oldAreaSelected);
            }
            // Two levels: the district list is left as it was, but with two titles its page does
            // not exist.
            if (selected.length == 2) {
                strings.add(addressBeans.get(selected[0]).getLabel());
                strings.add(addressBeans.get(selected[0]).getChildren().get(selected[1]).getLabel());
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(selected.length - 1).select();
                clearOldPicks();
                addressBeans.get(selected[0]).setStatus(true);
                addressBeans.get(selected[0]).getChildren().get(selected[1]).setStatus(true);

                cityBeans.clear();
                cityBeans.addAll(addressBeans.get(selected[0]).getChildren());
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();

                oldProvinceSelected = selected[0];
                oldCitySelected = selected[1];
                oldAreaSelected = -1;

                cityRecyclerView.scrollToPosition(oldCitySelected == -1 ? 0 : oldCitySelected);
            }

            // One level: this is the only branch that checks for a missing child list before
            // filling the city list.
            if (selected.length == 1) {
                strings.add(addressBeans.get(selected[0]).getLabel());
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(selected.length - 1).select();
                clearOldPicks();
                addressBeans.get(selected[0]).setStatus(true);
                cityBeans.clear();
                if (addressBeans.get(selected[0]).getChildren() != null) {
                    cityBeans.addAll(addressBeans.get(selected[0]).getChildren());
                }
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();

                oldProvinceSelected = selected[0];
                oldCitySelected = -1;
                oldAreaSelected = -1;
                provinceRecyclerView.scrollToPosition(oldProvinceSelected == -1 ? 0 : oldProvinceSelected);
            }
        }
    }

    /**
     * Appends the prompt title, so after setSelect() the pager shows just the province page;
     * called directly, it adds to whatever titles already exist.
     */
    public void rest() {
        strings.add(ZJApp.application.getString(R.string.please_select));
        if (isCreate) {
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(0).select();
            // Both the current and the old indices are unmarked, since setSelect updates only the
            // old ones and the two sets can point at different paths.
            if (provinceSelected != -1) {
                addressBeans.get(provinceSelected).setStatus(false);
            }
            if (oldProvinceSelected != -1) {
                addressBeans.get(oldProvinceSelected).setStatus(false);
            }
            if (citySelected != -1) {
                addressBeans.get(provinceSelected).getChildren().get(citySelected).setStatus(false);
            }
            if (oldCitySelected != -1) {
                addressBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).setStatus(false);
            }
            if (areaSelected != -1) {
                addressBeans.get(provinceSelected).getChildren().get(citySelected).getChildren().get(areaSelected).setStatus(false);
            }
            if (oldAreaSelected != -1) {
                addressBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).getChildren().get(oldAreaSelected).setStatus(false);
            }
            // Emptying both lower lists leaves only provinces to pick.
            cityBeans.clear();
            areaBeans.clear();
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();

        }
    }

    //Viewpager适配器
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count follows the titles, so pages 1 and 2 appear only once their titles
            // are added.
            return strings.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so identity is the match test.
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are the prebuilt views, added and removed rather than recreated, so each list
            // keeps its adapter.
            container.addView(views.get(position));
            Log.e("AreaPickView", "------------instantiateItem");
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
            Log.e("AreaPickView", "------------destroyItem");
        }
    }


}
