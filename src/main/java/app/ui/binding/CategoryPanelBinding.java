/*
 * Gives typed access to a panel whose root is a LinearLayout, holding an image, a ClearEditText,
 * two YunCategoryView lists and title, subtitle and content text. inflate builds the tree from a
 * fixed layout id and defers to bind. bind finds each child by id, stopping at the first absent
 * one, and passes them by position to the constructor. The constructor keeps seven of the views in
 * public final fields alongside the root that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.quavivo.poem.ui.view.ClearEditText;
import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

public final class CategoryPanelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final YunCategoryView categoryView;

    public final ClearEditText editText;

    public final ImageFilterView imageView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView contentText;

    public final YunCategoryView historyAuthors;

    /**
     * Parameter names differ from the fields they fill: textView becomes titleView and textView2
     * becomes subtitleView. This follows the order bind looks them up, so swapping arguments swaps
     * title and subtitle.
     */
    public CategoryPanelBinding(LinearLayout linearLayout, ImageFilterView imageFilterView, ClearEditText clearEditText, YunCategoryView yunCategoryView, FrameLayout frameLayout, TextView textView, View view, TextView textView2, TextView contentText, YunCategoryView historyAuthors) {
        this.rootView = linearLayout;
        this.imageView = imageFilterView;
        this.editText = clearEditText;
        this.categoryView = yunCategoryView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.contentText = contentText;
        this.historyAuthors = historyAuthors;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static CategoryPanelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CategoryPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false. The parent only shapes layout params, and adding to it happens
        // below, so attachToParent true requires a non-null viewGroup.
        View view = layoutInflater.inflate(2131427545, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    // Looks up every required child view by id; throws naming the first one that is missing.
    public static CategoryPanelBinding bind(View view) {
        // i tracks the id being looked up through the seven nested checks. For example, if the
        // image and the ClearEditText are found but the first YunCategoryView is not, i holds that
        // third id when control falls to the final throw.
        int i = 2131230856;
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, i);
        if (imageFilterView != null) {
            i = 2131231052;
            ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(view, i);
            if (clearEditText != null) {
                i = 2131231119;
                YunCategoryView yunCategoryView = (YunCategoryView) ViewBindings.findChildViewById(view, i);
                if (yunCategoryView != null) {
                    i = 2131231264;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = 2131231413;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = 2131231476;
                            View separatorView = ViewBindings.findChildViewById(view, i);
                            if (separatorView != null) {
                                i = 2131231592;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    // contentText and historyAuthors are checked only after all
                                    // seven chained lookups succeed. Each builds its own message
                                    // from its named constant and throws at once, so a failure
                                    // here never reaches the shared throw.
                                    TextView contentText = (TextView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.content_text);
                                    if (contentText == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.content_text)));
                                    }
                                    YunCategoryView historyAuthors = (YunCategoryView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.history_authors);
                                    if (historyAuthors == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.history_authors)));
                                    }
                                    // Casting the root to LinearLayout means bind only accepts a
                                    // view whose root is that type; any other type throws
                                    // ClassCastException.
                                    return new CategoryPanelBinding((LinearLayout) view, imageFilterView, clearEditText, yunCategoryView, frameLayout, textView, separatorView, textView2, contentText, historyAuthors);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
