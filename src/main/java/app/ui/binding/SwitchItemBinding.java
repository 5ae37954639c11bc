/*
 * Binds a ConstraintLayout-rooted row holding four MaterialButtons, a SwitchButton, a FrameLayout,
 * title and subtitle texts, two ImageViews and a btnSwitch view. inflate creates the row and
 * passes it to bind, which resolves eleven children in a fixed order and throws naming the first
 * missing one. The constructor stores ten of them. The FrameLayout is required by bind but has no
 * field, so it is reachable only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.suke.widget.SwitchButton;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final android.widget.ImageView moreIcon;

  /**
   * Typed as plain View because bind fetches it without a cast; callers must cast it themselves to
   * use any type-specific API, and that cast fails if the view type in the layout differs.
   */
  @NonNull
  public final View btnSwitch;

  /**
   * Although named as an icon, this is a MaterialButton, matching its cast in bind.
   */
  @NonNull
  public final MaterialButton itemIcon;

  @NonNull
  public final android.widget.ImageView arrowRight;

  public SwitchItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull SwitchButton switchButton, @NonNull MaterialButton secondButton,
      @NonNull FrameLayout frameLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull MaterialButton firstButton, @NonNull android.widget.ImageView moreIcon, @NonNull View btnSwitch, @NonNull MaterialButton itemIcon, @NonNull android.widget.ImageView arrowRight) {
    this.rootView = rootView;
    this.button = button;
    this.switchButton = switchButton;
    this.secondButton = secondButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.moreIcon = moreIcon;
    this.btnSwitch = btnSwitch;
    this.itemIcon = itemIcon;
    this.arrowRight = arrowRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false even with a parent, so the inflater returns the row root that bind needs
    // while still taking layout params from the parent.
    View root = inflater.inflate(2131427565, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If both secondButton and arrowRight are absent, the third lookup fails first and only the
    // secondButton ID is reported; once that view is restored, the next bind reports arrowRight.
    missingId: {
      id = 2131230815;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131230874;
      SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = 2131231154;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131231168;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231626;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231640;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.first_button;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.more_icon;
      android.widget.ImageView moreIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.btn_switch;
      // No cast is applied here, so any view type under this ID satisfies the check, unlike the
      // typed lookups around it.
      View btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.item_icon;
      MaterialButton itemIcon = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.arrow_right;
      android.widget.ImageView arrowRight = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new SwitchItemBinding((ConstraintLayout) rootView, button, switchButton, secondButton,
          frameLayout, subtitleText, titleText, firstButton, moreIcon, btnSwitch, itemIcon, arrowRight);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
