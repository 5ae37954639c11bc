/*
 * Binds a filter layout with a ConstraintLayout root that holds an action button, a
 * YunCategoryView and a label. bind checks the three children in order and throws a
 * NullPointerException naming the first missing one; inflate builds the tree and passes its root
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

public final class YunFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final YunCategoryView categoryView;

  @NonNull
  public final TextView labelText;

  public YunFilterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull YunCategoryView categoryView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.categoryView = categoryView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YunFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still naming the absent view. If several are absent, only the earliest is reported.
    missingId: {
      id = 2131230852;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131230984;
      // The cast requires the view under this id to be a YunCategoryView or a subclass of it; any
      // other widget type raises ClassCastException.
      YunCategoryView categoryView = (YunCategoryView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = 2131231639;
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws even after all three
      // children were found.
      return new YunFilterBinding((ConstraintLayout) rootView, actionButton, categoryView,
          labelText);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YunFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(2131427557, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
