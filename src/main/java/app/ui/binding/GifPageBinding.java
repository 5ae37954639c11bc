/*
 * Binds an inflated page layout with a ConstraintLayout root, exposing its GIF views, action
 * button, search bar, sidebar index, title texts and list. inflate builds the tree and hands the
 * root to bind, which checks eleven children in a fixed order. bind either returns a binding with
 * every field set or throws a NullPointerException naming the first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.ui.view.SearchBarView;
import com.quavivo.poem.ui.view.SidebarIndexView;

import androidx.viewbinding.ViewBinding;
import pl.droidsonroids.gif.GifImageView;

public final class GifPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final SidebarIndexView sidebarIndex;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final GifImageView loadingGif;

  /**
   * The back button, status layout and divider are accepted here because bind requires them to
   * exist, but no field keeps them.
   */
  public GifPageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton backButton,
      @NonNull GifImageView gifView, @NonNull FrameLayout statusLayout,
      @NonNull MaterialButton actionButton, @NonNull SearchBarView searchBar,
      @NonNull View divider, @NonNull SidebarIndexView sidebarIndex,
      @NonNull TextView titleText, @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull GifImageView loadingGif) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.actionButton = actionButton;
    this.searchBar = searchBar;
    this.sidebarIndex = sidebarIndex;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.title = title;
    this.loadingGif = loadingGif;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GifPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this labeled block, so the return is skipped and control
    // reaches the throw with id holding the id of the absent view.
    missingId: {
      id = 2131230850;
      MaterialButton backButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131231188;
      // gifView and loadingGif are both GifImageView instances found under different ids; each
      // cast throws ClassCastException if the layout puts another widget type under that id.
      GifImageView gifView = (GifImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = 2131231264;
      // statusLayout must be a FrameLayout in this layout; SearchPageBinding casts the same
      // numeric id to LinearLayout, so each layout decides the type found there.
      FrameLayout statusLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231430;
      SearchBarView searchBar = (SearchBarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = 2131231476;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231504;
      SidebarIndexView sidebarIndex = (SidebarIndexView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sidebarIndex == null) {
        break missingId;
      }

      id = 2131231592;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231693;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The last two lookups use named R.id constants instead of numeric literals and follow the
      // same break-on-null rule.
      id = com.quavivo.poem.R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.loading_gif;
      GifImageView loadingGif = (GifImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      // The root cast assumes the inflated layout's outermost view is a ConstraintLayout; any
      // other type raises ClassCastException after all children were found.
      return new GifPageBinding((ConstraintLayout) rootView, backButton, gifView, statusLayout,
          actionButton, searchBar, divider, sidebarIndex, titleText, recyclerView, title, loadingGif);
    }
    // Only a break reaches this line, so id is always the one whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GifPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build matching layout params. The view is
    // added separately when attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(2131427407, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
