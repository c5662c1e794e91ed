/*
 * Answer card screen. It receives the exam's per-question answer lists under resultList and shows
 * them in a five-column vertical staggered grid. When an entry is chosen, CardResultListener
 * stores its position and hands it back to the caller with result code 101. The back icon simply
 * finishes the screen without a result.
 */
package com.alratix.study_examination.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityCardBinding;
import com.alratix.study_examination.adapter.RecyclerviewAdapter;

import java.util.ArrayList;

public class CardActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCardBinding binding;//获取布局文件
    private RecyclerviewAdapter adapter;
    /**
     * Position of the chosen question, written by CardResultListener just before the result is
     * set.
     */
    int selectedPosition;
    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void initView() {
        super.initView();
        getIntent().getExtras();
       // Unchecked cast; it is null if the caller sent no resultList extra.
       ArrayList<ArrayList<Object>> resultList = (ArrayList<ArrayList<Object>>)getIntent().getSerializableExtra("resultList");
        // getLayoutId() supplies the layout resource here.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.mainTitle.setTitleData(this);//注册点击事件
        binding.setData(this);
        binding.mainTitle.tvTitle.setText("答题卡");
        adapter = new RecyclerviewAdapter(activity,resultList);
        // Five spans place five question entries in each row.
        binding.cardList.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        binding.cardList.setAdapter(adapter);
        adapter.setmOnCollectListener(new CardResultListener(this));
    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }


    protected int getLayoutId() {
        return R.layout.activity_card;
    }


}
