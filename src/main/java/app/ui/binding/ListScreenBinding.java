/*
 * Binds a screen layout rooted at a ConstraintLayout that contains, among other views, a
 * RecyclerView, a title TextView and two MaterialButtons. bind requires seven children to be
 * present under the root, looks them up in a fixed order, and throws NullPointerException naming
 * the first one missing. The constructor then keeps the root, the list, the title and the second
 * button as public fields. The inflate overloads create the tree from a fixed layout resource and
 * route it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final MaterialButton overflowMenu; // the same view as actionButton

    public ListScreenBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ImageFilterView imageFilterView, RecyclerView recyclerView, FrameLayout frameLayout, MaterialButton materialButton2, View view, TextView textView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        // actionButton is the second MaterialButton looked up in bind (materialButton2), not the
        // first one.
        this.actionButton = materialButton2;
        this.titleText = textView;
        // This assignment must follow the assignment of actionButton, because reading a blank
        // final field before it is definitely assigned does not compile.
        this.overflowMenu = actionButton;
    }

    public static ListScreenBinding bind(View view) {
        // id records the lookup under way so the final throw names the first missing child. For
        // example, if the RecyclerView is missing, id was last set to 2131230965 and that resource
        // name appears in the message.
        int id = 2131230850;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230850);
        if (materialButton != null) {
            id = 2131230948;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, 2131230948);
            if (imageFilterView != null) {
                id = 2131230965;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131230965);
                if (recyclerView != null) {
                    id = 2131231264;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131231264);
                    if (frameLayout != null) {
                        id = 2131231315;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131231315);
                        if (materialButton2 != null) {
                            id = 2131231476;
                            // This child is fetched as a plain View, so any view type carrying
                            // this id satisfies the check.
                            View separatorView = ViewBindings.findChildViewById(view, 2131231476);
                            if (separatorView != null) {
                                id = 2131231592;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231592);
                                if (textView != null) {
                                    // Reaching here means all seven lookups succeeded. The cast of
                                    // the root to ConstraintLayout can still throw
                                    // ClassCastException.
                                    return new ListScreenBinding((ConstraintLayout) view, materialButton, imageFilterView, recyclerView, frameLayout, materialButton2, separatorView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ListScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done by hand after inflating with attach set to false, so bind always
        // receives the layout root rather than the parent. A true attachToParent needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(2131427364, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
