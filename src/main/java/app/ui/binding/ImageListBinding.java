/*
 * Binds a layout whose root is a LinearLayout to typed references for an image, two recycler views
 * and an empty-state text view. inflate builds the tree and passes its root to bind, which looks
 * up four children by id and throws naming the first one missing. Two extra fields are not looked
 * up at all: bind fills them with the root itself, so three fields share the same LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout apkPatcherRow;

  @NonNull
  public final LinearLayout historySearch;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final android.widget.TextView empty;

  /**
   * rootView, apkPatcherRow and historySearch receive the same object when called from bind, so
   * changes through any of them affect the one root layout.
   */
  public ImageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout apkPatcherRow, @NonNull LinearLayout historySearch, @NonNull RecyclerView historyRecycler, @NonNull android.widget.TextView empty) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.apkPatcherRow = apkPatcherRow;
    this.historySearch = historySearch;
    this.historyRecycler = historyRecycler;
    this.empty = empty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout parameters; attachment happens
    // in the addView call below.
    View root = inflater.inflate(2131427473, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view; if the image
    // view is absent, the error names its id and nothing else is searched.
    missingId: {
      id = 2131231056;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231121;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused. The cast throws ClassCastException,
      // not the missing-view exception, if the root is not a LinearLayout.
      LinearLayout apkPatcherRow = (LinearLayout) rootView;

      id = com.quavivo.poem.R.id.history_recycler;
      RecyclerView historyRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.empty;
      android.widget.TextView empty = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The same root object is passed three times, as rootView, apkPatcherRow and historySearch.
      return new ImageListBinding(apkPatcherRow, imageView, recyclerView, apkPatcherRow, apkPatcherRow, historyRecycler, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
