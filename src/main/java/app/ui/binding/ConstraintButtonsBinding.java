/*
 * Binds R.layout.constraint_buttons into a holder of typed view references. Callers either call
 * inflate, which creates the tree and passes it to bind, or call bind on a view already inflated
 * from that layout. bind checks sixteen child ids in a fixed order and throws on the first one
 * that is absent; only when all are found does it call the constructor. The result never changes
 * after construction, since every field is final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.ClearEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.constraint_buttons. The constructor takes thirteen views but keeps
 * only some. ad, llMessage, both split lines and title are checked for presence and then dropped.
 */
public final class ConstraintButtonsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton checkButton;

  public final MaterialButton confirmButton;

  public final ClearEditText editText;

  public final TextView footer;

  public final MaterialButton okButton;

  public final TextView message;

  public final MaterialButton cancelButton;

  public final ClearEditText convertText;

  public final TextView messageText;

  public final MaterialButton extraButton;

  public final TextView convertedText;

  /**
   * Arguments follow the lookup order in bind, not the field order. Callers building this by hand
   * must keep that order: cancelButton, checkButton and confirmButton share a type, so swapping
   * them still compiles and silently binds the wrong buttons.
   */
  public ConstraintButtonsBinding(ConstraintLayout rootView,
      MaterialButton cancelButton, MaterialButton checkButton,
      MaterialButton confirmButton, ClearEditText editText, TextView footer,
      FrameLayout ad, LinearLayout llMessage, MaterialButton okButton, TextView message,
      View splitLine, View splitLine1, TextView title, ClearEditText convertText, TextView messageText, MaterialButton extraButton, TextView convertedText) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.confirmButton = confirmButton;
    this.editText = editText;
    this.footer = footer;
    this.okButton = okButton;
    this.message = message;
    this.cancelButton = cancelButton;
    this.convertText = convertText;
    this.messageText = messageText;
    this.extraButton = extraButton;
    this.convertedText = convertedText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ConstraintButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; with attachToParent true,
    // parent must not be null or addView throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.constraint_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintButtonsBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break,
    // leaving id set to the view that was not found.
    missingId: {
      id = R.id.cancelButton;
      // Required. Removing this view from the layout makes bind throw.
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkButton;
      MaterialButton checkButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.editText;
      ClearEditText editText = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ad;
      FrameLayout ad = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.split_line;
      // No cast is applied, so a view of any type with this id satisfies the lookup.
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.split_line1;
      View splitLine1 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // convert_text must be a ClearEditText like editText; a view of another type under this id
      // fails the cast with ClassCastException instead of producing the missing-view error below.
      id = R.id.convert_text;
      ClearEditText convertText = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (convertText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.extra_button;
      MaterialButton extraButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = R.id.converted_text;
      TextView convertedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (convertedText == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups returned non-null views, so every stored field of
      // the result is non-null.
      return new ConstraintButtonsBinding((ConstraintLayout) rootView, cancelButton, checkButton,
          confirmButton, editText, footer, ad, llMessage, okButton, message, splitLine, splitLine1,
          title, convertText, messageText, extraButton, convertedText);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // exact view, e.g. ending in id/ll_message when that is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
