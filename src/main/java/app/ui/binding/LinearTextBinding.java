/*
 * Binds a layout rooted at a ConstraintLayout, holding two LinearLayouts, a TextView and a
 * FrameLayout, into a holder of typed view references. The inflate overloads build the view tree
 * from a fixed layout resource and pass it to bind. bind checks each required child in turn and
 * throws NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final ConstraintLayout rootView;
    public final TextView textView;

    public final android.widget.FrameLayout container;
    public final TextView selected; // the same view as textView
    public final LinearLayout selectedParent; // the same view as rightLayout

    public LinearTextBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, android.widget.FrameLayout container) {
        this.rootView = constraintLayout;
        this.leftLayout = linearLayout;
        this.textView = textView;
        this.rightLayout = linearLayout2;
        this.container = container;
        this.selected = textView;
        // This line reads the rightLayout field assigned above. Placed before that assignment it
        // would not compile, since a blank final field cannot be read before it is definitely
        // assigned.
        this.selectedParent = rightLayout;
    }

    public static LinearTextBinding bind(View view) {
        // id tracks the numbered lookup in progress. If the TextView is missing, id was last set
        // to 2131231465, and the closing throw reports that resource name.
        int id = 2131230958;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131230958);
        if (linearLayout != null) {
            id = 2131231465;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231465);
            if (textView != null) {
                id = 2131231469;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131231469);
                if (linearLayout2 != null) {
                    // container is checked after the three numbered lookups, using a named
                    // constant. Its failure message comes from the throw inside this branch, not
                    // from the shared one below.
                    android.widget.FrameLayout container = (android.widget.FrameLayout) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.container);
                    if (container == null) {
                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.container)));
                    }
                    // The root is cast to ConstraintLayout last, so a wrong root type surfaces as
                    // ClassCastException only after every child was found.
                    return new LinearTextBinding((ConstraintLayout) view, linearLayout, textView, linearLayout2, container);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LinearTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static LinearTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attach set to false, inflate returns the new root rather than the parent. addView
        // then attaches it when asked, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131427574, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
