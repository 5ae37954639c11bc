/*
 * Gives typed access to the views of one screen layout with a ConstraintLayout root holding a
 * RecyclerView, a TabLayout, a FloatingActionButton and a custom SearchBarView, among others.
 * inflate creates the tree and hands the root to bind. bind requires fifteen children by id in a
 * fixed order and throws, naming the first one absent. The constructor takes every found view, and
 * five of the resulting fields are second names that hold the same objects as other fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quavivo.poem.ui.view.SearchBarView;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageFilterView searchIcon;

  @NonNull
  public final SearchBarView search;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final android.widget.LinearLayout notification;
  public final RecyclerView contents; // the same view as listView
  public final TabLayout creationTypes; // the same view as tab
  public final SearchBarView searchBar; // the same view as search
  public final FloatingActionButton createNew; // the same view as fab
  public final MaterialButton overflowMenu; // the same view as searchButton

  /**
   * Parameters follow bind's lookup order, not the order in which the fields are declared.
   */
  public MainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cloneButton, @NonNull RecyclerView listView,
      @NonNull FloatingActionButton fab, @NonNull TabLayout tab, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageFilterView zh,
      @NonNull TextView zhText, @NonNull MaterialButton searchBtn, @NonNull SearchBarView search,
      @NonNull ImageFilterView searchIcon, @NonNull View mask, @NonNull TextView titleText, @NonNull MaterialButton searchButton, @NonNull android.widget.LinearLayout notification) {
    this.rootView = rootView;
    this.listView = listView;
    this.fab = fab;
    this.tab = tab;
    this.contentLayout = contentLayout;
    this.searchBtn = searchBtn;
    this.search = search;
    this.searchIcon = searchIcon;
    this.titleText = titleText;
    this.searchButton = searchButton;
    this.notification = notification;
    // Each alias must be assigned from the same parameter as its partner; pointing one at another
    // argument would make the two names disagree.
    this.contents = listView;
    this.creationTypes = tab;
    this.searchBar = search;
    this.createNew = fab;
    this.overflowMenu = searchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params and not attached, so the returned view is
    // this screen's root, which bind needs.
    View root = inflater.inflate(2131427363, parent, false);
    // A true value needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Fifteen lookups share one failure exit; the last value written to id before a break is the
    // one reported.
    missingId: {
      id = 2131230850;
      MaterialButton cloneButton =
          (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131230850);
      if (cloneButton == null) {
        break missingId;
      }

      id = 2131230965;
      RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131230965);
      if (listView == null) {
        break missingId;
      }

      id = 2131230981;
      FloatingActionButton fab =
          (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131230981);
      if (fab == null) {
        break missingId;
      }

      id = 2131230982;
      TabLayout tab = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131230982);
      if (tab == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout frameLayout =
          (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231264);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231292;
      ConstraintLayout contentLayout =
          (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231292);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231296;
      ImageFilterView zh = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231296);
      if (zh == null) {
        break missingId;
      }

      id = 2131231297;
      TextView zhText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231297);
      if (zhText == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton searchBtn =
          (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231315);
      if (searchBtn == null) {
        break missingId;
      }

      id = 2131231430;
      SearchBarView search = (SearchBarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231430);
      if (search == null) {
        break missingId;
      }

      id = 2131231433;
      ImageFilterView searchIcon =
          (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231433);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131231476;
      // No cast here, so any View class satisfies this lookup; only a child with this id has to
      // exist.
      View mask = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231476);
      if (mask == null) {
        break missingId;
      }

      id = 2131231592;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231592);
      if (titleText == null) {
        break missingId;
      }

      // Constants replace literals for the last two lookups, and both the lookup and the reported
      // id read the same variable.
      id = com.quavivo.poem.R.id.search_button;
      MaterialButton searchButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.notification;
      android.widget.LinearLayout notification = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; with two ImageFilterViews, three
      // MaterialButtons and two TextViews among the parameters, a swap would compile and bind the
      // wrong view.
      return new MainScreenBinding((ConstraintLayout) rootView, cloneButton, listView, fab, tab,
          frameLayout, contentLayout, zh, zhText, searchBtn, search, searchIcon, mask, titleText, searchButton, notification);
    }
    // Reached only after a break; getResourceName resolves the id to its package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
