/*
 * Gives typed access to the views of one list-option layout. inflate inflates the layout and
 * passes its root to bind, which finds four required children by ID and throws on the first one
 * missing. Two extra fields alias views already held, so callers can use either name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class OptionItemBinding implements ViewBinding{
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton optionButton;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final TextView labelText;
  public final ImageFilterView vip; // the same view as imageView
  public final RadioButton checkBox; // the same view as radioButton

  /**
   * Only these four views and the root are taken; the alias fields are filled from the same
   * arguments rather than from separate lookups.
   */
  public OptionItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull MaterialButton optionButton, @NonNull RadioButton radioButton,
       @NonNull ImageFilterView imageView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.optionButton = optionButton;
    this.radioButton = radioButton;
    this.imageView = imageView;
    this.labelText = labelText;
    // Because both names hold the same reference, a listener or state change made through one is
    // seen through the other.
    this.vip = imageView;
    this.checkBox = radioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item's own root; attaching is done explicitly
    // below when requested.
    View root = inflater.inflate(2131427548, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the missing view's ID and exits the block, skipping the
    // constructor.
    missingId: {
      id = 2131231114;
      MaterialButton optionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = 2131231149;
      RadioButton radioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = 2131231662;
      ImageFilterView imageView = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231704;
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new OptionItemBinding((ConstraintLayout) rootView, optionButton, radioButton,
          imageView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
