/*
 * Provides two kinds of helper. The first is emptiness checks for null, strings, arrays,
 * collections, maps and Android sparse arrays; isNotEmpty and checkNotNull both reuse isEmpty. The
 * second inflates empty-state layouts and fills in an image, a tip and optionally one or two
 * clickable texts whose clicks go to a callback interface. The views are inflated with no parent,
 * so the caller must attach them, and each layout must contain the view ids that its method looks
 * up.
 */
package com.alratix.common.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.common.R;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * <pre>
 *     desc   : 判空工具类
 * </pre>
 */
public class EmptyUtils {
    /**
     * Throws even when the constructor is reached through reflection, so the class is only used
     * through its static methods.
     */
    private EmptyUtils() {
        throw new UnsupportedOperationException("Can't instantiate me...");
    }

    /**
     * 判断对象为空
     */
    public static boolean isEmpty(Object object) {
        // Checking null first lets the later getClass and instanceof tests run without a null
        // check.
        if (object == null) return true;
        // Only a zero-length string counts as empty, so " " is treated as not empty.
        if (object instanceof String && object.toString().length() == 0) {
            return true;
        }
        // Array.getLength also works for primitive arrays, so new int[0] is empty.
        if (object.getClass().isArray() && Array.getLength(object) == 0) {
            return true;
        }
        if (object instanceof Collection && ((Collection) object).isEmpty()) {
            return true;
        }
        if (object instanceof Map && ((Map) object).isEmpty()) {
            return true;
        }
        if (object instanceof SparseArray && ((SparseArray) object).size() == 0) {
            return true;
        }
        if (object instanceof SparseBooleanArray && ((SparseBooleanArray) object).size() == 0) {
            return true;
        }
        if (object instanceof SparseIntArray && ((SparseIntArray) object).size() == 0) {
            return true;
        }
        // SparseLongArray exists only from API 18, so on older devices this branch is false; any
        // other type that reaches here, such as an Integer, is never empty.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && object instanceof SparseLongArray && ((SparseLongArray) object).size() == 0;
    }

    /**
     * 判断对象非空
     */
    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    /**
     * 检查对象非空
     */
    @NonNull
    public static <T> T checkNotNull(@Nullable T data) {
        // Empty values also throw, so "" or an empty list fails here just like null.
        if (isEmpty(data)) {
            throw new NullPointerException();
        }

        return data;
    }

