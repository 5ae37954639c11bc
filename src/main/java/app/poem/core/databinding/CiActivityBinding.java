package app.poem.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivo.poem.R;

public final class CiActivityBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnBack;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnReload;

  @NonNull
  public final com.quavivo.poem.ui.view.ClearEditText ciText;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCheck;

  @NonNull
  public final android.widget.LinearLayout controlBar;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnStatus;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnResult;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnControl;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnPlayer;

  @NonNull
  public final com.quavivo.poem.ui.yun.YunCategoryView checkResult;

  @NonNull
  public final com.quavivo.poem.ui.common.DragFloatingParent playerParent;

  @NonNull
  public final com.quavivo.poem.ui.view.TextPlayerView player;

  public CiActivityBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.google.android.material.button.MaterialButton btnBack, @NonNull com.google.android.material.button.MaterialButton btnReload, @NonNull com.quavivo.poem.ui.view.ClearEditText ciText, @NonNull android.widget.TextView countText, @NonNull com.google.android.material.button.MaterialButton btnCheck, @NonNull android.widget.LinearLayout controlBar, @NonNull com.google.android.material.button.MaterialButton btnStatus, @NonNull com.google.android.material.button.MaterialButton btnResult, @NonNull com.google.android.material.button.MaterialButton btnControl, @NonNull com.google.android.material.button.MaterialButton btnPlayer, @NonNull com.quavivo.poem.ui.yun.YunCategoryView checkResult, @NonNull com.quavivo.poem.ui.common.DragFloatingParent playerParent, @NonNull com.quavivo.poem.ui.view.TextPlayerView player) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReload = btnReload;
    this.ciText = ciText;
    this.countText = countText;
    this.btnCheck = btnCheck;
    this.controlBar = controlBar;
    this.btnStatus = btnStatus;
    this.btnResult = btnResult;
    this.btnControl = btnControl;
    this.btnPlayer = btnPlayer;
    this.checkResult = checkResult;
    this.playerParent = playerParent;
    this.player = player;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ci_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      com.google.android.material.button.MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      com.google.android.material.button.MaterialButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.ci_text;
      com.quavivo.poem.ui.view.ClearEditText ciText = ViewBindings.findChildViewById(rootView, id);
      if (ciText == null) {
        break missingId;
      }

      id = R.id.count_text;
      android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.btn_check;
      com.google.android.material.button.MaterialButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.control_bar;
      android.widget.LinearLayout controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.btn_status;
      com.google.android.material.button.MaterialButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btn_result;
      com.google.android.material.button.MaterialButton btnResult = ViewBindings.findChildViewById(rootView, id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.btn_control;
      com.google.android.material.button.MaterialButton btnControl = ViewBindings.findChildViewById(rootView, id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.btn_player;
      com.google.android.material.button.MaterialButton btnPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.check_result;
      com.quavivo.poem.ui.yun.YunCategoryView checkResult = ViewBindings.findChildViewById(rootView, id);
      if (checkResult == null) {
        break missingId;
      }

      id = R.id.player_parent;
      com.quavivo.poem.ui.common.DragFloatingParent playerParent = ViewBindings.findChildViewById(rootView, id);
      if (playerParent == null) {
        break missingId;
      }

      id = R.id.player;
      com.quavivo.poem.ui.view.TextPlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      return new CiActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnBack, btnReload, ciText, countText, btnCheck, controlBar, btnStatus, btnResult, btnControl, btnPlayer, checkResult, playerParent, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
