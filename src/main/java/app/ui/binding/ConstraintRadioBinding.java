/*
 * Binds R.layout.constraint_radio and exposes its radio buttons as typed fields. inflate creates
 * the tree and passes it to bind, which looks up nineteen child ids in a fixed order and throws on
 * the first one that is absent. The constructor keeps the root and the twelve RadioButtons.
 * cancelButton, card, okButton, radioTitle, title, footerCard and footerTextView must be present
 * but are not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRadioBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * item1 to item6 are separate fields; the binding only holds references and does nothing to link
   * their checked states.
   */
  public final RadioButton item1;

  public final RadioButton item2;

  public final RadioButton item3;

  public final RadioButton item4;

  public final RadioButton item5;

  public final RadioButton item6;

  public final RadioButton noConvert;

  public final RadioButton mainland;

  public final RadioButton taiwan;

  public final RadioButton openccStd;

  public final RadioButton hongkongStd;

  public final RadioButton taiwanStd;

  /**
   * Parameters do not follow the item numbers: item5 and item6 come after okButton and radioTitle,
   * matching the lookup order in bind. All the radios share one type, so a swapped argument
   * compiles and binds the wrong button.
   */
  public ConstraintRadioBinding(ConstraintLayout rootView,
      MaterialButton cancelButton, MaterialCardView card,
      RadioButton item1, RadioButton item2, RadioButton item3,
      RadioButton item4, MaterialButton okButton, TextView radioTitle,
      RadioButton item5, RadioButton item6, TextView title,
      MaterialCardView footerCard, TextView footerTextView, RadioButton noConvert, RadioButton mainland, RadioButton taiwan, RadioButton openccStd, RadioButton hongkongStd, RadioButton taiwanStd) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.noConvert = noConvert;
    this.mainland = mainland;
    this.taiwan = taiwan;
    this.openccStd = openccStd;
    this.hongkongStd = hongkongStd;
    this.taiwanStd = taiwanStd;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ConstraintRadioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintRadioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; the later addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.constraint_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintRadioBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from any lookup lands after this block, with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.item1;
      RadioButton item1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      RadioButton item2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      RadioButton item3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      RadioButton item4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // radio_title and title are two distinct ids; both must exist in the layout even though
      // neither is stored.
      id = R.id.radio_title;
      TextView radioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radioTitle == null) {
        break missingId;
      }

      id = R.id.item5;
      RadioButton item5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      RadioButton item6 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.footerCard;
      MaterialCardView footerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      TextView footerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      // The six radios from no_convert to taiwan_std are checked after the footer views, so a
      // layout missing both footerCard and no_convert reports footerCard.
      id = R.id.no_convert;
      RadioButton noConvert = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (noConvert == null) {
        break missingId;
      }

      id = R.id.mainland;
      RadioButton mainland = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (mainland == null) {
        break missingId;
      }

      id = R.id.taiwan;
      RadioButton taiwan = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (taiwan == null) {
        break missingId;
      }

      id = R.id.opencc_std;
      RadioButton openccStd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (openccStd == null) {
        break missingId;
      }

      id = R.id.hongkong_std;
      RadioButton hongkongStd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (hongkongStd == null) {
        break missingId;
      }

      id = R.id.taiwan_std;
      RadioButton taiwanStd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (taiwanStd == null) {
        break missingId;
      }

      // All nineteen lookups succeeded to get here, so each stored radio field is non-null; the
      // root must also be a ConstraintLayout or this cast throws.
      return new ConstraintRadioBinding((ConstraintLayout) rootView, cancelButton, card, item1,
          item2, item3, item4, okButton, radioTitle, item5, item6, title, footerCard,
          footerTextView, noConvert, mainland, taiwan, openccStd, hongkongStd, taiwanStd);
    }
    // The message carries the full resource name of the first missing id, e.g. ending in
    // id/hongkong_std.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
