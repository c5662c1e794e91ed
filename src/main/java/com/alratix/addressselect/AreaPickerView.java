/*
 * Shows a dialog where the user picks an address by drilling down through province, city and
 * district on up to three ViewPager pages, each holding a RecyclerView list. The strings list
 * holds the tab titles, and its size sets how many pages the pager shows, so adding or trimming an
 * entry opens or hides a level. A click on a list fills the next level's backing list from the
 * chosen item's children, flips status flags on the shared AddressBean tree and reports the chosen
 * indexes through AreaPickerViewCallback. The old*Selected indexes remember the last path, so its
 * flags can be cleared when a new click, a setSelect preset or rest() replaces it.
 */
package com.alratix.addressselect;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.ZJApp;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerView extends Dialog {
    /**
     * Tab titles, one per visible level; the pager adapter returns its size as the page count. It
     * is created only in setSelect, so setSelect has to run before onCreate installs the pager
     * adapter.
     */
    private List<String> strings;
    private Context context;
    private int gravity;
    private RTextView rest;
    private LinearLayout bottom;
    private TextView search;
    private TextView title;
    private AreaPickerViewCallback areaPickerViewCallback;
    /**
     * Province tree shown on the first page. The list passed in is used directly, and the dialog
     * writes status flags into it, so the marks stay on these beans between shows.
     */
    private List<AddressBean> addressBeans;

    /**
     * Indexes chosen by the current click; -1 means nothing chosen at that level.
     */
    private int provinceSelected = -1;
    private int citySelected = -1;
    private int areaSelected =-1;
    /**
     * Last committed path into addressBeans. A lower index only means something while the levels
     * above it are set, because unmarking walks down from oldProvinceSelected.
     */
    private int oldProvinceSelected = -1;
    private int oldCitySelected = -1;
    private int oldAreaSelected =-1;


    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The three pages in order: province, city, area. The pager shows only the first
     * strings.size() of them.
     */
    private List<View> views;
    private ViewPagerAdapter viewPagerAdapter;
    private CityAdapter cityAdapter;
    private ProvinceAdapter provinceAdapter;
    private AreaAdapter areaAdapter;
    private RecyclerView cityRecyclerView;
    private RecyclerView areaRecyclerView;
    /**
     * Contents of the city and area pages. They are refilled in place with clear and addAll rather
     * than replaced, because the adapters were built with these list objects.
     */
    private List<AddressBean.City> cityBeans;
    private List<AddressBean.City.District> areaBeans;
    private RelativeLayout rl_title;

    public ViewPager getViewPager() {
        return viewPager;
    }

    private ImageView ivBtn;

    public ImageView getIvBtn() {
        return ivBtn;
    }

    /**
     * Set once onCreate has found the views. rest() checks it so that it can run before the dialog
     * is built.
     */
    private boolean isCreate;
    private boolean dismissOnSelect = true;//是否在选择后销毁弹窗 默认是

    /**
     * Builds the dialog with dismissOnSelect left true.
     */
    public AreaPickerView(@NonNull Context context, int themeResId, List<AddressBean> addressBeans, int gravity) {
        super(context, themeResId);
        this.addressBeans = addressBeans;
        this.context = context;
        this.gravity = gravity;
    }

    /**
     * Passing false for dismissOnSelect keeps the dialog open after a final pick.
     */
    public AreaPickerView(@NonNull Context context, int themeResId, List<AddressBean> addressBeans, int gravity, boolean dismissOnSelect) {
        super(context, themeResId);
        this.addressBeans = addressBeans;
        this.context = context;
        this.gravity = gravity;
        this.dismissOnSelect = dismissOnSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_pickerview);


        // Makes the window full width at the requested gravity, with PickerAnim window animations.
        Window window = this.getWindow();
        isCreate = true;
        window.setGravity(gravity);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.PickerAnim);

        bottom = findViewById(R.id.bottom_line);
        rl_title = findViewById(R.id.rl_title);
        rest = findViewById(R.id.rest_tv);
        search = findViewById(R.id.search_tv);
        title = findViewById(R.id.title);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        ivBtn = findViewById(R.id.iv_btn);
        ivBtn.setOnClickListener(v -> dismiss());
        // All three pages inflate the same layout, so each lookup of R.id.recyclerview is scoped
        // to its own root. A null parent leaves the attaching to instantiateItem.
        View provinceView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View cityView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View areaView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        RecyclerView provinceRecyclerView = provinceView.findViewById(R.id.recyclerview);
        cityRecyclerView = cityView.findViewById(R.id.recyclerview);
        areaRecyclerView = areaView.findViewById(R.id.recyclerview);

        views = new ArrayList<>();
        views.add(provinceView);
        views.add(cityView);
        views.add(areaView);

        // The adapter takes its page count and titles from strings.
        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        //将TabLayout和ViewPager关联起来。
        tabLayout.setupWithViewPager(viewPager);
        provinceAdapter = new ProvinceAdapter(R.layout.item_address, addressBeans);

        provinceRecyclerView.setAdapter(provinceAdapter);
        provinceRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // On a province click, both lower lists are cleared and the new province is marked. If the
        // province changed, the old path is unmarked, and then the city tab is added or reset.
        provinceAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Log.e("AreaPickerView2", oldProvinceSelected + "~~~" + oldCitySelected + "~~~" + oldAreaSelected);
            // cityBeans and areaBeans are assigned later in onCreate, but before any click can
            // arrive.
            cityBeans.clear();//清空城市集合
            areaBeans.clear();//清空区集合

            addressBeans.get(position).setStatus(true);
            provinceSelected = position;
            if (oldProvinceSelected != -1) {
                if (oldProvinceSelected != provinceSelected) {
                    addressBeans.get(oldProvinceSelected).setStatus(false);
                    Log.e("AreaPickerView2", "清空");
                }
            }

            // A different province drops the old city and area. Their flags are cleared through
            // oldProvinceSelected before that index is overwritten at the end of this handler.
            if (position != oldProvinceSelected) {
                if (oldCitySelected != -1) {
                    addressBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).setStatus(false);
                }
                if (oldAreaSelected != -1) {
                    addressBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).getChildren().get(oldAreaSelected).setStatus(false);
                }
                oldCitySelected = -1;
                oldAreaSelected = -1;
            }
            // Example: with titles ["Province A"] (size 1), a "please select" title is added and a
            // city tab appears. With three titles after a full pick, choosing another province
            // resets title 1 and removes title 2, which hides the area page. Clicking the same
            // province again keeps the titles.
            if (addressBeans.get(position).getChildren() != null && addressBeans.get(position).getChildren().size() > 0) {
                cityBeans.addAll(addressBeans.get(position).getChildren());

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
                // A province with no cities is a final pick, so only the province index is
                // reported.
                oldCitySelected = -1;
                oldAreaSelected = -1;
                areaPickerViewCallback.callback(provinceSelected);//回调值

            }
            // Tab 0 always shows the chosen province's label.
            strings.set(0, addressBeans.get(position).getLabel());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
            // Running setupWithViewPager again rebuilds the tabs from getPageTitle so the new
            // titles show. notifyDataSetChanged lets the pager pick up the new page count.
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            // Jumps to the city tab whenever one exists.
            if (strings.size() > 1) tabLayout.getTabAt(1).select();

            oldProvinceSelected = provinceSelected;//保存上一次的省份选的数据

            areaPickerViewCallback.callback(oldProvinceSelected);//回调值

        }));

        cityBeans = new ArrayList<>();

        cityAdapter = new CityAdapter(R.layout.item_address, cityBeans);
        LinearLayoutManager cityLayoutManager = new LinearLayoutManager(context);

        cityRecyclerView.setLayoutManager(cityLayoutManager);
        cityRecyclerView.setAdapter(cityAdapter);
        // On a city click, the area list is refilled from the city's districts, or the pick ends
        // at city level.
        cityAdapter.setOnItemClickListener(((adapter, view, position) -> {
            areaBeans.clear();
            cityBeans.get(position).setStatus(true);
            citySelected = position;

            // The old city is unmarked through addressBeans[oldProvinceSelected], which the
            // province handler has already set to the current province.
            if (oldCitySelected != -1) {
                if (oldCitySelected != citySelected)
                    addressBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).setStatus(false);
            }

            if (position != oldCitySelected) {
                if (oldAreaSelected != -1) {
                    addressBeans.get(oldProvinceSelected).getChildren().get(oldCitySelected).getChildren().get(oldAreaSelected).setStatus(false);
                }
                oldAreaSelected = -1;
            }
            oldCitySelected = citySelected;
            // A city with areas opens a third tab. A city without areas ends the selection with a
            // two-index callback and, if dismissOnSelect is set, closes the dialog.
            if (cityBeans.get(position).getChildren() != null && cityBeans.get(position).getChildren().size() > 0) {
                areaBeans.addAll(cityBeans.get(position).getChildren());
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                strings.set(1, cityBeans.get(position).getLabel());
                // With two titles a third is added for the area tab; with three the area title is
                // reset to "please select".
                if (strings.size() == 2) {
                    strings.add(ZJApp.application.getString(R.string.please_select));
                } else if (strings.size() == 3) {
                    strings.set(2, ZJApp.application.getString(R.string.please_select));

                }
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                // Tab index 2 exists because the lines above leave strings with three entries.
                tabLayout.getTabAt(2).select();
                areaPickerViewCallback.callback(provinceSelected, citySelected);//回调值

            } else {
                oldAreaSelected = -1;
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                strings.set(1, cityBeans.get(position).getLabel());
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                // The callback still runs after dismiss, because dismiss only hides the dialog and
                // does not stop this handler.
                if (dismissOnSelect)
                    dismiss();
                areaPickerViewCallback.callback(provinceSelected, citySelected);//回调值

            }

        }));

        areaBeans = new ArrayList<>();
        areaAdapter = new AreaAdapter(R.layout.item_address, areaBeans);
        LinearLayoutManager areaLayoutManager = new LinearLayoutManager(context);

        areaRecyclerView.setLayoutManager(areaLayoutManager);
        areaRecyclerView.setAdapter(areaAdapter);
        // An area is the last level, so a click here always ends the pick with all three indexes.
        areaAdapter.setOnItemClickListener(((adapter, view, areaPosition) -> {
            // strings has three entries here, because the area page is reachable only after
            // choosing a city with districts.
            strings.set(2, areaBeans.get(areaPosition).getLabel());
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();

            areaBeans.get(areaPosition).setStatus(true);
            areaSelected = areaPosition;
            if (oldAreaSelected != -1) {
                if (oldAreaSelected != areaSelected) {
                    // oldAreaSelected indexes the districts of the same city here, because a
                    // change of city has already reset it to -1.
                    areaBeans.get(oldAreaSelected).setStatus(false);
                }
            }
            oldAreaSelected = areaSelected;
            areaAdapter.notifyDataSetChanged();
            if (dismissOnSelect) dismiss();

            areaPickerViewCallback.callback(provinceSelected, citySelected, areaSelected);//回调值
        }));

