/*
 * Binds a layout with a ConstraintLayout root holding RecyclerViews, ChipGroups, RadioButtons,
 * MaterialCardViews, TextViews, a SwitchButton and a SwitchMultiButton. Callers inflate through
 * one of the inflate overloads or hand an existing root to bind. bind resolves twenty-one children
 * by id in a fixed order. It then either builds the holder or throws with the resource name of the
 * first absent view. Seven fields are second names, each assigned from the same constructor
 * argument as another field, so both names reach one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.quavivo.poem.ui.view.SwitchMultiButton;
import com.suke.widget.SwitchButton;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ChipGroup chipsMastCard1;

  @NonNull
  public final ChipGroup chipsMastCard2;

  /**
   * listView and recyclerView are found under different ids, so they are two separate
   * RecyclerViews.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final RadioButton radioLight;

  /**
   * bind casts the view under this id to this SwitchButton class, so the layout must use that
   * class or a subclass there, or bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchButton switchIsHz;

  /**
   * Another custom view type; like every typed lookup in bind, a different class under its id
   * fails the cast rather than taking the missing-view path.
   */
  @NonNull
  public final SwitchMultiButton switchMulti2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioButton radioA;

  @NonNull
  public final RadioButton radioB;
  public final SwitchMultiButton demoTabs; // the same view as switchMulti2
  public final ChipGroup allYunshuGroup; // the same view as chipsMastCard1
  public final ChipGroup searchYunshuGroup; // the same view as chipsMastCard2
  public final RadioButton yunOrder; // the same view as radioA
  public final RadioButton ziOrder; // the same view as radioB
  public final MaterialButton overflowMenu; // the same view as actionButton
  public final RecyclerView allPinyin; // the same view as recyclerView

  /**
   * Parameters follow bind's lookup order. With five TextViews, four MaterialCardViews, four
   * RadioButtons and two each of MaterialButton, RecyclerView and ChipGroup, a swapped argument
   * would compile and wire the wrong view.
   */
  public SettingsBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView,
      @NonNull ChipGroup chipsMastCard1, @NonNull MaterialButton button,
      @NonNull MaterialCardView buttonMastCard2, @NonNull SwitchMultiButton switchMulti2,
      @NonNull TextView textInfo, @NonNull MaterialButton actionButton,
      @NonNull TextView textInfoSub, @NonNull MaterialCardView buttonMastCard3,
      @NonNull TextView textMastCard1Title, @NonNull MaterialCardView switchMastCard,
      @NonNull TextView textMastCard2Title, @NonNull ChipGroup chipsMastCard2,
      @NonNull TextView textMastCard3Title, @NonNull SwitchButton switchIsHz,
      @NonNull RadioButton radioDark, @NonNull MaterialCardView radioMastCard,
      @NonNull RadioButton radioLight, @NonNull RecyclerView recyclerView, @NonNull RadioButton radioA, @NonNull RadioButton radioB) {
    this.rootView = rootView;
    this.listView = listView;
    this.chipsMastCard1 = chipsMastCard1;
    this.switchMulti2 = switchMulti2;
    this.actionButton = actionButton;
    this.chipsMastCard2 = chipsMastCard2;
    this.switchIsHz = switchIsHz;
    this.radioDark = radioDark;
    this.radioLight = radioLight;
    this.recyclerView = recyclerView;
    this.radioA = radioA;
    this.radioB = radioB;
    // Aliases are set from the same parameters as their partners; for example, overflowMenu and
    // actionButton both end up as the view found under the action button's id.
    this.demoTabs = switchMulti2;
    this.allYunshuGroup = chipsMastCard1;
    this.searchYunshuGroup = chipsMastCard2;
    this.yunOrder = radioA;
    this.ziOrder = radioB;
    this.overflowMenu = actionButton;
    this.allPinyin = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root fitting layout params, and passing false keeps the
    // returned view this layout's root for bind.
    View root = inflater.inflate(2131427390, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding2 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // All twenty-one lookups feed one exit; each check only breaks, so nothing after the first
    // missing view is searched.
    missingId: {
      id = 2131230800;
      RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131230800);
      if (listView == null) {
        break missingId;
      }

      id = 2131230805;
      ChipGroup chipsMastCard1 = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131230805);
      if (chipsMastCard1 == null) {
        break missingId;
      }

      id = 2131230850;
      MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131230850);
      if (button == null) {
        break missingId;
      }

      id = 2131230892;
      MaterialCardView buttonMastCard2 =
          (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131230892);
      if (buttonMastCard2 == null) {
        break missingId;
      }

      id = 2131230998;
      SwitchMultiButton switchMulti2 =
          (SwitchMultiButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131230998);
      if (switchMulti2 == null) {
        break missingId;
      }

      id = 2131231125;
      TextView textInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231125);
      if (textInfo == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton actionButton =
          (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231315);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231337;
      TextView textInfoSub = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231337);
      if (textInfoSub == null) {
        break missingId;
      }

      id = 2131231343;
      MaterialCardView buttonMastCard3 =
          (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231343);
      if (buttonMastCard3 == null) {
        break missingId;
      }

      id = 2131231399;
      TextView textMastCard1Title =
          (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231399);
      if (textMastCard1Title == null) {
        break missingId;
      }

      id = 2131231435;
      MaterialCardView switchMastCard =
          (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231435);
      if (switchMastCard == null) {
        break missingId;
      }

      id = 2131231442;
      TextView textMastCard2Title =
          (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231442);
      if (textMastCard2Title == null) {
        break missingId;
      }

      id = 2131231443;
      ChipGroup chipsMastCard2 = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231443);
      if (chipsMastCard2 == null) {
        break missingId;
      }

      id = 2131231592;
      TextView textMastCard3Title =
          (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231592);
      if (textMastCard3Title == null) {
        break missingId;
      }

      id = 2131231647;
      SwitchButton switchIsHz = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231647);
      if (switchIsHz == null) {
        break missingId;
      }

      // Example: if no child has radioDark's id, the fifteen lookups before it succeed, id holds
      // radioDark's id at the break, and the exception names that resource; radioMastCard and the
      // lookups after it are never tried.
      id = 2131231687;
      RadioButton radioDark = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231687);
      if (radioDark == null) {
        break missingId;
      }

      id = 2131231695;
      MaterialCardView radioMastCard =
          (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231695);
      if (radioMastCard == null) {
        break missingId;
      }

      id = 2131231706;
      RadioButton radioLight = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231706);
      if (radioLight == null) {
        break missingId;
      }

      // From here the ids come from resource constants passed through id itself, so the lookup and
      // the report cannot drift apart.
      id = com.quavivo.poem.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.radio_a;
      RadioButton radioA = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioA == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.radio_b;
      RadioButton radioB = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioB == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new SettingsBinding2((ConstraintLayout) rootView, listView, chipsMastCard1, button,
          buttonMastCard2, switchMulti2, textInfo, actionButton, textInfoSub, buttonMastCard3,
          textMastCard1Title, switchMastCard, textMastCard2Title, chipsMastCard2,
          textMastCard3Title, switchIsHz, radioDark, radioMastCard, radioLight, recyclerView, radioA, radioB);
    }
    // Only a break reaches this line, and getResourceName turns the pending id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
