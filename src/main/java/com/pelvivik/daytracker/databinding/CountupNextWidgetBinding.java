/*
 * Binds the countup_next_widget layout, which has the same views as the countdown next widget: the
 * background and blure frames, date, label, number, payWidgetText, root and title. inflate creates
 * the layout and delegates to bind. bind resolves each child by ID and breaks out to a
 * NullPointerException naming the first absent view; otherwise it builds the binding. The root
 * view is stored twice, as rootView for getRoot and as background.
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

public final class CountupNextWidgetBinding implements ViewBinding {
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
   * Private, so every instance comes through bind with all references already checked as non-null.
   */
  private CountupNextWidgetBinding(@NonNull FrameLayout rootView,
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
  public static CountupNextWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountupNextWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.countup_next_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountupNextWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break exits with id set to the failed lookup. The order is blure, date, label, number,
    // pay_widget_text, root, title, so if label and title are both missing, the error names label.
    missingId: {
      // Needs no lookup because the root is the background; a non-FrameLayout root fails this
      // cast.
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

      // Reached only when all seven lookups returned a view.
      return new CountupNextWidgetBinding((FrameLayout) rootView, background, blure, date, label,
          number, payWidgetText, root, title);
    }
    // Turns the integer ID into its resource name for the message; an ID with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
