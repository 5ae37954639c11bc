/*
 * Binds a layout with a ConstraintLayout root to typed fields for an image icon, two edit fields
 * and two text labels. inflate creates the tree and calls bind, which checks seven children in
 * order and builds the binding only after all of them are present. A missing child stops bind with
 * a NullPointerException whose message names that child's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final ImageFilterView searchIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final com.quavivo.poem.ui.view.ClearEditText editText;

  /**
   * hint and hintText are both TextView, so the argument order must follow the call in bind, or
   * the two would be exchanged without a compile error.
   */
  public SearchInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView searchIcon, @NonNull AppCompatEditText search,
      @NonNull FrameLayout label, @NonNull View line, @NonNull TextView hint, @NonNull TextView hintText, @NonNull com.quavivo.poem.ui.view.ClearEditText editText) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.search = search;
    this.hint = hint;
    this.hintText = hintText;
    this.editText = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; attaching through addView
    // happens only when asked and needs a non-null parent.
    View root = inflater.inflate(2131427454, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInputBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to that view's ID, so a break out of missingId leaves id
    // pointing at the view that was not found.
    int id;
    missingId: {
      id = 2131230856;
      ImageFilterView searchIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131231052;
      AppCompatEditText search = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout label = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131231476;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131231592;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.edit_text;
      // The cast requires the view under this ID to be a ClearEditText; a view of any other class
      // throws ClassCastException before the null check.
      com.quavivo.poem.ui.view.ClearEditText editText = (com.quavivo.poem.ui.view.ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root must be a ConstraintLayout
      // or the cast throws.
      return new SearchInputBinding((ConstraintLayout) rootView, searchIcon, search, label, line,
          hint, hintText, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
