/*
 * Gives typed access to the image_filter layout, which has a ConstraintLayout root. The inflate
 * methods inflate that layout and hand the root to bind. bind finds eight child views by id,
 * including three constraintlayout ImageFilterView instances, and passes them to the constructor.
 * The first id that returns null ends the lookups with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

public final class ImageFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final TextView item;

  @NonNull
  public final ImageFilterView check;

  /**
   * The parameter order differs from the field order: iconImage and nameText come before
   * infoLayout. Code that calls this constructor directly must follow the parameter list, not the
   * declarations above.
   */
  public ImageFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView avatarImage, @NonNull ImageView iconImage,
      @NonNull TextView nameText, @NonNull LinearLayout infoLayout, @NonNull LinearLayout itemLayout, @NonNull ImageFilterView icon, @NonNull TextView item, @NonNull ImageFilterView check) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.infoLayout = infoLayout;
    this.itemLayout = itemLayout;
    this.icon = icon;
    this.item = item;
    this.check = check;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent when attachToParent is true.
   * Passing true with a null parent cannot succeed.
   */
  @NonNull
  public static ImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each sets id first. The id reported on failure is
    // always the first one, in this sequence, that has no view.
    missingId: {
      id = R.id.avatarImage;
      // The cast requires the view under R.id.avatarImage to be an ImageFilterView or a subclass.
      // A plain ImageView there would throw ClassCastException.
      ImageFilterView avatarImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      // iconImage only needs to be an ImageView. Any subclass, including ImageFilterView, passes
      // this cast.
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageFilterView icon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.check;
      ImageFilterView check = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the last check. It runs only after all eight child
      // views were found.
      return new ImageFilterBinding((ConstraintLayout) rootView, avatarImage, iconImage, nameText,
          infoLayout, itemLayout, icon, item, check);
    }
    // The name has the form package:id/entry. For example, a missing R.id.check yields a message
    // ending in id/check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
