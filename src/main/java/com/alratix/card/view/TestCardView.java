/*
 * Callbacks a test card screen implements to receive the card list and apply success.
 */
package com.alratix.card.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.TestCardListModel;

public interface TestCardView extends BaseView {
    void getTestCardList(TestCardListModel cardList);

    void applyCertificateSuccess();
}
