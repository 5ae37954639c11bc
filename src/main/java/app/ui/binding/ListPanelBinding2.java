/*
 * Binds a panel with a ConstraintLayout root and exposes the root and one RecyclerView as fields.
 * inflate builds the tree from a fixed layout id and passes it to bind. bind requires six
 * children, checked in a fixed nested order, and fails on the first absent one before the
 * constructor is reached.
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
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is the first child bind finds and arrives as the second argument, right
     * after the root.
     */
    public ListPanelBinding2(ConstraintLayout constraintLayout, RecyclerView recyclerView2, MaterialButton materialButton, TextView textView, MaterialButton materialButton2, MaterialCardView materialCardView, TextView textView2) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ListPanelBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ListPanelBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false; a non-null parent only shapes layout params, and attachToParent
        // true requires a non-null viewGroup for addView.
        View view = layoutInflater.inflate(2131427394, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    // Looks up every required child view by id; throws naming the first one that is missing.
    public static ListPanelBinding2 bind(View view) {
        // i holds each id just before its lookup. For example, when the MaterialCardView is
        // absent, i is the fifth id and the final throw reports it by resource name.
        int i = 2131230800;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView2 != null) {
            i = 2131230850;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = 2131231020;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = 2131231315;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                    if (materialButton2 != null) {
                        i = 2131231343;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                        if (materialCardView != null) {
                            i = 2131231592;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                // The root is cast to ConstraintLayout, so a layout with any other
                                // root type throws ClassCastException.
                                return new ListPanelBinding2((ConstraintLayout) view, recyclerView2, materialButton, textView, materialButton2, materialCardView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
