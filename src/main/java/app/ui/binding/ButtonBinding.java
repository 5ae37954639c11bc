/*
 * Wraps a layout whose root is itself a MaterialButton and gives typed access to that button. Both
 * inflate overloads build the view from the layout resource and pass the root to bind, which casts
 * it and constructs the binding; getRoot returns that same button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton buttonAlias;

  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnChar;

  public ButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton buttonAlias) {
    this.rootView = rootView;
    this.buttonAlias = buttonAlias;
    // btnChar is always the root button, whatever the second argument is; when built through bind,
    // all three fields refer to one object.
    this.btnChar = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131427482, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws ClassCastException if the root is not a MaterialButton, after the null check
    // above has passed.
    MaterialButton button = (MaterialButton) rootView;

    return new ButtonBinding((MaterialButton) rootView, button);
  }
}
