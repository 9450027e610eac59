/*
 * Holds typed references to the views of the countdown_next_widget layout, so callers can set
 * their text without repeating ID lookups. Both inflate overloads inflate that layout and pass it
 * to bind. bind finds each required child by ID and builds an instance only when every one is
 * present; otherwise it throws. The root FrameLayout is also the background field, so getRoot and
 * background return the same object.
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

public final class CountdownNextWidgetBinding implements ViewBinding {
  /**
   * Kept apart from background only so getRoot can satisfy ViewBinding; bind stores the same view
   * in both fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final FrameLayout blure;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView payWidgetText;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private CountdownNextWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull FrameLayout blure, @NonNull TextView date,
      @NonNull TextView label, @NonNull TextView number, @NonNull TextView payWidgetText,
      @NonNull LinearLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.blure = blure;
    this.date = date;
    this.label = label;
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
  public static CountdownNextWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownNextWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and attaching is
    // done by hand below; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.countdown_next_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownNextWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID. Lookups run in field order, so only the first missing view is reported: if date and
    // label are both absent, the message names date.
    missingId: {
      // The root itself is the background, so no lookup is needed; a root that is not a
      // FrameLayout fails here with a ClassCastException.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.blure;
      FrameLayout blure = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (blure == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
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

      // Reached only when all seven child lookups found a view.
      return new CountdownNextWidgetBinding((FrameLayout) rootView, background, blure, date, label,
          number, payWidgetText, root, title);
    }
    // Resolves the ID to its resource name, for example "com.pelvivik.daytracker:id/date", so the
    // message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
