/*
 * Binds a FrameLayout-rooted layout with a title TextView, an ImageFilterView and a selected
 * ImageView into final fields. inflate builds the tree and forwards it to bind, which resolves the
 * three children in order and throws on the first missing one; only then is the immutable binding
 * constructed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final android.widget.ImageView selected;

  /**
   * The title comes before the image here, matching bind's lookup order rather than the field
   * order; the two view arguments have different types, so swapping them does not compile.
   */
  public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull TextView textTitle,
      @NonNull ImageFilterView imageFilter, @NonNull android.widget.ImageView selected) {
    this.rootView = rootView;
    this.imageFilter = imageFilter;
    this.textTitle = textTitle;
    this.selected = selected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false even when a parent is given, so the inflater returns the layout's own
    // root for bind while still using the parent for layout params.
    View root = inflater.inflate(2131427567, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameImageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = 2131231259;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131231465;
      ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.selected;
      android.widget.ImageView selected = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new FrameImageBinding((FrameLayout) rootView, textTitle, imageFilter, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
