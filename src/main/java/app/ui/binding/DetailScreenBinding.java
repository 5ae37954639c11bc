/*
 * Binds a detail screen whose ConstraintLayout root holds buttons, nested layouts, a RecyclerView,
 * a height-adaptive scroll view, text views, separators and a description inside a ScrollView.
 * inflate builds the tree from a fixed layout id and defers to bind. bind runs seventeen nested id
 * lookups, then three more that each throw on their own, and hands all twenty views plus the root
 * to the constructor by position. The constructor stores a subset as public final fields and adds
 * three aliases that point at views already stored, so callers may read either name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.ui.view.HeightAdaptiveScrollView;

import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton actionButton;

    public final MaterialButton button;

    public final MaterialButton button2;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout layout;

    public final View divider;

    public final RecyclerView recyclerView;

    public final HeightAdaptiveScrollView scrollView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final View separatorMiddle;

    public final android.widget.ScrollView scrollerDesc;

    public final TextView description;
    public final MaterialButton overflowMenu; // the same view as actionButton
    public final MaterialButton secondButton; // the same view as button2
    public final RecyclerView articleRecyclerView; // the same view as recyclerView

    /**
     * Parameters are positional and their names do not match bind's locals. bind's
     * constraintLayout arrives as constraintLayout2 and becomes layout, its constraintLayout2
     * arrives as constraintLayout3 and becomes footerLayout, its dividerView arrives as view and
     * becomes divider, and its textView3 and textView4 become titleView and subtitleView. Reorder
     * arguments in bind and here together.
     */
    public DetailScreenBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout2, RecyclerView recyclerView2, TextView textView, MaterialButton materialButton3, ImageFilterView imageFilterView, LinearLayout linearLayout, ConstraintLayout constraintLayout3, TextView textView2, TextView textView3, FrameLayout frameLayout, MaterialButton materialButton4, HeightAdaptiveScrollView heightAdaptiveScrollView, View view, View view2, TextView textView4, View separatorMiddle, android.widget.ScrollView scrollerDesc, TextView description) {
        this.rootView = constraintLayout;
        this.button = materialButton;
        this.button2 = materialButton2;
        this.layout = constraintLayout2;
        this.recyclerView = recyclerView2;
        this.footerLayout = constraintLayout3;
        this.titleView = textView3;
        this.actionButton = materialButton4;
        this.scrollView = heightAdaptiveScrollView;
        this.divider = view;
        this.subtitleView = textView4;
        this.separatorMiddle = separatorMiddle;
        this.scrollerDesc = scrollerDesc;
        this.description = description;
        // These three read the fields assigned above, not parameters, so they must stay after
        // those assignments; Java rejects reading a blank final field before it is definitely
        // assigned.
        this.overflowMenu = actionButton;
        this.secondButton = button2;
        this.articleRecyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static DetailScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DetailScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false; a non-null parent only supplies layout params, and attaching
        // happens next, so attachToParent true needs a non-null viewGroup.
        View view = layoutInflater.inflate(2131427396, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    // Looks up every required child view by id; throws naming the first one that is missing.
    public static DetailScreenBinding bind(View view) {
        // i carries the current id through all seventeen nested checks. For example, if everything
        // up to the HeightAdaptiveScrollView is found but the divider is missing, i holds the
        // divider's id when the last throw runs, and the message names that resource.
        int i = 2131230815;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = 2131230816;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = 2131230817;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = 2131230818;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView2 != null) {
                        i = 2131230819;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = 2131230850;
                            MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                            if (materialButton3 != null) {
                                i = 2131230948;
                                ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, i);
                                if (imageFilterView != null) {
                                    i = 2131231003;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        i = 2131231004;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                        if (constraintLayout2 != null) {
                                            i = 2131231005;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = 2131231006;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = 2131231264;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                    if (frameLayout != null) {
                                                        i = 2131231315;
                                                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                                        if (materialButton4 != null) {
                                                            i = 2131231429;
                                                            HeightAdaptiveScrollView heightAdaptiveScrollView = (HeightAdaptiveScrollView) ViewBindings.findChildViewById(view, i);
                                                            if (heightAdaptiveScrollView != null) {
                                                                i = 2131231475;
                                                                // dividerView is typed as plain View, so any widget
                                                                // under that id satisfies the check; the same holds
                                                                // for separatorView and separatorMiddle below.
                                                                View dividerView = ViewBindings.findChildViewById(view, i);
                                                                if (dividerView != null) {
                                                                    i = 2131231476;
                                                                    View separatorView = ViewBindings.findChildViewById(view, i);
                                                                    if (separatorView != null) {
                                                                        i = 2131231592;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView4 != null) {
                                                                            // The final three lookups sit inside the innermost
                                                                            // check and throw at once with their own named
                                                                            // constant, so their failures never reach the shared
                                                                            // throw at the end. They run only after all
                                                                            // seventeen chained views were found.
                                                                            View separatorMiddle = ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.separator_middle);
                                                                            if (separatorMiddle == null) {
                                                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.separator_middle)));
                                                                            }
                                                                            android.widget.ScrollView scrollerDesc = (android.widget.ScrollView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.scroller_desc);
                                                                            if (scrollerDesc == null) {
                                                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.scroller_desc)));
                                                                            }
                                                                            TextView description = (TextView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.description);
                                                                            if (description == null) {
                                                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.description)));
                                                                            }
                                                                            // The root is cast to ConstraintLayout; a layout
                                                                            // with another root type fails here with
                                                                            // ClassCastException after all lookups have already
                                                                            // succeeded.
                                                                            return new DetailScreenBinding((ConstraintLayout) view, materialButton, materialButton2, constraintLayout, recyclerView2, textView, materialButton3, imageFilterView, linearLayout, constraintLayout2, textView2, textView3, frameLayout, materialButton4, heightAdaptiveScrollView, dividerView, separatorView, textView4, separatorMiddle, scrollerDesc, description);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a chained lookup returned null. getResourceName turns the id in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
