/*
 * Binds the views of a layout with a ConstraintLayout root to typed fields, so callers do not
 * repeat lookups. Either inflate overload creates the view tree and hands its root to bind, which
 * looks up ten children in a fixed order. bind calls the constructor only after every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first absent child. The
 * resulting object only holds view references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View content;

  @NonNull
  public final TextView detailContent;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView xiaorenContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final com.google.android.material.button.MaterialButton cancel;

  /**
   * The argument order must match the call in bind: most parameters are TextView or View, so
   * swapping two still compiles but binds the wrong views.
   */
  public ItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View content,
      @NonNull TextView detailContent, @NonNull View line, @NonNull TextView detailTitle,
      @NonNull TextView xiaorenContent, @NonNull TextView title, @NonNull TextView message, @NonNull TextView valueText, @NonNull View buttonDivider, @NonNull com.google.android.material.button.MaterialButton cancel) {
    this.rootView = rootView;
    this.content = content;
    this.detailContent = detailContent;
    this.detailTitle = detailTitle;
    this.xiaorenContent = xiaorenContent;
    this.title = title;
    this.message = message;
    this.valueText = valueText;
    this.buttonDivider = buttonDivider;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which is what bind needs; parent still supplies the layout params. Attaching is done
    // separately below, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(2131427411, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the throw after the block can still see
    // which lookup failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, and a null result breaks out of missingId past the
      // return. For example, if the third lookup returns null, id still holds that third value and
      // the message ends with its name.
      id = 2131230881;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131230885;
      TextView detailContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = 2131231030;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131231223;
      TextView detailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = 2131231299;
      TextView xiaorenContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (xiaorenContent == null) {
        break missingId;
      }

      id = 2131231592;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.cancel;
      com.google.android.material.button.MaterialButton cancel = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemDetailBinding((ConstraintLayout) rootView, content, detailContent, line,
          detailTitle, xiaorenContent, title, message, valueText, buttonDivider, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
