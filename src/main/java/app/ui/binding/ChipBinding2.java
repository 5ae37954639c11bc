/*
 * Wraps the rhyme_category layout, whose root is itself a Chip, so rootView and btnFirst are the
 * same object. inflate builds the layout and hands it to bind, which looks up no child ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

public final class ChipBinding2 implements ViewBinding {
  public final Chip rootView;

  public final Chip btnFirst;

  public ChipBinding2(Chip rootView, Chip btnFirst) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rhyme_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipBinding2 bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException labelled rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the bound chip
    Chip btnFirst = (Chip) rootView;

    // The same chip is passed for both arguments, so getRoot and btnFirst return one view. A root
    // that is not a Chip fails on the cast above.
    return new ChipBinding2(btnFirst, btnFirst);
  }
}
