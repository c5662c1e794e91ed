/*
 * Bottom list picker. The string items given to the constructor feed a SexAdapter in a
 * RecyclerView once initViews runs. onClick is empty, so callers hook selection and dismissal
 * through getAdapter, getCancelView and getCloseView. showBgAndCancel reveals a background view
 * and the cancel button, and hideSelectLayout hides one layout. Every accessor and toggle relies
 * on fields set in initViews.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.login.adapter.SexAdapter;

import java.util.List;

public class SexDialog extends BaseDialog {
    private RelativeLayout selectLayout;
    private ImageView closeView;
    private TextView bgView;
    private TextView cancelView;
    private TextView titleView;
    private RecyclerView recyclerView;
    private List<String> items;
    private SexAdapter adapter;

    public SexDialog(@NonNull Activity context, List<String> items) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0,-1);
        // Kept until initViews, which hands this same list to the adapter.
        this.items = items;
    }

    @Override
    public @LayoutRes
    int getLayoutId() {
        return R.layout.register_dialog;
    }

    @Override
    public void onClick(View v) {

    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    @Override
    public void initViews() {

        closeView = findViewById(R.id.dialog_close);
        selectLayout = findViewById(R.id.select_realt);
        titleView = findViewById(R.id.select_title);
        bgView = findViewById(R.id.bg_tv);
        cancelView = findViewById(R.id.cancle_tv);
        recyclerView = findViewById(R.id.recycleview_view);


        // A LinearLayoutManager defaults to a vertical list, one item per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SexAdapter(items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Stays null until initViews has created the adapter.
     */
    public SexAdapter getAdapter() {
        return adapter;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public ImageView getCloseView() {
        return closeView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Both views are made visible together, and nothing in this class hides them again.
     */
    public void showBgAndCancel() {
        bgView.setVisibility(View.VISIBLE);
        cancelView.setVisibility(View.VISIBLE);
    }

    public void hideSelectLayout(){
        selectLayout.setVisibility(View.GONE);
    }
}
