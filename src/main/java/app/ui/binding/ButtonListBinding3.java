/*
 * Maps an inflated layout onto typed fields, so callers can reach its root, list, action button
 * and text without doing their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or passes an already inflated tree to bind directly. bind
 * looks up seven child views in a fixed order and stops at the first one that is absent, throwing
 * with that view's resource name. Only after all seven are found does it build the binding, whose
 * fields are final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding3 implements ViewBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView;

    /**
     * actionButton takes the second MaterialButton argument, the one bind found under the fifth
     * id, not the first button found.
     */
    public ButtonListBinding3(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull ImageFilterView imageFilterView, @NonNull RecyclerView recyclerView, @NonNull FrameLayout frameLayout, @NonNull MaterialButton materialButton2, @NonNull View view, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
        this.actionButton = materialButton2;
        this.textView = textView;
    }

    @NonNull
    public static ButtonListBinding3 bind(@NonNull View view) {
        // id of the view looked up last, named in the error if it is missing
        int i = 2131230850;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230850);
        if (materialButton != null) {
            i = 2131230948;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, 2131230948);
            if (imageFilterView != null) {
                i = 2131230965;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131230965);
                if (recyclerView != null) {
                    i = 2131231264;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131231264);
                    if (frameLayout != null) {
                        i = 2131231315;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131231315);
                        if (materialButton2 != null) {
                            i = 2131231476;
                            View childView = ViewBindings.findChildViewById(view, 2131231476);
                            if (childView != null) {
                                i = 2131231592;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231592);
                                if (textView != null) {
                                    return new ButtonListBinding3((ConstraintLayout) view, materialButton, imageFilterView, recyclerView, frameLayout, materialButton2, childView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. i still holds that lookup's id: if the
        // RecyclerView is absent, i was set just before searching for it, so the message names the
        // list's id rather than the button's.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ButtonListBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ButtonListBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view, which leaves attachment to the check below.
        View inflate = layoutInflater.inflate(2131427377, viewGroup, false);
        if (z) {
            // Runs only when z is true, and viewGroup must then be non-null because it is
            // dereferenced here.
            viewGroup.addView(inflate);
        }
        // Binding happens after attachment, so a missing child still throws after the view has
        // already been added to viewGroup.
        return bind(inflate);
    }
}
