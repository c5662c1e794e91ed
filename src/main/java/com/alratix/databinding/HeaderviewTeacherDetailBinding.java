/*
 * Holds direct references to the thirteen views of the teacher detail header and declares one
 * bindable ClickListener. The generated subclass passes the views to the constructor in slot order
 * and wires only expandLayout to the handler. No binding expression fills the names, texts or
 * images, so their content is written through these public fields.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Base binding for the teacher detail header: avatar, name, title, education, major and the
 * expandable description. Clicks on the expand row go to the handler.
 */
public abstract class HeaderviewTeacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  /**
   * The subclass finds this view by id only; whether it shows is controlled entirely through this
   * field.
   */
  @NonNull
  public final TextView isShowTag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView education;

  @NonNull
  public final TextView smajor;

  /**
   * Declared as a plain View; the subclass casts slot 8 to View, so only View methods apply.
   */
  @NonNull
  public final View sectionHeader;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final ImageView expandIcon;

  /**
   * Unlike the other bindings, this field has no m prefix; the subclass copies it into a local
   * before use.
   */
  @Bindable
  protected ClickListener handler;

  /**
   * The view parameters follow slots 0 to 12 of the subclass's binding array, so any reordering
   * must match there.
   */
  protected HeaderviewTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      LinearLayout expandLayout,
      ImageView avatar,
      TextView name,
      TextView isShowTag,
      TextView title,
      TextView education,
      TextView smajor,
      View sectionHeader,
      TextView sectionTitle,
      TextView description,
      TextView expandText,
      ImageView expandIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.expandLayout = expandLayout;
    this.avatar = avatar;
    this.name = name;
    this.isShowTag = isShowTag;
    this.title = title;
    this.education = education;
    this.smajor = smajor;
    this.sectionHeader = sectionHeader;
    this.sectionTitle = sectionTitle;
    this.description = description;
    this.expandText = expandText;
    this.expandIcon = expandIcon;
  }

  /**
   * The subclass stores the handler, sets dirty bit 0x1 and schedules a rebind. Null clears the
   * expand row's listener.
   */
  public abstract void setHandler(@Nullable ClickListener handler);
}
