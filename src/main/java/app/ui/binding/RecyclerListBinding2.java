/*
 * Binds a list layout rooted at a ConstraintLayout, giving typed access to a RecyclerView, a
 * TextView and one MaterialButton. bind checks six children under the root in a fixed order and
 * throws NullPointerException with the resource name of the first one missing. inflate creates the
 * tree from a fixed layout resource and then calls bind. The public fields are filled from views
 * that bind found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding2 implements ViewBinding {
    public final MaterialButton button;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public RecyclerListBinding2(ConstraintLayout constraintLayout, MaterialButton materialButton, FrameLayout frameLayout, MaterialButton materialButton2, RecyclerView recyclerView, View view, TextView textView) {
        this.rootView = constraintLayout;
        // button is the second MaterialButton looked up in bind (materialButton2), not the first.
        this.button = materialButton2;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public static RecyclerListBinding2 bind(View view) {
        // id is updated before each numbered lookup. If the RecyclerView is missing, id was last
        // set to 2131231327, and the closing throw reports that name.
        int id = 2131230850;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230850);
        if (materialButton != null) {
            id = 2131231264;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131231264);
            if (frameLayout != null) {
                id = 2131231315;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131231315);
                if (materialButton2 != null) {
                    id = 2131231327;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231327);
                    if (recyclerView != null) {
                        id = 2131231476;
                        // The separator is fetched as a plain View, so any widget type with this
                        // id passes the check.
                        View separatorView = ViewBindings.findChildViewById(view, 2131231476);
                        if (separatorView != null) {
                            id = 2131231592;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231592);
                            if (textView != null) {
                                // The root is cast to ConstraintLayout only after all six children
                                // were found. A wrong root type throws ClassCastException here.
                                return new RecyclerListBinding2((ConstraintLayout) view, materialButton, frameLayout, materialButton2, recyclerView, separatorView, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RecyclerListBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static RecyclerListBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the new root for bind. addView attaches it
        // afterwards when requested, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131427392, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
