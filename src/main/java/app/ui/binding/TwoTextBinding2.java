/*
 * Binds a layout whose root is a LinearLayout to four TextView fields. The inflate overloads build
 * the tree and call bind, which also works on an existing tree; bind finds the four TextViews in a
 * fixed order and throws a NullPointerException naming the first absent id.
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

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public TwoTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView label,
                           @NonNull TextView text, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.label = label;
        this.text = text;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Narrows the return type to LinearLayout, so callers get the root without casting from View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a requested attach happens below and needs a non-null parent.
        View root = inflater.inflate(2131427416, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoTextBinding2 bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Each break exits with id on the failing lookup, which the code after the block turns
        // into a resource name.
        missingId: {
            id = 2131231572;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, 2131231572);
            if (label == null) {
                break missingId;
            }

            id = 2131231590;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131231590);
            if (text == null) {
                break missingId;
            }

            id = com.quavivo.poem.R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
              break missingId;
            }

            // rootView must be a LinearLayout; another class throws ClassCastException here even
            // when all four TextViews were found.
            return new TwoTextBinding2((LinearLayout) rootView, label, text, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
