/*
 * Abstract adapter that builds an ScFlowLayout's children from a data list and tracks which of
 * them are selected. attachTo must run first: it binds the layout and captures the context,
 * inflater and selection limit. notifyDataChanged then posts a PopulateTask, whose populate clears
 * the layout and, for each item, inflates a holder, wraps its view in a TagView, applies
 * pre-selection, adds it, calls convert and attaches click handlers. Clicks route through
 * TagClickListener to toggleSelection, which keeps checkedViews in step with each TagView's
 * checked state.
 */
package com.alratix.common.widget.flowlayout;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.alratix.common.util.ScreenUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 适配器
 *
 * @param <T> 集合数据所属的实体类
 * @param <K> item 的 ViewHolder
 */
public abstract class TagAdapter<T, K extends ViewHolder>{
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemChildLongClickListener onItemChildLongClickListener;
    /**
     * Maps item type to layout id; putLayoutId registers only the default type -255.
     */
    protected SparseIntArray itemLayouts;
    private LayoutInflater inflater;
    protected Context context;
    private ScFlowLayout flowLayout;
    /**
     * Position to selected TagView, emptied at the start of every populate.
     */
    private HashMap<Integer,TagView> checkedViews = new HashMap<>();
    /**
     * As toggleSelection reads it, 1 means single selection, above 1 a cap, and 0 or below no
     * limit; attachTo overwrites it from the layout.
     */
    private int maxSelectCount = -1;

    /**
     * Default 5dp margins, applied only to item views that have no layout params.
     */
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    /**
     * 当viewType不存在时的错误码
     */
    protected static final int VIEW_TYPE_ERROR = -404;
    protected List<T> dataList;
    /**
     * Maps item type to child view ids that, when this map is set, mirror the tag's state during
     * populate.
     */
    protected SparseArray<ArrayList<Integer>> childIdMap;

    /**
     * Leaves dataList and itemLayouts unset; getCount reports 0 until setData is called.
     */
    public TagAdapter() {
        marginLeft = ScreenUtils.dp2px(5);
        marginTop = ScreenUtils.dp2px(5);
        marginRight = ScreenUtils.dp2px(5);
        marginBottom = ScreenUtils.dp2px(5);
    }

