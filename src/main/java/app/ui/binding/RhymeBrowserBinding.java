/*
 * Binds the pop_rhyme_browser layout, including two nested layouts that are wrapped in
 * ImageListBinding objects. inflate inflates the layout, optionally adds the root to a parent, and
 * passes it to bind. bind resolves each child id in a fixed order among the root's descendants,
 * casts it to its widget class, wraps the two nested roots as it reaches them, and hands
 * everything positionally to the constructor. The first lookup that returns null ends the chain
 * with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.ClearEditText;
import com.quavivo.poem.ui.view.SwitchMultiButton;
import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

public final class RhymeBrowserBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recycler;

  /**
   * bind fills this field from the view whose id is R.id.bottomDivider; any View class is accepted
   * because no cast is applied.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView image;

  /**
   * A nested binding rather than a view: bind finds the view at R.id.includedBinding and wraps it
   * with ImageListBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ImageListBinding includedBinding;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final LinearLayout filterRow;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchMultiButton switchButton;

  @NonNull
  public final YunCategoryView yunCategory;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ClearEditText searchText;

  /**
   * Built the same way as includedBinding, from the view at R.id.history_search.
   */
  @NonNull
  public final ImageListBinding historySearch;

  @NonNull
  public final RecyclerView contentPanel;

  @NonNull
  public final LinearLayout secondContentPanel;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final MaterialButton create;
  public final ScrollView secondPanelScroll; // the same view as scrollView

  /**
   * Takes the views in the order bind passes them. Several parameters share a type, such as
   * ClearEditText for searchInput and searchText or LinearLayout for the rows and panels. An
   * argument in the wrong slot therefore still compiles and binds the wrong view to a field.
   */
  public RhymeBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull RecyclerView recycler, @NonNull View overlay, @NonNull ImageView image,
      @NonNull ImageListBinding includedBinding, @NonNull MaterialButton confirmButton,
      @NonNull ConstraintLayout panel, @NonNull LinearLayout filterRow,
      @NonNull ClearEditText searchInput, @NonNull TextView title, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout tagLayout, @NonNull ScrollView scrollView, @NonNull View divider,
      @NonNull SwitchMultiButton switchButton, @NonNull YunCategoryView yunCategory,
      @NonNull ImageView yunIcon, @NonNull TextView emptyText, @NonNull ClearEditText searchText, @NonNull ImageListBinding historySearch, @NonNull RecyclerView contentPanel, @NonNull LinearLayout secondContentPanel, @NonNull LinearLayout searchBar, @NonNull MaterialButton create) {
    this.rootView = rootView;
    this.button = button;
    this.recycler = recycler;
    this.overlay = overlay;
    this.image = image;
    this.includedBinding = includedBinding;
    this.confirmButton = confirmButton;
    this.panel = panel;
    this.filterRow = filterRow;
    this.searchInput = searchInput;
    this.title = title;
    this.listLayout = listLayout;
    this.tagLayout = tagLayout;
    this.scrollView = scrollView;
    this.switchButton = switchButton;
    this.yunCategory = yunCategory;
    this.emptyText = emptyText;
    this.searchText = searchText;
    this.historySearch = historySearch;
    this.contentPanel = contentPanel;
    this.secondContentPanel = secondContentPanel;
    this.searchBar = searchBar;
    this.create = create;
    // secondPanelScroll receives the scrollView parameter itself, so scrolling, hiding or changing
    // it through either field acts on one widget.
    this.secondPanelScroll = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RhymeBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RhymeBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout's own root. The manual add that
    // follows needs a non-null parent whenever attachToParent is true, and bind runs only after
    // that add.
    View root = inflater.inflate(R.layout.pop_rhyme_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id beneath rootView, excluding rootView itself, in the order written. For
   * example, if every view before R.id.yunCategory is present but that one is not, the block is
   * left with id holding it. yunIcon and the later ids are never tried, and the message names
   * yunCategory.
   */
  @NonNull
  public static RhymeBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The include is first found as a plain View and null-checked like the others, so a missing
      // include reports R.id.includedBinding rather than failing inside the nested bind.
      id = R.id.includedBinding;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // The trailing underscore keeps this name apart from the raw View local above. The nested
      // bind runs mid-sequence, so if it throws, confirmButton and the later lookups are never
      // tried.
      ImageListBinding includedBinding_ = ImageListBinding.bind(includedBinding);

      id = R.id.confirmButton;
      MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.filterRow;
      LinearLayout filterRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterRow == null) {
        break missingId;
      }

      id = R.id.searchInput;
      ClearEditText searchInput = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switchButton;
      // SwitchMultiButton and YunCategoryView are custom classes. The views at these ids must be
      // those classes or subclasses, or the casts throw ClassCastException instead of the
      // missing-view exception.
      SwitchMultiButton switchButton = (SwitchMultiButton) ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.yunCategory;
      YunCategoryView yunCategory = (YunCategoryView) ViewBindings.findChildViewById(rootView, id);
      if (yunCategory == null) {
        break missingId;
      }

      id = R.id.yunIcon;
      ImageView yunIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (yunIcon == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.search_text;
      ClearEditText searchText = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.history_search;
      // Named historySearchView so the wrapped result below can take the field's name,
      // historySearch.
      View historySearchView = ViewBindings.findChildViewById(rootView, id);
      if (historySearchView == null) {
        break missingId;
      }
      ImageListBinding historySearch = ImageListBinding.bind(historySearchView);

      id = R.id.content_panel;
      RecyclerView contentPanel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.second_content_panel;
      LinearLayout secondContentPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondContentPanel == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.create;
      MaterialButton create = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      // The root is cast only here, after every child and both nested bindings exist, so a root
      // that is not a ConstraintLayout fails with ClassCastException at the very end.
      return new RhymeBrowserBinding((ConstraintLayout) rootView, button, recycler, overlay, image,
          includedBinding_, confirmButton, panel, filterRow, searchInput, title, listLayout,
          tagLayout, scrollView, divider, switchButton, yunCategory, yunIcon, emptyText, searchText, historySearch, contentPanel, secondContentPanel, searchBar, create);
    }
    // getResourceName returns the full "package:type/entry" form, such as
    // "com.quavivo.poem:id/recycler". The message therefore names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no outer binding is returned when this runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
