/*
 * Binds the views of the reference_search layout, which has a LinearLayout root, to typed fields.
 * inflate never attaches while inflating and adds the root to parent only when attachToParent is
 * true. bind then looks up each child by id in a fixed order, wraps history_search in an
 * ImageListBinding and builds the binding. The first id that cannot be found stops the lookups,
 * and its resource name goes into the NullPointerException that bind throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.ClearEditText;

import pl.droidsonroids.gif.GifImageView;

/** Holds the views of R.layout.reference_search, the reference (discover) search page. */
public final class ReferenceSearchBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ClearEditText searchEdit;

  public final MaterialButton searchButton;

  public final MaterialButton settingsButton;

  public final ImageListBinding historySearch;

  public final GifImageView loadingGif;

  public final RecyclerView resultRView;

  public final LinearLayout searchBar;

  public ReferenceSearchBinding(LinearLayout rootView, ClearEditText searchEdit,
      MaterialButton searchButton, MaterialButton settingsButton, ImageListBinding historySearch,
      GifImageView loadingGif, RecyclerView resultRView, LinearLayout searchBar) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.searchButton = searchButton;
    this.settingsButton = settingsButton;
    this.historySearch = historySearch;
    this.loadingGif = loadingGif;
    this.resultRView = resultRView;
    this.searchBar = searchBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReferenceSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReferenceSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reference_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReferenceSearchBinding bind(View rootView) {
    int id;
    // A labeled block: each failed lookup breaks past the return to the throw below, with id still
    // holding the id that failed. For example, if search_edit is found but search_button is not,
    // the message names search_button and the later ids are never looked up.
    missingId: {
      id = R.id.search_edit;
      ClearEditText searchEdit = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_button;
      MaterialButton searchButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      MaterialButton settingsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.history_search;
      // Found as a plain View and then wrapped by ImageListBinding.bind, so that class binds its
      // children.
      View historySearchView = ViewBindings.findChildViewById(rootView, id);
      if (historySearchView == null) {
        break missingId;
      }
      ImageListBinding historySearch = ImageListBinding.bind(historySearchView);

      id = R.id.loading_gif;
      GifImageView loadingGif = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      id = R.id.result_rview;
      RecyclerView resultRView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultRView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ReferenceSearchBinding((LinearLayout) rootView, searchEdit, searchButton,
          settingsButton, historySearch, loadingGif, resultRView, searchBar);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
