/*
 * Binds a layout holding a text view and a RecyclerView under a ConstraintLayout root. inflate
 * creates the layout and passes its root to bind, which finds the text first and the list second,
 * and throws with the id of the first view it cannot find.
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

import androidx.viewbinding.ViewBinding;

public final class TextRecyclerBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Arguments arrive as text then list, which is the order in which bind finds them.
     */
    public TextRecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static TextRecyclerBinding bind(@NonNull View view) {
        // id of the view looked up last, named in the error if it is missing
        int i = 2131230806;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131230806);
        if (textView != null) {
            i = 2131231156;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231156);
            if (recyclerView != null) {
                // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
                return new TextRecyclerBinding((ConstraintLayout) view, textView, recyclerView);
            }
        }
        // i holds the first id that failed. If the text view is found but the list is not, i was
        // reassigned to the list's id and the message names the list.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TextRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static TextRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent gives layout params only; the view is attached only when z is true, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131427476, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
