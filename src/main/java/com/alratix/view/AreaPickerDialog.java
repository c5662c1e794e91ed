/*
 * Dialog that walks the user from province to city to district over a nested AddressBean list,
 * with one RecyclerView page per level in a ViewPager and TabLayout tabs. pageTitles drives the
 * page count, so a level's tab and page appear only once the level above has been chosen. A choice
 * is tracked both as indices (selected* and last*) and as selected flags set on the shared beans,
 * and the adapters are notified after each change. When a leaf is reached, SelectCallback gets
 * one, two or three indices. setSelectedIndices (or resetSelection) must create the titles and
 * setSelectListener must be called before the user clicks, and every path of setSelectedIndices
 * except the reset path uses the tab views, so it needs onCreate to have run.
 */
package com.alratix.view;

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
import com.alratix.addressselect.AddressBean;
import com.alratix.addressselect.AreaAdapter;
import com.alratix.addressselect.CityAdapter;
import com.alratix.addressselect.ProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerDialog extends Dialog {
    private LinearLayout bottomLine;
    private RTextView resetButton;
    private TextView searchButton;
    private TextView titleView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The three inflated pages in fixed order province, city, district; the pager adapter looks
     * them up by position.
     */
    private List<View> pageViews;
    RecyclerView provinceList;
    RecyclerView cityList;
    RecyclerView areaList;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;
    private PickerPagerAdapter pagerAdapter;
    /**
     * One title per visible tab; its size, 1 to 3, is the pager's page count, so adding or
     * removing a title shows or hides a level.
     */
    private List<String> pageTitles;
    private List<AddressBean> addressData;
    /**
     * Working lists that the city and district adapters are built over; they are cleared and
     * refilled in place, never replaced, so the adapters keep the same list objects.
     */
    private List<AddressBean.City> cities;
    private List<AddressBean.City.District> areas;
    private SelectCallback selectListener;
    private Context context;
    /**
     * Set in onCreate; resetSelection touches views only once this is true.
     */
    private boolean ready;
    private int gravity;
    private ImageView closeButton;

    /**
     * Indices picked at each level in the current pass; -1 means none.
     */
    int selectedProvince = -1;
    int selectedCity = -1;
    int selectedArea = -1;

    /**
     * Indices of the previous click at each level, used to clear the flag on the bean picked
     * before; lastCity and lastArea index into lastProvince's cities and that city's districts.
     */
    int lastProvince = -1;
    int lastCity = -1;
    int lastArea = -1;
    /**
     * No code here changes it, so a leaf pick always requests dismiss.
     */
    private boolean autoDismiss = true;

    /**
     * addressData is held by reference and its beans' selected flags are changed in place.
     */
    public AreaPickerDialog(@NonNull Context context, int themeResId, List<AddressBean> addressData, int gravity) {
        super(context, themeResId);
        this.addressData = addressData;
        this.context = context;
        this.gravity = gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_pickerview);
        Window window = this.getWindow();
        ready = true;
        // Gravity comes from the constructor, and the width is forced to fill the screen.
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.PickerAnim);
        bottomLine = findViewById(R.id.bottom_line);
        resetButton = findViewById(R.id.rest_tv);
        searchButton = findViewById(R.id.search_tv);
        titleView = findViewById(R.id.title);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        closeButton = findViewById(R.id.iv_btn);
        closeButton.setOnClickListener(new CloseClickListener(this));

        // Each level inflates its own copy of the same layout so the three RecyclerViews are
        // separate instances.
        View provinceView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View cityView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View areaView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        provinceList = provinceView.findViewById(R.id.recyclerview);
        cityList = cityView.findViewById(R.id.recyclerview);
        areaList = areaView.findViewById(R.id.recyclerview);

        pageViews = new ArrayList<>();
        pageViews.add(provinceView);
        pageViews.add(cityView);
        pageViews.add(areaView);
        // The pager has no pages until pageTitles exists, because getCount returns 0 for a null
        // list.
        pagerAdapter = new PickerPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Built directly over addressData, so flag changes on the beans appear after a notify.
        provinceAdapter = new ProvinceAdapter(R.layout.item_address, addressData);
        provinceList.setAdapter(provinceAdapter);
        provinceList.setLayoutManager(new LinearLayoutManager(context));
        /**
         * 这里需要注意的点太多，用心看
         * 这里主要是介绍切换省份时发生的事
         */
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e("AreaPickerView2",lastProvince+"~~~"+lastCity+"~~~"+lastArea);
            // cities and areas are assigned later in onCreate but before any click can run; they
            // are emptied here and refilled from the clicked province.
            cities.clear();
            areas.clear();
            addressData.get(position).setSelected(true);
            selectedProvince = position;
            //最后点的省份不为-1，且与当前选中的省份不一样，清除该省的选中状态
            if (lastProvince != -1 && lastProvince != selectedProvince) {

                addressData.get(lastProvince).setSelected(false);
                Log.e("AreaPickerView2","清空");
            }
            //非首次点击，历史记录的lastCity、lastArea所属的省可能不止一个（所以只当点击的省份不等于上一次的省份时清除其所属市、县的状态）
            if (position != lastProvince) {
                // Clear the old city and district flags while lastProvince still points at the
                // province they belong to, since it is overwritten at the end.
                if (lastCity != -1) {
                    addressData.get(lastProvince).getCities().get(lastCity).setSelected(false);
                }
                if (lastArea != -1) {
                    addressData.get(lastProvince).getCities().get(lastCity).getDistricts().get(lastArea).setSelected(false);
                }
                lastCity = -1;
                lastArea = -1;
            }
            // A province with cities shows a city tab titled 请选择; for example titles [A, X, Y]
            // with a different province B become [B, 请选择], while clicking A again leaves [A, X, Y]
            // with only index 0 renamed.
            if (addressData.get(position).getCities() != null && addressData.get(position).getCities().size() > 0) {
                cities.addAll(addressData.get(position).getCities());
                pageTitles.set(0, addressData.get(position).getName());
                if (pageTitles.size() == 1) {
                    pageTitles.add("请选择");
                } else if (pageTitles.size() > 1&&position!=lastProvince) {
                    //滑动到了第2项，但是点击的省份与上次不是一个
                    pageTitles.set(1, "请选择");
                    //滑动到了第3项[有可能之前选过市的情况]，点击的省份和上次不是一个[之前选过市选过县，现在只点了省份，这里就要删除区了]
                    if (pageTitles.size() == 3) {
                        pageTitles.remove(2);
                    }
                }
            } else {
                // A province with no cities is a leaf: only its index is reported, and this branch
                // does not dismiss the dialog.
                lastCity = -1;
                lastArea = -1;
                pageTitles.set(0, addressData.get(position).getName());
                selectListener.onSelected(selectedProvince);
            }
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
            // Re-attaching the TabLayout rebuilds the tabs from the current titles before the page
            // count is refreshed.
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            // Null-checked because the pager may have only one page.
            if (tabLayout.getTabAt(1) != null) {
                tabLayout.getTabAt(1).select();//设置选中第二项
            }
            // Recorded last so the clearing steps above compare against the previous click.
            lastProvince = selectedProvince;
        });
        cities = new ArrayList<>();
        cityAdapter = new CityAdapter(R.layout.item_address, cities);
        cityList.setLayoutManager(new LinearLayoutManager(context));
        cityList.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            areas.clear();
            cities.get(position).setSelected(true);
            selectedCity = position;
            // lastProvince is the province on show here, because the province handler resets
            // lastCity whenever the province changes.
            if (lastCity != -1 && lastCity != selectedCity) {
                addressData.get(lastProvince).getCities().get(lastCity).setSelected(false);
            }
            if (position != lastCity) {
                if (lastArea != -1 && cities.get(position).getDistricts() != null) {
                    addressData.get(lastProvince).getCities().get(lastCity).getDistricts().get(lastArea).setSelected(false);
                }
                lastArea = -1;
            }
            lastCity = selectedCity;
            // A city with districts adds or resets a third tab titled 请选择; for example [P, 请选择]
            // becomes [P, C, 请选择], and tab 2 is then certain to exist for select().
            if (cities.get(position).getDistricts() != null && cities.get(position).getDistricts().size() > 0) {
                areas.addAll(cities.get(position).getDistricts());
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                pageTitles.set(1, cities.get(position).getName());
                if (pageTitles.size() == 2) {
                    pageTitles.add("请选择");
                } else if (pageTitles.size() == 3) {
                    pageTitles.set(2, "请选择");
                }
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(2).select();
            } else {
                // 县级为空
                lastArea = -1;
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                pageTitles.set(1, cities.get(position).getName());
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                // The dismiss request comes before the listener is told the province and city
                // indices.
                if (autoDismiss) {
                    dismiss();
                }
                selectListener.onSelected(selectedProvince, selectedCity);
            }
        });
        areas = new ArrayList<>();
        areaAdapter = new AreaAdapter(R.layout.item_address, areas);
        areaList.setLayoutManager(new LinearLayoutManager(context));
        areaList.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The district page is reachable only when pageTitles has a third entry, so index 2
            // can be set.
            pageTitles.set(2, areas.get(position).getName());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            areas.get(position).setSelected(true);
            selectedArea = position;
            // areas holds the current city's districts, and lastArea was reset whenever the city
            // changed, so the old flag is cleared through this list.
            if (lastArea != -1 && lastArea != selectedArea) {
                areas.get(lastArea).setSelected(false);
            }
            lastArea = selectedArea;
            areaAdapter.notifyDataSetChanged();
            if (autoDismiss) {
                dismiss();
            }
            // A district is always a leaf, so all three indices are reported.
            selectListener.onSelected(selectedProvince, selectedCity, selectedArea);
        });
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    public ImageView getCloseButton() {
        return closeButton;
    }

    /**
     * Appends one 请选择 title; called from setSelectedIndices the list is fresh, so the pager shows
     * a single page. Before onCreate only the title is added; afterwards tab 0 is shown, the
     * province and city flags are cleared and the lower lists are emptied.
     */
    public void resetSelection() {
        pageTitles.add("请选择");
        if (ready) {
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(0).select();
            if (selectedProvince != -1) {
                addressData.get(selectedProvince).setSelected(false);
            }
            if (selectedCity != -1) {
                addressData.get(selectedProvince).getCities().get(selectedCity).setSelected(false);
            }
            cities.clear();
            areas.clear();
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
        }
    }

    public void setTitleText(String content) {
        titleView.setText(content);
    }

    public void setSelectListener(SelectCallback listener) {
        selectListener = listener;
    }

    /**
     * Restores a saved pick of one to three indices (province, city, district), rebuilding titles,
     * flags, lists and last* state to match; a null array or a -1 province resets instead.
     * Example: (3, 5, -1) gives titles [P3, C5] with tab 1 selected, city 5 flagged, areas filled
     * with its districts, lastArea -1 and the district list scrolled to 0.
     */
    public void setSelectedIndices(int... indices) {
        // A new list on each call, so earlier titles are dropped.
        pageTitles = new ArrayList<>();
        if (indices == null || indices[0] == -1) {
            resetSelection();
            return;
        }
        if (indices.length == 3) {
            if (indices[0] == -1) return;
            if (indices[0] != -1)
                pageTitles.add(addressData.get(indices[0]).getName());
            if (indices[0] != -1 && indices[1] != -1)
                pageTitles.add(addressData.get(indices[0]).getCities().get(indices[1]).getName());
            if (indices[0] != -1 && indices[1] != -1 && indices[2] != -1)
                pageTitles.add(addressData.get(indices[0]).getCities().get(indices[1]).getDistricts().get(indices[2]).getName());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            // The last tab is the deepest level that was given.
            tabLayout.getTabAt(pageTitles.size() - 1).select();

            // Clear the previous selection's flags before the indices are overwritten.
            if (selectedProvince != -1) {
                addressData.get(selectedProvince).setSelected(false);
            }
            if (selectedCity != -1) {
                addressData.get(selectedProvince).getCities().get(selectedCity).setSelected(false);
            }
            selectedProvince = indices[0];
            selectedCity = indices[1];
            selectedArea = indices[2];
            addressData.get(indices[0]).setSelected(true);
            if (indices[1] != -1)
                addressData.get(indices[0]).getCities().get(indices[1]).setSelected(true);
            if (indices[1] != -1 && indices[2] != -1)
                addressData.get(indices[0]).getCities().get(indices[1]).getDistricts().get(indices[2]).setSelected(true);
            cities.clear();
            cities.addAll(addressData.get(indices[0]).getCities());
            areas.clear();
            if (indices[1] != -1)
                areas.addAll(addressData.get(indices[0]).getCities().get(indices[1]).getDistricts());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();

            lastProvince = indices[0];
            lastCity = indices[1];
            lastArea = indices[2];
            // Scrolls to the restored district, or to the top when none was given.
            areaList.scrollToPosition(lastArea == -1 ? 0 : lastArea);
        }
        if (indices.length == 2) {
            if (indices[0] == -1) return;
            if (indices[0] != -1)
                pageTitles.add(addressData.get(indices[0]).getName());
            if (indices[0] != -1 && indices[1] != -1)
                pageTitles.add(addressData.get(indices[0]).getCities().get(indices[1]).getName());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(pageTitles.size() - 1).select();
            if (selectedProvince != -1) {
                addressData.get(selectedProvince).setSelected(false);
            }
            if (selectedCity != -1) {
                addressData.get(selectedProvince).getCities().get(selectedCity).setSelected(false);
            }
            selectedProvince = indices[0];
            selectedCity = indices[1];
            addressData.get(indices[0]).setSelected(true);
            if (indices[1] != -1)
                addressData.get(indices[0]).getCities().get(indices[1]).setSelected(true);
            cities.clear();
            cities.addAll(addressData.get(indices[0]).getCities());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            lastProvince = indices[0];
            lastCity = indices[1];
            // With two indices no district is chosen, so there is no earlier district flag to
            // clear.
            lastArea = -1;
            cityList.scrollToPosition(lastCity == -1 ? 0 : lastCity);
        }
        if (indices.length == 1) {
            if (indices[0] == -1) return;
            pageTitles.add(addressData.get(indices[0]).getName());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            // indices.length - 1 is 0 here, so tab 0 is selected.
            tabLayout.getTabAt(indices.length - 1).select();
            if (selectedProvince != -1) {
                addressData.get(selectedProvince).setSelected(false);
            }
            addressData.get(indices[0]).setSelected(true);
            cities.clear();
            if (addressData.get(indices[0]).getCities() != null)
                cities.addAll(addressData.get(indices[0]).getCities());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            lastProvince = indices[0];
            lastArea = -1;
            provinceList.scrollToPosition(lastProvince == -1 ? 0 : lastProvince);
        }
    }

    /**
     * Gets province; province and city; or province, city and district, depending on which level
     * the leaf was at.
     */
    public interface SelectCallback {
        void onSelected(int... indices);
    }

    /**
     * Serves the fixed pageViews; only the first pageTitles.size() of them can be reached.
     */
    class PickerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageTitles != null && pageTitles.size() > 0 ? pageTitles.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // The page key is the view itself, as returned by instantiateItem.
            return view == o;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view is removed from the container so it has no parent when instantiateItem adds
            // it back later.
            container.removeView(pageViews.get(position));
            Log.e("AreaPickView", "------------destroyItem");
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            Log.e("AreaPickView", "------------instantiateItem");
            return pageViews.get(position);
        }
    }
}
