/*
 * Holds typed references to the live-room layout's views and a bindable ClickListener presenter. A
 * concrete subclass passes every view through the constructor and implements setPresenter. The
 * subclass reads mPresenter when it binds and wires the presenter to the views that take clicks.
 * Callers reach the views through the public final fields, which are set once in the constructor
 * and never change afterwards.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ruffian.library.widget.RTextView;
import com.alratix.common.listener.ClickListener;
import com.alratix.live.ykt.player.YKTVideoPlayer;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so instances come from a subclass such as ActivityLiveRoomBindingImpl, which supplies
 * the views and the binding logic.
 */
public abstract class ActivityLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView askButton;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final LinearLayout interactionLayout;

  /**
   * The view pager and the indicator above it are handed over already found; any paging setup is
   * left to the code using this binding.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final LinearLayout userCountLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView imageDesc;

  /**
   * MagicIndicator is a third-party indicator view, so its type is imported from that library
   * rather than the platform.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final EditText askContent;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final RelativeLayout liveWaitLayout;

  @NonNull
  public final RelativeLayout sendMsgLayout;

  @NonNull
  public final TextView hourTextView;

  @NonNull
  public final TextView minuteTextView;

  /**
   * The player view is passed in like any other view; this class does nothing with it beyond
   * keeping the reference.
   */
  @NonNull
  public final YKTVideoPlayer videoPlayer;

  @NonNull
  public final TextView liveCountText;

  @NonNull
  public final TextView liveDescText;

  @NonNull
  public final TextView liveNameText;

  /**
   * An RTextView from the ruffian widget library, unlike the plain TextViews around it.
   */
  @NonNull
  public final RTextView liveTypeText;

  /**
   * Marked bindable so that notifyPropertyChanged for its id reaches observers. The subclass sets
   * it in setPresenter and reads it in executeBindings.
   */
  @Bindable
  protected ClickListener mPresenter;

  /**
   * The parameter order differs from the field order above. The subclass passes its casts in
   * exactly this order, so renaming or adding a view means editing the parameter list, the
   * assignments and the subclass call together.
   */
  protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText askContent, TextView hourText, ImageView backIcon, ImageView imageDesc,
      ImageView shareIcon, LinearLayout countDownLayout, LinearLayout interactionLayout,
      LinearLayout userCountLayout, MagicIndicator magicIndicator, TextView minuteText,
      RelativeLayout liveLayout, RelativeLayout liveWaitLayout, RelativeLayout sendMsgLayout,
      TextView hourTextView, TextView liveCountText, TextView liveDescText, TextView liveNameText,
      RTextView liveTypeText, TextView minuteTextView, TextView secondText, TextView askButton,
      ViewPager viewPager, YKTVideoPlayer videoPlayer) {
    // Passes on the count of observed local fields; the live-room subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.askContent = askContent;
    this.hourText = hourText;
    this.backIcon = backIcon;
    this.imageDesc = imageDesc;
    this.shareIcon = shareIcon;
    this.countDownLayout = countDownLayout;
    this.interactionLayout = interactionLayout;
    this.userCountLayout = userCountLayout;
    this.magicIndicator = magicIndicator;
    this.minuteText = minuteText;
    this.liveLayout = liveLayout;
    this.liveWaitLayout = liveWaitLayout;
    this.sendMsgLayout = sendMsgLayout;
    this.hourTextView = hourTextView;
    this.liveCountText = liveCountText;
    this.liveDescText = liveDescText;
    this.liveNameText = liveNameText;
    this.liveTypeText = liveTypeText;
    this.minuteTextView = minuteTextView;
    this.secondText = secondText;
    this.askButton = askButton;
    this.viewPager = viewPager;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so views change only on
   * the next binding pass.
   */
  public abstract void setPresenter(@Nullable ClickListener presenter);
}
