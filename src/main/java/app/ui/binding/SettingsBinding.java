/*
 * Binds a layout with a ConstraintLayout root to typed fields for three LinearLayout sections and
 * three MaterialButton views. inflate builds the view tree and delegates to bind. bind requires
 * eleven children, which also include two other buttons, a FrameLayout, a plain view and a
 * TextView, and looks them up in a fixed order. It returns the binding only when every child is
 * found; otherwise it throws a NullPointerException naming the first missing child's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final MaterialButton wechatLogin;

  @NonNull
  public final MaterialButton huaweiLogin;

  @NonNull
  public final MaterialButton googleLogin;

  /**
   * Three LinearLayout and five MaterialButton parameters share types, so the argument order must
   * mirror bind's call; a swap compiles but binds the wrong views.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton fab,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout titleLayout,
      @NonNull FrameLayout contentContainer, @NonNull MaterialButton fabTest,
      @NonNull View footerLine, @NonNull TextView status, @NonNull LinearLayout footerLayout, @NonNull MaterialButton wechatLogin, @NonNull MaterialButton huaweiLogin, @NonNull MaterialButton googleLogin) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.titleLayout = titleLayout;
    this.footerLayout = footerLayout;
    this.wechatLogin = wechatLogin;
    this.huaweiLogin = huaweiLogin;
    this.googleLogin = googleLogin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root that bind needs; a requested
    // attach is done with addView and needs a non-null parent.
    View root = inflater.inflate(2131427383, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that the throw after the block names the failing view. For
    // example, if contentContainer is absent, fab, itemLayout and titleLayout were found, id keeps
    // the fourth value, the last seven lookups are skipped, and the fourth resource is named.
    int id;
    missingId: {
      id = 2131230850;
      MaterialButton fab = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = 2131231104;
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = 2131231129;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton fabTest = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fabTest == null) {
        break missingId;
      }

      id = 2131231476;
      View footerLine = ViewBindings.findChildViewById(rootView, id);
      if (footerLine == null) {
        break missingId;
      }

      id = 2131231592;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = 2131231668;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.wechat_login;
      MaterialButton wechatLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.huawei_login;
      MaterialButton huaweiLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (huaweiLogin == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.google_login;
      MaterialButton googleLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      // Only runs when all eleven lookups return non-null; a root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new SettingsBinding((ConstraintLayout) rootView, fab, itemLayout, titleLayout,
          contentContainer, fabTest, footerLine, status, footerLayout, wechatLogin, huaweiLogin, googleLogin);
    }
    // Only reached through a break; getResourceName itself throws Resources.NotFoundException if
    // id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
