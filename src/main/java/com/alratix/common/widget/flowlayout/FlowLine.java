/*
 * Mutable holder pairing a list of views with a width and a height.
 */
package com.alratix.common.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FlowLine {
    int width;
    int height;
    List<View> views = new ArrayList<>();

}
