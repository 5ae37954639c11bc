/*
 * Binds a ConstraintLayout-rooted layout that contains a single required TextView. The inflate
 * overloads build the tree and call bind, which looks the TextView up once and throws a
 * NullPointerException with its resource name if it is absent.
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

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleView; // the same view as messageText

    public SingleTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageText, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; a requested attach happens below and needs a non-null parent.
        View root = inflater.inflate(2131427571, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        // With only one lookup, the null check and the throw sit inline instead of in a labeled
        // block.
        int id = 2131231155;
        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The one TextView fills both parameters, so text set through either field shows in both.
        return new SingleTextBinding((ConstraintLayout) rootView, messageText, messageText);
    }
}
