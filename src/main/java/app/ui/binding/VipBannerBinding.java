package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.VipBanner;

import e1.a_2;

/**
 * Holds the views of R.layout.vip_banner, rooted in a ConstraintLayout.
 */
public final class VipBannerBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final TextView expireText;

  public final TextView hintText;

  public final TextView joinText;

  public final ImageView logoImage;

  public final TextView vipAsText;

  public final VipBanner vipImage;

  public final TextView vipText;

  public VipBannerBinding(ConstraintLayout rootView, TextView expireText, TextView hintText,
      TextView joinText, ImageView logoImage, ConstraintLayout logoLayout, TextView vipAsText,
      VipBanner vipImage, TextView vipText) {
    this.rootView = rootView;
    this.expireText = expireText;
    this.hintText = hintText;
    this.joinText = joinText;
    this.logoImage = logoImage;
    this.vipAsText = vipAsText;
    this.vipImage = vipImage;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static VipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without attaching; addView below attaches it only when asked. A null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.vip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBannerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null. A layout missing several views
    // reports them one run at a time.
    missingId: {
      id = R.id.expireText;
      TextView expireText = (TextView) p_2.u(rootView, id);
      if (expireText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) p_2.u(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.joinText;
      TextView joinText = (TextView) p_2.u(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) p_2.u(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // logoLayout is checked like every other ID. A layout without it makes every bind call
      // throw.
      id = R.id.logoLayout;
      ConstraintLayout logoLayout = (ConstraintLayout) p_2.u(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.vipAsText;
      TextView vipAsText = (TextView) p_2.u(rootView, id);
      if (vipAsText == null) {
        break missingId;
      }

      id = R.id.vipImage;
      VipBanner vipImage = (VipBanner) p_2.u(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vipText;
      TextView vipText = (TextView) p_2.u(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new VipBannerBinding((ConstraintLayout) rootView, expireText, hintText, joinText,
          logoImage, logoLayout, vipAsText, vipImage, vipText);
    }
    // Builds the message from the ID held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
