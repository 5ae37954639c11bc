/*
 * Binds a layout whose root view is itself the TextView, so no child lookup is done and both
 * fields hold that one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public LabelBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root as a NullPointerException with message rootView,
    // before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView raises ClassCastException here.
    TextView textView = (TextView) rootView;

    return new LabelBinding(textView, textView);
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attaching requires a non-null parent.
    View root = inflater.inflate(2131427605, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
