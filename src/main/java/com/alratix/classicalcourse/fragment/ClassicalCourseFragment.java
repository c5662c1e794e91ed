/*
 * Fills the course intro tab from the details bean passed in as a Serializable argument. initView
 * binds the layout; initData then reads the bean and turns the class price plus the course's hour
 * coefficient and class hours into a price model through ZJPriceUtils. That model decides whether
 * the tab shows hours or credits and gives the price text. The HTML description is rendered with
 * an image getter, and a movement method routes taps on image spans to a local Handler.
 */
package com.alratix.classicalcourse.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.style.ImageSpan;
import android.view.View;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.CourseDetailsModel;
import com.alratix.common.model.ZJPriceModel;
import com.alratix.common.util.StringUtils;
import com.alratix.databinding.FragmentClassicalCourseBinding;
import com.alratix.utils.ZJPriceUtils;
import com.alratix.widget.htmltext.textview.LinkMovementMethodExt;
import com.alratix.widget.htmltext.textview.MImageGetter;
import com.alratix.widget.htmltext.textview.MessageSpan;

import java.util.ArrayList;

public class ClassicalCourseFragment extends BaseFragment{

    /**
     * Set in initView and cleared in onDestroy.
     */
    FragmentClassicalCourseBinding mBinding;
    CourseDetailsModel.DataBean courseModel;
    CourseDetailsModel.DataBean.CourseDetailBean courseDetails;
    private static final String COURSE_INFO = "COURSE_INFO";
    /**
     * The details bean is stored with putSerializable, so it must be Serializable; initData reads
     * it back under COURSE_INFO.
     */
    public static ClassicalCourseFragment newInstance(CourseDetailsModel.DataBean info){
        ClassicalCourseFragment fragment = new ClassicalCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(COURSE_INFO,info);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classical_course;
    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.bind(rootView);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        // Relies on the arguments set by newInstance; a fragment built any other way has none, and
        // this line would throw.
        courseModel = (CourseDetailsModel.DataBean) getArguments().getSerializable(COURSE_INFO);
        courseDetails = courseModel.getCourseDetail();
        // The price model gives the display type, the hours-or-credits value with its unit, and
        // the price.
        ZJPriceModel priceModel = ZJPriceUtils.getZJPrice(courseModel.getZjClassPrice(),courseDetails.getHourCoefficient(),
                courseDetails.getClassHour());
        mBinding.tvCourseName.setText(courseDetails.getName());
        // Type 0 labels the value as study hours; any other type labels it as credits.
        if(priceModel.getType() == 0){//学时
            mBinding.tvClassHour.setText("学        时： " + priceModel.getXueSF()+priceModel.getStrName());
        }else{//学分
            mBinding.tvClassHour.setText("学        分： " + priceModel.getXueSF()+priceModel.getStrName());
        }
        mBinding.tvClassify.setText("知识分类： "+ StringUtils.getValue(courseDetails.getClassify()));
        mBinding.tvPrice.setText("￥"+ StringUtils.getValue(priceModel.getPrice()));
        mBinding.tvTeacher.setText("讲        师： " + StringUtils.getValue(courseDetails.getTeacher()));
        mBinding.tvTitles.setText("职        称： "+ StringUtils.getValue(courseDetails.getTitles()));
        // The description is only rendered when present; MImageGetter loads inline images into
        // this same TextView.
        if(courseDetails.getDescription() != null){
            mBinding.tvDescription.setText(Html.fromHtml(courseDetails.getDescription(), new MImageGetter(mBinding.tvDescription,getActivity()),null));
            Handler handler = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    // For message 200 the payload is a MessageSpan wrapping an Object[] of spans;
                    // the source of each ImageSpan among them is gathered into a local list.
                    if (msg.what == 200) {
                        MessageSpan messageSpan = (MessageSpan) msg.obj;
                        Object[] spanObj = (Object[]) messageSpan.getObj();
                        ArrayList<String> imgList = new ArrayList<>();
                        for (Object span : spanObj) {
                            if (span instanceof ImageSpan) {
                                ImageSpan imageSpan = (ImageSpan) span;
                                imgList.add(imageSpan.getSource());
                            }
                        }
                    }
                }
            };
            // The movement method is given the handler and ImageSpan.class, the span type the
            // handler expects to find in its message.
            mBinding.tvDescription.setMovementMethod(LinkMovementMethodExt.getInstance(handler, ImageSpan.class));

        }
    }


    /*
     * 相关点击事件
     * param: [view]
     * return: void
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding = null;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        // Lazy loading is off, so the intro is filled as soon as the fragment initialises.
        return false;
    }
}
