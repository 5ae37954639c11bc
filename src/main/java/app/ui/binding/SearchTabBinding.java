/*
 * Binds a ConstraintLayout-rooted layout holding TabLayouts, RecyclerViews, MaterialButtons, image
 * views and a custom SearchBarView to final fields. Both inflate overloads build the tree from one
 * layout resource and finish in bind, which can also wrap an existing tree. bind requires
 * seventeen children, searched one at a time in a fixed order; the first absent one ends the
 * search with a NullPointerException that carries its resource name. The constructor receives all
 * of them and exposes twelve as fields besides the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.quavivo.poem.ui.view.SearchBarView;

import androidx.viewbinding.ViewBinding;

public final class SearchTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout allTabLayout;

    @NonNull
    public final RecyclerView allTabRecyclerView;

    @NonNull
    public final ConstraintLayout allTabView;

    @NonNull
    public final MaterialButton floatButton;

    /**
     * SearchBarView is an app view class; bind's cast needs the layout to declare that class, or a
     * subclass, at this id.
     */
    @NonNull
    public final SearchBarView searchBar;

    /**
     * ImageFilterView comes from the ConstraintLayout utils package; two lookups in bind use this
     * type.
     */
    @NonNull
    public final ImageFilterView showMoreImage;

    /**
     * Typed as TextView; bind casts the view at its id to TextView, so the layout must hold a
     * TextView there.
     */
    @NonNull
    public final TextView filterImage;

    @NonNull
    public final android.widget.LinearLayout notification;

    @NonNull
    public final TabLayout collectionTypes;

    @NonNull
    public final RecyclerView contents;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialButton overflowMenu;

    /**
     * Arguments come in bind's lookup order; several share a type, such as four MaterialButtons,
     * two RecyclerViews and two TabLayouts, so a reordering would still compile but wire fields to
     * the wrong views.
     */
    public SearchTabBinding(@NonNull ConstraintLayout rootView,
                            @NonNull MaterialButton addSentenceButton,
                            @NonNull TabLayout allTabLayout,
                            @NonNull RecyclerView allTabRecyclerView,
                            @NonNull FrameLayout allTabRecyclerLayout,
                            @NonNull ConstraintLayout allTabView,
                            @NonNull ImageFilterView btnRandomSentence,
                            @NonNull TextView filterImage,
                            @NonNull MaterialButton floatButton,
                            @NonNull SearchBarView searchBar,
                            @NonNull ImageFilterView showMoreImage, @NonNull View space,
                            @NonNull TextView text, @NonNull android.widget.LinearLayout notification, @NonNull TabLayout collectionTypes, @NonNull RecyclerView contents, @NonNull MaterialButton actionButton, @NonNull MaterialButton overflowMenu) {
        this.rootView = rootView;
        this.allTabLayout = allTabLayout;
        this.allTabRecyclerView = allTabRecyclerView;
        this.allTabView = allTabView;
        this.floatButton = floatButton;
        this.searchBar = searchBar;
        this.showMoreImage = showMoreImage;
        this.filterImage = filterImage;
        this.notification = notification;
        this.collectionTypes = collectionTypes;
        this.contents = contents;
        this.actionButton = actionButton;
        this.overflowMenu = overflowMenu;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchTabBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; attaching is done manually below when attachToParent is true, and
        // then parent must not be null.
        View root = inflater.inflate(2131427362, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchTabBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Labeled block: a null lookup breaks to the error code after the block, and because id is
        // updated before each search, the error names the view whose lookup just failed.
        missingId: {
            id = 2131230850;
            MaterialButton addSentenceButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131230850);
            if (addSentenceButton == null) {
                break missingId;
            }

            id = 2131230949;
            TabLayout allTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, 2131230949);
            if (allTabLayout == null) {
                break missingId;
            }

            id = 2131230965;
            RecyclerView allTabRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131230965);
            if (allTabRecyclerView == null) {
                break missingId;
            }

            id = 2131231264;
            // This id must hold a FrameLayout; a different container class there throws
            // ClassCastException instead of reaching the error path.
            FrameLayout allTabRecyclerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131231264);
            if (allTabRecyclerLayout == null) {
                break missingId;
            }

            id = 2131231292;
            ConstraintLayout allTabView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231292);
            if (allTabView == null) {
                break missingId;
            }

            id = 2131231296;
            ImageFilterView btnRandomSentence = (ImageFilterView) ViewBindings.findChildViewById(rootView, 2131231296);
            if (btnRandomSentence == null) {
                break missingId;
            }

            id = 2131231297;
            TextView filterImage = (TextView) ViewBindings.findChildViewById(rootView, 2131231297);
            if (filterImage == null) {
                break missingId;
            }

            id = 2131231315;
            MaterialButton floatButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131231315);
            if (floatButton == null) {
                break missingId;
            }

            id = 2131231430;
            SearchBarView searchBar = (SearchBarView) ViewBindings.findChildViewById(rootView, 2131231430);
            if (searchBar == null) {
                break missingId;
            }

            id = 2131231433;
            ImageFilterView showMoreImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, 2131231433);
            if (showMoreImage == null) {
                break missingId;
            }

            id = 2131231476;
            // No cast, so any View class satisfies this lookup.
            View space = ViewBindings.findChildViewById(rootView, 2131231476);
            if (space == null) {
                break missingId;
            }

            id = 2131231592;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131231592);
            if (text == null) {
                break missingId;
            }

            // From here ids are the app's R.id constants, and the lookup reads id itself, keeping
            // the searched and reported ids identical.
            id = com.quavivo.poem.R.id.notification;
            android.widget.LinearLayout notification = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.collection_types;
            TabLayout collectionTypes = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (collectionTypes == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.contents;
            RecyclerView contents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (contents == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.action_button;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.overflow_menu;
            MaterialButton overflowMenu = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (overflowMenu == null) {
              break missingId;
            }

            // The root cast comes only after all seventeen children are found; a root that is not
            // a ConstraintLayout throws ClassCastException here.
            return new SearchTabBinding((ConstraintLayout) rootView, addSentenceButton,
                    allTabLayout, allTabRecyclerView, allTabRecyclerLayout, allTabView,
                    btnRandomSentence, filterImage, floatButton, searchBar, showMoreImage, space,
                    text, notification, collectionTypes, contents, actionButton, overflowMenu);
        }
        // Reached by break only; getResourceName converts the int id into its package:type/name
        // text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
