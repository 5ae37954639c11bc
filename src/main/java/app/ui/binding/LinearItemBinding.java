/*
 * Binds a LinearLayout-rooted item with an image, a title, a nested bottom LinearLayout and an
 * icon into final fields. inflate creates the view tree and passes it to bind, which checks the
 * four children in order, throws naming the first one absent, and otherwise constructs the
 * binding. getRoot exposes the outer LinearLayout, which is a different view from the bottomLayout
 * field.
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
import androidx.viewbinding.ViewBinding;

public final class LinearItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageFilterView icon;

  /**
   * Parameter order follows bind's lookups, not the field declarations, so bottomLayout arrives
   * fourth although its field is declared first.
   */
  public LinearItemBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView imageFilter,
      @NonNull TextView textTitle, @NonNull LinearLayout bottomLayout, @NonNull ImageFilterView icon) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imageFilter = imageFilter;
    this.textTitle = textTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root layout params for that parent and returns
    // the item itself, which bind then takes as its root.
    View root = inflater.inflate(2131427456, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = 2131231130;
      ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = 2131231149;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131231321;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.icon;
      ImageFilterView icon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LinearItemBinding((LinearLayout) rootView, imageFilter, textTitle, bottomLayout, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
