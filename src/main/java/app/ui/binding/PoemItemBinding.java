/*
 * Gives typed access to the views of one poem list item. inflate inflates the layout and passes
 * its root to bind, which finds six required children by ID and throws on the first one missing.
 * detailText is also exposed under a second field name, set from the same argument.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PoemItemBinding implements ViewBinding{
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final TextView description;
  public final TextView title; // the same view as detailText

  /**
   * Arguments follow bind's lookup order, with the ConstraintLayout root first.
   */
  public PoemItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
       @NonNull TextView subtitleText, @NonNull TextView detailText,
       @NonNull ImageFilterView imageView, @NonNull android.widget.LinearLayout rootLayout, @NonNull TextView description) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.description = description;
    // title and detailText hold one reference, so setting text through title changes the view that
    // bind found under detailText's ID.
    this.title = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the item root; a given parent only supplies layout
    // params unless attachToParent adds the root to it.
    View root = inflater.inflate(2131427426, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to its resource ID, so bind never returns a partly
    // filled binding.
    missingId: {
      id = 2131231006;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231590;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Other bindings in this package look up the same numeric ID; each search is confined to the
      // given rootView, so the layouts do not interfere.
      id = 2131231592;
      TextView detailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131231641;
      ImageFilterView imageView = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.root_layout;
      android.widget.LinearLayout rootLayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.description;
      TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root cast requires the item layout to start with a ConstraintLayout.
      return new PoemItemBinding((ConstraintLayout) rootView, titleText, subtitleText, detailText,
          imageView, rootLayout, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
