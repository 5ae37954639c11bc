/*
 * Binds a row-style layout with a ConstraintLayout root to typed references for its check box and
 * five text views. inflate builds the view tree and passes its root to bind, which resolves each
 * child by id in a fixed order and throws on the first one it cannot find. Every view bind finds
 * is stored, so each field of a successfully returned binding refers to a view present in that
 * layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CheckItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteLogTitle;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Unlike several sibling bindings, nothing is dropped here: all six children passed in are kept
   * alongside the root.
   */
  public CheckItemBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView deleteLogTitle,
      @NonNull CheckBox checkBox, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.deleteLogTitle = deleteLogTitle;
    this.checkBox = checkBox;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached; parent only lends layout parameters, and the
    // following addView attaches it when the caller asks.
    View root = inflater.inflate(2131427472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding3 bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the missing
    // view. If the title view is absent after the first three were found, the error names the
    // title view's id and the value and description views are not looked up.
    missingId: {
      id = 2131231065;
      TextView deleteLogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteLogTitle == null) {
        break missingId;
      }

      id = 2131231149;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131231286;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231484;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The last two ids come from the generated R class instead of integer literals; the presence
      // check is the same.
      id = com.quavivo.poem.R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast requires the layout root to be a
      // ConstraintLayout.
      return new CheckItemBinding3((ConstraintLayout) rootView, deleteLogTitle, checkBox,
          subtitleText, titleText, valueText, descriptionText);
    }
    // The failed id is turned into its resource name so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
