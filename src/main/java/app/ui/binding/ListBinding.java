/*
 * Binds a FrameLayout screen holding a RecyclerView, a NestedScrollView and a ConstraintLayout
 * content area. inflate creates the tree and passes its root to bind. bind needs six children,
 * found by id in a fixed order, and throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView recyclerView;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView scrollContainer;
  public final ConstraintLayout scrollNavigation; // the same view as contentLayout

  public ListBinding(FrameLayout rootView, ConstraintLayout headerLayout,
      RecyclerView recyclerView, ConstraintLayout contentLayout, NestedScrollView scrollContainer,
      View separatorView, TextView text) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.scrollContainer = scrollContainer;
    // Assigned from the same argument as contentLayout, so anything done through scrollNavigation
    // acts on the content layout.
    this.scrollNavigation = contentLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the call returns the new root rather than the parent, and bind can
    // cast it to FrameLayout.
    View root = inflater.inflate(2131427471, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id at the view that was not found;
      // the header layout is checked first.
      id = 2131231287;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131231390;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231423;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231426;
      NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = 2131231471;
      // Looked up as a plain View, so a view of any type with this id passes; only its absence
      // breaks out.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131231597;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Runs only when all six views were found; the root must be a FrameLayout or the cast
      // throws.
      return new ListBinding((FrameLayout) rootView, headerLayout, recyclerView, contentLayout,
          scrollContainer, separatorView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
