/*
 * Binds a detail screen rooted at a ConstraintLayout that combines three MaterialButtons, a
 * NestedScrollView, a LinearLayout, a child ConstraintLayout, a TextPlayerView, a
 * DragFloatingParent, a RecyclerView, several TextViews and a FrameLayout. bind walks eleven
 * numbered lookups in a fixed order, then one named lookup for the FrameLayout, and throws
 * NullPointerException naming the first child it cannot find. On success the constructor stores
 * the views as public fields for the screen code to use. player receives the very TextPlayerView
 * that fills playerView. The inflate overloads create the tree from a fixed layout resource and
 * pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.ui.view.DragFloatingParent;
import com.quavivo.poem.ui.view.TextPlayerView;

import androidx.viewbinding.ViewBinding;

public final class PoemDetailBinding2 implements ViewBinding {
    public final MaterialButton firstButton;
    public final DragFloatingParent floatingParent;
    public final TextView labelText1;
    public final TextView labelText2;
    public final TextPlayerView playerView;
    public final RecyclerView recyclerView;
    public final MaterialButton secondButton;
    public final LinearLayout scrollContainer;
    public final ConstraintLayout rootView;
    public final MaterialButton thirdButton;
    public final TextView titleText;

    /**
     * This FrameLayout is found through a named R.id constant. bind throws if it is absent, just
     * as it does for the numbered children.
     */
    public final android.widget.FrameLayout playerParent;

    public final TextPlayerView player; // the same view as playerView

    /**
     * Arguments follow bind's lookup order, not the field order. For example, materialButton2 and
     * materialButton3 become secondButton and thirdButton, and bind passes the same TextPlayerView
     * as both the ninth and the last argument.
     */
    public PoemDetailBinding2(ConstraintLayout constraintLayout, MaterialButton materialButton, TextView textView, MaterialButton materialButton2, MaterialButton materialButton3, NestedScrollView nestedScrollView, LinearLayout linearLayout, ConstraintLayout constraintLayout2, TextPlayerView textPlayerView, DragFloatingParent dragFloatingParent, RecyclerView recyclerView, TextView textView2, TextView textView3, android.widget.FrameLayout playerParent, TextPlayerView player) {
        this.rootView = constraintLayout;
        this.firstButton = materialButton;
        this.titleText = textView;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.scrollContainer = linearLayout;
        this.playerView = textPlayerView;
        this.floatingParent = dragFloatingParent;
        this.recyclerView = recyclerView;
        this.labelText1 = textView2;
        this.labelText2 = textView3;
        this.playerParent = playerParent;
        this.player = player;
    }

    public static PoemDetailBinding2 bind(View view) {
        // id records the lookup under way so the closing throw names the first missing view. If
        // the RecyclerView is absent, id was last set to 2131231387, and its resource name ends up
        // in the message.
        int id = 2131230863;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230863);
        if (materialButton != null) {
            id = 2131230868;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131230868);
            if (textView != null) {
                id = 2131230875;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131230875);
                if (materialButton2 != null) {
                    id = 2131230878;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, 2131230878);
                    if (materialButton3 != null) {
                        id = 2131230961;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131230961);
                        if (nestedScrollView != null) {
                            id = 2131230971;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131230971);
                            if (linearLayout != null) {
                                id = 2131231116;
                                // This ConstraintLayout is a child found by id. It is distinct
                                // from the root ConstraintLayout that is cast in the constructor
                                // call below.
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231116);
                                if (constraintLayout != null) {
                                    id = 2131231351;
                                    // The player is looked up once, and this single reference
                                    // later fills both playerView and player.
                                    TextPlayerView textPlayerView = (TextPlayerView) ViewBindings.findChildViewById(view, 2131231351);
                                    if (textPlayerView != null) {
                                        id = 2131231354;
                                        DragFloatingParent dragFloatingParent = (DragFloatingParent) ViewBindings.findChildViewById(view, 2131231354);
                                        if (dragFloatingParent != null) {
                                            id = 2131231387;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231387);
                                            if (recyclerView != null) {
                                                id = 2131231488;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231488);
                                                if (textView2 != null) {
                                                    id = 2131231489;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231489);
                                                    if (textView3 != null) {
                                                        // This check runs only after all eleven numbered
                                                        // children exist. A layout missing several views
                                                        // therefore reports the first numbered one, not this
                                                        // one, and this named lookup leaves id unchanged.
                                                        android.widget.FrameLayout playerParent = (android.widget.FrameLayout) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.player_parent);
                                                        if (playerParent == null) {
                                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.player_parent)));
                                                        }
                                                        // The root cast to ConstraintLayout runs here. A
                                                        // root of another type throws ClassCastException
                                                        // instead of the missing-view message.
                                                        return new PoemDetailBinding2((ConstraintLayout) view, materialButton, textView, materialButton2, materialButton3, nestedScrollView, linearLayout, constraintLayout, textPlayerView, dragFloatingParent, recyclerView, textView2, textView3, playerParent, textPlayerView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PoemDetailBinding2 inflate(LayoutInflater layoutInflater) {
        // Builds the tree with no parent and without attaching it, so the root's XML layout
        // attributes produce no LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static PoemDetailBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attach set to false, inflate returns the new root, which is what bind expects.
        // Attaching is then done explicitly, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131427462, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
