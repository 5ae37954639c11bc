/*
 * Binds a layout with a ConstraintLayout root that holds four TextView children to typed fields.
 * inflate builds the tree and calls bind. bind looks up the four views in order and constructs the
 * binding, or throws a NullPointerException naming the first one that is missing.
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

import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView startSearch;

  @NonNull
  public final TextView startSearchName;

  @NonNull
  public final TextView zi;

  @NonNull
  public final TextView comment;

  /**
   * All four view parameters are TextView, so the compiler cannot catch a reordering; keep the
   * order that bind uses.
   */
  public TitleSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView startSearch, @NonNull TextView startSearchName, @NonNull TextView zi, @NonNull TextView comment) {
    this.rootView = rootView;
    this.startSearch = startSearch;
    this.startSearchName = startSearchName;
    this.zi = zi;
    this.comment = comment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets inflate return the inflated root rather than parent; addView runs
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(2131427609, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, and a null result breaks out to the throw below. For example,
    // if zi is absent, the first two lookups have succeeded, id keeps the third value, and the
    // message reports that resource.
    missingId: {
      id = 2131230950;
      TextView startSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startSearch == null) {
        break missingId;
      }

      id = 2131231703;
      TextView startSearchName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startSearchName == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.zi;
      TextView zi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zi == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.comment;
      TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      return new TitleSubtitleBinding((ConstraintLayout) rootView, startSearch, startSearchName, zi, comment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
