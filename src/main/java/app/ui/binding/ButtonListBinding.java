/*
 * Binds a layout whose root is a ConstraintLayout to typed references for its buttons,
 * RecyclerViews and a TextView. inflate builds the view tree from a fixed layout id and hands it
 * to bind. bind finds each child by id inside that root, stops at the first one that is absent,
 * and passes the views by position to the constructor. The constructor stores them in public final
 * fields, and getRoot returns the same view bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton button;

    public final RecyclerView recyclerView;

    public final TextView textView;

    public final RecyclerView discoverContents;

    /**
     * Arguments arrive in the order bind finds them, and each field is chosen by position. For
     * example, the field button takes the second MaterialButton argument, so reordering arguments
     * in bind changes which view each field points to.
     */
    public ButtonListBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, RecyclerView recyclerView2, ConstraintLayout constraintLayout2, View view, TextView textView2, RecyclerView discoverContents) {
        this.rootView = constraintLayout;
        this.button = materialButton2;
        this.recyclerView = recyclerView2;
        this.textView = textView2;
        this.discoverContents = discoverContents;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it.
     */
    public static ButtonListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ButtonListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only supplies layout params, and
        // attaching happens on the next line instead, so attachToParent true needs a non-null
        // viewGroup or addView throws NullPointerException.
        View view = layoutInflater.inflate(2131427368, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    // Looks up every required child view by id; throws naming the first one that is missing.
    public static ButtonListBinding bind(View view) {
        // i holds the id of the lookup in progress, so when any check fails the single throw at
        // the end names that id. For example, if the first button is found and the second is not,
        // i already holds the second id.
        int i = 2131230850;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = 2131230866;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = 2131231027;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView2 != null) {
                    i = 2131231264;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = 2131231476;
                        View separatorView = ViewBindings.findChildViewById(view, i);
                        if (separatorView != null) {
                            i = 2131231592;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // This lookup uses a named resource constant outside the i chain,
                                // so it reports its own missing id here and never reaches the
                                // shared throw.
                                RecyclerView discoverContents = (RecyclerView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.discover_contents);
                                if (discoverContents == null) {
                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.discover_contents)));
                                }
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type fails here with ClassCastException.
                                return new ButtonListBinding((ConstraintLayout) view, materialButton, materialButton2, recyclerView2, constraintLayout, separatorView, textView, discoverContents);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
