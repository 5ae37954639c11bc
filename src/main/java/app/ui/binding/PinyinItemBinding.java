/*
 * Checks and wraps a ConstraintLayout-rooted item layout that contains two text views, a button, a
 * title and a PinyinZiTextView. inflate creates the tree and hands it to bind, which requires all
 * five children to exist before constructing the binding. The binding keeps only the root, so
 * child views must be found through getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.ui.view.PinyinZiTextView;

public final class PinyinItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PinyinItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textOne,
      @NonNull MaterialButton button, @NonNull TextView textTwo, @NonNull TextView titleText,
      @NonNull PinyinZiTextView pinyinZi) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinyinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinyinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false even with a parent, so the inflater returns the item root for bind while
    // still using the parent for layout params.
    View root = inflater.inflate(2131427610, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinyinItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If pinyinZi, the last lookup, is missing, the four earlier checks pass and the exception
    // names the pinyinZi ID.
    missingId: {
      id = 2131230950;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131231256;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131231368;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131231622;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231703;
      PinyinZiTextView pinyinZi = (PinyinZiTextView) ViewBindings.findChildViewById(rootView, id);
      if (pinyinZi == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a root of another type throws ClassCastException.
      return new PinyinItemBinding((ConstraintLayout) rootView, textOne, button, textTwo, titleText,
          pinyinZi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
