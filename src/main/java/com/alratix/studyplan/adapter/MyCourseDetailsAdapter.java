/*
 * Adapts a list of chapter beans to a grouped RecyclerView: each chapter is a group with a header,
 * and its courseware items become child rows only while the chapter's expand flag is set. Header
 * type depends on whether the chapter has a courseware list, and only the list-bearing type is
 * bound. Child rows show the section number and reflect playing state or saved watch progress.
 * Expansion state lives on the beans themselves, so expandGroup and collapseGroup set the flag and
 * then notify the adapter.
 */
package com.alratix.studyplan.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.model.response.PlanCourseListModel;
import com.alratix.groupadapter.adapter.GroupedRecyclerViewAdapter;
import com.alratix.groupadapter.holder.BaseViewHolder;

import java.util.List;

public class MyCourseDetailsAdapter extends GroupedRecyclerViewAdapter {
    private static final int TYPE_HEADER_1 = 1;
    private static final int TYPE_HEADER_2 = 2;
    private static final int TYPE_HEADER_3 = 3;
    /**
     * Held by reference, so the expand flags set by expandGroup and collapseGroup are visible to
     * whoever supplied the list.
     */
    private List<PlanCourseListModel.DataBean.ZjCoursewaresBean> mGroups;

    public MyCourseDetailsAdapter(Context context, List<PlanCourseListModel.DataBean.ZjCoursewaresBean> groups) {
        super(context);
        this.mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report no children, which is how collapsing hides rows without touching
        // the data.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> zjCoursewarelist = mGroups.get(groupPosition).getZjCoursewarelist();
        return zjCoursewarelist != null ? zjCoursewarelist.size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderViewType(int groupPosition) {
        // A chapter without a courseware list gets TYPE_HEADER_1, and onBindHeaderViewHolder
        // leaves that header unbound.
        if (mGroups.get(groupPosition).getZjCoursewarelist() == null) {
            return TYPE_HEADER_1;
        }
        return TYPE_HEADER_2;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        if (viewType == TYPE_HEADER_1) {
            return R.layout.heder_course_details;
        } else if (viewType == TYPE_HEADER_2) {
            return R.layout.item_course_play_adapter1;
        }
        // Any type other than the two returned by getHeaderViewType falls back to this layout.
        return R.layout.foot_course_detail;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_course_play_adapter2;
    }

    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        if (getHeaderViewType(groupPosition) == TYPE_HEADER_2) {
            // The chapter's sort number is spelled in Chinese numerals, so sort 12 gives 第十二章.
            holder.setText(R.id.tv_title, "第" + NumberToChinese(String.valueOf(mGroups.get(groupPosition).getSorts())) + "章");
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_333333));
            holder.setText(R.id.tv_content, mGroups.get(groupPosition).getChapterName() + "");
            ImageView iv_course_play = (ImageView) holder.get(R.id.iv_course_play);
            // Rotation is set in both states because a recycled header would otherwise keep the
            // arrow angle of the chapter it showed before.
            if (mGroups.get(groupPosition).isExpand()) {
                iv_course_play.setRotation(180);
            } else {
                iv_course_play.setRotation(0);
            }
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        holder.setText(R.id.tv_title, "第" + mGroups.get(groupPosition).getZjCoursewarelist().get(childPosition).getCsection() + "节");
        // Visibility is reset on every bind because the watched branch below hides the play icon
        // and shows the history text; a recycled row would otherwise keep that state.
        holder.setVisible(R.id.iv_course_play, true);
        holder.setVisible(R.id.tv_look_history, false);
        holder.setText(R.id.tv_content, mGroups.get(groupPosition).getZjCoursewarelist().get(childPosition).getChapterName() + "");
        // isPlaying marks the current item and gets the highlight colour; isPalyStatus then
        // chooses between the active and idle play icons.
        if (mGroups.get(groupPosition).getZjCoursewarelist().get(childPosition).isPlaying()) {
            if(mGroups.get(groupPosition).getZjCoursewarelist().get(childPosition).isPalyStatus()) {
                holder.setImageResource(R.id.iv_course_play, R.drawable.course_playing);
            }else{
                holder.setImageResource(R.id.iv_course_play, R.mipmap.ic_course_play);
            }
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.clr_FF4936));
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.clr_FF4936));
        } else {
            // Items with no look time show the pause icon in grey; otherwise the icon is replaced
            // by a 观看至 label carrying the formatted look time.
            if (mGroups.get(groupPosition).getZjCoursewarelist().get(childPosition).getLookTime()<= 0) {
                holder.setImageResource(R.id.iv_course_play, R.mipmap.ic_course_play_pause);
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_66));
                holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_66));
            } else {
                holder.setVisible(R.id.iv_course_play, false);
                holder.setVisible(R.id.tv_look_history, true);
                holder.setText(R.id.tv_look_history,"观看至"+getStringTime(mGroups.get(groupPosition).getZjCoursewarelist().get(childPosition).getLookTime()));
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_be));
                holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_be));
            }
        }
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying because getChildrenCount reads it; the animated path
        // reports inserted children instead of redrawing everything.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Formats cnt seconds as HH:MM:SS, dropping the hour field when it is zero and wrapping hours
     * at a full day. Example: 3725 gives 01:02:05, 125 gives 02:05, and 90000 gives 01:00:00.
     */
    public static String getStringTime(int cnt){
        int hour=cnt % (24 * 60 * 60)/(60 * 60);
        int minute=cnt % (60 * 60)/ 60;
        int second=cnt % 60;
        StringBuffer sb = new StringBuffer();
        if(hour>0){
            sb.append( (hour > 9 ? "" : "0") + hour + ":");
        }
        sb.append( (minute > 9 ?  "" : "0") + minute + ":");
        sb.append((second > 9 ?  "" : "0") + second+"");
        return sb.toString();
    }

    /**
     * Spells a decimal string in Chinese numerals with units up to the 万 place, skipping non-digit
     * characters. Each digit is appended and followed by its place unit, runs of 零 collapse to
     * one, and a trailing 零 is dropped. Example: 105 gives 一百零五.
     */
    public String NumberToChinese(String a) {
        char[] a1 = a.toCharArray();
        char[] BIG = "零一二三四五六七八九".toCharArray();
        String result = "";
        for (int i = 0; i < a1.length; i++) {
            int num = "0123456789".indexOf(a1[i]);
            if (num == -1)
                continue;
            if (String.valueOf(a1[i]) != "0" || i != a1.length - 1) {
                if (!result.endsWith("零") || !"零".equals(String.valueOf(BIG[num]))) {
                    result += BIG[num];
                }
            }
            // A final zero digit leaves a trailing 零, removed here, so 10 becomes 十 rather than
            // 十零.
            if (a1.length - i == 1 && result.endsWith("零")) {
                result = result.substring(0, result.length() - 1);
            }
            if (a1.length - i == 2) {
                if (!result.endsWith("零")) {
                    result = result + "十";
                    // A two-digit number drops the leading 一, as in 十二; with three or more digits
                    // it is put back, so 110 gives 一百一十.
                    result = result.replace("一十", "十");
                    if (result.contains("百") || a1.length >= 3) {
                        result = result.replace("十", "一十");
                    }
                }
            } else if (a1.length - i == 3) {
                if (!result.endsWith("零")) {
                    result = result + "百";
                }
            } else if (a1.length - i == 4) {
                if (!result.endsWith("零")) {
                    result = result + "千";
                }
            } else if (a1.length - i == 5) {
                if (!result.endsWith("零")) {
                    result = result + "万";
                }
            }
        }
        return result;
    }

}
