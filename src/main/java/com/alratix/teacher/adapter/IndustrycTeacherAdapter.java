/*
 * Shows the caller's list of IndustryBean entries as tiles that can be tapped or dragged to
 * reorder. Each tile's text view gets three listeners: ItemClickListener, ItemLongClickListener
 * and ItemTouchListener. They write the touched index and bean straight into this adapter's
 * package-visible fields, and the long-press and touch listeners start a drag through the shared
 * ItemTouchHelper. A reported move arrives in onPositionChanged, which reorders myChannels and
 * points currentPosition at the first checked entry. Binding gives checked entries one background
 * and all others another. Each view holder also swaps its background on dismiss and confirm,
 * depending on selectedBean.
 */
package com.alratix.teacher.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.bean.IndustryBean;
import com.alratix.home.HomeActionListener;
import com.alratix.home.PositionListener;
import com.alratix.view.AutoSizeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的频道adapter
 */
public class IndustrycTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PositionListener {

    /**
     * Cached in onCreateViewHolder by casting the parent, so this adapter must be attached to a
     * RecyclerView directly.
     */
    private RecyclerView recyclerView;
    public boolean isMoved = false;
    private LayoutInflater inflater;
    /**
     * Drag source shared with the long-press and touch listeners, which call startDrag on it with
     * a tile's holder.
     */
    ItemTouchHelper itemTouchHelper;
    // 按下时间，用于区分点击和拖拽
    long lastTouchTime;
    /**
     * The constructor assigns the caller's list itself. Moves reorder it in place, so the caller's
     * list shows the new order.
     */
    List<IndustryBean> myChannels = new ArrayList<>();
    private List<IndustryBean> otherChannels = new ArrayList<>();
    /**
     * The bean last clicked, long-pressed, touched or dragged. The view holders' dismiss and
     * confirm callbacks read it.
     */
    IndustryBean selectedBean;
    /**
     * Index of the checked entry. A click sets it, and it is recomputed after every move.
     */
    int currentPosition;
    int clickedPosition;
    private Handler handler = new Handler();
    /**
     * ItemClickListener calls this on every click, so it must be set before any tile can be
     * tapped.
     */
    OnMyChannelItemClickListener itemClickListener;

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public IndustrycTeacherAdapter(Context context, ItemTouchHelper itemTouchHelper,
                                   List<IndustryBean> myIndustryChannel, List<IndustryBean> otherIndustryChannel) {
        inflater = LayoutInflater.from(context);
        this.itemTouchHelper = itemTouchHelper;
        this.myChannels = myIndustryChannel;
        this.otherChannels = otherIndustryChannel;
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type exists. It must match the single case in onCreateViewHolder, or that
        // method returns a null holder.
        return 1;
    }


    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onPositionChanged(int fromPosition, int toPosition) {
        isMoved = true;
        selectedBean = myChannels.get(fromPosition);
        myChannels.remove(fromPosition);
        myChannels.add(toPosition, selectedBean);
        //遍历我的频道，找出checked为true项，判断当前位置不变
        for (int j = 0; j < myChannels.size(); j++) {
            if (myChannels.get(j).isChecked()) {
                setCurrentPosition(j);
                break;
            }
        }
        // The list is changed first so that the moved row's data matches when the view animates
        // without a full rebind.
        notifyItemMoved(fromPosition, toPosition);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        recyclerView = (RecyclerView) parent;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            //item
            case 1:
                View myView = inflater.inflate(R.layout.item_teacher_industry, parent, false);
                // Listeners are attached once per holder. They read the position when the event
                // happens, so recycled holders report their current row.
                final ItemViewHolder myChannelViewHolder = new ItemViewHolder(myView);
                //为item添加点击事件
                myChannelViewHolder.titleView.setOnClickListener(new ItemClickListener(this, myChannelViewHolder));
                //为item添加长按事件
                myChannelViewHolder.titleView.setOnLongClickListener(new ItemLongClickListener(this, myChannelViewHolder));
                //为item添加触摸事件
                myChannelViewHolder.titleView.setOnTouchListener(new ItemTouchListener(this, myChannelViewHolder));
                holder = myChannelViewHolder;
                break;
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return myChannels.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.titleView.setText(myChannels.get(position).getIndustryName());
            // Checked entries get the hollow main-color frame and unchecked ones the grey corner
            // background, set on every bind so a recycled view never keeps a stale look.
            if (myChannels.get(position).isChecked()) {
                itemViewHolder.rootLayout.setBackgroundResource(R.drawable.bg_main_hollow_4dp);
            } else {
                itemViewHolder.rootLayout.setBackgroundResource(R.drawable.bg_ccc_corner);
            }
        }

    }
    class ItemViewHolder extends RecyclerView.ViewHolder implements HomeActionListener {

        private AutoSizeTextView titleView;
        private RelativeLayout rootLayout;
        public ItemViewHolder(View myChannelView) {
            super(myChannelView);
            titleView = myChannelView.findViewById(R.id.tv);
            rootLayout = myChannelView.findViewById(R.id.rl_my);
        }

        @Override
        public void onDismiss() {
            // Before any tile has been touched there is no bean, so nothing changes. Checked beans
            // are left as they are.
            if (selectedBean == null) return;
            if(!selectedBean.isChecked()){
                rootLayout.setBackgroundResource(R.drawable.bg_main_hollow_4dp);
            }

        }

        @Override
        public void onConfirm() {
            if (selectedBean == null) return;
            if(!selectedBean.isChecked()){
                rootLayout.setBackgroundResource(R.drawable.bg_ccc_corner);
            }
        }
    }

    /**
     * Receives the clicked view and its adapter position. The receiver decides how the selection
     * changes.
     */
    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position);
    }
}
