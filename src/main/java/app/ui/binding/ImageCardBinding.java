/*
 * Binds one inflated card layout to typed fields. inflate creates the view tree and passes its
 * root to bind, which finds seven required children by id in order and throws, naming the first
 * one absent. Each of the six stored views is also exposed under a second field name, so each such
 * pair of fields reaches one view object. The constructor copies references only, and all lookup
 * and validation happen in bind.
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

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageFilterView coverImage;
  public final TextView ancient; // the same view as authorText
  public final TextView juanPart; // the same view as countText
  public final TextView meaning; // the same view as dateText
  public final TextView strokes; // the same view as subtitleText
  public final ImageFilterView zengImage; // the same view as coverImage
  public final TextView wordHeader; // the same view as titleText

  /**
   * Each alias is assigned from the same parameter as its primary field; if one were pointed at
   * another argument, the two names would stop referring to the same view.
   */
  public ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorText,
      @NonNull TextView countText, @NonNull TextView dateText, @NonNull MaterialButton button,
      @NonNull TextView subtitleText, @NonNull ImageFilterView coverImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.countText = countText;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.ancient = authorText;
    this.juanPart = countText;
    this.meaning = dateText;
    this.strokes = subtitleText;
    this.zengImage = coverImage;
    this.wordHeader = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand afterwards, which keeps the return value
    // the card's own root for bind.
    View root = inflater.inflate(2131427534, parent, false);
    // Only valid with a non-null parent; the no-parent overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order listed; when several views are missing, only the first in this
    // order is named.
    missingId: {
      id = 2131230808;
      TextView authorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131230808);
      if (authorText == null) {
        break missingId;
      }

      id = 2131231161;
      TextView countText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231161);
      if (countText == null) {
        break missingId;
      }

      id = 2131231220;
      TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231220);
      if (dateText == null) {
        break missingId;
      }

      id = 2131231348;
      // A view under this id that is not a MaterialButton fails the cast with ClassCastException
      // instead of taking the break.
      MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231348);
      if (button == null) {
        break missingId;
      }

      id = 2131231539;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231539);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231700;
      ImageFilterView coverImage =
          (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231700);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131231703;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231703);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor's parameter list; since
      // five share the TextView type, swapping two would compile and wire the wrong views.
      return new ImageCardBinding((ConstraintLayout) rootView, authorText, countText, dateText,
          button, subtitleText, coverImage, titleText);
    }
    // Reached only through a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
