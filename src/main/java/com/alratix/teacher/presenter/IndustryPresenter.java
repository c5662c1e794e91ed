package com.alratix.teacher.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.teacher.contract.IndustryView;

import java.util.List;

/**
 * Loads the industry list and submits the industry order through ApiManager.
 */
public class IndustryPresenter extends BasePresenter<IndustryView> {

    private final ApiManager repository;

    public IndustryPresenter(IndustryView view) {
        super(view);
        repository = ApiManager.getInstance();
    }

    /**
     * Sends all industry ids, in order, together with type and insertType in a single batch request.
     */
    public void saveIndustryOrder(List<Integer> ids, int type, int insertType) {
        repository.addFirstDictionary(ids, type, insertType, new CourseSubmitCallback(this));
    }

    public void loadIndustries() {
        repository.queryMyFirstDictionaryForTeacher(new IndustryListCallback(this));
    }
}
