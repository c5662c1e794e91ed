/*
 * Shows cards in layout_card_item rows. On each bind it attaches a new CardClickListener to the
 * row's number view, which passes the tapped row's adapter position to the listener set through
 * setmOnCollectListener.
 */
package com.alratix.study_examination.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;

import java.util.ArrayList;

public class  CardAdapter extends BaseQuickAdapter<ArrayList<Object>,BaseViewHolder> {
    private ArrayList<ArrayList<Object>> cards;
    /**
     * Receives the adapter position of the tapped card.
     */
    public interface CollectListener {
        void onCollect(int position);
    }
    CollectListener collectListener;
    public void setmOnCollectListener(CollectListener listener){
        collectListener=listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ArrayList<Object> item) {

        // indexOf matches by equals, so when two card lists are equal the first one's index is
        // logged.
        Log.i("sssssss-----", getData().indexOf(item)+"");
        helper.getView(R.id.card_tv).setOnClickListener(new CardClickListener(this, helper));
    }

    protected CardAdapter() {
        super(R.layout.layout_card_item);
    }
}
