/*
 * Bottom-anchored dialog that lists industries in a vertical RecyclerView. The list is taken at
 * construction and handed to the adapter in initViews, so select flags changed by outside code
 * appear only after the adapter from getAdapter is refreshed. The other views are only looked up
 * here, and callers reach the close icon through getCloseIcon.
 */
package com.alratix.feedback;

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

import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.model.IndustryModel;

import java.util.List;

public class FeedBackIndustryDialog extends BaseDialog  {

     private RecyclerView  recyclerView;
     private FeedBackIndustryAdapter industryAdapter;
     private TextView titleText,bgText,cancelText;
     private RTextView  resetText;
     private TextView searchText;
     private ImageView closeIcon;
     private List<IndustryModel.DataBean> industries;
     private Activity hostActivity;

     private RelativeLayout selectLayout;

    public FeedBackIndustryDialog(@NonNull Activity context, List<IndustryModel.DataBean> industriesDataBean) {
        // Passes a wrap-content size and bottom gravity to BaseDialog; the remaining two arguments
        // are passed through as given.
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0, -1);
        this.industries=industriesDataBean;
        this.hostActivity=context;

    }

    /**
     * Requires initViews to have run, since titleText is null before then.
     */
    public void setTitle(String title){
        titleText.setText(title);
    }

    @Override
    public void initViews() {

        closeIcon=findViewById(R.id.dialog_close);
        selectLayout=findViewById(R.id.select_realt);
        titleText=findViewById(R.id.select_title);
        bgText=findViewById(R.id.bg_tv);
        cancelText=findViewById(R.id.cancle_tv);
        resetText=findViewById(R.id.rest_tv);
        searchText=findViewById(R.id.search_tv);

        recyclerView=findViewById(R.id.recycleview_view);
        // The layout manager uses the base dialog's activity, while the adapter gets the
        // constructor's host activity for resolving colors.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        industryAdapter=new FeedBackIndustryAdapter(hostActivity,industries);
        recyclerView.setAdapter(industryAdapter);
    }

    /**
     * IndustryDismissListener uses this adapter to redraw rows after changing their select flags.
     */
    public FeedBackIndustryAdapter getAdapter(){
         return industryAdapter;
    }

    /**
     * Exposes the close icon so outside code can attach its own click handling.
     */
    public ImageView getCloseIcon() {
        return closeIcon;
    }

    @Override
    public int getLayoutId() {
         return R.layout.feed_back_industry_dialog;
    }

    @Override
    public void onClick(View v) {

    }
}
