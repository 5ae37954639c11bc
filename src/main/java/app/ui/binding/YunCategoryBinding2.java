/*
 * Gives typed access to the yun_category2 layout, with its ConstraintLayout root, a
 * YunCategoryView, several text views and four MaterialButtons. The inflate methods hand the
 * inflated root to bind. bind searches for each id in a fixed order, casts each hit to its field
 * type and passes all of them to the constructor. A missing id ends the lookups with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

public final class YunCategoryBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final YunCategoryView categoryView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialButton recovery;

  @NonNull
  public final TextView plainItems;

  /**
   * Declared with the fully qualified name because LinearLayout is not imported. It is the same
   * android.widget class used elsewhere.
   */
  @NonNull
  public final android.widget.LinearLayout items;

  @NonNull
  public final TextView type;

  @NonNull
  public final MaterialButton delete;

  /**
   * Stores every argument in the field of the same name. Nothing is dropped, so each view bind
   * finds stays reachable.
   */
  public YunCategoryBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull MaterialButton actionButton, @NonNull YunCategoryView categoryView,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull MaterialButton secondaryButton, @NonNull TextView statusText, @NonNull MaterialButton recovery, @NonNull TextView plainItems, @NonNull android.widget.LinearLayout items, @NonNull TextView type, @NonNull MaterialButton delete) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.categoryView = categoryView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.secondaryButton = secondaryButton;
    this.statusText = statusText;
    this.recovery = recovery;
    this.plainItems = plainItems;
    this.items = items;
    this.type = type;
    this.delete = delete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YunCategoryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional only when attachToParent is false. With true, the root is added to it after
   * inflation.
   */
  @NonNull
  public static YunCategoryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yun_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunCategoryBinding2 bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so a break leaves id set to the view that could
    // not be found. The message after the block relies on that.
    missingId: {
      // titleText is read from R.id.headerTitle.
      id = R.id.headerTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // actionButton is read from R.id.categoryItems and cast to MaterialButton. Another view
      // class under that id makes bind throw ClassCastException.
      id = R.id.categoryItems;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.category_view;
      // The view under R.id.category_view must be a YunCategoryView or a subclass for this cast to
      // pass.
      YunCategoryView categoryView = (YunCategoryView) ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.recovery;
      MaterialButton recovery = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (recovery == null) {
        break missingId;
      }

      id = R.id.plain_items;
      TextView plainItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (plainItems == null) {
        break missingId;
      }

      // The lookup finds the first view with R.id.items in child order. The root itself is never
      // matched, so the root cannot carry this id.
      id = R.id.items;
      android.widget.LinearLayout items = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, once all twelve children were found.
      return new YunCategoryBinding2((ConstraintLayout) rootView, titleText, actionButton,
          categoryView, firstText, secondText, secondaryButton, statusText, recovery, plainItems, items, type, delete);
    }
    // getResourceName returns package:id/entry. For example, a missing R.id.delete ends the
    // message with id/delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
