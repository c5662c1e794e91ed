/*
 * Two groups of helpers. First, an emptiness test that covers strings, arrays, collections, maps
 * and Android's sparse containers, with requireNotEmpty built on it. Second, factories that
 * inflate an empty-data layout and fill in its text, icon and optional action label. The factories
 * find views by the ids tv_empty_data, iv_empty_data and tv_click_view, so each layout they
 * inflate must contain those ids. Every call inflates a new view with no parent.
 */
package com.alratix.common.util;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.common.R;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class EmptyViewUtils {

    /**
     * t 不能为空
     *
     * @param t t
     */
    @NonNull
    public static <T> T requireNotEmpty(@Nullable T t) {
        // Throws not only for null but for anything isEmpty treats as empty, such as "" or an
        // empty list.
        if (EmptyViewUtils.isEmpty(t)) {
            throw new NullPointerException();
        } else {
            return t;
        }

    }

    /**
     * Only the listed types can count as empty. Any other object counts as non-empty, and so does
     * a string of spaces, because only length is checked.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        } else if (obj instanceof String && obj.toString().length() == 0) {
            return true;
        } else if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        } else if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        } else if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        } else if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
            return true;
        } else if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        } else if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
            return true;
        } else {
            // SparseLongArray exists only from API level 18 (JELLY_BEAN_MR2), and the version test
            // short-circuits before its instanceof on older devices. Every unmatched type ends
            // here as false.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0;
        }
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * 空布局
     *
     *
     * @return 空布局
     */
    public static View getEmptyView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the root's layout params from the XML are dropped. The container the
        // caller adds the view to supplies new ones.
        return inflater.inflate(R.layout.item_empty_data, null);
    }
    /**
     * 空布局
     *
     *
     * @return 空布局
     */
    public static View getEmptyView(Context context,String label) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View emptyView = inflater.inflate(R.layout.item_empty_data, null);
        // Only the text is replaced; the icon stays as the layout defines it.
        TextView tvEmptyData = emptyView.findViewById(R.id.tv_empty_data);
        tvEmptyData.setText(label);
        return emptyView;
    }

    /**
     * 空布局
     *
     * @param context 上下文
     * @param resId 空数据提示图标
     * @param content 空数据提示内容
     * @return 空布局
     */
    public static View getEmptyViewWithIcon(Context context, @DrawableRes int resId, String content) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View emptyView = inflater.inflate(R.layout.item_empty_data, null);
        TextView tvEmptyData = emptyView.findViewById(R.id.tv_empty_data);
        ImageView ivEmptyData = emptyView.findViewById(R.id.iv_empty_data);
        ivEmptyData.setImageResource(resId);
        tvEmptyData.setText(content);
        return emptyView;
    }

    /**
     * 空布局
     *
     * @param context 上下文
     * @param resId   空数据提示图标
     * @param content 空数据提示内容
     * @return 空布局
     */
    public static View getEmptyViewWithSecondaryClick(Context context, @DrawableRes int resId, String content, String clickContent, EmptyClickCallback listener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the second layout variant, whose action view gets
        // EmptyDataClickListenerSecondary; otherwise this matches getEmptyViewWithClick.
        View emptyView = inflater.inflate(R.layout.item_empty_data_with_click2, null);
        TextView tvEmptyData = emptyView.findViewById(R.id.tv_empty_data);
        TextView tvClickView = emptyView.findViewById(R.id.tv_click_view);
        ImageView ivEmptyData = emptyView.findViewById(R.id.iv_empty_data);
        ivEmptyData.setImageResource(resId);
        tvEmptyData.setText(content);
        tvClickView.setText(clickContent);

        tvClickView.setOnClickListener(new EmptyDataClickListenerSecondary(listener));

        return emptyView;
    }

    /**
     * 空布局
     *
     * @param context 上下文
     * @param resId   空数据提示图标
     * @param content 空数据提示内容
     * @return 空布局
     */
    public static View getEmptyViewWithIconSize(Context context, @DrawableRes int resId, String content, int w, int h) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View emptyView = inflater.inflate(R.layout.item_empty_data, null);
        // These params require the icon's parent to be a LinearLayout. w and h are raw pixel sizes
        // or the MATCH_PARENT and WRAP_CONTENT constants.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
        TextView tvEmptyData = emptyView.findViewById(R.id.tv_empty_data);
        ImageView ivEmptyData = emptyView.findViewById(R.id.iv_empty_data);
        ivEmptyData.setLayoutParams(layoutParams);
        ivEmptyData.setImageResource(resId);
        tvEmptyData.setText(content);
        return emptyView;
    }
    /**
     * 空布局
     *
     * @param context 上下文
     * @param resId   空数据提示图标
     * @param content 空数据提示内容
     * @return 空布局
     */
    public static View getEmptyViewWithClick(Context context, @DrawableRes int resId, String content, String clickContent, EmptyClickCallback listener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View emptyView = inflater.inflate(R.layout.item_empty_data_with_click, null);
        TextView tvEmptyData = emptyView.findViewById(R.id.tv_empty_data);
        TextView tvClickView = emptyView.findViewById(R.id.tv_click_view);
        ImageView ivEmptyData = emptyView.findViewById(R.id.iv_empty_data);
        ivEmptyData.setImageResource(resId);
        tvEmptyData.setText(content);
        tvClickView.setText(clickContent);

        // A null listener is allowed, because the wrapper checks for it on each click.
        tvClickView.setOnClickListener(new EmptyDataClickListener(listener));

        return emptyView;
    }

    /**
     * The callback receives no View, so one callback cannot tell which empty view was clicked.
     */
    public interface EmptyClickCallback{
        void onClick();
    }

}
