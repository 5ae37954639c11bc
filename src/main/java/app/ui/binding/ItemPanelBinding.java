/*
 * Binds an item panel whose root is a LinearLayout, exposing its text views, action button and two
 * nested LinearLayouts. inflate builds the tree, and bind looks up each required child in a fixed
 * order, throwing a NullPointerException for the first one missing. Six extra fields alias
 * existing ones, so the same widgets can be reached under two names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ItemPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout parentView;
  public final TextView notes; // the same view as titleText
  public final TextView notesHeader; // the same view as subtitleText
  public final TextView postWord; // the same view as valueText
  public final TextView postWordHeader; // the same view as labelText
  public final TextView preface; // the same view as detailText
  public final MaterialButton overflowMenu; // the same view as actionButton

  /**
   * The back button, status layout and divider are accepted but not stored; bind still demands
   * that they exist.
   */
  public ItemPanelBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton backButton,
      @NonNull TextView nameText, @NonNull FrameLayout statusLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull MaterialButton actionButton,
      @NonNull LinearLayout contentLayout, @NonNull TextView valueText,
      @NonNull TextView labelText, @NonNull TextView detailText, @NonNull View divider,
      @NonNull TextView hintText, @NonNull TextView footerText, @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.valueText = valueText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.parentView = parentView;
    // The aliases reuse the constructor's own arguments, so there is no separate argument through
    // which they could differ from their originals.
    this.notes = titleText;
    this.notesHeader = subtitleText;
    this.postWord = valueText;
    this.postWordHeader = labelText;
    this.preface = detailText;
    this.overflowMenu = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id naming the absent view. Only the first absent view in this order is ever
    // reported.
    missingId: {
      id = 2131230850;
      MaterialButton backButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131230965;
      TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131231264;
      // statusLayout must be a FrameLayout here; a different widget type under this id raises
      // ClassCastException.
      FrameLayout statusLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // titleText, subtitleText, valueText, labelText and detailText are found under distinct ids.
      // A cast throws ClassCastException if the layout places a non-TextView under any of them.
      id = 2131231290;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231291;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231324;
      LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231358;
      TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131231359;
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131231360;
      TextView detailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131231476;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231591;
      TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // footerText is looked up under the id that HeaderTitleBinding and GifPageBinding expose as
      // titleText and the two other screens expose as statusText; each binding names it for its
      // own layout.
      id = 2131231592;
      TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // parentView is a LinearLayout found among the descendants, so it is a separate view from
      // the LinearLayout root.
      id = com.quavivo.poem.R.id.parent_view;
      LinearLayout parentView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      // The root cast requires the outermost view to be a LinearLayout. The arguments must follow
      // the constructor's order, since many share a type and a swap would still compile.
      return new ItemPanelBinding((LinearLayout) rootView, backButton, nameText, statusLayout,
          titleText, subtitleText, actionButton, contentLayout, valueText, labelText, detailText,
          divider, hintText, footerText, parentView);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(2131427405, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
