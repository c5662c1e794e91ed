/*
 * Bottom-anchored dialog that lists industries in a vertical RecyclerView through
 * Industry2Adapter. It handles no clicks itself; callers use the getters to reach the adapter, the
 * close icon and the list, and attach their own behaviour after the views exist.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.bean.DindustryBean;
import com.alratix.common.base.dialog.BaseDialog;

import java.util.List;

public class Industry2Dialog  extends BaseDialog {

    private List<DindustryBean> industries;


    private RelativeLayout  select_realt;
    private TextView select_title;
    private ImageView dialog_close;

    private TextView bg_tv;
    private TextView cancle_tv;
    private RecyclerView recycleview_view;

    private Industry2Adapter adapter;


    public Industry2Dialog(@NonNull Activity activity, List<DindustryBean> list) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM,0, ViewGroup.LayoutParams.MATCH_PARENT);
        // Held until initViews builds the adapter from it.
        this.industries = list;
    }


    /**
     * Clicks that reach the dialog are ignored; behaviour comes from listeners that callers attach
     * through the getters.
     */
    @Override
    public void onClick(View v) {

    }

    public void setTitle(String message) {
        // select_title is null until initViews runs, so this must be called after that.
        select_title.setText(message);
    }

    @Override
    public void initViews() {

        dialog_close = findViewById(R.id.dialog_close);
        select_realt = findViewById(R.id.select_realt);
        select_title = findViewById(R.id.select_title);
        bg_tv = findViewById(R.id.bg_tv);
        cancle_tv = findViewById(R.id.cancle_tv);
        recycleview_view = findViewById(R.id.recycleview_view);
        recycleview_view.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new Industry2Adapter(industries);

        recycleview_view.setAdapter(adapter);
    }

    /**
     * Returns null before initViews, since the adapter is only created there.
     */
    public Industry2Adapter getAdapter() {
        return adapter;
    }


    public ImageView getCloseView(){
        return dialog_close;
    }


    public RecyclerView getRecyclerView(){
        return recycleview_view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.register_dialog;
    }
}
