/*
 * Holds the feedback form's views: the course industry and type labels, the teacher and suggestion
 * inputs with their count label and containers. It also holds a ClickListener variable that a
 * generated subclass sets.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alratix.common.listener.ClickListener;

public abstract class FragmentTeacherFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseIndustry;

  @NonNull
  public final LinearLayout courseInfoLayout;

  @NonNull
  public final EditText courseSuggestion;

  @NonNull
  public final TextView courseType;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final TextView suggestionCount;

  @NonNull
  public final LinearLayout suggestionLayout;

  @NonNull
  public final EditText suggestTeacher;

  @NonNull
  public final LinearLayout teacherLayout;

  /**
   * Written only through setClick and read by the subclass when it binds.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Parameters arrive in the order the subclass pulls them from its bindings array. The base
   * constructor runs first with the root and the observed field count.
   */
  protected FragmentTeacherFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseIndustry, LinearLayout courseInfoLayout, EditText courseSuggestion, TextView
      courseType, LinearLayout otherLayout, TextView suggestionCount, LinearLayout suggestionLayout,
      EditText suggestTeacher, LinearLayout teacherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIndustry = courseIndustry;
    this.courseInfoLayout = courseInfoLayout;
    this.courseSuggestion = courseSuggestion;
    this.courseType = courseType;
    this.otherLayout = otherLayout;
    this.suggestionCount = suggestionCount;
    this.suggestionLayout = suggestionLayout;
    this.suggestTeacher = suggestTeacher;
    this.teacherLayout = teacherLayout;
  }

  /**
   * Implemented by the subclass to store the listener, mark it dirty and request a rebind. A null
   * listener removes click handling from the bound labels.
   */
  public abstract void setClick(@Nullable ClickListener click);
}
