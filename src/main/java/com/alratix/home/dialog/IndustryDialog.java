/*
 * A dialog that shows IndustryModel.DataBean items through IndustryAdapter in a vertical
 * RecyclerView. The constructor stores the host activity and the list, and initViews looks up the
 * header, reset, search and list views from industry_dialog and attaches an adapter built from
 * those two values. Clicks routed to onClick do nothing.
 */
package com.alratix.home.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.model.IndustryModel;

import java.util.List;

public class IndustryDialog extends BaseDialog {
    private Activity hostActivity;
    private ImageView closeIcon;
    private RelativeLayout selectLayout;
    private TextView selectTitle,bgText,cancelText;
    private RTextView resetText;
    private TextView searchText;
    private RecyclerView recyclerView;
    private List<IndustryModel.DataBean> industries;
    private IndustryAdapter adapter;
    @Override
    public void initViews() {
        closeIcon = findViewById(R.id.dialog_close);
        selectLayout = findViewById(R.id.select_realt);
        selectTitle = findViewById(R.id.select_title);
        bgText = findViewById(R.id.bg_tv);
        cancelText = findViewById(R.id.cancle_tv);
        resetText =findViewById(R.id.rest_tv);
        searchText = findViewById(R.id.search_tv);
        recyclerView = findViewById(R.id.recycleview_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter uses hostActivity to resolve its row colors, while the layout manager uses
        // the activity inherited from BaseDialog.
        adapter = new IndustryAdapter(hostActivity,industries);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.industry_dialog;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Takes the host activity and the industries to list, as its callers pass them.
     */
    public IndustryDialog(Activity context, List<IndustryModel.DataBean> industries) {
        super(context);
        this.hostActivity = context;
        this.industries = industries;
    }
}
