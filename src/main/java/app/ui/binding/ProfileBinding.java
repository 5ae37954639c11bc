package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.p_2;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentContainerView;

import e1.a_2;

/**
 * Binds the profile layout. All five child views are required, and four of them are kept as
 * fields.
 */
public final class ProfileBinding implements a_2 {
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

  public ProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView fold,
      @NonNull TextView avatar2Name, @NonNull FragmentContainerView content,
      @NonNull TextView desc, @NonNull View scheduleIcon) {
    this.rootView = rootView;
    this.fold = fold;
    this.avatar2Name = avatar2Name;
    this.desc = desc;
    this.scheduleIcon = scheduleIcon;
  }

  /**
   * Returns the same object as the rootView field.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the inflated view; parent still supplies its layout params.
    View root = inflater.inflate(2131427561, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id on the missing view and jumps to the error below. Order decides
    // which missing view is reported first.
    missingId: {
      id = 2131231265;
      ImageFilterView fold = (ImageFilterView) p_2.u(rootView, id);
      if (fold == null) {
        break missingId;
      }

      id = 2131231413;
      TextView avatar2Name = (TextView) p_2.u(rootView, id);
      if (avatar2Name == null) {
        break missingId;
      }

      id = 2131231460;
      FragmentContainerView content = (FragmentContainerView) p_2.u(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131231463;
      TextView desc = (TextView) p_2.u(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = 2131231471;
      // This view is accepted as any View type, since no cast is applied.
      View scheduleIcon = p_2.u(rootView, id);
      if (scheduleIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ProfileBinding((LinearLayout) rootView, fold, avatar2Name, content, desc,
          scheduleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
