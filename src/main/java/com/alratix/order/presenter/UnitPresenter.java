package com.alratix.order.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.refund.view.RefundView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a RefundView; each method sends one ApiManager request with its own callback class.
 */
public class UnitPresenter extends BasePresenter<RefundView> {
    private final ApiManager dataManager;

    public UnitPresenter(RefundView refundView) {
        super(refundView);
        dataManager = ApiManager.getInstance();
    }

    /**
     * ids is a raw List, handed on to refundOrder with the message.
     */
    public void loadUnitsByIds(int studentId, List ids, String message) {
        dataManager.applyRefund(studentId, ids, message, new RefundApplyCallback(this));
    }

    public void submitUnits(int studentId, ArrayList<Integer> unitIds, String type) {
        dataManager.queryOrderRefund(studentId, unitIds, type, new RefundDetailCallback(this));
    }

    /**
     * Same endpoint as RefundPresenter.cancelRefunds, with a different callback.
     */
    public void submitUnitIds(int studentId, ArrayList<Integer> unitIds) {
        dataManager.cancelOrderRefund(studentId, unitIds, new RefundCancelCallback(this));
    }

    public void loadUnit(int type) {
        dataManager.getOrderCanRefundClassList(type, new UnitListCallback(this));
    }
}
