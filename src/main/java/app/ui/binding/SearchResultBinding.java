/*
 * Binds a layout with a ConstraintLayout root to typed fields for two SearchBarView instances, an
 * ImageFilterView, a button, two text labels and four RecyclerView lists. inflate builds the view
 * tree and hands its root to bind, which looks up thirteen children in a fixed order. bind
 * constructs the binding only after each lookup succeeds. The first failure ends bind with a
 * NullPointerException naming that view's resource, so no partial binding is returned.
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
import com.quavivo.poem.ui.view.SearchBarView;

import androidx.viewbinding.ViewBinding;

public final class SearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchBarView clickSearch;

  @NonNull
  public final ImageFilterView filterSearch;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView listContainer;

  @NonNull
  public final RecyclerView suggestionListContainer;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final MaterialButton filterIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final RecyclerView contents;

  /**
   * The constructor takes fourteen parameters, four of them RecyclerView and two SearchBarView;
   * the order must track bind's call exactly, because swapping same-typed arguments compiles and
   * binds the wrong lists.
   */
  public SearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton list,
      @NonNull RecyclerView listContainer, @NonNull FrameLayout listLayer,
      @NonNull SearchBarView clickSearch, @NonNull ImageFilterView filterSearch,
      @NonNull RecyclerView suggestionListContainer, @NonNull View listLine,
      @NonNull TextView hint, @NonNull SearchBarView searchBar, @NonNull MaterialButton filterIcon, @NonNull TextView emptyText, @NonNull RecyclerView searchResults, @NonNull RecyclerView contents) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.clickSearch = clickSearch;
    this.filterSearch = filterSearch;
    this.suggestionListContainer = suggestionListContainer;
    this.hint = hint;
    this.searchBar = searchBar;
    this.filterIcon = filterIcon;
    this.emptyText = emptyText;
    this.searchResults = searchResults;
    this.contents = contents;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attachToRoot false so that it returns the layout root, not parent; attaching
    // through addView needs a non-null parent.
    View root = inflater.inflate(2131427357, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before the lookup and breaks out on null. For example, if
    // suggestionListContainer is absent, five lookups have succeeded, id keeps the sixth value,
    // the remaining seven lookups are skipped, and the message reports the sixth view's name.
    int id;
    missingId: {
      id = 2131230850;
      MaterialButton list = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131230965;
      RecyclerView listContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout listLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayer == null) {
        break missingId;
      }

      id = 2131231430;
      // SearchBarView is cast before the null check, so a view of another class here throws
      // ClassCastException instead of the missing-view error.
      SearchBarView clickSearch = (SearchBarView) ViewBindings.findChildViewById(rootView, id);
      if (clickSearch == null) {
        break missingId;
      }

      id = 2131231433;
      ImageFilterView filterSearch = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterSearch == null) {
        break missingId;
      }

      id = 2131231438;
      RecyclerView suggestionListContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionListContainer == null) {
        break missingId;
      }

      id = 2131231476;
      View listLine = ViewBindings.findChildViewById(rootView, id);
      if (listLine == null) {
        break missingId;
      }

      id = 2131231592;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.search_bar;
      SearchBarView searchBar = (SearchBarView) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.filter_icon;
      MaterialButton filterIcon = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.search_results;
      RecyclerView searchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.contents;
      RecyclerView contents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new SearchResultBinding((ConstraintLayout) rootView, list, listContainer, listLayer,
          clickSearch, filterSearch, suggestionListContainer, listLine, hint, searchBar, filterIcon, emptyText, searchResults, contents);
    }
    // getResourceName gives the package:type/entry form, which is appended after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
