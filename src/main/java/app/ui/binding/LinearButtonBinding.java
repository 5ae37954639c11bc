/*
 * Binds a layout whose root is a LinearLayout to its button, image, separator and two text views.
 * bind finds four views in a nested chain, then the char view separately, and only then constructs
 * the binding; inflate creates the layout and hands its root to bind. Unlike the other bindings in
 * this package, which cast their root to ConstraintLayout, this one casts it to LinearLayout.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class LinearButtonBinding implements ViewBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageFilterView imageView;

    @NonNull
    public final LinearLayout root;

    /**
     * Typed as a plain View, so any view class under that id is accepted and no cast is needed.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView charView;

    public LinearButtonBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull ImageFilterView imageFilterView, @NonNull View view, @NonNull TextView textView, @NonNull TextView charView) {
        this.root = linearLayout;
        this.button = materialButton;
        this.imageView = imageFilterView;
        this.separatorView = view;
        this.textView = textView;
        this.charView = charView;
    }

    @NonNull
    public static LinearButtonBinding bind(@NonNull View view) {
        // id of the view looked up last, named in the error if it is missing
        int i = 2131230857;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230857);
        if (materialButton != null) {
            i = 2131231395;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, 2131231395);
            if (imageFilterView != null) {
                i = 2131231473;
                View separatorView = ViewBindings.findChildViewById(view, 2131231473);
                if (separatorView != null) {
                    i = 2131231639;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231639);
                    if (textView != null) {
                        // Checked outside the chain with its own id, so a missing char view throws
                        // here instead of at the shared throw.
                        TextView charView = (TextView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.char_view);
                        if (charView == null) {
                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.char_view)));
                        }
                        // The root must be a LinearLayout; a ConstraintLayout or any other root
                        // would throw a ClassCastException here.
                        return new LinearButtonBinding((LinearLayout) view, materialButton, imageFilterView, separatorView, textView, charView);
                    }
                }
            }
        }
        // Reached only from the four chained lookups. If the separator is missing after the button
        // and image were found, i holds the separator's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LinearButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static LinearButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passes the parent for layout params but does not attach, leaving that to z.
        View inflate = layoutInflater.inflate(2131427556, viewGroup, false);
        // When z is true, viewGroup must be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
