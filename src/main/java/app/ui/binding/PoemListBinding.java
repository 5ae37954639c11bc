/*
 * Gives typed access to the views of a list screen layout with a ConstraintLayout root: several
 * RecyclerViews, tabs, a search input, a sidebar index and various bars. inflate inflates the
 * layout and hands its root to bind. bind looks up twenty-two children by ID in a fixed order and
 * throws a NullPointerException naming the first one missing. The constructor stores most of them
 * and fills eight alias fields from the same arguments, so four lists, the search input, the tabs,
 * a frame and a container each have two names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.quavivo.poem.ui.view.ClearEditText;
import com.quavivo.poem.ui.view.SidebarIndexView;

/**
 * Every field is final and set once, and each alias field holds the same object as its primary
 * field.
 */
public final class PoemListBinding implements ViewBinding{
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final LinearLayout linearPanel;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View dividerView;


  @NonNull
  public final MaterialButton toggleButton;

  @NonNull
  public final RecyclerView fourthList;

  @NonNull
  public final ClearEditText searchInput;

  /**
   * Held by its own view class so callers can reach that class's methods without a cast.
   */
  @NonNull
  public final SidebarIndexView sidebarIndex;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView cipuRView;

  @NonNull
  public final RecyclerView yunshuRView;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final View collapseSearchBg;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final LinearLayout optionBar;
  public final RecyclerView articleRecyclerView; // the same view as firstList
  public final RecyclerView authorRecyclerView; // the same view as secondList
  public final RecyclerView dynastyRecyclerView; // the same view as thirdList
  public final RecyclerView searchRecyclerView; // the same view as fourthList
  public final ClearEditText searchText; // the same view as searchInput
  public final TabLayout tabShiciCategory; // the same view as tabs
  public final FrameLayout recommendationPanel; // the same view as frameOne
  public final ConstraintLayout searchBar; // the same view as containerLayout

  /**
   * Takes the root plus one argument per lookup in bind, in the same order; callers must pass
   * views from a single inflated tree.
   */
  public PoemListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView firstList,
       @NonNull RecyclerView secondList, @NonNull LinearLayout linearPanel,
       @NonNull MaterialButton actionButton, @NonNull RecyclerView thirdList,
       @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
       @NonNull ConstraintLayout containerLayout, @NonNull View dividerView,
       @NonNull MaterialButton toggleButton, @NonNull RecyclerView fourthList,
       @NonNull ClearEditText searchInput, @NonNull SidebarIndexView sidebarIndex,
       @NonNull TabLayout tabs, @NonNull LinearLayout actionRow, @NonNull LinearLayout contentLayout, @NonNull RecyclerView cipuRView, @NonNull RecyclerView yunshuRView, @NonNull LinearLayout searchBox, @NonNull View collapseSearchBg, @NonNull LinearLayout filterBar, @NonNull LinearLayout optionBar) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.linearPanel = linearPanel;
    this.actionButton = actionButton;
    this.thirdList = thirdList;
    this.frameOne = frameOne;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.toggleButton = toggleButton;
    this.fourthList = fourthList;
    this.searchInput = searchInput;
    this.sidebarIndex = sidebarIndex;
    this.tabs = tabs;
    this.actionRow = actionRow;
    this.contentLayout = contentLayout;
    this.cipuRView = cipuRView;
    this.yunshuRView = yunshuRView;
    this.searchBox = searchBox;
    this.collapseSearchBg = collapseSearchBg;
    this.filterBar = filterBar;
    this.optionBar = optionBar;
    // Aliases are assigned from the constructor arguments, so articleRecyclerView and firstList,
    // for example, are one RecyclerView, and an adapter set through either name applies to both.
    this.articleRecyclerView = firstList;
    this.authorRecyclerView = secondList;
    this.dynastyRecyclerView = thirdList;
    this.searchRecyclerView = fourthList;
    this.searchText = searchInput;
    this.tabShiciCategory = tabs;
    this.recommendationPanel = frameOne;
    this.searchBar = containerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, which bind needs; the
    // parent, if any, only provides layout params.
    View root = inflater.inflate(2131427469, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found; when
    // several views are absent, only the first in this order is reported.
    missingId: {
      id = 2131230818;
      RecyclerView firstList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = 2131230826;
      RecyclerView secondList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = 2131230946;
      LinearLayout linearPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearPanel == null) {
        break missingId;
      }

      id = 2131230947;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231047;
      RecyclerView thirdList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = 2131231382;
      FrameLayout frameOne = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = 2131231392;
      FrameLayout frameTwo = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = 2131231431;
      ConstraintLayout containerLayout =
          (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131231432;
      View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131231434;
      MaterialButton toggleButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = 2131231437;
      RecyclerView fourthList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthList == null) {
        break missingId;
      }

      id = 2131231440;
      // Looked up as a ClearEditText; storing it also fills the searchText alias in the
      // constructor.
      ClearEditText searchInput = (ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131231504;
      // The cast fails with ClassCastException if the layout declares a different class under this
      // ID.
      SidebarIndexView sidebarIndex =
          (SidebarIndexView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sidebarIndex == null) {
        break missingId;
      }

      id = 2131231551;
      TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // From here on the IDs come from the R class instead of numeric literals; the lookup and
      // break logic is the same.
      id = com.quavivo.poem.R.id.action_row;
      LinearLayout actionRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.cipu_rview;
      RecyclerView cipuRView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cipuRView == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.yunshu_rview;
      RecyclerView yunshuRView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (yunshuRView == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.search_box;
      LinearLayout searchBox = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.collapse_search_bg;
      View collapseSearchBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (collapseSearchBg == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.filter_bar;
      LinearLayout filterBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.option_bar;
      LinearLayout optionBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionBar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new PoemListBinding((ConstraintLayout) rootView, firstList, secondList, linearPanel,
          actionButton, thirdList, frameOne, frameTwo, containerLayout, dividerView, toggleButton,
          fourthList, searchInput, sidebarIndex, tabs, actionRow, contentLayout, cipuRView, yunshuRView, searchBox, collapseSearchBg, filterBar, optionBar);
    }
    // getResourceName converts the raw ID into a readable name for the message; the exception type
    // is NullPointerException, as in the other bindings here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
