/*
 * Binds a layout with a LinearLayout root to typed fields for image views, text labels, a toolbar
 * row, a divider and an icon view. inflate creates the view tree and passes its root to bind. bind
 * looks up ten children one by one and builds the binding only when all of them are found;
 * otherwise it throws a NullPointerException naming the first missing ID. A FragmentContainerView
 * must be present among those children as well.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView avatar2Name;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageFilterView fold;

  @NonNull
  public final View scheduleIcon;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageFilterView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View dividerView;

  /**
   * The order must match the call in bind: fold and avatarView are both ImageFilterView and
   * several parameters are TextView, so swapped arguments still compile.
   */
  public ProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView fold,
      @NonNull TextView avatar2Name, @NonNull FragmentContainerView content,
      @NonNull TextView desc, @NonNull View scheduleIcon, @NonNull LinearLayout toolbar, @NonNull ImageFilterView avatarView, @NonNull TextView nameText, @NonNull TextView detailText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.fold = fold;
    this.avatar2Name = avatar2Name;
    this.desc = desc;
    this.scheduleIcon = scheduleIcon;
    this.toolbar = toolbar;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.detailText = detailText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false, while parent still provides
    // the layout params; addView runs only on request and then needs a non-null parent.
    View root = inflater.inflate(2131427561, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so when a lookup breaks out of missingId the
    // throw reports that exact view rather than a generic failure.
    int id;
    missingId: {
      id = 2131231265;
      ImageFilterView fold = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (fold == null) {
        break missingId;
      }

      id = 2131231413;
      TextView avatar2Name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avatar2Name == null) {
        break missingId;
      }

      id = 2131231460;
      // The cast runs before the null check, so a view of another class under this ID raises
      // ClassCastException instead of the missing-view error.
      FragmentContainerView content = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131231463;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = 2131231471;
      View scheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleIcon == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.avatar_view;
      ImageFilterView avatarView = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.detail_text;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type shows
      // up only once every child has been found.
      return new ProfileBinding((LinearLayout) rootView, fold, avatar2Name, content, desc,
          scheduleIcon, toolbar, avatarView, nameText, detailText, dividerView);
    }
    // Runs only after a break; id then holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
