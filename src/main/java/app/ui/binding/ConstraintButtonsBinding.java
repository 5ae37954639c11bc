package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.ClearEditText;

import e1.a_2;

/**
 * Holds the views of R.layout.constraint_buttons. The constructor takes thirteen views but keeps
 * only six. cancelButton, ad, llMessage, both split lines and title are checked for presence and
 * then dropped.
 */
public final class ConstraintButtonsBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final MaterialButton checkButton;

  public final MaterialButton confirmButton;

  public final ClearEditText editText;

  public final TextView footer;

  public final MaterialButton okButton;

  public final TextView message;

  /**
   * Argument order must match the call in bind. Several parameters share a type (three
   * MaterialButtons, several TextViews and Views), so a swapped argument still compiles and stores
   * the wrong view.
   */
  public ConstraintButtonsBinding(ConstraintLayout rootView,
      MaterialButton cancelButton, MaterialButton checkButton,
      MaterialButton confirmButton, ClearEditText editText, TextView footer,
      FrameLayout ad, LinearLayout llMessage, MaterialButton okButton, TextView message,
      View splitLine, View splitLine1, TextView title) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.confirmButton = confirmButton;
    this.editText = editText;
    this.footer = footer;
    this.okButton = okButton;
    this.message = message;
  }

  @Override
  public View b() {
    return rootView;
  }

  public static ConstraintButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, which bind expects.
    // Attaching happens separately.
    View root = inflater.inflate(R.layout.constraint_buttons, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintButtonsBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order below. When several IDs are absent, only the first one in this
    // order is named.
    missingId: {
      id = R.id.cancelButton;
      // Required even though no field keeps it. Removing this view from the layout makes bind
      // throw.
      MaterialButton cancelButton = (MaterialButton) p_2.u(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkButton;
      MaterialButton checkButton = (MaterialButton) p_2.u(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = (MaterialButton) p_2.u(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.editText;
      ClearEditText editText = (ClearEditText) p_2.u(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = (TextView) p_2.u(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ad;
      FrameLayout ad = (FrameLayout) p_2.u(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = (LinearLayout) p_2.u(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = (MaterialButton) p_2.u(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) p_2.u(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = p_2.u(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.split_line1;
      View splitLine1 = p_2.u(rootView, id);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) p_2.u(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ConstraintButtonsBinding((ConstraintLayout) rootView, cancelButton, checkButton,
          confirmButton, editText, footer, ad, llMessage, okButton, message, splitLine, splitLine1,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
