/*
 * Binds R.layout.linear_yun_category, a LinearLayout holding a button, a list, a title, a line and
 * a YunCategoryView. inflate creates the tree and hands it to bind, which checks the five ids in
 * order and throws naming the first one missing. The constructor stores each view twice: once
 * under its own name and once under an alias, so both names reach the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

public final class LinearYunCategoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton btn;

  public final YunCategoryView categoryView;

  public final RecyclerView rv;

  public final TextView categoryTitle;

  /**
   * Typed as plain View, and bind applies no cast to it, so any view type under R.id.top_line is
   * accepted.
   */
  public final View topLine;
  public final TextView headerText; // the same view as categoryTitle
  public final YunCategoryView prons; // the same view as categoryView
  public final RecyclerView detailsRecycler; // the same view as rv
  public final View divider; // the same view as topLine
  public final MaterialButton button; // the same view as btn

  /**
   * The order is btn, rv, categoryTitle, topLine, categoryView, matching the lookup order in bind.
   * Each alias is assigned from the same parameter as its source field, so each pair always refers
   * to one view.
   */
  public LinearYunCategoryBinding(LinearLayout rootView, MaterialButton btn,
      RecyclerView rv, TextView categoryTitle, View topLine,
      YunCategoryView categoryView) {
    this.rootView = rootView;
    this.btn = btn;
    this.rv = rv;
    this.categoryTitle = categoryTitle;
    this.topLine = topLine;
    this.categoryView = categoryView;
    this.headerText = categoryTitle;
    this.prons = categoryView;
    this.detailsRecycler = rv;
    this.divider = topLine;
    this.button = btn;
  }

  /**
   * Returns the root typed as View, unlike LinearSearchBinding, so callers needing LinearLayout
   * methods should use rootView.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  public static LinearYunCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LinearYunCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.linear_yun_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LinearYunCategoryBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn;
      MaterialButton btn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Checked last and cast to YunCategoryView; a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      id = R.id.categoryView;
      YunCategoryView categoryView = (YunCategoryView) ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      // Also requires the root to be a LinearLayout; another root type fails this cast.
      return new LinearYunCategoryBinding((LinearLayout) rootView, btn, rv, categoryTitle, topLine,
          categoryView);
    }
    // The id left by the last assignment before the break is the one reported, e.g. ending in
    // id/category_title when btn and rv were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
