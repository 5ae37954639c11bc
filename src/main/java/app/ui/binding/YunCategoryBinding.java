/*
 * View binding for the yun_category layout, a LinearLayout root holding a title TextView and a
 * YunCategoryView. bind requires both children and throws a NullPointerException naming the first
 * missing one. The inflate overloads create the layout and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavivo.poem.R;
import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

public final class YunCategoryBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextView titleText;
   public final YunCategoryView categoryView;
   public YunCategoryBinding(LinearLayout rootView, TextView titleText, YunCategoryView ycv) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.categoryView = ycv;
   }

   /**
    * titleText is checked before ycv. If both are missing, titleText's resource name appears in
    * the message. A root that is not a LinearLayout fails with ClassCastException once both are
    * found.
    */
   public static YunCategoryBinding bind(View rootView) {
      int id = R.id.titleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
         id = R.id.ycv;
         YunCategoryView ycv = (YunCategoryView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
         if (ycv != null) {
            return new YunCategoryBinding((LinearLayout)rootView, titleText, ycv);
         }
      }

      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }

   public static YunCategoryBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Inflates without attaching, then adds the root to parent only when attach is true; the
    * single-argument overload passes a null parent with false.
    */
   public static YunCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      View root = inflater.inflate(R.layout.yun_category, parent, false);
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
