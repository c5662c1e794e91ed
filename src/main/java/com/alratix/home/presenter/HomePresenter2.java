/*
 * Starts the home screen's requests through the shared ApiManager. Each method builds a new
 * callback bound to this presenter, and that callback reports the reply to the HomeView. The
 * methods share no state besides the view and the ApiManager, need no call order and return
 * nothing.
 */
package com.alratix.home.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.SearchModel;
import com.alratix.data.ApiManager;
import com.alratix.home.view.HomeView;

public class HomePresenter2 extends BasePresenter<HomeView> {

    private final ApiManager dataManager = ApiManager.getInstance();

    public HomePresenter2(HomeView view) {
        super(view);
    }

    public void addToCart(int courseId) {
        dataManager.addShopping(courseId, new AddCartCallback(this));
    }

    public void loadDictionary() {
        dataManager.getDictionary(new DictionaryCallback(this));
    }

    public void loadLabelSettings() {
        dataManager.getAreaWebsiteSettingCommon(new ShowLabelCallback(this));
    }

    public void loadTitles() {
        // Region ids stay 0 unless an account is signed in and has user data; the title list is
        // then requested with 0 for province, city and district.
        int provinceId = 0;
        int cityId = 0;
        int districtId = 0;
        if (AccountPrefs.isAccountSigned() && AccountPrefs.getUserData() != null) {
            // The ids come from the user's unit province, city and area.
            provinceId = AccountPrefs.getUserData().getUnitProvince();
            cityId = AccountPrefs.getUserData().getUnitCity();
            districtId = AccountPrefs.getUserData().getUnitArea();
        }
        dataManager.selectTitleParentList(provinceId, cityId, districtId, new TitleCallback(this));
    }

    public void loadCheckInfo() {
        dataManager.infoWholeCheck(new FragmentCheckInfoCallback(this));
    }

    /**
     * The search model and paging values go to the request unchanged.
     */
    public void searchCourses(int classType, int pageNum, int pageSize, SearchModel model){
        dataManager.getGoodClasses(classType,pageNum,pageSize,model, new GoodClassCallback(this));
    }

    public void loadClassMarks(int showPos) {
        dataManager.getClassMark(showPos, new MarkCallback(this));
    }
}
