/*
 * Gives typed, final references to the views of a screen rooted in a ConstraintLayout: buttons, a
 * header area, an avatar, several TextViews, a ScrollView and six RecyclerViews. Either inflate
 * overload builds the tree from one layout resource and passes it to bind, which may also be used
 * on an existing tree. bind requires twenty-two children, checks them one by one in a fixed order,
 * and throws a NullPointerException naming the first id it cannot resolve. bind returns a binding
 * only after every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton bookmarkButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Holds the plain View found at the id after the headerView lookup in bind, not the
     * ConstraintLayout that the constructor receives under the name headerView.
     */
    @NonNull
    public final View headerView;

    @NonNull
    public final RecyclerView infoRecyclerView;

    @NonNull
    public final RecyclerView recyclerView0;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CircleImageView userProfileImage;

    @NonNull
    public final TextView userTitle;

    @NonNull
    public final TextView userUndeline;

    @NonNull
    public final LinearLayout firstLayout;

    /**
     * A plain android.widget.ImageView, distinct in type from the CircleImageView held in
     * userProfileImage.
     */
    @NonNull
    public final android.widget.ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView userSource;

    @NonNull
    public final RecyclerView recyclerVip;

    @NonNull
    public final RecyclerView recyclerSettings;

    @NonNull
    public final RecyclerView recyclerAbout;

    /**
     * Any View class satisfies this field, since bind applies no cast to the view at its id.
     */
    @NonNull
    public final View paddingBottom;

    /**
     * Parameters follow bind's lookup order; many share a type, so swapping two RecyclerViews or
     * two TextViews would still compile and bind the wrong view, which is why the field list, this
     * signature and the final call in bind must change together.
     */
    public ProfileBinding2(@NonNull ConstraintLayout rootView, @NonNull MaterialButton backButton,
                           @NonNull MaterialButton bookmarkButton, @NonNull LinearLayout contentLayout,
                           @NonNull ConstraintLayout headerLayout,
                           @NonNull ConstraintLayout headerView, @NonNull View headerView1,
                           @NonNull RecyclerView infoRecyclerView,
                           @NonNull RecyclerView recyclerView0, @NonNull RecyclerView recyclerView1,
                           @NonNull ScrollView scrollView, @NonNull TextView titleText,
                           @NonNull CircleImageView userProfileImage, @NonNull TextView userTitle,
                           @NonNull TextView userUndeline, @NonNull LinearLayout firstLayout, @NonNull android.widget.ImageView avatarImage, @NonNull TextView nameText, @NonNull TextView userSource, @NonNull RecyclerView recyclerVip, @NonNull RecyclerView recyclerSettings, @NonNull RecyclerView recyclerAbout, @NonNull View paddingBottom) {
        this.rootView = rootView;
        this.bookmarkButton = bookmarkButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.headerView = headerView1;
        this.infoRecyclerView = infoRecyclerView;
        this.recyclerView0 = recyclerView0;
        this.recyclerView1 = recyclerView1;
        this.scrollView = scrollView;
        this.userProfileImage = userProfileImage;
        this.userTitle = userTitle;
        this.userUndeline = userUndeline;
        this.firstLayout = firstLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.userSource = userSource;
        this.recyclerVip = recyclerVip;
        this.recyclerSettings = recyclerSettings;
        this.recyclerAbout = recyclerAbout;
        this.paddingBottom = paddingBottom;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is created without container layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; when attachToParent is true the method adds the
        // root itself, which requires a non-null parent.
        View root = inflater.inflate(2131427460, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding2 bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Labeled block: each failed lookup breaks out to the error code below with id set to that
        // lookup's id, because id is assigned immediately before every search.
        missingId: {
            id = 2131230815;
            MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131230815);
            if (backButton == null) {
                break missingId;
            }

            id = 2131231154;
            MaterialButton bookmarkButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131231154);
            if (bookmarkButton == null) {
                break missingId;
            }

            id = 2131231169;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231169);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131231258;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231258);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131231260;
            // This id must hold a ConstraintLayout, while the next id is read as a plain View with
            // no cast, so it may be of any class; the two are separate lookups for separate ids.
            ConstraintLayout headerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231260);
            if (headerView == null) {
                break missingId;
            }

            id = 2131231319;
            View headerView1 = ViewBindings.findChildViewById(rootView, 2131231319);
            if (headerView1 == null) {
                break missingId;
            }

            id = 2131231386;
            RecyclerView infoRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131231386);
            if (infoRecyclerView == null) {
                break missingId;
            }

            id = 2131231389;
            RecyclerView recyclerView0 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131231389);
            if (recyclerView0 == null) {
                break missingId;
            }

            id = 2131231393;
            RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131231393);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = 2131231426;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, 2131231426);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131231626;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131231626);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231648;
            // The cast needs the view at this id to be a CircleImageView from the hdodenhof
            // library; a plain ImageView there would throw ClassCastException.
            CircleImageView userProfileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, 2131231648);
            if (userProfileImage == null) {
                break missingId;
            }

            id = 2131231649;
            TextView userTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131231649);
            if (userTitle == null) {
                break missingId;
            }

            id = 2131231650;
            TextView userUndeline = (TextView) ViewBindings.findChildViewById(rootView, 2131231650);
            if (userUndeline == null) {
                break missingId;
            }

            // Ids from here on are the app's R.id constants; the same variable feeds the lookup
            // and the error path, so the message matches what was searched.
            id = com.quavivo.poem.R.id.first_layout;
            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.avatar_image;
            android.widget.ImageView avatarImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.name_text;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.user_source;
            TextView userSource = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userSource == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.recycler_vip;
            RecyclerView recyclerVip = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerVip == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.recycler_settings;
            RecyclerView recyclerSettings = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerSettings == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.recycler_about;
            RecyclerView recyclerAbout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerAbout == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.padding_bottom;
            View paddingBottom = ViewBindings.findChildViewById(rootView, id);
            if (paddingBottom == null) {
              break missingId;
            }

            // The root cast happens last, after all twenty-two children are found; a root of
            // another class fails here with ClassCastException.
            return new ProfileBinding2((ConstraintLayout) rootView, backButton, bookmarkButton,
                    contentLayout, headerLayout, headerView, headerView1, infoRecyclerView,
                    recyclerView0, recyclerView1, scrollView, titleText, userProfileImage,
                    userTitle, userUndeline, firstLayout, avatarImage, nameText, userSource, recyclerVip, recyclerSettings, recyclerAbout, paddingBottom);
        }
        // Runs only after a break. The resource name of the failing id, such as the one for
        // recycler_about if that view is absent, is appended to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
