package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import e1.a_2;

/**
 * FrameLayout-rooted binding. bind requires six children before building it.
 */
public final class ListBinding implements a_2 {
  public final FrameLayout rootView;

  public final RecyclerView recyclerView;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView scrollContainer;

  public ListBinding(FrameLayout rootView, ConstraintLayout headerLayout,
      RecyclerView recyclerView, ConstraintLayout contentLayout, NestedScrollView scrollContainer,
      View separatorView, TextView text) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.scrollContainer = scrollContainer;
  }

  @Override
  public View b() {
    return rootView;
  }

  public static ListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. Attaching via addView needs a non-null parent.
    View root = inflater.inflate(2131427471, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListBinding bind(View rootView) {
    int id;
    // Lookups run in this order. id always holds the one in progress, so the error names the first
    // missing child.
    missingId: {
      id = 2131231287;
      ConstraintLayout headerLayout = (ConstraintLayout) p_2.u(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131231390;
      RecyclerView recyclerView = (RecyclerView) p_2.u(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231423;
      ConstraintLayout contentLayout = (ConstraintLayout) p_2.u(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231426;
      NestedScrollView scrollContainer = (NestedScrollView) p_2.u(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = 2131231471;
      // Looked up as a plain View, so any view type passes. Only a missing view fails.
      View separatorView = p_2.u(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131231597;
      TextView text = (TextView) p_2.u(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ListBinding((FrameLayout) rootView, headerLayout, recyclerView, contentLayout,
          scrollContainer, separatorView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
