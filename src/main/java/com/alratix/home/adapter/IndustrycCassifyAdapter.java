/*
 * Backs a two-section grid for arranging industry categories: a "my" list that can be reordered
 * and shrunk in edit mode, and an "other" list whose items can be moved into it. Both lists share
 * one flat position space with a header row before each section, so every list index is derived
 * from an adapter position. The row listeners in this package call back into the package-private
 * fields and move methods. Lists change at once, but a notify can be held on the handler for 360
 * ms, the flight animation's length. Moves, reorders and leaving edit mode raise dataChanged.
 */
package com.alratix.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.IndustryBean;
import com.alratix.home.HomeActionListener;
import com.alratix.home.PositionListener;
import com.alratix.view.AutoSizeTextView;

import java.util.ArrayList;
import java.util.List;

public class IndustrycCassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PositionListener {
    private static final int TYPE_MY_CHANNEL_HEADER = 0;
    private static final int TYPE_MY_CHANNEL_ITEM = 1;
    private static final int TYPE_OTHER_TITLE_HEADER = 2;
    private static final int TYPE_OTHER_CHANNEL_ITEM = 3;
    /**
     * Only showEditIcons and hideEditIcons assign it, which keeps the flag and the visible icons
     * in step; the row listeners and onBindViewHolder read it.
     */
    boolean editMode;
    /**
     * The constructor replaces this with the caller's list, so every move edits that list in
     * place.
     */
    List<IndustryBean> myChannelItems = new ArrayList<>();
    /**
     * Set when the header row's holder is created; the move methods dereference it, so the header
     * must have been created first.
     */
    MyChannelHeaderViewHolder myChannelHeader;
    OnMyChannelItemClickListener myChannelItemClickListener;
    ItemTouchHelper itemTouchHelper;
    public boolean dataChanged = false;
    private OtherChannelTitleViewHolder otherChannelHeader;
    private List<IndustryBean> otherChannelItems = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Created on the constructing thread's looper; carries the delayed move notify.
     */
    private Handler handler = new Handler();
    private RecyclerView recyclerView;
    /**
     * Time of the last ACTION_DOWN seen in edit mode, shared by both drag touch listeners across
     * all rows; reset to 0 on up or cancel.
     */
    long lastTouchTime;
    /**
     * The animated move whose notify is still waiting for the flight to land, or null.
     */
    MoveNotifyTask pendingMove;

    public IndustrycCassifyAdapter(Context context, ItemTouchHelper helper, List<IndustryBean> list, List<IndustryBean> otherList) {
        inflater = LayoutInflater.from(context);
        itemTouchHelper = helper;
        myChannelItems = list;
        otherChannelItems = otherList;
    }

    /**
     * Example: 3 my items and 2 other items give 7 rows: the header at 0, my items at 1 to 3, the
     * other title at 4, other items at 5 and 6.
     */
    @Override
    public int getItemCount() {
        // two extra rows: the "my" header and the "other" title header
        return (myChannelItems != null ? myChannelItems.size() : 0)
                + (otherChannelItems != null ? otherChannelItems.size() : 0) + 2;
    }