    public TagAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Registers the layout under the default type -255 so getItemType's default finds it.
     */
    private TagAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        dataList = data == null ? new ArrayList<>() : data;
        putLayoutId(layoutResId);
        marginLeft = ScreenUtils.dp2px(5);
        marginTop = ScreenUtils.dp2px(5);
        marginRight = ScreenUtils.dp2px(5);
        marginBottom = ScreenUtils.dp2px(5);

    }

    public void setData(@Nullable List<T> data) {
        // The list is kept by reference and nothing is redrawn; call notifyDataChanged afterwards.
        dataList = data == null ? new ArrayList<>() : data;
    }


    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    /**
     * 生成ViewHolder
     */
    private K getHolder(ViewGroup parent, int itemType) {
        return createHolder(parent, getItemLayoutId(itemType));
    }

    /**
     * The holder records the adapter, position and type so click handlers can report the item's
     * position.
     */
    private K prepareHolder(ViewGroup parent, int itemType, int position) {
        K holder = getHolder(parent, itemType);
        holder.setAdapter(this);
        holder.setPosition(position);
        holder.setItemType(itemType);
        return holder;
    }

    private K createHolder(ViewGroup parent, int layoutResId) {
        // Builds the subclass's declared holder type through its (View) constructor, else a base
        // ViewHolder.
        View view = inflateView(layoutResId, parent);
        Class<?> holderClass = findHolderClass();
        if (holderClass != null && holderClass != ViewHolder.class) {
            try {
                // K needs a constructor taking just a View; a non-static inner class has none, and
                // any failure is rethrown as a RuntimeException.
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(view);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return (K) new ViewHolder(view);
    }

    /**
     * Walks up from the runtime class to the one whose generic superclass is TagAdapter and takes
     * its second argument, K. For class A extends TagAdapter<String, MyHolder> this yields
     * MyHolder; a parameterized K yields its raw class, and a type variable yields null, so a base
     * ViewHolder is built.
     */
    private Class<?> findHolderClass() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == TagAdapter.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                return arg instanceof Class ? (Class<?>) arg : null;
            }
        }
        return null;
    }

    private View inflateView(@LayoutRes int resource, ViewGroup parent) {
        // attachToRoot false gives the view layout params from the parent without adding it;
        // inflater is assigned in attachTo.
        return inflater.inflate(resource, parent, false);
    }

    /**
     * 默认 item 类型
     */
    protected int getItemType(T item) {
        // Subclasses returning other types must register layouts for them, or getItemLayoutId
        // yields VIEW_TYPE_ERROR.
        return -255;
    }

    private int getItemLayoutId(int viewType) {
        return itemLayouts.get(viewType, VIEW_TYPE_ERROR);
    }

    private void putLayoutId(@LayoutRes int layoutResId) {
        if (itemLayouts == null) {
            itemLayouts = new SparseIntArray();
        }
        itemLayouts.put(-255, layoutResId);
    }

    /**
     * Selection toggling lives in TagClickListener, so a tag is selectable only if an item click
     * listener was set before populate ran.
     */
    private void bindListeners(TagView tagView, ViewHolder viewHolder) {
        if (viewHolder == null || tagView == null) return;

        if (viewHolder.itemView == null) {
            return;
        }

        if (getOnItemClickListener() != null) {
            tagView.setOnClickListener(new TagClickListener(this, tagView, viewHolder));
        }


        if (getOnItemLongClickListener() != null) {
            tagView.setOnLongClickListener(new TagLongClickListener(this, viewHolder));
        }

    }

    final void populate() {
        // Each rebuild starts from scratch, dropping old tags and their selection; nothing is
        // recycled.
        flowLayout.removeAllViews();
        checkedViews.clear();
        for (int i = 0; i < getCount(); i++) {
            T t = getItem(i);
            int itemType = getItemType(t);
            K holder = prepareHolder(flowLayout, itemType, i);
            TagView tagView = new TagView(context);
            if (childIdMap != null) {
                // Duplicating parent state lets these children and the item view show the
                // TagView's checked or pressed look.
                ArrayList<Integer> childIds = childIdMap.get(itemType, new ArrayList<Integer>());
                for (Integer id : childIds) {
                    View view = holder.findView(id);
                    if (view != null) {
                        view.setDuplicateParentStateEnabled(true);
                    }
                }
            }

             holder.itemView.setDuplicateParentStateEnabled(true);
            // The item view's params come from inflating against the flow layout, so the TagView
            // takes them and the item is then made to fill it.
            if (holder.itemView.getLayoutParams() != null) {
                tagView.setLayoutParams(holder.itemView.getLayoutParams());
            } else {
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                tagView.setLayoutParams(lp);
            }
            //子内容填满 TagView
            ViewGroup.LayoutParams lpForItem = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.itemView.setLayoutParams(lpForItem);
            tagView.addView(holder.itemView);
            // With single selection a later pre-checked item replaces an earlier one: if items 0
            // and 2 are pre-checked, item 0 is deselected at i = 2. Larger limits are not enforced
            // here.
            if (isPreChecked(t, i)) {
                if (maxSelectCount == 1) {
                    if (checkedViews.size() > 0) {
                        for (Map.Entry<Integer, TagView> entry : checkedViews.entrySet()) {
                            deselectTag(entry.getKey(), entry.getValue());
                        }
                        checkedViews.clear();
                    }
                }
                checkedViews.put(i, tagView);
                selectTag(i, tagView);
            }
            // convert runs after the tag is in the layout, and listeners are bound last.
            flowLayout.addView(tagView);
            convert(holder, t);
            bindListeners(tagView, holder);
        }
    }

    protected abstract void convert(K holder, T t);

    /**
     * Receives the TagView wrapper, not the holder's item view.
     */
    protected abstract void onSelected(View view, int position);

    protected boolean isPreChecked(T t, int position) {
        return false;
    }

    protected abstract void onUnselected(View view, int position);

    private void selectTag(int position, TagView view) {
        view.setChecked(true);
        onSelected(view, position);
    }

    private void deselectTag(int position, TagView view) {
        view.setChecked(false);
        onUnselected(view, position);
    }

    /**
     * 切换 tag 的选中状态，单选时取消其他已选项，多选时不超过最大选择数量
     */
    void toggleSelection(TagView tagView, int position) {
        // A checked tag is always deselected, so single selection can end with none. With a limit
        // of 3 and three tags checked, a fourth click selects nothing, though the item click is
        // still dispatched.
        if (!tagView.isChecked()) {
            if (maxSelectCount == 1) {
                for (Map.Entry<Integer, TagView> entry : checkedViews.entrySet()) {
                    deselectTag(entry.getKey(), entry.getValue());
                }
                selectTag(position, tagView);
                checkedViews.clear();
                checkedViews.put(position, tagView);
            } else {
                if (maxSelectCount > 1 && checkedViews.size() >= maxSelectCount) {
                    return;
                }
                selectTag(position, tagView);
                checkedViews.put(position, tagView);
            }
        } else {
            deselectTag(position, tagView);
            checkedViews.remove(position);
        }
    }

    protected ScFlowLayout getFlowLayout() {
        return flowLayout;
    }

    public void notifyDataChanged() {
        // Posting defers the rebuild to the view's message queue; before attachTo nothing happens.
        if (flowLayout != null) {
            flowLayout.post(new PopulateTask(this));
        }
    }

    /**
     * item child view event
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /**
     * item child view event
     */
    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        onItemChildLongClickListener = listener;
    }

    /**
     * item event
     */

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * item event
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    /**
     *flowlayout
     */
    private void setFlowLayout(ScFlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    /**
     * 触发 item 长按事件
     */
    public boolean dispatchItemLongClick(View view, int position) {
        // The listener's return value tells the view whether the long press was consumed.
        return getOnItemLongClickListener().onItemLongClick(this, view, position);
    }

    /**
     * 绑定到ScFlowLayout
     *
     */
    public void attachTo(ScFlowLayout flowLayout) {
        // Context and inflater are set here, so populate works only after this call; the layout's
        // selection limit replaces any earlier setMaxSelectCount.
        if (getFlowLayout() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        setFlowLayout(flowLayout);
        getFlowLayout().setAdapter(this);
        context = flowLayout.getContext();
        inflater = LayoutInflater.from(context);
        //获取最大选择数量
        maxSelectCount = flowLayout.getSelectedMax();
    }

    /**
     * Affects later toggles only; tags already checked stay checked even above a lower limit.
     */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public interface OnItemClickListener {
        void onItemClick(TagAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(TagAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
    }

    public interface OnItemChildLongClickListener {
    }

    public final OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return this.onItemLongClickListener;
    }

    /**
     * 触发 item 点击事件
     */
    public void dispatchItemClick(View view, int position) {
        // Reached only through TagClickListener, which is installed only when this listener is
        // set.
        getOnItemClickListener().onItemClick(this, view, position);
    }

}
