/*
 * Shows the lesson catalogue on the live screen, with no playback marking. newInstance stores the
 * inputs in the arguments. initView binds the layout, and initListener, which needs that binding,
 * reads the arguments and attaches a YKTLiveLessonAdapter over the passed lesson list, with a
 * click listener that holds this fragment. setLessons later swaps in a fresh list.
 */
package com.alratix.live.ykt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.YKTLiveInfo;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.databinding.FragmentLiveCatalogueBinding;
import com.alratix.live.ykt.adapter.YKTLiveLessonAdapter;

import java.util.ArrayList;

public class TKTLiveCatalogueFragment extends BaseFragment {

    FragmentLiveCatalogueBinding binding;

    private YKTLiveLessonAdapter adapter;
    String token;
    String teacherName;
    int authentId;
    int classId;
    int lessonId;

    ArrayList<YKTLiveInfo.LessonListBean> lessonListBeans;

    public static TKTLiveCatalogueFragment newInstance(String token, int authentId, int classId, int lessonId, ArrayList<YKTLiveInfo.LessonListBean> lessonListBeans, String teacherName) {
        TKTLiveCatalogueFragment tktLiveFragment = new TKTLiveCatalogueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putString("teacherName",teacherName);

        bundle.putInt("authentId", authentId);
        bundle.putInt("classId", classId);
        bundle.putInt("lessonId", lessonId);
        bundle.putParcelableArrayList("lessonListBeans", lessonListBeans);
        tktLiveFragment.setArguments(bundle);
        return tktLiveFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_catalogue;
    }

    @Override
    protected void initListener() {
        super.initListener();

        token = getArguments().getString("token");
        teacherName=getArguments().getString("teacherName");

        authentId = getArguments().getInt("authentId");
        classId = getArguments().getInt("classId");
        lessonId = getArguments().getInt("lessonId");
        lessonListBeans = getArguments().getParcelableArrayList("lessonListBeans");
        // The adapter takes this list as its data, so the statuses and flags it reads come
        // straight from the beans passed to newInstance.
        adapter = new YKTLiveLessonAdapter(lessonListBeans);
        adapter.setOnItemClickListener(new CatalogueItemClickListener(this));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(rootView);
        binding.setClickHandler(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Replaces the adapter's data with the new list. A call made before initListener has created
     * the adapter is ignored, and the list is not stored in lessonListBeans.
     */
    public void setLessons(ArrayList<YKTLiveInfo.LessonListBean> lessonListBeans) {

        if (adapter != null) {
            adapter.setNewData(lessonListBeans);
        }
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
