/*
 * Binds a ConstraintLayout-rooted row with a button, a check box, an ImageFilterView, a title, a
 * hasAudio ImageView and a vip TextView into final fields. The static inflate overloads create the
 * row and delegate to bind, which resolves all six children in a fixed order and throws on the
 * first missing one. The constructor only stores the resolved views, and getRoot hands the row
 * back to its owner.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class CheckItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final android.widget.ImageView hasAudio;

  @NonNull
  public final TextView vip;

  public CheckItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull CheckBox checkBox, @NonNull ImageFilterView imageFilter,
      @NonNull TextView titleText, @NonNull android.widget.ImageView hasAudio, @NonNull TextView vip) {
    this.rootView = rootView;
    this.button = button;
    this.checkBox = checkBox;
    this.imageFilter = imageFilter;
    this.titleText = titleText;
    this.hasAudio = hasAudio;
    this.vip = vip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied; use the three-argument form when the row will live inside
    // a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false lets the inflater apply layout params suited to the
    // parent while still returning the row itself, which bind needs as its root.
    View root = inflater.inflate(2131427483, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Lookups run in the order written here, so when several children are missing only the first
    // in this order is reported; for example, with both checkBox and vip absent, the message names
    // checkBox.
    missingId: {
      id = 2131231114;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131231149;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131231662;
      ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = 2131231704;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The last two IDs come from named R.id constants rather than literal numbers, but they are
      // checked the same way.
      id = com.quavivo.poem.R.id.has_audio;
      android.widget.ImageView hasAudio = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hasAudio == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.vip;
      TextView vip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      return new CheckItemBinding((ConstraintLayout) rootView, button, checkBox, imageFilter,
          titleText, hasAudio, vip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
