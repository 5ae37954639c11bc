/*
 * Exposes the vip_banner layout's texts, images and banner views as typed fields. inflate builds
 * the layout and hands the root to bind, which resolves every required id in a fixed order. The
 * first id that cannot be found stops the lookups and is reported by name in a
 * NullPointerException. logoLayout must exist for bind to succeed, but the constructor keeps no
 * field for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.VipBanner;

import androidx.viewbinding.ViewBinding;

public final class VipBannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView expireText;

  public final TextView hintText;

  public final TextView joinText;

  /**
   * Found under the logoImage id, a separate lookup from imageView, which uses the image_view id.
   */
  public final ImageView logoImage;

  public final TextView vipAsText;

  /**
   * A VipBanner found under the vipImage id, looked up separately from vipBanner.
   */
  public final VipBanner vipImage;

  public final TextView vipText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * A second VipBanner-typed field, found under the vip_banner id.
   */
  @NonNull
  public final VipBanner vipBanner;

  @NonNull
  public final TextView dynasty;

  /**
   * Found under the zi_total_count id.
   */
  @NonNull
  public final TextView ziTotalCount;

  /**
   * Assigns fields without lookups or null checks. logoLayout is accepted but not stored.
   */
  public VipBannerBinding(ConstraintLayout rootView, TextView expireText, TextView hintText,
      TextView joinText, ImageView logoImage, ConstraintLayout logoLayout, TextView vipAsText,
      VipBanner vipImage, TextView vipText, @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull VipBanner vipBanner, @NonNull TextView dynasty, @NonNull TextView ziTotalCount) {
    this.rootView = rootView;
    this.expireText = expireText;
    this.hintText = hintText;
    this.joinText = joinText;
    this.logoImage = logoImage;
    this.vipAsText = vipAsText;
    this.vipImage = vipImage;
    this.vipText = vipText;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.vipBanner = vipBanner;
    this.dynasty = dynasty;
    this.ziTotalCount = ziTotalCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.vip_banner, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so when a view is absent the break leaves id naming it,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.expireText;
      TextView expireText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expireText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.joinText;
      TextView joinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      // The logoLayout view must be present and be a ConstraintLayout, even though no field keeps
      // it.
      ConstraintLayout logoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.vipAsText;
      TextView vipAsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipAsText == null) {
        break missingId;
      }

      id = R.id.vipImage;
      // The view under vipImage must be a VipBanner, and any other type throws ClassCastException
      // rather than the missing-view error.
      VipBanner vipImage = (VipBanner) ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vipText;
      TextView vipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.vip_banner;
      VipBanner vipBanner = (VipBanner) ViewBindings.findChildViewById(rootView, id);
      if (vipBanner == null) {
        break missingId;
      }

      id = R.id.dynasty;
      TextView dynasty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dynasty == null) {
        break missingId;
      }

      id = R.id.zi_total_count;
      TextView ziTotalCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ziTotalCount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Many arguments here are TextViews, so the order
      // must match the constructor's parameters exactly, because a swap would still compile.
      return new VipBannerBinding((ConstraintLayout) rootView, expireText, hintText, joinText,
          logoImage, logoLayout, vipAsText, vipImage, vipText, imageView, firstText, secondText, thirdText, fourthText, fifthText, vipBanner, dynasty, ziTotalCount);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
