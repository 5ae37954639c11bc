/*
 * Exposes the image_text layout's image, title texts and a button as fields, and checks that each
 * exists before the binding is built. inflate creates the layout, while bind wraps a root that is
 * already inflated. Both paths end in the same ordered lookups, which throw a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  /**
   * Holds the view under the titleText id, while the title field comes from the separate title id.
   */
  public final TextView textView;

  @NonNull
  public final TextView title;

  /**
   * A MaterialButton found under the empty id.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton empty;

  public ImageTextBinding(LinearLayout rootView, ImageView imageView, TextView textView, @NonNull TextView title, @NonNull com.google.android.material.button.MaterialButton empty) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.title = title;
    this.empty = empty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attach flag decides separately whether
    // the root is added to it.
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    int id;
    // The first absent id in this order is the one reported, so fixing it may reveal a later
    // missing id on the next run.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.empty;
      com.google.android.material.button.MaterialButton empty = (com.google.android.material.button.MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ImageTextBinding((LinearLayout) rootView, imageView, textView, title, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
