/*
 * Gives typed access to the views of one inflated dialog layout, following the AndroidX
 * view-binding pattern. Both inflate overloads inflate the layout and hand its root to bind, and
 * bind can also be called on a view tree inflated elsewhere. bind looks up every required child by
 * resource ID in a fixed order, stops at the first one not found and throws, so any returned
 * instance was built from a tree where every lookup succeeded. The constructor keeps the root, one
 * button and four text inputs as fields, and getRoot returns that root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.ui.view.ClearEditText;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was built from.
 */
public final class EditDialogBinding implements ViewBinding{
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final ClearEditText firstInput;

  @NonNull
  public final ClearEditText secondInput;

  @NonNull
  public final ClearEditText etFeedback;

  @NonNull
  public final ClearEditText etContact;

  /**
   * Parameters arrive in the order bind looks the views up; a caller outside bind must pass views
   * from one tree to keep the fields consistent.
   */
  public EditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton titleButton, @NonNull MaterialButton firstButton,
      @NonNull LinearLayout panel, @NonNull View divider, @NonNull ClearEditText firstInput,
      @NonNull ClearEditText secondInput, @NonNull FrameLayout frameContainer,
      @NonNull View spacer, @NonNull TextView titleText,
      @NonNull LinearLayout buttonRow, @NonNull TextView messageText, @NonNull ClearEditText etFeedback, @NonNull ClearEditText etContact) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.etFeedback = etFeedback;
    this.etContact = etContact;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; attaching, when asked for, happens separately below.
    View root = inflater.inflate(2131427371, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // searched for, and the code after the block turns it into the error message.
    missingId: {
      id = 2131230850;
      // findChildViewById searches the children of rootView, so the root itself never matches; the
      // cast throws ClassCastException if the view found has another type.
      MaterialButton titleButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleButton == null) {
        break missingId;
      }

      id = 2131230873;
      MaterialButton firstButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131230955;
      LinearLayout panel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = 2131230956;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231061;
      ClearEditText firstInput = (ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131231062;
      ClearEditText secondInput = (ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout frameContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131231476;
      View spacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = 2131231592;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231596;
      LinearLayout buttonRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = 2131231628;
      TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.et_feedback;
      ClearEditText etFeedback = (ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.et_contact;
      ClearEditText etContact = (ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; casting assumes the layout's top element
      // is a ConstraintLayout.
      return new EditDialogBinding((ConstraintLayout) rootView, titleButton, firstButton, panel,
          divider, firstInput, secondInput, frameContainer, spacer, titleText, buttonRow,
          messageText, etFeedback, etContact);
    }
    // Reached only through a break; getResourceName yields a readable name of the form
    // package:type/entry instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
