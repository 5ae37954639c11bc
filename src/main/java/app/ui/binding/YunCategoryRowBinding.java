/*
 * Binds a layout with a LinearLayout root holding a YunCategoryView and a TextView. inflate builds
 * the views and hands the root to bind. bind finds both children by id, the YunCategoryView first,
 * and either returns a holder or throws naming the absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

public final class YunCategoryRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the custom YunCategoryView; bind's cast fails with ClassCastException if the layout
   * puts another class under this id.
   */
  @NonNull
  public final YunCategoryView yunCategoryView;

  @NonNull
  public final TextView yunPoetText;

  public YunCategoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull YunCategoryView yunCategoryView, @NonNull TextView yunPoetText) {
    this.rootView = rootView;
    this.yunCategoryView = yunCategoryView;
    this.yunPoetText = yunPoetText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YunCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns it; it is attached afterwards only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(2131427573, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunCategoryRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With two lookups, a failure names the category view's id or, if that view was found, the
      // text view's.
      id = 2131231498;
      YunCategoryView yunCategoryView =
          (YunCategoryView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231498);
      if (yunCategoryView == null) {
        break missingId;
      }

      id = 2131231679;
      TextView yunPoetText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231679);
      if (yunPoetText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found.
      return new YunCategoryRowBinding((LinearLayout) rootView, yunCategoryView, yunPoetText);
    }
    // Reached only by a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
