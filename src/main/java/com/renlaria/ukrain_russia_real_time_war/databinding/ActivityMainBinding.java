/*
 * Inflates activity_main and looks up its four views with an id once, in the constructor, so
 * callers read them as final fields instead of calling findViewById each time.
 */
package com.renlaria.ukrain_russia_real_time_war.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import com.renlaria.ukrain_russia_real_time_war.R;

/**
 * View binding of layout activity_main: its root and the views with an id.
 */
public final class ActivityMainBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bannerContainer;

  public final ProgressBar loading;

  public final Button refreshBtn;

  public final WebView webview;

  private ActivityMainBinding(RelativeLayout rootView) {
    this.rootView = rootView;
    this.bannerContainer = rootView.findViewById(R.id.banner_container);
    this.loading = rootView.findViewById(R.id.loading);
    this.refreshBtn = rootView.findViewById(R.id.refreshBtn);
    this.webview = rootView.findViewById(R.id.webview);
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root's XML layout params aren't applied to a
    // container here. The cast holds only while the layout's root is a RelativeLayout; otherwise
    // it throws ClassCastException.
    return new ActivityMainBinding((RelativeLayout) inflater.inflate(R.layout.activity_main, null, false));
  }
}
