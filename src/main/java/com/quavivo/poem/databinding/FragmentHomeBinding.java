package com.quavivo.poem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivo.poem.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.quavivo.poem.ui.view.SwitchMultiButton titleTabs;

  @NonNull
  public final com.google.android.material.button.MaterialButton settingsButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchText;

  @NonNull
  public final com.google.android.material.button.MaterialButton searchButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton closeButton;

  @NonNull
  public final androidx.core.widget.NestedScrollView resultScroll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultList;

  @NonNull
  public final android.widget.LinearLayout secondContentPanel;

  @NonNull
  public final android.view.View panelHandle;

  @NonNull
  public final android.view.View handle;

  @NonNull
  public final android.widget.TextView secondTitle;

  @NonNull
  public final android.widget.LinearLayout secondContent;

  @NonNull
  public final com.quavivo.poem.ui.yun.YunCategoryView secondList;

  public FragmentHomeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.quavivo.poem.ui.view.SwitchMultiButton titleTabs, @NonNull com.google.android.material.button.MaterialButton settingsButton, @NonNull androidx.appcompat.widget.AppCompatEditText searchText, @NonNull com.google.android.material.button.MaterialButton searchButton, @NonNull com.google.android.material.button.MaterialButton closeButton, @NonNull androidx.core.widget.NestedScrollView resultScroll, @NonNull androidx.recyclerview.widget.RecyclerView resultList, @NonNull android.widget.LinearLayout secondContentPanel, @NonNull android.view.View panelHandle, @NonNull android.view.View handle, @NonNull android.widget.TextView secondTitle, @NonNull android.widget.LinearLayout secondContent, @NonNull com.quavivo.poem.ui.yun.YunCategoryView secondList) {
    this.rootView = rootView;
    this.titleTabs = titleTabs;
    this.settingsButton = settingsButton;
    this.searchText = searchText;
    this.searchButton = searchButton;
    this.closeButton = closeButton;
    this.resultScroll = resultScroll;
    this.resultList = resultList;
    this.secondContentPanel = secondContentPanel;
    this.panelHandle = panelHandle;
    this.handle = handle;
    this.secondTitle = secondTitle;
    this.secondContent = secondContent;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_tabs;
      com.quavivo.poem.ui.view.SwitchMultiButton titleTabs = ViewBindings.findChildViewById(rootView, id);
      if (titleTabs == null) {
        break missingId;
      }

      id = R.id.settings_button;
      com.google.android.material.button.MaterialButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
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

      id = R.id.close_button;
      com.google.android.material.button.MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.result_scroll;
      androidx.core.widget.NestedScrollView resultScroll = ViewBindings.findChildViewById(rootView, id);
      if (resultScroll == null) {
        break missingId;
      }

      id = R.id.result_list;
      androidx.recyclerview.widget.RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.second_content_panel;
      android.widget.LinearLayout secondContentPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondContentPanel == null) {
        break missingId;
      }

      id = R.id.panel_handle;
      android.view.View panelHandle = ViewBindings.findChildViewById(rootView, id);
      if (panelHandle == null) {
        break missingId;
      }

      id = R.id.handle;
      android.view.View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.second_title;
      android.widget.TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.second_content;
      android.widget.LinearLayout secondContent = ViewBindings.findChildViewById(rootView, id);
      if (secondContent == null) {
        break missingId;
      }

      id = R.id.second_list;
      com.quavivo.poem.ui.yun.YunCategoryView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      return new FragmentHomeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleTabs, settingsButton, searchText, searchButton, closeButton, resultScroll, resultList, secondContentPanel, panelHandle, handle, secondTitle, secondContent, secondList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
