/*
 * Presenter for the test card screen. loadTestCards fetches one page of cards for a search word,
 * and submitTestCard sends an application with a reason; both go through the ApiManager singleton.
 * TestCardListCallback and TestCardSubmitCallback carry the results back to the view while it is
 * still set.
 */
package com.alratix.testcard.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.testcard.view.TestCardView;

public class TestCardPresenter extends BasePresenter<TestCardView> {

    private final ApiManager dataRepository;

    public TestCardPresenter(TestCardView view) {
        super(view);
        dataRepository = ApiManager.getInstance();
    }

    public void loadTestCards(int pageNum, String searchWord) {
        dataRepository.getTestCardList(pageNum, searchWord, new TestCardListCallback(TestCardPresenter.this));
    }

    public void submitTestCard(int testCardId, String reason) {
        dataRepository.applyExamineCert(testCardId, reason, new TestCardSubmitCallback(TestCardPresenter.this));
    }

}
