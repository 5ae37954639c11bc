/*
 * Inflates or binds a layout whose ConstraintLayout root holds eight TextViews, each stored in a
 * final field. inflate builds the tree detached, attaches it to a parent on request and calls
 * bind. bind finds every text view by id in a fixed order and throws, naming the first one
 * missing. Five ids are written as literal numbers and the last three as generated constants; to
 * the lookup both are plain int ids.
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

public final class InfoPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView description;

    /**
     * All arguments are stored. Since every one after root is a TextView, the argument order alone
     * keeps each field on its intended view, and that order must match bind's lookups.
     */
    public InfoPanelBinding(@NonNull ConstraintLayout root, @NonNull TextView firstText,
                            @NonNull TextView secondText, @NonNull TextView thirdText,
                            @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView title, @NonNull TextView subTitle, @NonNull TextView description) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root, which bind casts to
        // ConstraintLayout, rather than parent.
        View root = inflater.inflate(2131427424, parent, false);
        // parent must be non-null when attachToParent is true, else addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoPanelBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A null at any step breaks to the throw below. If both secondText and description are
        // absent, id still holds secondText's id, so only that view is named.
        missingId: {
            id = 2131231006;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131231540;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131231590;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131231592;
            TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = 2131231641;
            TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            // These lookups behave exactly like the literal ones: if title is missing, id holds
            // its constant and the exception names it.
            id = com.quavivo.poem.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.sub_title;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
              break missingId;
            }

            // All eight views were found, so the constructor receives no null argument.
            return new InfoPanelBinding((ConstraintLayout) rootView, firstText, secondText,
                    thirdText, fourthText, fifthText, title, subTitle, description);
        }
        // getResourceName gives the id's package:type/entry name for the message, and throws
        // Resources.NotFoundException if the id has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
