/*
 * Binds a two-text layout with a ConstraintLayout root to typed references, each reachable under
 * two field names. inflate builds the tree and passes its root to bind, which finds both text
 * views by id and throws naming the first one missing. The constructor fills each alias from the
 * same parameter as its partner, so both names hold one view.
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

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView stepsText;
  public final TextView titleText; // the same view as statusText
  public final TextView valueText; // the same view as stepsText

  public TextPairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusText,
      @NonNull TextView stepsText) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.stepsText = stepsText;
    this.titleText = statusText;
    this.valueText = stepsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427552, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup; if statusText is missing, the error names its id and
      // stepsText is not searched.
      id = 2131231086;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131231455;
      TextView stepsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new TextPairBinding((ConstraintLayout) rootView, statusText, stepsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
