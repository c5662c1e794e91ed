/*
 * Screen contract for test cards: show a fetched list and react to a successful submission.
 */
package com.alratix.testcard.view;

import com.alratix.common.model.TestCardListModel;
import com.alratix.common.view.BaseView;

public interface TestCardView extends BaseView {

    void showTestCards(TestCardListModel models);

    void onSubmitSuccess();
}
