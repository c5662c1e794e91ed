/*
 * Toggles the channel grid between browsing and edit mode when the header's edit button is tapped.
 * The adapter flips editMode and the edit icons of the attached rows, and this listener restyles
 * the header button to match. onBindViewHolder applies the same button styling when the header row
 * is rebound, so both places must change together.
 */
package com.alratix.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.ZJApp;

class EditToggleClickListener implements View.OnClickListener {
    final IndustrycCassifyAdapter adapter;
    final ViewGroup group;

    EditToggleClickListener(IndustrycCassifyAdapter adapter, ViewGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // The group is the RecyclerView given to onCreateViewHolder, so the casts hold. Leaving
        // edit mode always sets dataChanged, even if nothing was moved.
        if (!adapter.editMode) {
            //显示编辑图标
            adapter.showEditIcons((RecyclerView) group);
            adapter.myChannelHeader.editButton.setText(R.string.finish);
            adapter.myChannelHeader.editButton.setBackgroundResource(R.drawable.bg_ff4936_20dp);
            adapter.myChannelHeader.editButton.setTextColor(ZJApp.instance.getResources()
                    .getColor(R.color.white));
        } else {
            //隐藏编辑图标
            adapter.hideEditIcons((RecyclerView) group);
            adapter.myChannelHeader.editButton.setBackgroundResource(R.drawable.bg_fd6f43_hollow);
            adapter.myChannelHeader.editButton.setTextColor(ZJApp.instance.getResources()
                    .getColor(R.color.color_FF4936));
            adapter.myChannelHeader.editButton.setText(R.string.edit);
            adapter.dataChanged = true;
        }
    }
}
