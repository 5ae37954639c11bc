/*
 * Wraps a layout whose root is itself a YunCategoryView, so bind needs no child lookups and
 * rootView, categoryView and yunbuCategory all hold that single view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class CategoryViewBinding implements ViewBinding {
    public final YunCategoryView rootView;

    public final YunCategoryView categoryView;

    public final YunCategoryView yunbuCategory;

    /**
     * When called from bind, both arguments are the same instance, and yunbuCategory is taken from
     * the first one.
     */
    public CategoryViewBinding(YunCategoryView yunCategoryView, YunCategoryView yunCategoryView2) {
        this.rootView = yunCategoryView;
        this.categoryView = yunCategoryView2;
        this.yunbuCategory = yunCategoryView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static CategoryViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CategoryViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(2131427577, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static CategoryViewBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView before the cast. A
        // non-null view of another type throws ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        YunCategoryView yunCategoryView = (YunCategoryView) view;
        return new CategoryViewBinding(yunCategoryView, yunCategoryView);
    }
}
