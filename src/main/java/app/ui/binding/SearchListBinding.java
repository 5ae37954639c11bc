/*
 * Exposes the search_list layout's two lists and search bar through typed fields, several of them
 * under more than one name. bind finds each required child by id and throws on the first absent
 * one. The constructor then stores the lists and the search bar and copies the same references
 * into alias fields. Code using either name therefore works on the same view object, and changing
 * what allList, resultList or editSearch receive changes their aliases too.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.SearchBarView;

import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under the allList2 id.
   */
  public final RecyclerView allList;

  public final SearchBarView editSearch;

  /**
   * Holds the view under the searchButton id, typed as ImageFilterView.
   */
  public final ImageFilterView imageFilter;

  public final RecyclerView resultList;
  public final RecyclerView recyclerView; // the same view as allList
  public final RecyclerView cipus; // the same view as allList
  public final RecyclerView secondRecyclerView; // the same view as resultList
  public final RecyclerView searchResults; // the same view as resultList
  public final SearchBarView searchBar; // the same view as editSearch

  /**
   * Assigns fields without lookups. backButton, content, toolbarSplit and titleText are accepted
   * but not stored.
   */
  public SearchListBinding(ConstraintLayout rootView, MaterialButton backButton,
      RecyclerView allList, FrameLayout content, SearchBarView editSearch,
      ImageFilterView imageFilter, RecyclerView resultList, View toolbarSplit, TextView titleText) {
    this.rootView = rootView;
    this.allList = allList;
    this.editSearch = editSearch;
    this.imageFilter = imageFilter;
    this.resultList = resultList;
    // The aliases are set from the constructor parameters rather than from the fields above, so
    // the order of these assignments does not matter.
    this.recyclerView = allList;
    this.cipus = allList;
    this.secondRecyclerView = resultList;
    this.searchResults = resultList;
    this.searchBar = editSearch;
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
    // The parent provides layout params only, and adding the root to it is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id naming the first child that was not
    // found.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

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
      // The view under searchButton must be an ImageFilterView, and a type change in the layout
      // throws ClassCastException here.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SearchListBinding((ConstraintLayout) rootView, backButton, allList, content,
          editSearch, imageFilter, resultList, toolbarSplit, titleText);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
