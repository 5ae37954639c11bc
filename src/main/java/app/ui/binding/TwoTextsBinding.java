/*
 * Binds a layout with two text views under a ConstraintLayout root. inflate creates the layout and
 * passes its root to bind, which looks up the two texts in order and builds the binding only when
 * both are present.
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

public final class TwoTextsBinding implements ViewBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ConstraintLayout root;

    /**
     * firstText is the view found under the first id, and secondText the one found under the
     * second.
     */
    public TwoTextsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @NonNull
    public static TwoTextsBinding bind(@NonNull View view) {
        // id of the view looked up last, named in the error if it is missing
        int i = 2131231259;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231259);
        if (textView != null) {
            i = 2131231289;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231289);
            if (textView2 != null) {
                // Casting the root assumes a ConstraintLayout; any other root type throws a
                // ClassCastException here.
                return new TwoTextsBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        // Reached when either lookup returned null. If firstText's view is present but the second
        // is not, i was updated and the message names the second view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TwoTextsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static TwoTextsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with the parent for layout params but without attaching; when z is true,
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(2131427475, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
