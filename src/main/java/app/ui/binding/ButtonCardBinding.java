/*
 * Gives typed access to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers reach its buttons and text views without doing their own id lookups. The inflate
 * overloads build the view tree and hand its root to bind; a caller that already has an inflated
 * root can call bind directly. bind looks up ten child views in a fixed order and throws on the
 * first one that is absent. The root and seven of those children end up in fields, while the
 * action button, body container and mask are only checked for presence.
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

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final TextView panelTitleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView txtHtml;
  @NonNull
  public final MaterialButton overflowMenu;

  /**
   * Receives every view that bind found but stores only the root and seven of them; actionButton,
   * bodyContainer and mask are accepted and then dropped, so the layout must contain them even
   * though no field exposes them.
   */
  public ButtonCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull FrameLayout bodyContainer,
      @NonNull MaterialButton finishButton, @NonNull View mask, @NonNull TextView panelTitleText,
      @NonNull TextView subtitleText, @NonNull MaterialButton backButton, @NonNull TextView titleText, @NonNull TextView txtHtml,
      @NonNull MaterialButton overflowMenu) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.panelTitleText = panelTitleText;
    this.subtitleText = subtitleText;
    this.backButton = backButton;
    this.titleText = titleText;
    this.txtHtml = txtHtml;
    this.overflowMenu = overflowMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false lets parent supply layout parameters for the root
    // without adding it. The explicit addView below then decides attachment, so both cases reach
    // bind with the same detached-or-attached root.
    View root = inflater.inflate(2131427374, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to the single error path after it. id is
    // assigned before each lookup, so at a break it still holds the id of the view that was
    // missing. For example, if the action button and body container are found but the finish
    // button is not, the message names the finish button's id, and no later view is searched.
    missingId: {
      id = 2131230850;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout bodyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton finishButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = 2131231476;
      // The mask is fetched as a plain View with no cast, so a view of any type carrying this id
      // satisfies the check.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = 2131231592;
      TextView panelTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleText == null) {
        break missingId;
      }

      id = 2131231630;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.back_button;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.txt_html;
      TextView txtHtml = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHtml == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.overflow_menu;
      MaterialButton overflowMenu = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ButtonCardBinding((ConstraintLayout) rootView, actionButton, bodyContainer,
          finishButton, mask, panelTitleText, subtitleText, backButton, titleText, txtHtml, overflowMenu);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its resource
    // name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
