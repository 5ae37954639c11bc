/*
 * Binds a small layout whose root is a LinearLayout holding three TextViews. inflate creates the
 * tree and passes its root to bind. bind finds textA, textB and info by id in that order, then
 * either returns a holder with those references or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class TwoLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView info;

  /**
   * Stores the three views as given; only bind checks that they exist.
   */
  public TwoLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView textA,
      @NonNull TextView textB, @NonNull TextView info) {
    this.rootView = rootView;
    this.textA = textA;
    this.textB = textB;
    this.info = info;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the LinearLayout root, not the parent.
    View root = inflater.inflate(2131427418, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLabelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131231142;
      // The literal repeats the value assigned to id just above; changing one without the other
      // would misreport a missing view.
      TextView textA = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231142);
      if (textA == null) {
        break missingId;
      }

      id = 2131231398;
      TextView textB = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231398);
      if (textB == null) {
        break missingId;
      }

      // info's id comes from a resource constant through the id variable, so lookup and report use
      // one value.
      id = com.quavivo.poem.R.id.info;
      TextView info = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root is another
      // ViewGroup type.
      return new TwoLabelBinding((LinearLayout) rootView, textA, textB, info);
    }
    // A break leaves id set to the missing view's id, which is resolved to its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
