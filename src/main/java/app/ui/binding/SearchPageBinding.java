/*
 * Binds a search page layout with a ConstraintLayout root, exposing its list, three image views,
 * search bar, sidebar index and status text. inflate builds the tree, and bind checks each
 * required child in order, throwing a NullPointerException that names the first missing one. Two
 * fields are aliases: title reuses statusText, and overflowMenu reuses secondImage.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.ui.view.SearchBarView;
import com.quavivo.poem.ui.view.SidebarIndexView;

import androidx.viewbinding.ViewBinding;

public final class SearchPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageFilterView firstImage;

  @NonNull
  public final ImageFilterView secondImage;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final ImageFilterView thirdImage;

  @NonNull
  public final SidebarIndexView sidebarIndex;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title; // the same view as statusText
  /**
   * Unannotated, but set from secondImage, which bind has already checked for null.
   */
  public final ImageFilterView overflowMenu; // the same view as secondImage

  /**
   * title arrives as its own argument, while overflowMenu is derived from secondImage. bind passes
   * statusText for title, which makes those two fields one view. The back button, status layout
   * and divider are required by bind but not stored.
   */
  public SearchPageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton backButton,
      @NonNull RecyclerView recyclerView, @NonNull ImageFilterView firstImage,
      @NonNull LinearLayout statusLayout, @NonNull ImageFilterView secondImage,
      @NonNull SearchBarView searchBar, @NonNull ImageFilterView thirdImage,
      @NonNull View divider, @NonNull SidebarIndexView sidebarIndex,
      @NonNull TextView statusText, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.searchBar = searchBar;
    this.thirdImage = thirdImage;
    this.sidebarIndex = sidebarIndex;
    this.statusText = statusText;
    this.title = title;
    this.overflowMenu = secondImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id naming the absent view; only the first absent view in this order is reported.
    missingId: {
      id = 2131230850;
      MaterialButton backButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131230965;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231142;
      ImageFilterView firstImage = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231264;
      // statusLayout is cast to LinearLayout here, while the other bindings cast this same numeric
      // id to FrameLayout; the type depends on this layout.
      LinearLayout statusLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = 2131231315;
      // secondImage sits under the id that other bindings cast to MaterialButton, so this layout
      // must put an ImageFilterView there or the cast throws ClassCastException.
      ImageFilterView secondImage = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131231430;
      SearchBarView searchBar = (SearchBarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = 2131231433;
      ImageFilterView thirdImage = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131231476;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231504;
      SidebarIndexView sidebarIndex = (SidebarIndexView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sidebarIndex == null) {
        break missingId;
      }

      id = 2131231592;
      TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // title reuses the view found for statusText, so no separate lookup can fail for it.
      TextView title = statusText;

      // The root cast requires a ConstraintLayout. Arguments must match the constructor's order,
      // since several share a type and a swap would still compile.
      return new SearchPageBinding((ConstraintLayout) rootView, backButton, recyclerView,
          firstImage, statusLayout, secondImage, searchBar, thirdImage, divider, sidebarIndex,
          statusText, title);
    }
    // Reached only through a break, so id is the one whose lookup returned null; getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(2131427379, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
