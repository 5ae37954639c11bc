/*
 * Binds a ConstraintLayout holding a RecyclerView, a title text and Material buttons. inflate
 * creates the tree and hands its root to bind. bind looks up five required children by id in
 * order, then either builds the binding or throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ListButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final MaterialButton primaryButton;

  public final TextView titleText;
  public final MaterialButton overflowMenu; // the same view as primaryButton

  public ListButtonBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      MaterialButton extraButton, TextView extraText, MaterialButton primaryButton,
      TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    // Same reference as primaryButton, so a listener or state set through either field reaches the
    // one button.
    this.overflowMenu = primaryButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ListButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only for layout params; when attachToParent is true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(2131427373, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListButtonBinding bind(View rootView) {
    int id;
    missingId: {
      // The recycler view is checked first, so if it and a later view are both absent, the message
      // names the recycler view.
      id = 2131230803;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131230850;
      MaterialButton extraButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = 2131230907;
      TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131231592;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ListButtonBinding((ConstraintLayout) rootView, recyclerView, extraButton,
          extraText, primaryButton, titleText);
    }
    // Converts the id left from the failed step into its resource name; this line is never reached
    // when every lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
