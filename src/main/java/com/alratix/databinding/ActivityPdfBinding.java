/*
 * Exposes the PDF screen's title include, page text and PDF view as final fields, and declares no
 * bindable variables. The constructor registers the include as a contained binding, so its rebind
 * requests are routed through this one.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the PDF viewer layout: title include, page counter and the PDF view.
 */
public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final com.alratix.databinding.IncludeMainTitleBinding mainTitle;

  @NonNull
  public final android.widget.TextView pageText;

  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.alratix.databinding.IncludeMainTitleBinding mainTitle
      , android.widget.TextView pageText
      , com.github.barteksc.pdfviewer.PDFView pdfView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTitle = mainTitle;
    setContainedBinding(this.mainTitle);
    this.pageText = pageText;
    this.pdfView = pdfView;
  }
}
