package com.quavivo.poem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivo.poem.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.LinearLayout layoutUser;

  @NonNull
  public final android.widget.ImageView userAvatar;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView userSource;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerVip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerSettings;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerAbout;

  public FragmentDashboardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.LinearLayout layoutUser, @NonNull android.widget.ImageView userAvatar, @NonNull android.widget.TextView userName, @NonNull android.widget.TextView userSource, @NonNull androidx.recyclerview.widget.RecyclerView recyclerVip, @NonNull androidx.recyclerview.widget.RecyclerView recyclerSettings, @NonNull androidx.recyclerview.widget.RecyclerView recyclerAbout) {
    this.rootView = rootView;
    this.layoutUser = layoutUser;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userSource = userSource;
    this.recyclerVip = recyclerVip;
    this.recyclerSettings = recyclerSettings;
    this.recyclerAbout = recyclerAbout;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_user;
      android.widget.LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      android.widget.ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      android.widget.TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_source;
      android.widget.TextView userSource = ViewBindings.findChildViewById(rootView, id);
      if (userSource == null) {
        break missingId;
      }

      id = R.id.recycler_vip;
      androidx.recyclerview.widget.RecyclerView recyclerVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVip == null) {
        break missingId;
      }

      id = R.id.recycler_settings;
      androidx.recyclerview.widget.RecyclerView recyclerSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettings == null) {
        break missingId;
      }

      id = R.id.recycler_about;
      androidx.recyclerview.widget.RecyclerView recyclerAbout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAbout == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, layoutUser, userAvatar, userName, userSource, recyclerVip, recyclerSettings, recyclerAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
