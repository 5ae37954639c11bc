/*
 * Wraps one inflated button-panel layout and exposes its text views and Material buttons as final
 * fields. The inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding or throws naming the first
 * child it could not find. Instances only hold view references and keep no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout with a different root type
   * fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton secondaryButton;

  public final TextView subtitleText;

  public final MaterialButton primaryButton;

  public final TextView titleText;

  public final TextView extraText;

  public final TextView fanli;

  public final TextView txtHtml;
  public final MaterialButton overflowMenu; // the same view as secondaryButton

  public ButtonPanelBinding(ConstraintLayout rootView, MaterialButton extraButton,
      MaterialButton secondaryButton, TextView subtitleText, FrameLayout customView,
      MaterialButton primaryButton, View extraView, TextView titleText, TextView extraText, TextView fanli, TextView txtHtml) {
    this.rootView = rootView;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.extraText = extraText;
    this.fanli = fanli;
    this.txtHtml = txtHtml;
    // Both fields hold the one reference, so a listener or text set through either field affects
    // the same button.
    this.overflowMenu = secondaryButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ButtonPanelBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so the root's layout params are generated from it; attachment happens
    // below, so this call returns the new root rather than the parent.
    View root = inflater.inflate(2131427372, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonPanelBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the first view that was not
      // found; if two views are absent, the earlier one in this order is reported.
      id = 2131230850;
      MaterialButton extraButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = 2131230872;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131231081;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout customView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131231476;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = 2131231592;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231630;
      TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.fanli;
      TextView fanli = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fanli == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.txt_html;
      TextView txtHtml = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHtml == null) {
        break missingId;
      }

      return new ButtonPanelBinding((ConstraintLayout) rootView, extraButton, secondaryButton,
          subtitleText, customView, primaryButton, extraView, titleText, extraText, fanli, txtHtml);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
