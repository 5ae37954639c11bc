/*
 * Binds a layout with a ConstraintLayout root holding an icon, a title, a subtitle, three
 * YunCategoryView containers, a collapse button and two more text views. inflate produces the view
 * tree and passes it to bind. bind checks ten required children in order and stops at the first
 * absent one, throwing with its resource name. Otherwise it builds the binding, whose fields are
 * set once and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivo.poem.ui.view.IconImageFilterView;
import com.quavivo.poem.ui.yun.YunCategoryView;

public final class IconCategoryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconImageFilterView icon;

  @NonNull
  public final YunCategoryView category;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView txtShengBu;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCollapse;

  @NonNull
  public final YunCategoryView flowLayout;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final YunCategoryView yunContents;

  /**
   * The divider is accepted only so that bind can require it; no field keeps it. The other ten
   * arguments map one-to-one onto the fields, though not in declaration order, so callers must
   * follow the parameter list.
   */
  public IconCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull IconImageFilterView icon,
      @NonNull TextView title, @NonNull View divider, @NonNull TextView subtitle,
      @NonNull YunCategoryView category, @NonNull TextView txtShengBu, @NonNull com.google.android.material.button.MaterialButton btnCollapse, @NonNull YunCategoryView flowLayout, @NonNull TextView extraInfo, @NonNull YunCategoryView yunContents) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.category = category;
    this.txtShengBu = txtShengBu;
    this.btnCollapse = btnCollapse;
    this.flowLayout = flowLayout;
    this.extraInfo = extraInfo;
    this.yunContents = yunContents;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, so the caller adds getRoot() to a parent before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the layout's own root, which
    // bind needs. With attachToParent true, parent must not be null.
    View root = inflater.inflate(2131427607, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconCategoryBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Lookups run as icon, title, divider, subtitle, category, then the five views addressed
    // through named R.id constants. The first null ends the block with id still holding that
    // view's id.
    missingId: {
      id = 2131230857;
      IconImageFilterView icon = (IconImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131231076;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131231473;
      // The divider is fetched as a plain View because no subtype is needed; it only has to exist.
      View view7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = 2131231637;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131231684;
      YunCategoryView category = (YunCategoryView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // From here the ids come from named constants rather than literals. Either way,
      // findChildViewById receives an int, and the error path resolves it to a name.
      id = com.quavivo.poem.R.id.txt_sheng_bu;
      TextView txtShengBu = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtShengBu == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.btn_collapse;
      com.google.android.material.button.MaterialButton btnCollapse = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCollapse == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.flow_layout;
      YunCategoryView flowLayout = (YunCategoryView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.extra_info;
      TextView extraInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.yun_contents;
      YunCategoryView yunContents = (YunCategoryView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (yunContents == null) {
        break missingId;
      }

      // This is reached only when all ten views exist; casting the root throws ClassCastException
      // if it is not a ConstraintLayout.
      return new IconCategoryBinding((ConstraintLayout) rootView, icon, title, view7, subtitle,
          category, txtShengBu, btnCollapse, flowLayout, extraInfo, yunContents);
    }
    // getResourceName turns the int id into the package:type/entry form, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
