/*
 * Binds a layout whose root is itself a ScrollView containing a YunCategoryView. bind casts the
 * root to ScrollView and finds the category view by id among its descendants. It returns a holder
 * in which rootView and scrollView are the same object, and a missing category view ends in an
 * exception naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

public final class YunScrollBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final YunCategoryView categoryView;

  /**
   * Holds the same reference as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameter order is root, scroll view, category view; bind fills the first two with the same
   * object.
   */
  public YunScrollBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull YunCategoryView categoryView) {
    this.rootView = rootView;
    this.categoryView = categoryView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YunScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427461, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunScrollBinding bind(@NonNull View rootView) {
    // The root itself is the scroll view; only the category view is looked up.
    int id;
    missingId: {
      // The cast runs before any lookup and outside the failure path, so a root that is not a
      // ScrollView throws ClassCastException rather than the missing-view error.
      ScrollView scrollView = (ScrollView) rootView;

      id = 2131231684;
      YunCategoryView categoryView =
          (YunCategoryView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231684);
      if (categoryView == null) {
        break missingId;
      }

      // The cast root goes in both ScrollView slots, which is how rootView and scrollView come to
      // be equal.
      return new YunScrollBinding(scrollView, scrollView, categoryView);
    }
    // id is assigned before the only break, so it always holds the category view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
