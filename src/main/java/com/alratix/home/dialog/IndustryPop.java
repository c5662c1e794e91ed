/*
 * A full-width popup window that shows IndustryModel.DataBean items in a vertical RecyclerView
 * under a header area. The constructor inflates the industry_dialog layout, initView then looks up
 * the child views and attaches an IndustryAdapter built from the given list, and initPopWindow
 * wraps the popup around that inflated view. The popup sets no listeners itself. It exposes
 * several child views (rest, search, cancle, imageView), the list and the adapter through getters
 * so callers can act on them. The list contents can later be swapped through updateDialog.
 */
package com.alratix.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.common.model.IndustryModel;

import java.util.List;

public class IndustryPop extends PopupWindow {
    private View view;
    private ImageView imageView;
    private RelativeLayout relativeLayout;
    private LinearLayout ll_industry_title;
    private TextView tv_txt;
    private TextView title;
    private TextView bg;
    private TextView cancle;
    private View viewBg;
    private RTextView rest;
    private TextView search;
    private RecyclerView recyclerView;
    private List<IndustryModel.DataBean> list;
    private Activity activity;
    private IndustryAdapter adapter;

    /**
     * The order is required: view must be inflated before initView searches it for children, and
     * initPopWindow installs that same view as the content. Inflating with a null root drops the
     * root's own layout params, so the size comes from initPopWindow.
     */
    public IndustryPop(@NonNull Activity activity, List<IndustryModel.DataBean> list) {
        super(activity);
        this.list = list;
        this.activity = activity;
        view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.industry_dialog, null);
        initView();
        initPopWindow();
    }

    /**
     * Public, but calling it again builds a fresh adapter from the list field, which still holds
     * the constructor's list, and drops any data set through updateDialog.
     */
    public void initView() {
        imageView = view.findViewById(R.id.dialog_close);
        viewBg = view.findViewById(R.id.view_bg);
        relativeLayout =  view.findViewById(R.id.select_realt);
        ll_industry_title = view.findViewById(R.id.ll_industry_title);
        tv_txt =  view.findViewById(R.id.tv_txt);
        title =  view.findViewById(R.id.select_title);
        bg =  view.findViewById(R.id.bg_tv);
        cancle =  view.findViewById(R.id.cancle_tv);
        rest =  view.findViewById(R.id.rest_tv);
        search =  view.findViewById(R.id.search_tv);
        recyclerView =  view.findViewById(R.id.recycleview_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new IndustryAdapter(activity, list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Width matches the parent and height wraps the content. Focusable plus outside-touchable lets
     * a touch outside the window dismiss it.
     */
    private void initPopWindow(){
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // On older platform versions a PopupWindow only reacts to outside touches and the back key
        // when it has a background drawable, so an empty one is set.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
    }

    public void setTitleGone(){
        relativeLayout.setVisibility(View.GONE);
    }

    /**
     * Null or empty text falls back to a fixed prompt string, so the header is never left blank.
     */
    public void setTitleTxt(String text){
        if (TextUtils.isEmpty(text)){
            tv_txt.setText("请选择");
        }else {
            tv_txt.setText(text);
        }
    }

    public RTextView getRest() {
        return rest;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getSearch() {
        return search;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setCancleShow() {
        bg.setVisibility(View.VISIBLE);
        cancle.setVisibility(View.VISIBLE);
    }

    public TextView getCancle() {
        return cancle;
    }

    public IndustryAdapter getAdapter() {
        return adapter;
    }

    /**
     * Changes only the adapter's data; the list field keeps the constructor's list.
     */
    public void updateDialog(List<IndustryModel.DataBean> listItem) {
        adapter.setNewData(listItem);
    }

    public ImageView getImageView() {
        return imageView;
    }
}