    /**
     * Same layout as getItemCount: with 3 my items, position 4 is the other title and anything
     * after it is an other item.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MY_CHANNEL_HEADER;
        } else if (position == myChannelItems.size() + 1) {
            return TYPE_OTHER_TITLE_HEADER;
        } else if (position > 0 && position < myChannelItems.size() + 1) {
            return TYPE_MY_CHANNEL_ITEM;
        } else {
            return TYPE_OTHER_CHANNEL_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyChannelViewHolder) {
            MyChannelViewHolder myHolder = (MyChannelViewHolder) holder;
            // Adapter position minus the header row gives the list index, so position 1 is index
            // 0.
            IndustryBean item = myChannelItems.get(position - 1);
            myHolder.itemText.setText(item.getIndustryName());
            // Reapplied on every bind because showEditIcons reaches only attached rows.
            if (editMode) {
                myHolder.editIcon.setVisibility(View.VISIBLE);
            } else {
                myHolder.editIcon.setVisibility(View.GONE);
            }
        } else if (holder instanceof OtherChannelViewHolder) {
            OtherChannelViewHolder otherHolder = (OtherChannelViewHolder) holder;
            // Skips the my header, the my items and the title row: with 3 my items, position 5
            // maps to index 0.
            IndustryBean item = otherChannelItems.get(position - myChannelItems.size() - 2);
            otherHolder.itemText.setText(item.getIndustryName());
        } else if (holder instanceof MyChannelHeaderViewHolder) {
            MyChannelHeaderViewHolder headerHolder = (MyChannelHeaderViewHolder) holder;
            // Restores the button's label and style from editMode whenever the header row is
            // rebound.
            if (editMode) {
                headerHolder.editButton.setText(R.string.finish);
                myChannelHeader.editButton.setBackgroundResource(R.drawable.bg_ff4936_20dp);
                myChannelHeader.editButton.setTextColor(ZJApp.instance.getResources()
                        .getColor(R.color.white));
            } else {
                headerHolder.editButton.setText(R.string.edit);
                myChannelHeader.editButton.setBackgroundResource(R.drawable.bg_fd6f43_hollow);
                myChannelHeader.editButton.setTextColor(ZJApp.instance.getResources()
                        .getColor(R.color.color_FF4936));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        recyclerView = (RecyclerView) parent;
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER: {
                View view = inflater.inflate(R.layout.item_my_channel_header, parent, false);
                myChannelHeader = new MyChannelHeaderViewHolder(view);
                // The empty hint is checked only at creation here; after that, the move methods
                // toggle it.
                if (myChannelItems.size() == 0) {
                    myChannelHeader.emptyText.setVisibility(View.VISIBLE);
                }
                // Each listener gets the parent so it can reach the RecyclerView's children and
                // layout manager.
                myChannelHeader.editButton.setOnClickListener(new EditToggleClickListener(this, parent));
                return myChannelHeader;
            }
            case TYPE_OTHER_TITLE_HEADER: {
                View view = inflater.inflate(R.layout.item_other_channel_header, parent, false);
                otherChannelHeader = new OtherChannelTitleViewHolder(view);
                if (otherChannelItems == null || otherChannelItems.size() == 0) {
                    otherChannelHeader.titleLayout.setVisibility(View.GONE);
                } else {
                    otherChannelHeader.titleLayout.setVisibility(View.VISIBLE);
                }
                return otherChannelHeader;
            }
            case TYPE_MY_CHANNEL_ITEM: {
                View view = inflater.inflate(R.layout.item_my, parent, false);
                MyChannelViewHolder holder = new MyChannelViewHolder(view);
                // The text takes taps and long presses, the edit icon has its own tap listener,
                // and both carry a touch listener that can start a drag.
                holder.itemText.setOnClickListener(new MyChannelItemClickListener(this, holder, parent));
                holder.editIcon.setOnClickListener(new MyChannelItemTapListener(this, holder, parent));
                holder.itemText.setOnLongClickListener(new MyChannelItemLongClickListener(this, holder, parent));
                holder.itemText.setOnTouchListener(new ItemDragTouchListener(this, holder));
                holder.editIcon.setOnTouchListener(new ItemDragTouchAltListener(this, holder));
                return holder;
            }
            case TYPE_OTHER_CHANNEL_ITEM: {
                View view = inflater.inflate(R.layout.item_other, parent, false);
                OtherChannelViewHolder holder = new OtherChannelViewHolder(view);
                holder.itemLayout.setOnClickListener(new ItemScrollClickListener(this, parent, holder));
                return holder;
            }
        }
        // An unknown view type yields no holder.
        return null;
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        myChannelItemClickListener = listener;
    }

    /**
     * 选定一个分类
     */
    private int moveOtherToMy(OtherChannelViewHolder holder) {
        // Must be read before any list change, because the offset below uses the current size of
        // myChannelItems. A move still waiting for its notify is notified first, so the position
        // matches the lists.
        notifyPendingMove();
        int position = holder.getAdapterPosition();
        // Hidden before the bounds check, so it stays hidden even when nothing is moved.
        myChannelHeader.emptyText.setVisibility(View.GONE);
        int targetOtherPosition = position - myChannelItems.size() - 2;
        // Returns -1 when the position falls outside the other list (such as a second tap on an
        // item already moved), and nothing is moved.
        if (targetOtherPosition < 0 || targetOtherPosition > otherChannelItems.size() - 1) {
            return -1;
        }
        // Example: with 3 my items, a tap at position 6 removes other index 1, appends it as the
        // fourth my item and returns 6, the old position.
        IndustryBean item = otherChannelItems.get(targetOtherPosition);
        otherChannelItems.remove(targetOtherPosition);
        // The title row is hidden once the other list is empty.
        if (otherChannelItems.size() == 0) {
            otherChannelHeader.titleLayout.setVisibility(View.GONE);
        } else {
            otherChannelHeader.titleLayout.setVisibility(View.VISIBLE);
        }
        myChannelItems.add(item);
        dataChanged = true;
        return position;
    }


