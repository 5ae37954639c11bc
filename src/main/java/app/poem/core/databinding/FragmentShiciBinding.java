package app.poem.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivo.poem.R;

public final class FragmentShiciBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.LinearLayout searchBox;

  @NonNull
  public final com.google.android.material.button.MaterialButton searchIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchText;

  @NonNull
  public final com.google.android.material.button.MaterialButton searchButton;

  @NonNull
  public final android.view.View collapseSearchBg;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabShiciCategory;

  @NonNull
  public final android.widget.FrameLayout recommendationPanel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView articleRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView authorRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dynastyRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchRecyclerView;

  @NonNull
  public final com.quavivo.poem.ui.common.SidebarIndexView sidebarIndex;

  public FragmentShiciBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.LinearLayout searchBox, @NonNull com.google.android.material.button.MaterialButton searchIcon, @NonNull androidx.appcompat.widget.AppCompatEditText searchText, @NonNull com.google.android.material.button.MaterialButton searchButton, @NonNull android.view.View collapseSearchBg, @NonNull com.google.android.material.tabs.TabLayout tabShiciCategory, @NonNull android.widget.FrameLayout recommendationPanel, @NonNull androidx.recyclerview.widget.RecyclerView articleRecyclerView, @NonNull androidx.recyclerview.widget.RecyclerView authorRecyclerView, @NonNull androidx.recyclerview.widget.RecyclerView dynastyRecyclerView, @NonNull androidx.recyclerview.widget.RecyclerView searchRecyclerView, @NonNull com.quavivo.poem.ui.common.SidebarIndexView sidebarIndex) {
    this.rootView = rootView;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.searchButton = searchButton;
    this.collapseSearchBg = collapseSearchBg;
    this.tabShiciCategory = tabShiciCategory;
    this.recommendationPanel = recommendationPanel;
    this.articleRecyclerView = articleRecyclerView;
    this.authorRecyclerView = authorRecyclerView;
    this.dynastyRecyclerView = dynastyRecyclerView;
    this.searchRecyclerView = searchRecyclerView;
    this.sidebarIndex = sidebarIndex;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiciBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiciBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_box;
      android.widget.LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_icon;
      com.google.android.material.button.MaterialButton searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      androidx.appcompat.widget.AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_button;
      com.google.android.material.button.MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.collapse_search_bg;
      android.view.View collapseSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (collapseSearchBg == null) {
        break missingId;
      }

      id = R.id.tab_shici_category;
      com.google.android.material.tabs.TabLayout tabShiciCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabShiciCategory == null) {
        break missingId;
      }

      id = R.id.recommendation_panel;
      android.widget.FrameLayout recommendationPanel = ViewBindings.findChildViewById(rootView, id);
      if (recommendationPanel == null) {
        break missingId;
      }

      id = R.id.article_recycler_view;
      androidx.recyclerview.widget.RecyclerView articleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (articleRecyclerView == null) {
        break missingId;
      }

      id = R.id.author_recycler_view;
      androidx.recyclerview.widget.RecyclerView authorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (authorRecyclerView == null) {
        break missingId;
      }

      id = R.id.dynasty_recycler_view;
      androidx.recyclerview.widget.RecyclerView dynastyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dynastyRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      androidx.recyclerview.widget.RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.sidebar_index;
      com.quavivo.poem.ui.common.SidebarIndexView sidebarIndex = ViewBindings.findChildViewById(rootView, id);
      if (sidebarIndex == null) {
        break missingId;
      }

      return new FragmentShiciBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, searchBox, searchIcon, searchText, searchButton, collapseSearchBg, tabShiciCategory, recommendationPanel, articleRecyclerView, authorRecyclerView, dynastyRecyclerView, searchRecyclerView, sidebarIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
