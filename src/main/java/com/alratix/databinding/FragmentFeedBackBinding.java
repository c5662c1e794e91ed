/*
 * Declares typed references to the feedback form's views: the content editor with its surrounding
 * labels, and the image list with its title and hint. It also declares a bindable click handler
 * field. The concrete subclass passes the views in through the constructor. No abstract setter is
 * declared here, so the handler is set through the subclass's own method.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RRelativeLayout;
import com.alratix.common.listener.ClickListener;

public abstract class FragmentFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedBackContent;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RRelativeLayout rlFeedBackContent;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvImageHint;

  @NonNull
  public final TextView tvImageTitle;

  /**
   * Set through the subclass's setFeedBackData; no binding pass reads it, so changing it does not
   * touch any view.
   */
  @Bindable
  protected ClickListener mFeedBackData;

  protected FragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedBackContent, LinearLayout llContentTitle, RecyclerView recyclerViewImage,
      RRelativeLayout rlFeedBackContent, TextView textview, TextView tvCount,
      TextView tvImageHint, TextView tvImageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedBackContent = etFeedBackContent;
    this.llContentTitle = llContentTitle;
    this.recyclerViewImage = recyclerViewImage;
    this.rlFeedBackContent = rlFeedBackContent;
    this.textview = textview;
    this.tvCount = tvCount;
    this.tvImageHint = tvImageHint;
    this.tvImageTitle = tvImageTitle;
  }
}
