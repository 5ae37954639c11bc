/*
 * Binds a ConstraintLayout-rooted layout to six TextView fields. The inflate overloads build the
 * tree from one layout resource and hand it to bind, which also accepts an existing tree. bind
 * requires seven children, a LinearLayout among them, found one at a time in a fixed order; the
 * first missing one produces a NullPointerException naming its id, and the constructor runs only
 * when all are present.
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

import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView desc;

    /**
     * A TextView, as bind's cast requires for the view at this id.
     */
    @NonNull
    public final TextView space;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView shengbuCount;

    @NonNull
    public final TextView yunbuCount;

    @NonNull
    public final TextView yunziCount;

    /**
     * Arguments arrive in bind's lookup order; all but popLayout are TextViews, so a reordering
     * compiles and binds the wrong text to a field.
     */
    public ThreeTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
                            @NonNull LinearLayout popLayout, @NonNull TextView space,
                            @NonNull TextView text, @NonNull TextView shengbuCount, @NonNull TextView yunbuCount, @NonNull TextView yunziCount) {
        this.rootView = rootView;
        this.desc = desc;
        this.space = space;
        this.text = text;
        this.shengbuCount = shengbuCount;
        this.yunbuCount = yunbuCount;
        this.yunziCount = yunziCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; attaching is done below when asked and needs a non-null parent.
        View root = inflater.inflate(2131427614, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeTextBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // id is set before each search, so a break leaves it on the failing lookup and the code
        // after the block reports that view.
        missingId: {
            id = 2131231487;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, 2131231487);
            if (desc == null) {
                break missingId;
            }

            id = 2131231536;
            LinearLayout popLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231536);
            if (popLayout == null) {
                break missingId;
            }

            id = 2131231692;
            TextView space = (TextView) ViewBindings.findChildViewById(rootView, 2131231692);
            if (space == null) {
                break missingId;
            }

            id = 2131231699;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131231699);
            if (text == null) {
                break missingId;
            }

            // The remaining ids are the app's R.id constants; the lookup uses id, so the search
            // and the error message agree.
            id = com.quavivo.poem.R.id.shengbu_count;
            TextView shengbuCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shengbuCount == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.yunbu_count;
            TextView yunbuCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yunbuCount == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.yunzi_count;
            TextView yunziCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yunziCount == null) {
              break missingId;
            }

            // The root is cast only after all seven lookups succeed; a root of another class
            // throws ClassCastException.
            return new ThreeTextBinding((ConstraintLayout) rootView, desc, popLayout, space, text, shengbuCount, yunbuCount, yunziCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
