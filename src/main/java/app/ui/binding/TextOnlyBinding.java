/*
 * Wraps a layout whose whole tree is a single TextView, so bind does no child lookups and only
 * casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout's root is itself the text view, so rootView, text and rootText refer to the same
 * object.
 */
public final class TextOnlyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView rootText;

  public TextOnlyBinding(@NonNull TextView rootView, @NonNull TextView textRoot) {
    this.rootView = rootView;
    this.text = textRoot;
    this.rootText = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the TextView itself, which is what bind must receive. Attaching happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(2131427452, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass through both casts and end up in every field; this check
    // fails early with a named exception instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException when the root is any other view type. No id is involved, so
    // no resource name is looked up.
    TextView textRoot = (TextView) rootView;

    return new TextOnlyBinding((TextView) rootView, textRoot);
  }
}
