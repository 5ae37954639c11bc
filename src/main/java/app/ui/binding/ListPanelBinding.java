/*
 * Binds a layout rooted at a ConstraintLayout to five required children found by ID. Only rvMain
 * and footer are kept as fields besides the root. The button, the FrameLayout and the plain View
 * are checked for presence and then discarded by the constructor. inflate always ends in bind,
 * which throws a NullPointerException naming the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ListPanelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView footer;

  /**
   * Stores three of its six arguments without checks. The other three exist only so that bind can
   * require those views in the layout.
   */
  public ListPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull RecyclerView rvMain,
      @NonNull FrameLayout container, @NonNull View firstSpacer, @NonNull TextView footer) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.footer = footer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching is separate and needs a
    // non-null parent when requested, or addView throws.
    View root = inflater.inflate(2131427393, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its ID.
    int id;
    // Each failed lookup exits this block with id still set, which the code after it uses to name
    // the missing view.
    missingId: {
      id = 2131230850;
      MaterialButton firstButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131230968;
      RecyclerView rvMain = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This view is kept as a plain View with no cast, so any view type with this ID satisfies
      // the check.
      id = 2131231476;
      View firstSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstSpacer == null) {
        break missingId;
      }

      id = 2131231592;
      TextView footer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The argument order matches
      // the constructor, not the field order.
      return new ListPanelBinding((ConstraintLayout) rootView, firstButton, rvMain, container,
          firstSpacer, footer);
    }
    // The message carries the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
