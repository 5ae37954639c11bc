/*
 * View binding for the yun_item layout: a LinearLayout root holding an ImageView named image and a
 * TextView named yun, which YunBuPickerAdapter fills for each row. inflate never attaches while
 * inflating and adds the root to parent only when asked. bind looks up image and then yun, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivo.poem.R;

public final class YunItemBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView yun;

  public YunItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView image, @NonNull android.widget.TextView yun) {
    this.rootView = rootView;
    this.image = image;
    this.yun = yun;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.yun_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // The generic findChildViewById infers ImageView from the variable's type, so no explicit
      // cast is written.
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.yun;
      android.widget.TextView yun = ViewBindings.findChildViewById(rootView, id);
      if (yun == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new YunItemBinding((android.widget.LinearLayout) rootView, image, yun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
