/*
 * Binds a layout with one text view under a ConstraintLayout root, exposing that view under two
 * field names. bind finds it by id or throws, and inflate routes every freshly inflated root
 * through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView titleView; // the same view as textView

    /**
     * The two text arguments are stored separately, so the aliasing holds only because bind passes
     * the same view twice.
     */
    public SingleTextBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView titleView) {
        this.root = constraintLayout;
        this.textView = textView;
        this.titleView = titleView;
    }

    @NonNull
    public static SingleTextBinding2 bind(@NonNull View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231592);
        if (textView != null) {
            // The found view is passed twice, which is what makes titleView and textView the same
            // object; other callers of the public constructor could pass two different views.
            return new SingleTextBinding2((ConstraintLayout) view, textView, textView);
        }
        // The only failure path: the single lookup returned null, and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231592)));
    }

    @NonNull
    public static SingleTextBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static SingleTextBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates against the parent without attaching; a true z then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131427449, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
