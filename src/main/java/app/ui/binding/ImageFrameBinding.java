/*
 * Binds a small layout with a FrameLayout root to typed references for one image, one generic view
 * and one text view. inflate builds the tree and passes the root to bind, which finds the three
 * children by id in order and throws naming the first one missing. Each child is also reachable
 * through a second field name that the constructor fills from the same parameter, so both names
 * refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView arrowNext;

  @NonNull
  public final View downloadProgress;

  @NonNull
  public final TextView finalText;
  public final ImageView imageView; // the same view as arrowNext
  public final View dividerView; // the same view as downloadProgress
  public final TextView textView; // the same view as finalText

  public ImageFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowNext,
      @NonNull View downloadProgress, @NonNull TextView finalText) {
    this.rootView = rootView;
    this.arrowNext = arrowNext;
    this.downloadProgress = downloadProgress;
    this.finalText = finalText;
    this.imageView = arrowNext;
    this.dividerView = downloadProgress;
    this.textView = finalText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout parameters; the addView
    // below performs the attachment when requested.
    View root = inflater.inflate(2131427553, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFrameBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the missing view; if the
    // image is found but the second view is not, the error names that second view's id and the
    // text view is not searched.
    missingId: {
      id = 2131230815;
      ImageView arrowNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowNext == null) {
        break missingId;
      }

      id = 2131231471;
      // This view is fetched as a plain View with no cast, so any widget type with this id is
      // accepted.
      View downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = 2131231592;
      TextView finalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new ImageFrameBinding((FrameLayout) rootView, arrowNext, downloadProgress, finalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
