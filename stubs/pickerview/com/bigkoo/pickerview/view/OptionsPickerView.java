// Stand-in for Android-PickerView (not served): picks one entry of a list.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final String label;
    private final int selectOption;
    private final NumberPicker picker;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String label, int selectOption,
                             int layoutRes, CustomListener customListener, ViewGroup decorView, boolean isDialog) {
        super(context, layoutRes, customListener, decorView, isDialog);
        this.listener = listener;
        this.label = label == null ? "" : label;
        this.selectOption = selectOption;
        picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        wheels.addView(picker);
    }

    public void setPicker(List<T> options) {
        String[] texts = new String[Math.max(options.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < options.size(); i++) {
            T option = options.get(i);
            texts[i] = (option instanceof IPickerViewData ? ((IPickerViewData) option).getPickerViewText() : String.valueOf(option)) + label;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(selectOption, texts.length - 1)));
    }

    @Override
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(picker.getValue(), 0, 0, wheels);
        }
    }
}
