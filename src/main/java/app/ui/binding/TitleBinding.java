/*
 * Binds a ConstraintLayout with a title text and two LinearLayout containers. inflate creates the
 * tree first. bind finds the three children by id in order and builds the binding, or throws
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final LinearLayout todayContents;

  public TitleBinding(ConstraintLayout rootView, TextView titleText, LinearLayout contentLayout, LinearLayout todayContents) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.todayContents = todayContents;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the root is added to parent only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(2131427598, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order decides which view the error names: if the title and a container are both
      // missing, the title's id is reported.
      id = 2131231149;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231601;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.today_contents;
      LinearLayout todayContents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (todayContents == null) {
        break missingId;
      }

      return new TitleBinding((ConstraintLayout) rootView, titleText, contentLayout, todayContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
