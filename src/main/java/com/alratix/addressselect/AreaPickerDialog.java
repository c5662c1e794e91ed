/*
 * Lets a user walk a three-level tree of province, city and district across three ViewPager pages
 * whose tabs come from tabTitles. Each list click marks its bean selected, clears the previous
 * highlight, refills the next level's list, rewrites the tab titles and reports the picked indexes
 * to the SelectionListener; setSelectedPath presets the same state. tabTitles is created only by
 * setSelectedPath, and onCreate binds the tabs from it, so a path must be set before the dialog is
 * first shown. Only a null path works at that point, because the other paths touch views built in
 * onCreate.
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

public class AreaPickerDialog extends Dialog {

    private Context context;
    private int gravity;
    /**
     * Kept as given, not copied: selection flags are set straight on these beans, and cities and
     * districts are filled from them.
     */
    private List<AddressBean> provinces;
    /**
     * One title per visible page. The pager's page count is this list's size, so adding or
     * removing titles is how the city and district pages appear or vanish.
     */
    private List<String> tabTitles;
    private List<View> pageViews;
    /**
     * Backing list of cityAdapter, refilled in place with the current province's cities in their
     * order, so an adapter position is also an index into that province's getCities().
     */
    private List<AddressBean.City> cities;
    private List<AddressBean.City.District> districts;

    private LinearLayout bottomLine;
    private RelativeLayout titleLayout;
    private RTextView resetButton;
    private TextView searchView;
    private TextView titleView;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;
    private PickerPagerAdapter pagerAdapter;
    private ImageView closeButton;

    private SelectionListener selectionListener;


    /**
     * Last clicked or preset positions. The listener receives these, and setSelectedPath and clearSelection
     * use them to drop old highlights. -1 means nothing was clicked.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int districtIndex = -1;

    /**
     * Selection as of the end of the last click handler, read by PickerPageChangeListener. While a
     * handler runs they still hold the previous pick, which is how the handler finds the old
     * highlight; -1 means none.
     */
    int selectedProvince = -1;
    int selectedCity = -1;
    int selectedDistrict = -1;
    /**
     * Package-visible so PickerPageChangeListener can scroll them; the province list exists only
     * as a local in onCreate and is handed to that listener instead.
     */
    RecyclerView districtRecycler;
    RecyclerView cityRecycler;
    /**
     * When true, a final pick (a district, or a city without districts) dismisses the dialog just
     * before the listener is called; a province without cities never dismisses.
     */
    private boolean dismissOnSelect=true;
    /**
     * Set in onCreate once the views exist; clearSelection touches views only when it is true.
     */
    private boolean ready;

    public AreaPickerDialog(@NonNull Context context, int themeResId, List<AddressBean> provinces,int gravity,boolean dismissOnSelect) {
        super(context, themeResId);
        this.provinces = provinces;
        this.context = context;
        this.gravity = gravity;
        this.dismissOnSelect=dismissOnSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_pickerview);
        Window window = getWindow();
        ready=true;
        window.setGravity(gravity);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PickerAnim);
        bottomLine = findViewById(R.id.bottom_line);
        titleLayout = findViewById(R.id.rl_title);
        resetButton = findViewById(R.id.rest_tv);
        searchView = findViewById(R.id.search_tv);
        titleView = findViewById(R.id.title);
        tabLayout = findViewById(R.id.tablayout);
        viewPager= findViewById(R.id.viewpager);
        closeButton = findViewById(R.id.iv_btn);
        closeButton.setOnClickListener(new PickerDismissListener(this));


        View province = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View city = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View area = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);

        RecyclerView provinceRecycler = province.findViewById(R.id.recyclerview);
        cityRecycler = city.findViewById(R.id.recyclerview);
        districtRecycler = area.findViewById(R.id.recyclerview);

        // Insertion order fixes the page positions: 0 for provinces, 1 for cities, 2 for
        // districts, matching the tab indexes the handlers select.
        pageViews=new ArrayList<>();
        pageViews.add(province);
        pageViews.add(city);
        pageViews.add(area);

        pagerAdapter=new PickerPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        provinceAdapter = new ProvinceAdapter(R.layout.item_address, provinces);
        provinceRecycler.setAdapter(provinceAdapter);
        provinceRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The handler uses cities and districts, which are created further down; that works
        // because it only runs on a click after onCreate has returned.
        provinceAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Log.e("AreaPickerView2",selectedProvince+"~~~"+selectedCity+"~~~"+selectedDistrict);
            // Both lower lists are emptied first; cities is refilled below only if this province
            // has cities, and districts waits for a city click.
            cities.clear();
            districts.clear();

            provinces.get(position).setSelected(true);
            provinceIndex = position;
            // selectedProvince still holds the previous pick here. Example: previous 2, click 4,
            // so province 2 is unmarked and 4 stays marked.
            if (selectedProvince!=-1&&selectedProvince!=provinceIndex){
                provinces.get(selectedProvince).setSelected(false);
                Log.e("AreaPickerView2","清空");
            }
            // Switching province unmarks the old city and district, reached through the old
            // selectedProvince, and resets the city state. Example: previous path 2/5/1, click 4:
            // city 5 and district 1 of province 2 are unmarked.
            if (position!=selectedProvince){
                //选中的省市区与上一次不一样
                if (selectedCity!=-1){
                    provinces.get(selectedProvince).getCities().get(selectedCity).setSelected(false);
                }
                if (selectedDistrict!=-1){
                    provinces.get(selectedProvince).getCities().get(selectedCity).getDistricts().get(selectedDistrict).setSelected(false);
                }
                selectedCity=-1;
                selectedDistrict=-1;
                cityIndex=-1;
            }


            // With only the province tab, a "please select" city tab is added. On a different
            // province with more tabs, the city tab is reset and any district tab is removed,
            // leaving two. Re-clicking the same province leaves the titles unchanged.
            if (provinces.get(position).getCities()!=null&&provinces.get(position).getCities().size()>0){
                cities.addAll(provinces.get(position).getCities());
                if (tabTitles.size() == 1) {
                    tabTitles.add(ZJApp.context.getString(R.string.please_select));//默认添加一个requset_select
                }else if (tabTitles.size()>1&&position!=selectedProvince){
                    tabTitles.set(1,ZJApp.context.getString(R.string.please_select));
                    if (tabTitles.size()==3){
                        tabTitles.remove(2);
                    }
                }
            }else {
                // A province without cities ends the path here, so the listener gets just the
                // province index.
                selectedCity =-1;
                selectedDistrict=-1;
                //如果没有二级列表，即此时只有一个省份，所以只选择了一级列表
                selectionListener.onPathSelected(provinceIndex);
            }
            tabTitles.set(0,provinces.get(position).getName());

            //更新数据
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
            // Rebinding the tabs rereads the titles, and notifyDataSetChanged rereads the page
            // count; both are needed after tabTitles changes.
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            //跳转到指定面板
            if (tabLayout.getTabAt(1)!=null){
                tabLayout.getTabAt(1).select();
            }
            selectedProvince =provinceIndex;
            selectionListener.onPathSelected(selectedProvince);
        });

        cities = new ArrayList<>();
        cityAdapter = new CityAdapter(R.layout.item_address, cities);
        LinearLayoutManager cityLinearLayoutManager = new LinearLayoutManager(context);
        cityRecycler.setLayoutManager(cityLinearLayoutManager);
        cityRecycler.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            districts.clear();

            cities.get(position).setSelected(true);
            cityIndex = position;
            // The old city is reached through selectedProvince, which the province handler has
            // already set to the current province.
            if (selectedCity!=-1&&selectedCity!=cityIndex){
                provinces.get(selectedProvince).getCities().get(selectedCity).setSelected(false);

            }

            // On a different city the district selection resets; the old district highlight is
            // cleared only when the clicked city has a district list.
            if (position!=selectedCity){
                //选中的市区与上一次不一样
                if (selectedDistrict!=-1&&cities.get(position).getDistricts()!=null){
                    provinces.get(selectedProvince).getCities().get(selectedCity).getDistricts().get(selectedDistrict).setSelected(false);
                }
                //市区不一样，区重置
                selectedDistrict=-1;
            }

            selectedCity =cityIndex;
            // A city with districts opens the district page. Tab 1 gets the city name and tab 2 is
            // added or reset as "please select", so tab 2 exists before it is selected.
            if (cities.get(position).getDistricts()!=null&& cities.get(position).getDistricts().size()>0){
                districts.addAll(cities.get(position).getDistricts());

                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();

                tabTitles.set(1, cities.get(position).getName());
                if (tabTitles.size() == 2) {
                    tabTitles.add(ZJApp.context.getString(R.string.please_select));//默认添加一个requset_select
                }else if (tabTitles.size() == 3){
                    tabTitles.set(2,ZJApp.context.getString(R.string.please_select));
                }

                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                //跳转到指定面板
                tabLayout.getTabAt(2).select();

                selectionListener.onPathSelected( provinceIndex, cityIndex );
            }else {
                selectedDistrict=-1;

                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();

                tabTitles.set(1, cities.get(position).getName());
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                if (dismissOnSelect){
                    dismiss();
                }
                selectionListener.onPathSelected( provinceIndex, cityIndex );
            }
        });

        districts = new ArrayList<>();
        areaAdapter = new AreaAdapter(R.layout.item_address, districts);
        LinearLayoutManager districtLinearLayoutManager = new LinearLayoutManager(context);
        districtRecycler.setLayoutManager(districtLinearLayoutManager);
        districtRecycler.setAdapter(areaAdapter);
        areaAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            tabTitles.set(2, districts.get(position).getName());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();

            districts.get(position).setSelected(true);
            districtIndex = position;
            // The old highlight is cleared within the current districts list. selectedDistrict is
            // reset to -1 whenever the city or province changes, so any other value indexes this
            // list.
            if (selectedDistrict!=-1&&selectedDistrict!=position){
                districts.get(selectedDistrict).setSelected(false);
            }
            selectedDistrict =districtIndex;
            areaAdapter.notifyDataSetChanged();
            // dismiss() runs before the listener, so the listener is called while the dialog is
            // already closing.
            if (dismissOnSelect){
                dismiss();
            }
            selectionListener.onPathSelected(provinceIndex, cityIndex, districtIndex);
        });
        viewPager.addOnPageChangeListener(new PickerPageChangeListener(this,provinceRecycler));

    }

  /**
   * Returns null until onCreate has run, like the other view getters. Callers use these to add
   * their own handlers, since only the close button is wired here.
   */
  public   ImageView getCloseButton(){
        return closeButton;
    }

  public   ViewPager getViewPager(){
        return viewPager;
    }

    /**
     * Appends a "please select" title, so after setSelectedPath(null) there is one province tab.
     * Once the views exist it also returns to page 0, unmarks the province and city reached
     * through provinceIndex and cityIndex, and empties the lower lists.
     */
    public void clearSelection() {
        tabTitles.add(ZJApp.context.getString(R.string.please_select));
        if (ready){
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            //跳转到指定面板
            tabLayout.getTabAt(0).select();

            if (provinceIndex!=-1){
                provinces.get(provinceIndex).setSelected(false);
            }
            if (cityIndex!=-1){
                provinces.get(provinceIndex).getCities().get(cityIndex).setSelected(false);
            }

            cities.clear();
            districts.clear();

            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
        }
    }
    /**
     * bottomLine is found in onCreate, so this and setDialogTitle need the dialog to be created
     * first.
     */
    public void showBottomLine(){
        bottomLine.setVisibility(View.VISIBLE);

    }



   public TextView getSearchView(){
        return searchView;
    }

  public   RTextView getResetButton(){
        return resetButton;
    }

  public   void setDialogTitle(String title){
        titleView.setText(title);
    }
   public interface SelectionListener {
       /**
        * Receives the indexes of the selected province, city and district, as far as they are chosen.
        */
       void onPathSelected( int... positions);
   }


   /**
    * Set this before the user can click, because the handlers call the listener without a null
    * check.
    */
   public  void setSelectionListener(SelectionListener selectionListener){
        this.selectionListener=selectionListener;
    }
    
    
  /**
   * Presets the path: one, two or three in-range indexes for province, city and district, or null
   * to clear. It starts a new title list with one title per level given and no "please select"
   * tab; other lengths leave it empty. Example: setSelectedPath(1, 3) titles province 1 and its
   * city 3, selects tab 1, highlights both, fills cities from province 1, sets selectedDistrict to
   * -1 and scrolls the city list to row 3.
   */
  public   void setSelectedPath(int... positions) {
        tabTitles=new ArrayList<>();
        if (positions==null){
            clearSelection();
            return;
        }

        if (positions.length==3){
            tabTitles.add(provinces.get(positions[0]).getName());
            tabTitles.add(provinces.get(positions[0]).getCities().get(positions[1]).getName());
            tabTitles.add(provinces.get(positions[0]).getCities().get(positions[1]).getDistricts().get(positions[2]).getName());
            
            
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            //跳转到指定面板
            tabLayout.getTabAt(positions.length-1).select();

            // Old highlights are cleared through the last clicked or preset indexes, not the selected
            // ones.
            if (provinceIndex!=-1){
                provinces.get(provinceIndex).setSelected(false);
            }
            if (cityIndex!=-1){
                provinces.get(provinceIndex).getCities().get(cityIndex).setSelected(false);
            }
            // The new path is marked on the beans before the lists are refilled and the adapters
            // notified, so it is drawn highlighted.
            provinces.get(positions[0]).setSelected(true);
            provinces.get(positions[0]).getCities().get(positions[1]).setSelected(true);
            provinces.get(positions[0]).getCities().get(positions[1]).getDistricts().get(positions[2]).setSelected(true);
            cities.clear();
            cities.addAll(provinces.get(positions[0]).getCities());
            districts.clear();
            districts.addAll(provinces.get(positions[0]).getCities().get(positions[1]).getDistricts());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
            selectedProvince=positions[0];
            selectedCity=positions[1];
            selectedDistrict=positions[2];
            provinceIndex=positions[0];
            cityIndex=positions[1];
            districtRecycler.scrollToPosition(selectedDistrict==-1?0:selectedDistrict);
        }
        if (positions.length==2){
            tabTitles.add(provinces.get(positions[0]).getName());
            tabTitles.add(provinces.get(positions[0]).getCities().get(positions[1]).getName());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            //跳转到指定面板
            tabLayout.getTabAt(positions.length-1).select();

            if (provinceIndex!=-1){
                provinces.get(provinceIndex).setSelected(false);
            }
            if (cityIndex!=-1){
                provinces.get(provinceIndex).getCities().get(cityIndex).setSelected(false);
            }
            provinces.get(positions[0]).setSelected(true);
            provinces.get(positions[0]).getCities().get(positions[1]).setSelected(true);
            cities.clear();
            cities.addAll(provinces.get(positions[0]).getCities());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            selectedProvince=positions[0];
            selectedCity=positions[1];
            selectedDistrict=-1;
            provinceIndex=positions[0];
            cityIndex=positions[1];
            cityRecycler.scrollToPosition(selectedCity==-1?0:selectedCity);
        }
        // Only the province tab remains. The city list is filled but its page stays hidden until a
        // province click adds a tab, and the province must have a city list. The lower selections
        // reset, so the city list scrolls to the top.
        if (positions.length==1){
            tabTitles.add(provinces.get(positions[0]).getName());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            //跳转到指定面板
            tabLayout.getTabAt(positions.length-1).select();

            if (provinceIndex!=-1){
                provinces.get(provinceIndex).setSelected(false);
            }
            if (cityIndex!=-1){
                provinces.get(provinceIndex).getCities().get(cityIndex).setSelected(false);
            }

            provinces.get(positions[0]).setSelected(true);
            cities.clear();
            cities.addAll(provinces.get(positions[0]).getCities());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            selectedProvince=positions[0];
            selectedCity=-1;
            selectedDistrict=-1;
            cityRecycler.scrollToPosition(selectedCity==-1?0:selectedCity);
        }
    }


    /**
     * Shows the first tabTitles.size() of the three prebuilt views. Pages are attached and
     * detached, never recreated, and each view is its own key, compared by identity in
     * isViewFromObject.
     */
    class PickerPagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(pageViews.get(position));
            Log.e("AreaPickView","------------destroyItem");
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            Log.e("AreaPickView","------------instantiateItem");
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view==object;
        }
    }
}
