/*
 * Binds a layout rooted at a LinearLayout that holds TextViews and a custom YunCategoryView,
 * giving typed access to them. bind checks three numbered children in order, then one found
 * through a named R.id constant, and throws NullPointerException naming whichever is missing
 * first. inflate creates the tree from a fixed layout resource and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

public final class YunCategoryBinding4 implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final YunCategoryView yunCategory;

    public final TextView txtShengType;

    public YunCategoryBinding4(LinearLayout linearLayout, TextView textView, TextView textView2, YunCategoryView yunCategoryView, TextView txtShengType) {
        this.rootView = linearLayout;
        // titleText is filled from the second TextView bind finds (textView2), not from the first.
        this.titleText = textView2;
        this.yunCategory = yunCategoryView;
        this.txtShengType = txtShengType;
    }

    public static YunCategoryBinding4 bind(View view) {
        // id tracks the numbered lookup in progress. If the YunCategoryView is absent, id was last
        // set to 2131231683, and the closing throw names that resource.
        int id = 2131231604;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231604);
        if (textView != null) {
            id = 2131231638;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231638);
            if (textView2 != null) {
                id = 2131231683;
                YunCategoryView yunCategoryView = (YunCategoryView) ViewBindings.findChildViewById(view, 2131231683);
                if (yunCategoryView != null) {
                    // This named lookup runs only after the three numbered ones succeed. It throws
                    // its own exception and leaves id unchanged.
                    TextView txtShengType = (TextView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.txt_sheng_type);
                    if (txtShengType == null) {
                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.txt_sheng_type)));
                    }
                    // The root cast to LinearLayout comes after every child was found, so a wrong
                    // root type throws ClassCastException here.
                    return new YunCategoryBinding4((LinearLayout) view, textView, textView2, yunCategoryView, txtShengType);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static YunCategoryBinding4 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static YunCategoryBinding4 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attach set to false, inflate returns the new root rather than the parent. Attaching
        // is then done explicitly, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131427419, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
