/*
 * View binding for the icon item layout. bind looks up four required children under a
 * ConstraintLayout root and throws if any is missing, and the inflate methods build the layout
 * before binding it. The labelBg view is checked but not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.IconImageFilterView;

import androidx.viewbinding.ViewBinding;

public final class IconItemBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final IconImageFilterView iconView;
   public final TextView labelText;
   public final LinearLayout container;
   public IconItemBinding(ConstraintLayout rootView, IconImageFilterView iconView, View labelBg, TextView labelText, LinearLayout container) {
      this.rootView = rootView;
      this.iconView = iconView;
      this.labelText = labelText;
      this.container = container;
   }

   /**
    * Children are checked in a fixed order, and id always holds the one being checked. The first
    * missing view therefore names the exception; for example, a missing labelText is reported even
    * when the container is missing too.
    */
   public static IconItemBinding bind(View rootView) {
      int id = R.id.iconView;
      IconImageFilterView iconView = (IconImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView != null) {
         id = R.id.labelBg;
         View labelBg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
         if (labelBg != null) {
            id = R.id.labelText;
            TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelText != null) {
               id = R.id.labelTextContainer;
               LinearLayout container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
               if (container != null) {
                  return new IconItemBinding((ConstraintLayout)rootView, iconView, labelBg, labelText, container);
               }
            }
         }
      }

      // Reached only when a lookup returned null; a root that is not a ConstraintLayout fails
      // instead with ClassCastException.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }

   public static IconItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Inflates without attaching and then calls addView, so a null parent is allowed only with
    * attach=false.
    */
   public static IconItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      View root = inflater.inflate(R.layout.icon_item, parent, false);
      if (attach) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
