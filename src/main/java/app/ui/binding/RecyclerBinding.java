/*
 * Binds a LinearLayout holding a single RecyclerView: inflate builds it, and bind finds the list
 * by id or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public RecyclerBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the LinearLayout root, which bind then casts.
    View root = inflater.inflate(2131427551, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerBinding bind(View rootView) {
    // With only one child there is no labeled block; the id literal is repeated in the error path
    // and must stay equal to this one.
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131231402);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(2131231402);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens only after the list has been found.
    return new RecyclerBinding((LinearLayout) rootView, recyclerView);
  }
}
