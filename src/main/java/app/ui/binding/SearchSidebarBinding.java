/*
 * Exposes the search_sidebar layout's list views, search bars, buttons, sidebar index and title as
 * typed fields. inflate builds the layout and hands the root to bind, and callers can also call
 * bind on an existing root. bind looks up every required id in order and throws a
 * NullPointerException naming the first one missing, so all of them must exist in the layout.
 * overflowMenu is not looked up separately but shares the view stored in button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.SearchBarView;
import com.quavivo.poem.ui.view.SidebarIndexView;

import androidx.viewbinding.ViewBinding;

public final class SearchSidebarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under the allList id, a separate lookup from recyclerView and cipuRView.
   */
  public final RecyclerView allList;

  public final MaterialButton backButton;

  /**
   * Comes from the editSearch id, while searchBar comes from the separate search_bar id and can be
   * a different view.
   */
  public final SearchBarView editSearch;

  public final MaterialButton filterButton;

  public final SidebarIndexView sidebarIndex;

  public final TextView titleText;

  /**
   * Found under the second_button id.
   */
  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final SearchBarView searchBar;

  /**
   * Found under the recycler_view id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under the cipu_rview id.
   */
  @NonNull
  public final RecyclerView cipuRView;
  public final MaterialButton overflowMenu; // the same view as button

  /**
   * Stores fields without checks. content, searchButton and toolbarSplit are accepted but not
   * kept, even though bind requires them to exist.
   */
  public SearchSidebarBinding(ConstraintLayout rootView, MaterialButton backButton,
      RecyclerView allList, FrameLayout content, MaterialButton filterButton,
      SearchBarView editSearch, MaterialButton searchButton, View toolbarSplit,
      SidebarIndexView sidebarIndex, TextView titleText, @NonNull MaterialButton secondButton, @NonNull MaterialButton button, @NonNull SearchBarView searchBar, @NonNull RecyclerView recyclerView, @NonNull RecyclerView cipuRView) {
    this.rootView = rootView;
    this.allList = allList;
    this.backButton = backButton;
    this.editSearch = editSearch;
    this.filterButton = filterButton;
    this.sidebarIndex = sidebarIndex;
    this.titleText = titleText;
    this.secondButton = secondButton;
    this.button = button;
    this.searchBar = searchBar;
    this.recyclerView = recyclerView;
    this.cipuRView = cipuRView;
    // overflowMenu is copied from the button parameter, so any change to where button comes from
    // also changes overflowMenu.
    this.overflowMenu = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attaching happens separately only when
    // the flag is true.
    View root = inflater.inflate(R.layout.search_sidebar, parent, false);
    if (attachToParent) {
      // With a true flag and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSidebarBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so the break leaves id naming the first absent child,
    // and later ids go unchecked.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.allList;
      RecyclerView allList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allList == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.filterButton;
      MaterialButton filterButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.editSearch;
      SearchBarView editSearch = (SearchBarView) ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.searchButton;
      // The searchButton view must exist and be a MaterialButton, but no field keeps it.
      MaterialButton searchButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toolbarSplit;
      View toolbarSplit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSplit == null) {
        break missingId;
      }

      id = R.id.sidebarIndex;
      // The view under sidebarIndex must be a SidebarIndexView, and any other type throws
      // ClassCastException.
      SidebarIndexView sidebarIndex = (SidebarIndexView) ViewBindings.findChildViewById(rootView, id);
      if (sidebarIndex == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBarView searchBar = (SearchBarView) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cipu_rview;
      RecyclerView cipuRView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cipuRView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The arguments follow the constructor's
      // parameter order, and several share a type, so a swap would compile unnoticed.
      return new SearchSidebarBinding((ConstraintLayout) rootView, backButton, allList, content,
          filterButton, editSearch, searchButton, toolbarSplit, sidebarIndex, titleText, secondButton, button, searchBar, recyclerView, cipuRView);
    }
    // getResourceName turns the failing integer id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
