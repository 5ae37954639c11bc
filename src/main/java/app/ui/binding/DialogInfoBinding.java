/*
 * Binds an inflated dialog layout whose root is a ConstraintLayout and exposes its text views as
 * final fields. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first child it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView chars;

  @NonNull
  public final TextView explanation;

  public DialogInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView contentText, @NonNull View divider, @NonNull TextView chars, @NonNull TextView explanation) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.chars = chars;
    this.explanation = explanation;
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below with id still naming the absent view. When several views are absent, only the
    // earliest in this order is reported.
    missingId: {
      id = 2131230899;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231073;
      TextView contentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131231471;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.chars;
      TextView chars = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chars == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.explanation;
      TextView explanation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root raises
      // ClassCastException even when every child was found.
      return new DialogInfoBinding((ConstraintLayout) rootView, titleText, contentText, divider, chars, explanation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Narrowing the return type to ConstraintLayout lets callers use the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens on the next line, so attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(2131427477, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
