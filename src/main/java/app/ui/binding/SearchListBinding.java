package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.SearchBarView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.search_list, rooted in a ConstraintLayout.
 */
public final class SearchListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView allList;

  public final SearchBarView editSearch;

  public final ImageFilterView imageFilter;

  public final RecyclerView resultList;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final RecyclerView cipus;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  public SearchListBinding(ConstraintLayout rootView, MaterialButton backButton,
      RecyclerView allList, FrameLayout content, SearchBarView editSearch,
      ImageFilterView imageFilter, RecyclerView resultList, View toolbarSplit, TextView titleText, @NonNull SearchBarView searchBar, @NonNull RecyclerView cipus, @NonNull RecyclerView searchResults, @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.allList = allList;
    this.editSearch = editSearch;
    this.imageFilter = imageFilter;
    this.resultList = resultList;
    this.searchBar = searchBar;
    this.cipus = cipus;
    this.searchResults = searchResults;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the root is added to parent only when attachToParent is
    // true. A null parent then throws.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    int id;
    // Eight required IDs, checked in order. A break leaves id on the first one that is missing.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // allList comes from R.id.allList2, and R.id.allList is not consulted in this layout.
      id = R.id.allList2;
      RecyclerView allList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allList == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editSearch;
      SearchBarView editSearch = (SearchBarView) ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.searchButton;
      // The view under R.id.searchButton must be an ImageFilterView, and it is stored as
      // imageFilter.
      ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.toolbarSplit;
      View toolbarSplit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSplit == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBarView searchBar = (SearchBarView) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.cipus;
      RecyclerView cipus = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cipus == null) {
        break missingId;
      }

      id = R.id.search_results;
      RecyclerView searchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new SearchListBinding((ConstraintLayout) rootView, backButton, allList, content,
          editSearch, imageFilter, resultList, toolbarSplit, titleText, searchBar, cipus, searchResults, recyclerView, secondRecyclerView);
    }
    // The message names the first missing ID, e.g. "…:id/resultList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
