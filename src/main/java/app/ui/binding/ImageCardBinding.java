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

/**
 * Holds the root and six child views of one card layout; bind only builds an instance after every
 * lookup has returned non-null, so no field is ever null.
 */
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

  @NonNull
  public final TextView wordHeader;

  @NonNull
  public final android.widget.ImageView zengImage;

  @NonNull
  public final TextView ancient;

  @NonNull
  public final TextView juanPart;

  @NonNull
  public final TextView strokes;

  @NonNull
  public final TextView meaning;

  public ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorText,
      @NonNull TextView countText, @NonNull TextView dateText, @NonNull MaterialButton button,
      @NonNull TextView subtitleText, @NonNull ImageFilterView coverImage,
      @NonNull TextView titleText, @NonNull TextView wordHeader, @NonNull android.widget.ImageView zengImage, @NonNull TextView ancient, @NonNull TextView juanPart, @NonNull TextView strokes, @NonNull TextView meaning) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.countText = countText;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.wordHeader = wordHeader;
    this.zengImage = zengImage;
    this.ancient = ancient;
    this.juanPart = juanPart;
    this.strokes = strokes;
    this.meaning = meaning;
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
    // The layout is inflated with the parent but not attached. The parent supplies layout params,
    // and attaching stays under this method's control.
    View root = inflater.inflate(2131427534, parent, false);
    // Passing true needs a non-null parent, or addView throws NullPointerException; the
    // one-argument overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the view that was absent, not the
      // previous one.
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

      id = com.quavivo.poem.R.id.word_header;
      TextView wordHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wordHeader == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.zeng_image;
      android.widget.ImageView zengImage = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (zengImage == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.ancient;
      TextView ancient = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ancient == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.juan_part;
      TextView juanPart = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (juanPart == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.strokes;
      TextView strokes = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (strokes == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.meaning;
      TextView meaning = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; that failure bypasses the
      // missing-view message.
      return new ImageCardBinding((ConstraintLayout) rootView, authorText, countText, dateText,
          button, subtitleText, coverImage, titleText, wordHeader, zengImage, ancient, juanPart, strokes, meaning);
    }
    // Reached only by a break. getResourceName throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
