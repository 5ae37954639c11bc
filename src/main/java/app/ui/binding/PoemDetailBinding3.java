/*
 * Binds the largest layout here: a ConstraintLayout root with thirteen required children found by
 * ID. These include four buttons, two TextPlayerViews, a drag container, a list, two texts and
 * three containers. inflate builds the tree and passes it to bind. bind looks the views up in a
 * fixed order, stops at the first missing one and throws a NullPointerException naming it. Every
 * looked-up view is stored in a field. Three of the fields lack @NonNull, but bind fills them only
 * after null checks.
 */
package app.ui.binding;

public final class PoemDetailBinding3 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton firstButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton secondButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton thirdButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton fourthButton;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout currentContainer;

    @androidx.annotation.NonNull
    public final com.quavivo.poem.ui.view.TextPlayerView playerView;

    @androidx.annotation.NonNull
    public final com.quavivo.poem.ui.view.DragFloatingParent dragParent;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final android.widget.TextView firstText;

    @androidx.annotation.NonNull
    public final android.widget.TextView secondText;

    public final androidx.core.widget.NestedScrollView container;

    /**
     * Same rule as container: bind requires this view, but nothing in the constructor does.
     */
    public final android.widget.FrameLayout playerParent;

    /**
     * A second TextPlayerView, separate from playerView and found under its own ID. Both must
     * exist for bind to return.
     */
    public final com.quavivo.poem.ui.view.TextPlayerView player;

    /**
     * The constructor stores what it is given without checks. The non-null guarantee holds only
     * when it is called from bind.
     */
    public PoemDetailBinding3(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton firstButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton secondButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton thirdButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton fourthButton, @androidx.annotation.NonNull androidx.core.widget.NestedScrollView container, @androidx.annotation.NonNull android.widget.LinearLayout currentContainer, @androidx.annotation.NonNull com.quavivo.poem.ui.view.TextPlayerView playerView, @androidx.annotation.NonNull com.quavivo.poem.ui.view.DragFloatingParent dragParent, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull android.widget.TextView firstText, @androidx.annotation.NonNull android.widget.TextView secondText, android.widget.FrameLayout playerParent, com.quavivo.poem.ui.view.TextPlayerView player) {
        // The assignment order does not matter, since each field takes exactly one argument. Note
        // that container comes before currentContainer in the parameter list.
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.currentContainer = currentContainer;
        this.playerView = playerView;
        this.dragParent = dragParent;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
        this.playerParent = playerParent;
        this.player = player;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static PoemDetailBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and no attachment. The caller must place the returned root in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PoemDetailBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params from it, and attaching waits for the check
        // below. If attachToParent is true, a null parent makes addView throw a
        // NullPointerException.
        android.view.View root = inflater.inflate(2131427463, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The new tree goes through the same thirteen checks as a tree bound directly.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PoemDetailBinding3 bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one is reported by its ID.
        int id;
        // Each null lookup breaks out of this block, so only a fully populated tree reaches the
        // constructor call inside it.
        missingId: {
            // The four button lookups come first, so a layout missing both a button and a later
            // view is reported by the button's ID.
            id = 2131230869;
            com.google.android.material.button.MaterialButton firstButton = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = 2131230871;
            com.google.android.material.button.MaterialButton secondButton = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            id = 2131230875;
            com.google.android.material.button.MaterialButton thirdButton = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }
            id = 2131230878;
            com.google.android.material.button.MaterialButton fourthButton = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }
            // container must exist in the layout like every other view here. bind throws without
            // it.
            id = 2131230961;
            androidx.core.widget.NestedScrollView container = (androidx.core.widget.NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = 2131230971;
            android.widget.LinearLayout currentContainer = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (currentContainer == null) {
                break missingId;
            }
            // playerView and the later player are both cast to TextPlayerView, but they use
            // different IDs, so they are two separate views.
            id = 2131231351;
            com.quavivo.poem.ui.view.TextPlayerView playerView = (com.quavivo.poem.ui.view.TextPlayerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = 2131231354;
            com.quavivo.poem.ui.view.DragFloatingParent dragParent = (com.quavivo.poem.ui.view.DragFloatingParent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dragParent == null) {
                break missingId;
            }
            id = 2131231387;
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131231488;
            android.widget.TextView firstText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = 2131231489;
            android.widget.TextView secondText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            // The last two lookups use IDs from the R class rather than literals. A missing one is
            // still reported through id in the same way.
            id = com.quavivo.poem.R.id.player_parent;
            android.widget.FrameLayout playerParent = (android.widget.FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (playerParent == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.player;
            com.quavivo.poem.ui.view.TextPlayerView player = (com.quavivo.poem.ui.view.TextPlayerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
              break missingId;
            }

            // The constructor takes container before currentContainer, matching its parameter
            // list. The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new PoemDetailBinding3((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstButton, secondButton, thirdButton, fourthButton, container, currentContainer, playerView, dragParent, recyclerView, firstText, secondText, playerParent, player);
        }
        // getResourceName gives the missing view's name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
