/*
 * Declares typed references to the course tab screen's views and a bindable click handler that
 * drives them. A concrete subclass looks the views up in the inflated hierarchy and passes them in
 * through the protected constructor. It also implements the setter, which is the only path by
 * which the handler reaches the views. Every view field is final and assigned exactly once in the
 * constructor, so callers read views straight from the fields without further lookups.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alratix.common.listener.ClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCourseTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RadioButton examClassRadio;

  @NonNull
  public final RadioButton gxclassRadio;

  @NonNull
  public final ImageView icSearchType;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RadioGroup menuLine;

  @NonNull
  public final FrameLayout myFramelayout;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView actionIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewRight;

  @NonNull
  public final RadioButton zyclassRadio;

  /**
   * Click handler set through setTabData; the base class only holds it, and the subclass decides
   * which views forward their clicks to it.
   */
  @Bindable
  protected ClickListener mTabData;

  /**
   * Views arrive in a fixed argument order that must match the assignments below; swapping two
   * arguments of the same type, such as the RadioButtons or the plain Views, compiles but wires
   * the wrong view to a field.
   */
  protected FragmentCourseTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionImage, EditText edSearch, RadioButton examClassRadio,
      RadioButton gxclassRadio, ImageView icSearchType, ImageView endImage,
      RelativeLayout llSearch, LinearLayout llSearchLayout, MagicIndicator magicIndicator,
      RadioGroup menuLine, FrameLayout myFramelayout, RelativeLayout topView,
      TextView actionIcon, TextView actionText, View view, View viewLeft, ViewPager viewPager,
      View viewRight, RadioButton zyclassRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImage = actionImage;
    this.edSearch = edSearch;
    this.examClassRadio = examClassRadio;
    this.gxclassRadio = gxclassRadio;
    this.icSearchType = icSearchType;
    this.endImage = endImage;
    this.llSearch = llSearch;
    this.llSearchLayout = llSearchLayout;
    this.magicIndicator = magicIndicator;
    this.menuLine = menuLine;
    this.myFramelayout = myFramelayout;
    this.topView = topView;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.view = view;
    this.viewLeft = viewLeft;
    this.viewPager = viewPager;
    this.viewRight = viewRight;
    this.zyclassRadio = zyclassRadio;
  }

  /**
   * Null is accepted and, in the implementation, clears the click listeners on the bound views at
   * the next binding pass.
   */
  public abstract void setTabData(@Nullable ClickListener vtabData);
}
