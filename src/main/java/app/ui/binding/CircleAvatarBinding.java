/*
 * Binds a layout holding a circular avatar image, a linear container and a name text into typed
 * fields. inflate builds the layout and forwards its root to bind. bind finds the three children
 * in order and throws, naming the first missing one, before any binding is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class CircleAvatarBinding implements ViewBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout root;

    public CircleAvatarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CircleImageView circleImageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.avatarImage = circleImageView;
        this.nameText = textView;
    }

    @NonNull
    public static CircleAvatarBinding bind(@NonNull View view) {
        // id of the view looked up last, named in the error if it is missing
        int i = 2131231130;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, 2131231130);
        if (circleImageView != null) {
            i = 2131231131;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231131);
            if (linearLayout != null) {
                i = 2131231259;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231259);
                if (textView != null) {
                    // The root must be a ConstraintLayout for this cast to succeed; otherwise a
                    // ClassCastException replaces the missing-view error.
                    return new CircleAvatarBinding((ConstraintLayout) view, circleImageView, linearLayout, textView);
                }
            }
        }
        // Shared failure exit for all three lookups; only the first null among them is ever
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CircleAvatarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static CircleAvatarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // without attaching it.
        View inflate = layoutInflater.inflate(2131427602, viewGroup, false);
        // When z is true, viewGroup must not be null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
