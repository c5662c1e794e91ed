/*
 * Shows the course lessons as a catalogue inside the replay screen and highlights the lesson being
 * replayed. newInstance packs all inputs into the arguments. initView binds the layout, and
 * initListener, which needs that binding, reads the arguments, marks the lesson whose id equals
 * lessonId as playing back and attaches a YKTLiveLessonAdapter over the same list.
 * setPlayBackLesson later moves that mark, and enterLesson asks for the room URL of classId and
 * hands the chosen lesson to the callback.
 */
package com.alratix.live.ykt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.YKTLiveInfo;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.data.ApiManager;
import com.alratix.databinding.FragmentLiveCatalogueBinding;
import com.alratix.live.ykt.adapter.YKTLiveLessonAdapter;

import java.util.ArrayList;

public class TKTLiveBackPlayCatalogueFragment extends BaseFragment {

    FragmentLiveCatalogueBinding binding;
    YKTLiveLessonAdapter adapter;
    String teacherName;


    private String token;
    private int authentId;
    int classId;
    int lessonId;
    ArrayList<YKTLiveInfo.LessonListBean> lessonListBeans;

    /**
     * All six values travel in the argument Bundle, so they survive the fragment being recreated;
     * the lesson beans must be Parcelable to go into it.
     */
    public static TKTLiveBackPlayCatalogueFragment newInstance(String token, int authentId, int classId, int lessonId, ArrayList<YKTLiveInfo.LessonListBean> lessonListBeans, String teacherName) {
        TKTLiveBackPlayCatalogueFragment tktLiveFragment = new TKTLiveBackPlayCatalogueFragment();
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
    protected void initListener() {
        super.initListener();

        teacherName=getArguments().getString("teacherName");
        token = getArguments().getString("token");
        authentId = getArguments().getInt("authentId");
        classId = getArguments().getInt("classId");
        lessonId = getArguments().getInt("lessonId");
        lessonListBeans = getArguments().getParcelableArrayList("lessonListBeans");

        // Only the matching lesson is set here; the others keep whatever playBack value they
        // arrived with.
        for(YKTLiveInfo.LessonListBean bean:lessonListBeans){
            if(bean.getId()==lessonId ){
                bean.setPlayBack(true);
            }

        }

        adapter = new YKTLiveLessonAdapter(lessonListBeans);
        // The click listener holds this fragment, so it can reach enterLesson for the tapped row.
        adapter.setOnItemClickListener(new BackPlayCatalogueClickListener(this));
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

    /**
     * Marks only the lesson with the given id as playing back, clears the flag on every other
     * lesson, then redraws the whole list. A call made before initListener has filled
     * lessonListBeans does nothing.
     */
    public void setPlayBackLesson(int lessonId){
        if(lessonListBeans!=null){
            for(YKTLiveInfo.LessonListBean bean:lessonListBeans){
                if(bean.getId()==lessonId ){
                    bean.setPlayBack(true);
                }else{
                    bean.setPlayBack(false);
                }

            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Requests the live room token for classId; the callback enters the clicked lesson.
     */
    public void enterLesson(YKTLiveInfo.LessonListBean lessonListBean) {
        // The request uses the class id rather than the lesson's id; the clicked lesson reaches
        // the callback alongside this fragment.
        ApiManager.getInstance().getLiveRoomUrl(classId, new BackPlayEnterCallback(this, lessonListBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_catalogue;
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