    /*默认的空视图*/
    public static View getEmptyView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout parameters declared on the layout's root are not applied
        // until the caller adds the view to a container.
        return inflater.inflate(R.layout.item_empty_data, null);
    }

    /*指定提示语*/
    public static View getEmptyView(Context context, String tip) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.item_empty_data, null);
        TextView tvEmptyData = layout.findViewById(R.id.tv_empty_data);
        // item_empty_data must contain tv_empty_data, or findViewById returns null and this call
        // throws.
        tvEmptyData.setText(tip);

        return layout;
    }
    /*指定提示语*/
    public static View getEmptyView(Context context, int img,String tip){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.item_empty_data, null);
        TextView tvEmptyData  = layout.findViewById(R.id.tv_empty_data);
        ImageView imageView  = layout.findViewById(R.id.iv_empty_data);
        // img is a drawable resource id, and it replaces whatever image the layout declares.
        imageView.setImageResource(img);
        tvEmptyData.setText(tip);
        return layout;
    }

    /*指定提示语*/
    public static View getSmallEmptyView(Context context, int img,String tip){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The small layout must declare the same tv_empty_data and iv_empty_data ids as the
        // regular one.
        View layout = inflater.inflate(R.layout.item_small_empty_data, null);
        TextView tvEmptyData  = layout.findViewById(R.id.tv_empty_data);
        ImageView imageView  = layout.findViewById(R.id.iv_empty_data);
        imageView.setImageResource(img);
        tvEmptyData.setText(tip);

        return layout;
    }

    /*指定提示语和图标尺寸*/
    public static View getEmptyView(Context context, int img,String tip, int w, int h){
        LayoutInflater inflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View                      layout = inflater.inflate(R.layout.item_empty_data, null);
        // w and h are pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants, and they replace
        // the image's declared size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
        TextView tvEmptyData = layout.findViewById(R.id.tv_empty_data);
        ImageView imageView  = layout.findViewById(R.id.iv_empty_data);
        imageView.setLayoutParams(params);
        imageView.setImageResource(img);
        tvEmptyData.setText(tip);

        return layout;
    }


    /*设置空布局的图文样式,并添加点击效果*/
    public static View getEmptyViewWithClick(Context context,
                                             int imgResource,
                                             String tip,
                                             String tvcontent,
                                             final OnClickView clickView) {

        LayoutInflater inflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View                      layout = inflater.inflate(R.layout.item_empty_data_with_click, null);
        TextView                  tipName  = layout.findViewById(R.id.tv_empty_data);
        TextView                  clickTip = layout.findViewById(R.id.tv_click_view);
        ImageView                 image    = layout.findViewById(R.id.iv_empty_data);
        image.setImageResource(imgResource);
        tipName.setText(tip);
        clickTip.setText(tvcontent);
        // Only the clickTip text reacts to taps, not the whole layout; a null clickView makes the
        // tap do nothing.
        clickTip.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (clickView != null) {
                    clickView.onClickView();
                }
            }
        });

        return layout;
    }
    /*设置空布局的图文样式,并添加点击效果*/
    public static View getEmptyViewWithClick2(Context context,
                                             int imgResource,
                                             String tip,
                                             String tvcontent,
                                             final OnClickView clickView) {

        LayoutInflater inflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Same as getEmptyViewWithClick except for the inflated layout, which must also contain
        // tv_click_view.
        View                      layout = inflater.inflate(R.layout.item_empty_data_with_click2, null);
        TextView                  tipName  = layout.findViewById(R.id.tv_empty_data);
        TextView                  clickTip = layout.findViewById(R.id.tv_click_view);
        ImageView                 image    = layout.findViewById(R.id.iv_empty_data);
        image.setImageResource(imgResource);
        tipName.setText(tip);
        clickTip.setText(tvcontent);
        clickTip.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (clickView != null) {
                    clickView.onClickView();
                }
            }
        });

        return layout;
    }

    //点击接口回调
    public interface OnClickView {
        void onClickView();
    }

    /*设置空布局的图文样式,并添加点击效果*/
    public static View getEmptyViewWithTwoClick(Context context,
                                                int imgResource,
                                                String tip,
                                                String tv1txt,
                                                String tv2txt,
                                                final OnTwoClickView clickView) {
        LayoutInflater inflater  = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Reuses the same layout as getEmptyViewWithClick2, which must therefore also contain
        // tv_click_view2.
        View                      layout = inflater.inflate(R.layout.item_empty_data_with_click2, null);
        TextView                  tipName  = layout.findViewById(R.id.tv_empty_data);
        TextView                  clickTip = layout.findViewById(R.id.tv_click_view);
        TextView                  clickTip2 = layout.findViewById(R.id.tv_click_view2);
        ImageView                 image    = layout.findViewById(R.id.iv_empty_data);
        image.setImageResource(imgResource);
        tipName.setText(tip);
        clickTip.setText(tv1txt);
        // TextUtils.isEmpty is true for both null and "", so in those cases the second text keeps
        // the layout's own visibility and gets no listener.
        if(!TextUtils.isEmpty(tv2txt)){
            clickTip2.setText(tv2txt);
            clickTip2.setVisibility(View.VISIBLE);
            clickTip2.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (clickView != null) {
                        clickView.onTwoClickView();
                    }
                }
            });
        }

        // The first text always gets a listener, whatever tv2txt holds.
        clickTip.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (clickView != null) {
                    clickView.onClickView();
                }
            }
        });

        return layout;
    }


    //点击接口回调
    public interface OnTwoClickView {
        void onTwoClickView();
        void onClickView();
    }
}
