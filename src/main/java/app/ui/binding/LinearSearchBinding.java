/*
 * Binds R.layout.linear_search, whose root is a LinearLayout, and exposes its two buttons and its
 * search input. bind looks up three ids and builds the binding, throwing on the first one missing.
 * The constructor also fills two alias fields from the same views, so they need no extra lookups
 * or layout ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.ClearEditText;

import androidx.viewbinding.ViewBinding;

public final class LinearSearchBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton cancelButton;

  public final MaterialButton okButton;

  public final ClearEditText searchInput;
  public final ClearEditText searchText; // the same view as searchInput
  public final MaterialButton searchButton; // the same view as cancelButton, which SearchBarView gives the search listener

  /**
   * Only three views are passed; the alias fields are derived here, so a binding built by hand
   * keeps each alias pointing at the same view as its source.
   */
  public LinearSearchBinding(LinearLayout rootView, MaterialButton cancelButton,
      MaterialButton okButton, ClearEditText searchInput) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.searchInput = searchInput;
    this.searchText = searchInput;
    this.searchButton = cancelButton;
  }

  /**
   * Narrows the return type to LinearLayout, which Java allows for an override, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LinearSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LinearSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LinearSearchBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Uses R.id.cancel_button in snake case, a different id from the R.id.cancelButton looked up
      // by the Constraint bindings, so the layout must use this exact name.
      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      ClearEditText searchInput = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new LinearSearchBinding((LinearLayout) rootView, cancelButton, okButton, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
