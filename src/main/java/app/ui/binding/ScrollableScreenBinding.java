/*
 * Binds a large screen layout rooted at a ConstraintLayout into one holder of typed child
 * references, including buttons, nested ConstraintLayouts, a RecyclerView, a
 * HeightAdaptiveScrollView, a ScrollView, separator views and several TextViews. bind makes
 * seventeen numbered lookups in a fixed order, each only after the previous one succeeded. It
 * follows them with five lookups through named R.id constants that each throw on their own, so any
 * absent child ends binding with a NullPointerException naming it. The constructor takes all
 * twenty-three views and assigns fields by argument position rather than by name. inflate builds
 * the tree from a fixed layout resource and passes it to bind.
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

public final class ScrollableScreenBinding implements ViewBinding {
    /**
     * Filled from the first MaterialButton that bind finds (materialButton).
     */
    public final MaterialButton button1;
    /**
     * Filled from materialButton4, the last of the four MaterialButtons that bind looks up.
     */
    public final MaterialButton button2;
    /**
     * Filled from the second child ConstraintLayout found in bind (constraintLayout2), not from
     * the first one.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Filled from the first of the two plain separator Views that bind finds.
     */
    public final View divider;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    /**
     * This is the custom HeightAdaptiveScrollView. The ScrollView in scrollerDesc is a separate
     * view found by a named id.
     */
    public final HeightAdaptiveScrollView scrollView;
    /**
     * Filled from the second TextView bind finds (textView2). textView2 and textView3 likewise
     * come from bind's textView3 and textView4, one step behind their names.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    public final TextView title;

    /**
     * Found through a named R.id constant, like title, separatorMiddle, scrollerDesc and
     * description. Each of these throws its own NullPointerException if absent.
     */
    public final TextView solredorTitle;

    public final View separatorMiddle;

    public final android.widget.ScrollView scrollerDesc;

    public final TextView description;
    public final MaterialButton overflowMenu; // the same view as button2

    /**
     * Parameters are positional: the view each field holds depends on where bind places it in this
     * list. When adjacent types match, reordering arguments in bind would swap views between
     * fields without any compile error.
     */
    public ScrollableScreenBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout2, MaterialButton materialButton3, ImageFilterView imageFilterView, LinearLayout linearLayout, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, RecyclerView recyclerView, TextView textView3, FrameLayout frameLayout, MaterialButton materialButton4, HeightAdaptiveScrollView heightAdaptiveScrollView, View view, View view2, TextView textView4, TextView title, TextView solredorTitle, View separatorMiddle, android.widget.ScrollView scrollerDesc, TextView description) {
        this.rootView = constraintLayout;
        this.button1 = materialButton;
        this.contentLayout = constraintLayout3;
        this.textView1 = textView2;
        this.recyclerView = recyclerView;
        this.textView2 = textView3;
        this.button2 = materialButton4;
        this.scrollView = heightAdaptiveScrollView;
        this.divider = view;
        this.textView3 = textView4;
        this.title = title;
        this.solredorTitle = solredorTitle;
        this.separatorMiddle = separatorMiddle;
        this.scrollerDesc = scrollerDesc;
        this.description = description;
        // This line reads the button2 field, so it must stay after that field is assigned. Reading
        // a blank final field earlier does not compile.
        this.overflowMenu = button2;
    }

    public static ScrollableScreenBinding bind(View view) {
        // id follows the numbered lookups only. For example, if the HeightAdaptiveScrollView is
        // missing, id was last set to 2131231429, and the closing throw reports that resource
        // name.
        int id = 2131230815;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230815);
        if (materialButton != null) {
            id = 2131230816;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131230816);
            if (materialButton2 != null) {
                id = 2131230817;
                // This ConstraintLayout and the one found later both come from the root's
                // descendants. Neither is the root itself, which is cast separately when the
                // binding is constructed.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230817);
                if (constraintLayout != null) {
                    id = 2131230850;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, 2131230850);
                    if (materialButton3 != null) {
                        id = 2131230948;
                        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, 2131230948);
                        if (imageFilterView != null) {
                            id = 2131231003;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231003);
                            if (linearLayout != null) {
                                id = 2131231004;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231004);
                                if (constraintLayout2 != null) {
                                    id = 2131231005;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231005);
                                    if (textView != null) {
                                        id = 2131231006;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231006);
                                        if (textView2 != null) {
                                            id = 2131231016;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231016);
                                            if (recyclerView != null) {
                                                id = 2131231017;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231017);
                                                if (textView3 != null) {
                                                    id = 2131231264;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131231264);
                                                    if (frameLayout != null) {
                                                        id = 2131231315;
                                                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, 2131231315);
                                                        if (materialButton4 != null) {
                                                            id = 2131231429;
                                                            HeightAdaptiveScrollView heightAdaptiveScrollView = (HeightAdaptiveScrollView) ViewBindings.findChildViewById(view, 2131231429);
                                                            if (heightAdaptiveScrollView != null) {
                                                                id = 2131231475;
                                                                // Both separators are fetched as plain View, so any
                                                                // widget type with those ids passes the check.
                                                                View separatorView = ViewBindings.findChildViewById(view, 2131231475);
                                                                if (separatorView != null) {
                                                                    id = 2131231476;
                                                                    View separatorView2 = ViewBindings.findChildViewById(view, 2131231476);
                                                                    if (separatorView2 != null) {
                                                                        id = 2131231592;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131231592);
                                                                        if (textView4 != null) {
                                                                            // The named lookups run only after all seventeen
                                                                            // numbered ones succeed, and they do not update id.
                                                                            // A layout missing both a numbered and a named child
                                                                            // therefore reports the numbered one.
                                                                            TextView title = (TextView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.title);
                                                                            if (title == null) {
                                                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.title)));
                                                                            }
                                                                            TextView solredorTitle = (TextView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.solredor_title);
                                                                            if (solredorTitle == null) {
                                                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.solredor_title)));
                                                                            }
                                                                            View separatorMiddle = ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.separator_middle);
                                                                            if (separatorMiddle == null) {
                                                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.separator_middle)));
                                                                            }
                                                                            // This plain ScrollView is a separate child from the
                                                                            // HeightAdaptiveScrollView found above, and it is
                                                                            // required just as strictly.
                                                                            android.widget.ScrollView scrollerDesc = (android.widget.ScrollView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.scroller_desc);
                                                                            if (scrollerDesc == null) {
                                                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.scroller_desc)));
                                                                            }
                                                                            TextView description = (TextView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.description);
                                                                            if (description == null) {
                                                                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.description)));
                                                                            }
                                                                            // The root cast to ConstraintLayout happens only
                                                                            // here. A root of another type throws
                                                                            // ClassCastException instead of the missing-view
                                                                            // message.
                                                                            return new ScrollableScreenBinding((ConstraintLayout) view, materialButton, materialButton2, constraintLayout, materialButton3, imageFilterView, linearLayout, constraintLayout2, textView, textView2, recyclerView, textView3, frameLayout, materialButton4, heightAdaptiveScrollView, separatorView, separatorView2, textView4, title, solredorTitle, separatorMiddle, scrollerDesc, description);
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
        // Reached when any of the seventeen numbered lookups fails. Failures among the named
        // lookups never get here, because they throw inside the innermost branch.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ScrollableScreenBinding inflate(LayoutInflater layoutInflater) {
        // Builds the tree with no parent and does not attach it, so the root's XML layout
        // attributes produce no LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ScrollableScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attach set to false, inflate returns the new layout root that bind needs. addView
        // attaches it when requested, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131427365, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
