/*
 * Binds a small layout whose ConstraintLayout root holds one required TextView, exposed under two
 * field names that refer to a single object.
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

public final class HeaderTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleView; // the same view as titleText

  public HeaderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @NonNull
  public static HeaderTitleBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants, not the root itself, so the text view
    // must sit below the ConstraintLayout.
    TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231592);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(2131231592);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // titleText is passed twice, so both fields hold the same TextView; text set through one shows
    // through the other.
    return new HeaderTitleBinding((ConstraintLayout) rootView, titleText, titleText);
  }

  @NonNull
  public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131427450, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
