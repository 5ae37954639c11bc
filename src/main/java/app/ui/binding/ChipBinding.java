/*
 * View binding for the chip layout, whose root view is itself the Chip. No child lookups are made;
 * both fields refer to the same root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.quavivo.poem.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ChipBinding implements ViewBinding {
   public final Chip chipView;
   public final Chip chipRoot;
   public ChipBinding(Chip _chipView, Chip _chipRoot) {
      this.chipView = _chipView;
      this.chipRoot = _chipRoot;
   }
   /**
    * Throws NullPointerException with the message "rootView" for a null view, and
    * ClassCastException if the view is not a Chip.
    */
   public static ChipBinding bind(View rootView) {
      Objects.requireNonNull(rootView, "rootView");
      return new ChipBinding((Chip)rootView,(Chip)rootView);
   }

   public static ChipBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The layout is always inflated unattached and only then added to parent, so attach=true needs
    * a non-null parent.
    */
   public static ChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      View root = inflater.inflate(R.layout.chip, parent, false);
      if (attach) {
         parent.addView(root);
      }

      return bind(root);
   }
   @Override
   public View getRoot() {
      return chipView;
   }

}
