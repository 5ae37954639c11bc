/*
 * Holds typed references to a layout whose root is an ArrowLinearLayout containing two
 * RecyclerViews. Either inflate overload creates the view tree from a fixed layout resource and
 * hands it to bind. bind finds each child by ID, throws if one is absent, and otherwise builds the
 * immutable binding, whose getRoot returns the ArrowLinearLayout for the caller to display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavivo.poem.ui.view.ArrowLinearLayout;

public final class ArrowListBinding implements ViewBinding {
  @NonNull
  public final ArrowLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView contents;

  public ArrowListBinding(@NonNull ArrowLinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull RecyclerView contents) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.contents = contents;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // left false so the call returns the layout's own root, which bind must receive, rather than
    // the parent.
    View root = inflater.inflate(2131427412, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = 2131230965;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.contents;
      RecyclerView contents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      return new ArrowListBinding((ArrowLinearLayout) rootView, recyclerList, contents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
