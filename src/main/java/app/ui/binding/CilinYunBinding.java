/*
 * View binding for the cilin_yun layout, whose root is a single TextView with no child lookups.
 * inflate never attaches while inflating; it adds the root to parent itself only when
 * attachToParent is true. bind null-checks the view and casts it, and the cast throws
 * ClassCastException if the root is not a TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavivo.poem.R;

public final class CilinYunBinding implements ViewBinding {
  @NonNull
  public final android.widget.TextView rootView;

  public CilinYunBinding(@NonNull android.widget.TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CilinYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CilinYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cilin_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CilinYunBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CilinYunBinding((android.widget.TextView) rootView);
  }
}
