/*
 * Wraps a layout whose root is a ConstraintLayout and gives typed access to a MaterialButton, a
 * TextView and two plain views inside it. Both inflate overloads end in bind, which can also be
 * called directly on a view tree the caller already has. bind searches for each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so it returns
 * a binding only when every required view is present. The final fields are set once in the
 * constructor.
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

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView text;

    @NonNull
    public final View v;

    @NonNull
    public final View separator;

    public ButtonTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
                                 @NonNull ConstraintLayout root, @NonNull TextView text, @NonNull View v, @NonNull View separator) {
        this.rootView = rootView;
        this.button = button;
        this.text = text;
        this.v = v;
        this.separator = separator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonTextViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // adding the view; the optional attach happens on the next lines, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(2131427415, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonTextViewBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Each step sets id just before its lookup, so a break leaves id on the absent view and
        // the code after the block reports that one.
        missingId: {
            id = 2131230816;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131230816);
            if (button == null) {
                break missingId;
            }

            // The root is cast rather than searched for; a root that is not a ConstraintLayout
            // ends in a ClassCastException, not the missing-view message.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = 2131230819;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131230819);
            if (text == null) {
                break missingId;
            }

            id = 2131231471;
            View v = ViewBindings.findChildViewById(rootView, 2131231471);
            if (v == null) {
                break missingId;
            }

            id = com.quavivo.poem.R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
              break missingId;
            }

            return new ButtonTextViewBinding(root, button, root, text, v, separator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
