/*
 * Binds a layout rooted in a ConstraintLayout and exposes its RecyclerView as a field alongside
 * the root. The inflate overloads create the tree from one layout resource and pass it to bind,
 * which can also be used on an existing tree. bind checks that six children exist, in a fixed
 * order, before it constructs the binding, and a missing child ends bind with a
 * NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives every view bind found, in lookup order; only rootView and recyclerView are assigned
     * to fields.
     */
    public RecyclerCardBinding2(@NonNull ConstraintLayout rootView,
                                @NonNull RecyclerView recyclerView, @NonNull MaterialButton btnLeft,
                                @NonNull MaterialButton btnRight, @NonNull MaterialCardView cardView,
                                @NonNull TextView headerView, @NonNull TextView text) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerCardBinding2 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; attaching, when requested, happens below and needs a non-null
        // parent.
        View root = inflater.inflate(2131427389, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerCardBinding2 bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // id is assigned before each search, so a break carries the id of the absent view to the
        // error code after the block.
        missingId: {
            id = 2131230802;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131230802);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131230850;
            MaterialButton btnLeft = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131230850);
            if (btnLeft == null) {
                break missingId;
            }

            id = 2131231315;
            MaterialButton btnRight = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131231315);
            if (btnRight == null) {
                break missingId;
            }

            id = 2131231343;
            // The cast requires a MaterialCardView at this id; another class throws
            // ClassCastException rather than the missing-view error.
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131231343);
            if (cardView == null) {
                break missingId;
            }

            id = 2131231439;
            TextView headerView = (TextView) ViewBindings.findChildViewById(rootView, 2131231439);
            if (headerView == null) {
                break missingId;
            }

            id = 2131231592;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131231592);
            if (text == null) {
                break missingId;
            }

            // The root is cast only after all six lookups pass; a root that is not a
            // ConstraintLayout fails here.
            return new RecyclerCardBinding2((ConstraintLayout) rootView, recyclerView, btnLeft,
                    btnRight, cardView, headerView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
