/*
 * Binds the countdown_today_widget layout in the same way as the next-widget bindings, but with
 * fewer views: blure, number, payWidgetText, root and title, with no date or label. inflate
 * creates the layout and hands it to bind, which looks up each child by ID. It either returns a
 * complete binding or throws, naming the first view that is absent. The root FrameLayout serves as
 * both getRoot and background.
 */
package com.pelvivik.daytracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvivik.daytracker.R;

public final class CountdownTodayWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final FrameLayout blure;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView payWidgetText;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  private CountdownTodayWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull FrameLayout blure, @NonNull TextView number,
      @NonNull TextView payWidgetText, @NonNull LinearLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.blure = blure;
    this.number = number;
    this.payWidgetText = payWidgetText;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownTodayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownTodayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so attachment stays under the flag below; a true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.countdown_today_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownTodayWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run blure, number, pay_widget_text, root, title. A break leaves id on the lookup
    // that failed, so a layout missing both number and title reports number.
    missingId: {
      // The background is the root view itself; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.blure;
      FrameLayout blure = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (blure == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pay_widget_text;
      TextView payWidgetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payWidgetText == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded.
      return new CountdownTodayWidgetBinding((FrameLayout) rootView, background, blure, number,
          payWidgetText, root, title);
    }
    // getResourceName turns the integer ID into its package:type/entry name; it throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
