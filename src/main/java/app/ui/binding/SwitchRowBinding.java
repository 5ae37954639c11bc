/*
 * Inflates or binds a small layout whose ConstraintLayout root holds a SwitchButton and a TextView
 * label, both kept in final fields. inflate builds the tree detached, optionally attaches it and
 * calls bind. bind looks up the switch first and then the label, and throws naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;

public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final SwitchButton switchButton;

    /**
     * switchButton comes before labelText, matching bind's lookup order but not the field order.
     */
    public SwitchRowBinding(@NonNull ConstraintLayout root, @NonNull SwitchButton switchButton,
                            @NonNull TextView labelText) {
        this.root = root;
        this.labelText = labelText;
        this.switchButton = switchButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root, not parent, is returned and later cast to
        // ConstraintLayout.
        View root = inflater.inflate(2131427579, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // If the switch is missing, id keeps the switch's id and the label is never looked up.
        missingId: {
            id = 2131230874;
            SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = 2131231592;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // Both views exist here; rootView must still be a ConstraintLayout for the cast to
            // succeed.
            return new SwitchRowBinding((ConstraintLayout) rootView, switchButton, labelText);
        }
        // getResourceName gives the package:type/entry name, or throws Resources.NotFoundException
        // for an unnamed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