//当页面选择时监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Scrolls each list to the last committed pick, or to the top when there is none.
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        provinceRecyclerView.scrollToPosition(oldProvinceSelected == -1 ? 0 : oldProvinceSelected);
                        break;
                    case 1:
                        cityRecyclerView.scrollToPosition(oldCitySelected == -1 ? 0 : oldCitySelected);
                        break;
                    case 2:
                        areaRecyclerView.scrollToPosition(oldAreaSelected == -1 ? 0 : oldAreaSelected);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    public void setBottomView() {
        bottom.setVisibility(View.VISIBLE);
    }

    public void setTitleGone() {
        rl_title.setVisibility(View.GONE);
    }

    /**
     * Exposes the reset and search text views so callers can attach their own listeners.
     */
    public RTextView getRest() {
        return rest;
    }

    public TextView getSearch() {
        return search;
    }

    public void setTitle(String ti) {
        title.setText(ti);
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * Receives one to three indexes (province, then city, then area), depending on how deep the
     * pick ended.
     */
    public interface AreaPickerViewCallback {
        void callback(int... positions);
    }


    /** Unmarks the path picked last, by a click or a preset. */
    private void clearOldPicks() {
        // Each level is cleared through its parent indexes, so oldCitySelected is used only
        // together with oldProvinceSelected, and the area index only with both.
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
     * Presets a path of one to three indexes; null instead resets to a single blank province tab.
     * Non-null presets use tabLayout and the adapters, so they need onCreate to have run. Each
     * branch builds the titles, then the tabs, then moves the flags from the old path to the new
     * one.
     */
    public void setSelect(int... positions) {
        strings = new ArrayList<>();
        if (positions == null) {
            rest();
            return;
        }

        // Example: positions {2, 0, 5} gives titles for province 2, its city 0 and that city's
        // district 5. It opens the area tab and loads cityBeans and areaBeans so that all three
        // pages list the right siblings.
        if (positions.length == 3) {
            strings.add(addressBeans.get(positions[0]).getLabel());
            strings.add(addressBeans.get(positions[0]).getChildren().get(positions[1]).getLabel());
            strings.add(addressBeans.get(positions[0]).getChildren().get(positions[1]).getChildren().get(positions[2]).getLabel());

            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(positions.length - 1).select();

            //清除上一次的效果
            clearOldPicks();

            //设置和put选择状态
            addressBeans.get(positions[0]).setStatus(true);
            addressBeans.get(positions[0]).getChildren().get(positions[1]).setStatus(true);
            addressBeans.get(positions[0]).getChildren().get(positions[1]).getChildren().get(positions[2]).setStatus(true);
            cityBeans.clear();
            cityBeans.addAll(addressBeans.get(positions[0]).getChildren());
            areaBeans.clear();
            areaBeans.addAll(addressBeans.get(positions[0]).getChildren().get(positions[1]).getChildren());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
            // Stored as the committed path, so later clicks and presets can unmark it.
            oldProvinceSelected = positions[0];
            oldCitySelected = positions[1];
            oldAreaSelected = positions[2];
            areaRecyclerView.scrollToPosition(oldAreaSelected == -1 ? 0 : oldAreaSelected);

        }
        // Two titles keep the area page hidden, and oldAreaSelected becomes -1 since no district
        // is chosen.
        if (positions.length == 2) {
            strings.add(addressBeans.get(positions[0]).getLabel());
            strings.add(addressBeans.get(positions[0]).getChildren().get(positions[1]).getLabel());
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(positions.length - 1).select();

            //清除上一次的效果
            clearOldPicks();

            //设置和put选择状态
            addressBeans.get(positions[0]).setStatus(true);
            addressBeans.get(positions[0]).getChildren().get(positions[1]).setStatus(true);
            cityBeans.clear();
            cityBeans.addAll(addressBeans.get(positions[0]).getChildren());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            oldProvinceSelected = positions[0];
            oldCitySelected = positions[1];
            oldAreaSelected = -1;
            cityRecyclerView.scrollToPosition(oldCitySelected == -1 ? 0 : oldCitySelected);

        }
        // Only this branch checks for a province without children before filling cityBeans.
        if (positions.length == 1) {
            strings.add(addressBeans.get(positions[0]).getLabel());
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(positions.length - 1).select();

            //清除上一次的效果
            clearOldPicks();

            //设置和put选择状态
            addressBeans.get(positions[0]).setStatus(true);
            cityBeans.clear();
            if (addressBeans.get(positions[0]).getChildren() != null) {
                cityBeans.addAll(addressBeans.get(positions[0]).getChildren());
            }
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            oldProvinceSelected = positions[0];
            oldCitySelected = -1;
            oldAreaSelected = -1;
            // oldCitySelected was just set to -1, so the city list scrolls to the top.
            cityRecyclerView.scrollToPosition(oldCitySelected == -1 ? 0 : oldCitySelected);

        }

    }


    /**
     * Appends a "please select" title. Once the dialog is created, it also rebuilds the tabs,
     * shows the first tab, unmarks the old path and empties the lower lists. When called from
     * setSelect(null), strings has just been recreated, so one title remains.
     */
    public void rest() {
        strings.add(ZJApp.application.getString(R.string.please_select));
        if (isCreate) {
            tabLayout.setupWithViewPager(viewPager);
            viewPagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(0).select();
            clearOldPicks();
            cityBeans.clear();
            areaBeans.clear();
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();

        }


    }

    /**
     * The pages are the three prebuilt views; the pager only asks for positions below
     * strings.size().
     */
    class ViewPagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return strings.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // matches page and key.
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
            // The same view objects are added and removed again and again, so destroyItem must
            // detach a view before it can be added once more.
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
