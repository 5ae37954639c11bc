/*
 * Binds a layout rooted at a ConstraintLayout and exposes its RecyclerView. bind still requires
 * five children to be present under the root: a MaterialButton, a FrameLayout, the RecyclerView, a
 * plain View and a TextView. It throws NullPointerException naming the first one missing. The
 * constructor keeps the root and the list.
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

public final class RecyclerScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public RecyclerScreenBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, FrameLayout frameLayout, RecyclerView recyclerView, View view, TextView textView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
    }

    public static RecyclerScreenBinding bind(View view) {
        // id tracks the lookup in progress. If the FrameLayout is absent, id was last set to
        // 2131231264, and the final throw reports that resource name.
        int id = 2131230850;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230850);
        if (materialButton != null) {
            id = 2131231264;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131231264);
            if (frameLayout != null) {
                id = 2131231389;
                // This RecyclerView id differs from the list ids in ListScreenBinding and
                // RecyclerListBinding2. The button, frame, separator and text ids are the same in
                // all three.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231389);
                if (recyclerView != null) {
                    id = 2131231476;
                    View separatorView = ViewBindings.findChildViewById(view, 2131231476);
                    if (separatorView != null) {
                        id = 2131231592;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231592);
                        if (textView != null) {
                            // The root cast to ConstraintLayout happens only once all five lookups
                            // succeed.
                            return new RecyclerScreenBinding((ConstraintLayout) view, materialButton, frameLayout, recyclerView, separatorView, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RecyclerScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static RecyclerScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attach set to false so bind gets the new root. It is then
        // attached explicitly, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131427391, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