    /**
     * Applies the list change now but posts the notify for 360 ms later, the duration
     * createTranslateAnimation gives a flight.
     */
    void moveOtherToMyAnimated(OtherChannelViewHolder holder) {
        final int newPos = moveOtherToMy(holder);
        if (newPos == -1) {
            return;
        }
        // Only the latest move is held, because moveOtherToMy has already flushed any earlier
        // pending one.
        pendingMove = new MoveNotifyTask(this, newPos);
        handler.postDelayed(pendingMove, 360L);
    }

    /**
     * Cancels the posted delay and runs the pending notify at once, so the next move computes
     * positions against a grid that already knows about the previous one.
     */
    private void notifyPendingMove() {
        if (pendingMove != null) {
            handler.removeCallbacks(pendingMove);
            pendingMove.run();
        }
    }

    /**
     * Only attached children are changed; children without an img_edit view are skipped.
     */
    void showEditIcons(RecyclerView recyclerView) {
        editMode = true;
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = recyclerView.getChildAt(i);
            ImageView imageView = child.findViewById(R.id.img_edit);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * newX and newY are in the grid's coordinates, like getLeft and getTop. The real item is
     * hidden while its snapshot flies, and FlyAnimationListener receives the parent, the image and
     * the item.
     */
    final void animateDragImage(RecyclerView recyclerView, View item, float newX, float newY) {
        ViewGroup parent = (ViewGroup) recyclerView.getParent();
        ImageView dragImage = createDragImage(parent, recyclerView, item);
        // Deltas are relative to the item's own spot: an item at left 40 flying to newX 280 moves
        // 240 px right.
        TranslateAnimation animation = createTranslateAnimation(newX - item.getLeft(), newY - item.getTop());
        item.setVisibility(View.INVISIBLE);
        dragImage.startAnimation(animation);
        animation.setAnimationListener(new FlyAnimationListener(this, parent, dragImage, item));
    }

    /**
     * Moves a tapped my item to the front of the other list. Example: with 4 my items, a tap at
     * position 2 removes index 1, leaving 3, and the row moves to position 5, the first other slot
     * after the title at 4.
     */
    void moveMyToOther(MyChannelViewHolder holder) {
        notifyPendingMove();
        int position = holder.getAdapterPosition();
        int targetMyPosition = position - 1;
        // Stops when position - 1 lies past the end of the my list.
        if (targetMyPosition > myChannelItems.size() - 1) {
            return;
        }
        IndustryBean item = myChannelItems.get(targetMyPosition);
        myChannelItems.remove(targetMyPosition);
        if (myChannelItems.size() == 0) {
            myChannelHeader.emptyText.setVisibility(View.VISIBLE);
        } else {
            myChannelHeader.emptyText.setVisibility(View.GONE);
        }
        otherChannelItems.add(0, item);
        // The title row shows again because the other list now has at least one item.
        otherChannelHeader.titleLayout.setVisibility(View.VISIBLE);
        notifyItemMoved(position, myChannelItems.size() + 2);
    }

    void moveOtherToMyImmediate(OtherChannelViewHolder holder) {
        int position = moveOtherToMy(holder);
        if (position == -1) {
            return;
        }
        // The target is the new last my position; because the header takes position 0, it equals
        // the list size after the append, so 3 items become 4 and the row moves to position 4.
        notifyItemMoved(position, myChannelItems.size() - 1 + 1);
    }

    /**
     * Snapshots item through its drawing cache. The old cache is destroyed first so the bitmap
     * shows the current look, and the bitmap is taken before the cache is disabled.
     */
    private ImageView createDragImage(ViewGroup parent, RecyclerView recyclerView, View item) {
        item.destroyDrawingCache();
        item.setDrawingCacheEnabled(true);
        ImageView dragImage = new ImageView(recyclerView.getContext());
        Bitmap bm = Bitmap.createBitmap(item.getDrawingCache());
        dragImage.setImageBitmap(bm);
        item.setDrawingCacheEnabled(false);
        int[] location = new int[2];
        item.getLocationOnScreen(location);
        int[] parentLocation = new int[2];
        recyclerView.getLocationOnScreen(parentLocation);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bm.getWidth(), bm.getHeight());
        // Left margin is the item's screen x; top margin is its screen y minus the grid's, so an
        // item at y 900 in a grid at y 600 gives 300. The grid's parent must accept
        // FrameLayout.LayoutParams.
        params.setMargins(location[0], location[1] - parentLocation[1], 0, 0);
        parent.addView(dragImage, params);
        return dragImage;
    }

