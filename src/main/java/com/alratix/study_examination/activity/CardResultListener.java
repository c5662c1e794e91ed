/*
 * Collect listener for the answer card. It records the chosen position on the card screen, returns
 * it under the key position with result code 101, and closes the screen.
 */
package com.alratix.study_examination.activity;

import android.content.Intent;

import com.alratix.study_examination.adapter.CardAdapter;

class CardResultListener implements CardAdapter.CollectListener {

    final CardActivity activity;

    CardResultListener(CardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCollect(int position) {
        activity.selectedPosition=position;
        Intent intent = new Intent(activity.activity, CardActivity.class);
        intent.putExtra("position",activity.selectedPosition);
        activity.setResult(101,intent);
        activity.finish();
    }
}
