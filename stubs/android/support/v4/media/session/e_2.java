// Stand-in for the child-view lookup that the view bindings call under this shrunk name.
package android.support.v4.media.session;

import android.view.View;
import android.view.ViewGroup;

public final class e_2 {
  private e_2() {}

  /** The first view below rootView, not rootView itself, that has the id; null when none has. */
  public static View g(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
