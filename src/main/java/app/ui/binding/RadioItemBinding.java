/*
 * Binds one layout with a ConstraintLayout root that holds two RadioButtons, an ImageFilterView
 * and three TextViews. inflate builds the views and calls bind, which looks up the six children by
 * id. It then either returns the filled holder or throws with the resource name of the first child
 * not found. Fields are final and set once, so a holder always describes the single tree it was
 * bound to.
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

public final class RadioItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * radio and radioButton come from lookups under different ids and are stored separately.
   */
  @NonNull
  public final RadioButton radio;

  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView vip;

  /**
   * Assigns the arguments unchecked; building through bind is what ensures each one is a found
   * view of the right class.
   */
  public RadioItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull RadioButton radio, @NonNull ImageFilterView icon, @NonNull TextView subtitleText, @NonNull RadioButton radioButton, @NonNull TextView vip) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.radio = radio;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.radioButton = radioButton;
    this.vip = vip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than the parent, then
    // added by hand only when attachToParent is true.
    View root = inflater.inflate(2131427615, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first four lookups pass the literal id twice, once to id and once to the call; the two
      // must stay equal for the error to name the right view.
      id = 2131231046;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231046);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231149;
      RadioButton radio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231149);
      if (radio == null) {
        break missingId;
      }

      id = 2131231662;
      ImageFilterView icon = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231662);
      if (icon == null) {
        break missingId;
      }

      id = 2131231704;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231704);
      if (subtitleText == null) {
        break missingId;
      }

      // The last two read their ids from resource constants through the id variable itself.
      id = com.quavivo.poem.R.id.radio_button;
      RadioButton radioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.vip;
      TextView vip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the TextViews or the
      // two RadioButtons would still compile.
      return new RadioItemBinding((ConstraintLayout) rootView, titleText, radio, icon,
          subtitleText, radioButton, vip);
    }
    // A break is the only way here, so id is the id of the first view in lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
