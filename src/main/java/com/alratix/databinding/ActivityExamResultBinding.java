/*
 * Declares the tab screen binding, with final references to the included title, the MagicIndicator
 * tab strip and the ViewPager. The constructor stores them and registers the title as a contained
 * binding, so its bindings run with this screen's.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Tab screen binding (exam results, certificates): the included title, the tab strip and the pager.
 */
public abstract class ActivityExamResultBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding includeMainTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding includeMainTitle, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainTitle = includeMainTitle;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    setContainedBinding(this.includeMainTitle);
  }
}
