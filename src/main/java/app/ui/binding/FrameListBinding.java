/*
 * Binds a layout whose root is a FrameLayout to three child views: a TextView and two
 * RecyclerViews. The inflate overloads create the tree and hand it to bind. bind checks each child
 * by ID in turn and throws on the first one it cannot find. Two of the fields are second names for
 * the same view objects as two others.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstSpacer;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RecyclerView recyclerView;
  public final TextView infoBanner; // the same view as firstSpacer
  public final RecyclerView recycler; // the same view as rvMain

  public FrameListBinding(@NonNull FrameLayout rootView, @NonNull TextView firstSpacer,
      @NonNull RecyclerView rvMain, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstSpacer = firstSpacer;
    this.rvMain = rvMain;
    this.recyclerView = recyclerView;
    this.infoBanner = firstSpacer;
    this.recycler = rvMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither sized by a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout params from it without attaching it. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(2131427465, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its ID.
    int id;
    // Each missing view breaks out here with id still set to its ID. The code after the block
    // turns that ID into the exception message.
    missingId: {
      id = 2131231143;
      TextView firstSpacer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstSpacer == null) {
        break missingId;
      }

      id = 2131231385;
      RecyclerView rvMain = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // Unlike the two literals above, this ID comes from the R class. It is still required like
      // the others.
      id = com.quavivo.poem.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or a ClassCastException is thrown.
      return new FrameListBinding((FrameLayout) rootView, firstSpacer, rvMain, recyclerView);
    }
    // The name lookup reports the missing view in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
