/*
 * Binds a layout rooted in a ScrollView that contains a title, two RecyclerViews, an image and
 * three LinearLayouts. inflate creates the tree and forwards it to bind, which resolves seven
 * children in order, throws naming the first missing one, and otherwise builds the binding with
 * six of them in fields. titleText is required by bind but has no field, so it can only be reached
 * through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollViewBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Arguments arrive in bind's lookup order, so image comes after topRecycler although its field
   * is declared second.
   */
  public ScrollViewBinding(@NonNull ScrollView rootView, @NonNull TextView titleText,
      @NonNull RecyclerView bottomRecycler, @NonNull LinearLayout leftLayout,
      @NonNull RecyclerView topRecycler, @NonNull ImageView image,
      @NonNull LinearLayout rightLayout, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bottomRecycler = bottomRecycler;
    this.image = image;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.topRecycler = topRecycler;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false lets the inflater build layout params for that parent
    // while returning the ScrollView root that bind casts.
    View root = inflater.inflate(2131427455, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // A layout missing only rightLayout passes the first five lookups and reports the rightLayout
    // ID; topLayout is then never checked.
    missingId: {
      id = 2131231149;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231373;
      RecyclerView bottomRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        break missingId;
      }

      id = 2131231483;
      LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131231605;
      RecyclerView topRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      id = 2131231606;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131231672;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131231673;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new ScrollViewBinding((ScrollView) rootView, titleText, bottomRecycler, leftLayout,
          topRecycler, image, rightLayout, topLayout);
    }
    // The ID is turned into its resource name so the error message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
