/*
 * Runs a search from a tapped search-history tag: it starts again at page 1 with the type stored
 * on the tag, puts the tag text into the box with the cursor at the end, and sets the matching
 * type label and hint.
 */
package com.alratix.search;

import android.view.View;

import com.alratix.bean.HotKeyWordSearch;
import com.alratix.common.widget.flowlayout.TagAdapter;

class HotKeyWordClickListener implements TagAdapter.OnItemClickListener{
    final SearchHomeActivity activity;
    HotKeyWordClickListener(SearchHomeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(TagAdapter adapter, View view, int position) {
        HotKeyWordSearch item = (HotKeyWordSearch) adapter.getItem(position);
        // Resetting to page 1 makes CourseListResultCallback replace the results and refresh the
        // count instead of appending.
        activity.pageNum = 1;
        activity.searchType = item.getType();
        activity.searchCourses(item.getType(),item.getHotName(),activity.pageNum);
        activity.binding.edSearch.setText(item.getHotName());
        activity.binding.edSearch.setSelection(item.getHotName().length());
        //0主讲人 1职称 2行业 3课程名称
        switch (item.getType()){
            // The label must match the tag's type because performSearch and saveHistory later read
            // the type back from this text; a type outside 0 to 3 leaves label and hint as they
            // were.
            case 0:
                activity.binding.tvSearchClear.setText("按主讲人");
                activity.binding.edSearch.setHint("请输入主讲人");
                break;
            case 1:
                activity.binding.tvSearchClear.setText("按职称");
                activity.binding.edSearch.setHint("请输入职称");
                break;
            case 2:
                activity.binding.tvSearchClear.setText("按行业");
                activity.binding.edSearch.setHint("请输入行业");
                break;
            case 3:
                activity.binding.tvSearchClear.setText("按课程名称");
                activity.binding.edSearch.setHint("请输入课程名称");
                break;
        }
    }
}
