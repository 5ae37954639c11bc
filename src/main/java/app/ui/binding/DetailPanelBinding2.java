/*
 * Inflates or binds a layout with a ConstraintLayout root and exposes its two buttons, its content
 * LinearLayout and several TextViews through final fields. inflate creates the tree detached, adds
 * it to a parent on request, then calls bind. bind resolves nine children by id in a fixed order
 * and throws as soon as one is not found. A binding is therefore either complete or never created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DetailPanelBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Parameters follow bind's lookup order, not the field order. Several neighbouring arguments
     * are TextViews, so swapping two of them still compiles but puts each view in the wrong field.
     */
    public DetailPanelBinding2(@NonNull ConstraintLayout root,
                               @NonNull MaterialButton actionButton,
                               @NonNull TextView titleText, @NonNull TextView detailText,
                               @NonNull MaterialButton cancelButton,
                               @NonNull LinearLayout contentLayout,
                               @NonNull TextView footerText, @NonNull TextView hintText,
                               @NonNull TextView subtitleText, @NonNull TextView noteText) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root instead of parent; parent
        // only provides layout params.
        View root = inflater.inflate(2131427547, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailPanelBinding2 bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Any null jumps past the return to the throw below, with id still holding that view's id.
        // For example, if contentLayout is missing, the message names contentLayout's id even when
        // later views are missing too.
        missingId: {
            id = 2131231133;
            // The lookup searches below rootView, and the cast fails with ClassCastException if
            // the view with this id is not a MaterialButton.
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131231220;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231289;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = 2131231348;
            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = 2131231349;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131231368;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = 2131231622;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = 2131231623;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131231703;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // Only reached after all nine lookups succeed, so no argument is null.
            return new DetailPanelBinding2((ConstraintLayout) rootView, actionButton, titleText,
                    detailText, cancelButton, contentLayout, footerText, hintText, subtitleText,
                    noteText);
        }
        // getResourceName maps the id to its package:type/entry name; an id without a resource
        // name throws Resources.NotFoundException instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
