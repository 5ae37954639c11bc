/*
 * Binds a LinearLayout row holding two ImageFilterView images and a title text. bind finds the
 * three children by id in order and builds the binding from them. If one is missing, it throws a
 * NullPointerException carrying that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBinding;

public final class ImageFilterBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageFilterView imageFilter;

  public final TextView titleText;

  public final ImageFilterView icon;

  public ImageFilterBinding2(LinearLayout rootView, ImageFilterView imageFilter,
      TextView titleText, ImageFilterView icon) {
    this.rootView = rootView;
    this.imageFilter = imageFilter;
    this.titleText = titleText;
    this.icon = icon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ImageFilterBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageFilterBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is created detached and added by hand only when requested, so bind always receives
    // the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(2131427427, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageFilterBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = 2131231130;
      // The cast assumes the view with this id is an ImageFilterView; a view of another type
      // throws ClassCastException instead of the missing-view error.
      ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = 2131231149;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.icon;
      ImageFilterView icon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root cast requires the layout's top view to
      // be a LinearLayout.
      return new ImageFilterBinding2((LinearLayout) rootView, imageFilter, titleText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
