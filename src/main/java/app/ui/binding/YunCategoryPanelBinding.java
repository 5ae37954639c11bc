/*
 * Gives typed access to the yun_category_panel layout, which has a ConstraintLayout root. bind
 * requires three child views to exist but keeps only two of them, topbar and blurListView. The
 * inflate methods inflate the layout and pass its root to bind. The first missing id raises a
 * NullPointerException naming it.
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

import com.quavivo.poem.R;
import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

public final class YunCategoryPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YunCategoryView blurListView;

  @NonNull
  public final TextView topbar;

  /**
   * categoryItems is accepted but not stored. It matters only in that bind will not build the
   * binding unless that view exists.
   */
  public YunCategoryPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryItems, @NonNull TextView topbar,
      @NonNull YunCategoryView blurListView) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.blurListView = blurListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YunCategoryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static YunCategoryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yun_category_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunCategoryPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_items;
      // Looked up as a plain View, so any view class under R.id.category_items satisfies the
      // check.
      View categoryItems = ViewBindings.findChildViewById(rootView, id);
      if (categoryItems == null) {
        break missingId;
      }

      id = R.id.topbar;
      TextView topbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // blurListView comes from R.id.yunCategoryView and must be a YunCategoryView or a subclass.
      id = R.id.yunCategoryView;
      YunCategoryView blurListView = (YunCategoryView) ViewBindings.findChildViewById(rootView, id);
      if (blurListView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all three lookups succeed.
      return new YunCategoryPanelBinding((ConstraintLayout) rootView, categoryItems, topbar,
          blurListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
