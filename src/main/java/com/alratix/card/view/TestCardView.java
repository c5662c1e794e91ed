package com.alratix.card.view;

import com.alratix.common.base.view.BaseMvpView;
import com.alratix.common.model.TestCardListModel;

public interface TestCardView extends BaseMvpView {
    /**
     * Called only on a successful response.
     */
    void getTestCardList(TestCardListModel cardList);

    void applyCertificateSuccess();
}