    /**
     * Receives the adapter positions of two my rows; both shift down by one to become list
     * indexes, so moving 2 to 4 removes index 1 and reinserts it at index 3.
     */
    @Override
    public void onPositionChanged(int fromPosition, int toPosition) {
        dataChanged = true;
        IndustryBean item = myChannelItems.get(fromPosition - 1);
        myChannelItems.remove(fromPosition - 1);
        myChannelItems.add(toPosition - 1, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Mirror of showEditIcons, hiding the icons and clearing the flag.
     */
    void hideEditIcons(RecyclerView recyclerView) {
        editMode = false;
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = recyclerView.getChildAt(i);
            ImageView imageView = child.findViewById(R.id.img_edit);
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts at the view's own spot and ends at absolute pixel offsets; fillAfter keeps the image
     * at the destination after the 360 ms run.
     */
    private TranslateAnimation createTranslateAnimation(float toXDelta, float toYDelta) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, toXDelta
                , Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, toYDelta);
        animation.setDuration(360);
        animation.setFillAfter(true);
        return animation;
    }

    class OtherChannelTitleViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout titleLayout;

        public OtherChannelTitleViewHolder(View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.rl_other_title);
        }
    }

    /**
     * editButton is restyled by the adapter and the listeners; emptyText is toggled by the moves.
     */
    class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView countText;
        private TextView emptyText;
        TextView editButton;

        public MyChannelHeaderViewHolder(View itemView) {
            super(itemView);
            editButton = itemView.findViewById(R.id.tv_btn_edit);
            countText = itemView.findViewById(R.id.tv_count);
            emptyText = itemView.findViewById(R.id.tv_empty);
        }
    }

    class OtherChannelViewHolder extends RecyclerView.ViewHolder {
        private AutoSizeTextView itemText;
        private RelativeLayout itemLayout;

        public OtherChannelViewHolder(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.tv);
            itemLayout = itemView.findViewById(R.id.rl_other);
        }
    }

    /**
     * The confirm and dismiss callbacks switch the row background between two drawables.
     */
    class MyChannelViewHolder extends RecyclerView.ViewHolder implements HomeActionListener {
        private AutoSizeTextView itemText;
        private ImageView editIcon;
        private RelativeLayout itemLayout;

        public MyChannelViewHolder(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.tv);
            editIcon = itemView.findViewById(R.id.img_edit);
            itemLayout = itemView.findViewById(R.id.rl_my);
        }

        @Override
        public void onConfirm() {
            itemLayout.setBackgroundResource(R.drawable.iv_bg_view);
        }

        @Override
        public void onDismiss() {
            itemLayout.setBackgroundResource(R.drawable.bg_channel_p);
        }
    }

    /**
     * The position is an index into the my list, not an adapter position.
     */
    public interface OnMyChannelItemClickListener {
        void onMyChannelItemClick(View view, int position);
    }
}
