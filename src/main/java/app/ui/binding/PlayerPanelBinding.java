/*
 * Inflates or binds a large layout with a ConstraintLayout root and exposes its buttons, texts,
 * tabs, scroll areas, seek bar and progress bar through final fields. inflate builds the tree
 * without attaching it, adds it to a parent when asked and passes it to bind. bind finds
 * thirty-five children by id in a fixed order and throws, naming the first one missing. It then
 * hands every view to the constructor in that same order, and the constructor assigns the fields,
 * two of which point at views already held by other fields. When built by bind, every field is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class PlayerPanelBinding implements ViewBinding {
    /**
     * The view bind received, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final MaterialButton favoriteButton;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialButton playButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView subtitleText;

    /**
     * Declared as a plain View, so bind checks only that a view with this id exists, not its
     * class.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Holds the AppCompatSeekBar found by id; bind's cast rejects a view of any other class.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialButton audio;

    @NonNull
    public final MaterialButton expandIcon;

    @NonNull
    public final TabLayout tabExtras;

    @NonNull
    public final ScrollView extraContentsPanel;

    @NonNull
    public final TextView extraContents;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final android.widget.LinearLayout playerPanel;

    @NonNull
    public final MaterialButton overflowMenu;

    @NonNull
    public final android.widget.LinearLayout contentLayout;
    public final ProgressBar downloadProgress; // the same view as progressBar
    public final MaterialButton play; // the same view as playButton

    /**
     * Takes the root followed by all thirty-five views in bind's lookup order. Neighbouring
     * parameters often share a type (MaterialButton, TextView, ConstraintLayout, View), so a
     * reordered argument still compiles but binds the wrong view. Only the views that have a
     * matching field are stored.
     */
    public PlayerPanelBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton backButton,
                              @NonNull MaterialButton favoriteButton, @NonNull MaterialButton extraButton,
                              @NonNull MaterialButton nextButton, @NonNull ImageFilterView imageView,
                              @NonNull ProgressBar progressBar, @NonNull TextView infoText,
                              @NonNull ScrollView scrollView, @NonNull ConstraintLayout headerLayout,
                              @NonNull View dividerView, @NonNull FragmentContainerView fragmentContainer,
                              @NonNull ConstraintLayout controlsLayout, @NonNull MaterialButton playButton,
                              @NonNull MaterialButton shareButton, @NonNull AppCompatSeekBar seekBar,
                              @NonNull TextView positionText, @NonNull ConstraintLayout footerLayout,
                              @NonNull TextView durationText, @NonNull View actionView,
                              @NonNull View cancelView, @NonNull View bottomView,
                              @NonNull TabLayout tabLayout, @NonNull TextView titleText,
                              @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull TextView title, @NonNull MaterialButton audio, @NonNull MaterialButton expandIcon, @NonNull TabLayout tabExtras, @NonNull ScrollView extraContentsPanel, @NonNull TextView extraContents, @NonNull TextView footerText, @NonNull android.widget.LinearLayout playerPanel, @NonNull MaterialButton overflowMenu, @NonNull android.widget.LinearLayout contentLayout) {
        this.root = root;
        this.backButton = backButton;
        this.favoriteButton = favoriteButton;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.infoText = infoText;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.dividerView = dividerView;
        this.controlsLayout = controlsLayout;
        this.playButton = playButton;
        this.shareButton = shareButton;
        this.seekBar = seekBar;
        this.positionText = positionText;
        this.footerLayout = footerLayout;
        this.durationText = durationText;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.title = title;
        this.audio = audio;
        this.expandIcon = expandIcon;
        this.tabExtras = tabExtras;
        this.extraContentsPanel = extraContentsPanel;
        this.extraContents = extraContents;
        this.footerText = footerText;
        this.playerPanel = playerPanel;
        this.overflowMenu = overflowMenu;
        this.contentLayout = contentLayout;
        // Uses the same parameters as progressBar and playButton, so each pair of fields refers to
        // one object and changes made through either field affect the same view.
        this.downloadProgress = progressBar;
        this.play = playButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PlayerPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root rather than parent;
        // parent only supplies layout params.
        View root = inflater.inflate(2131427395, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerPanelBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Each null breaks to the throw below with id unchanged. If both seekBar and footerText
        // are missing, the break at seekBar comes first, so only seekBar's id is reported.
        missingId: {
            id = 2131230815;
            // The lookup searches below rootView, and each cast throws ClassCastException if the
            // view found has an unexpected class.
            MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = 2131230823;
            MaterialButton favoriteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }

            id = 2131230850;
            MaterialButton extraButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (extraButton == null) {
                break missingId;
            }

            id = 2131230942;
            MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = 2131230948;
            // The view with this id must be an ImageFilterView or a subclass, or the cast throws.
            ImageFilterView imageView = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131231032;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131231074;
            TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = 2131231075;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131231077;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131231078;
            // No cast here: dividerView, actionView, cancelView and bottomView may be any View
            // type, so only their presence is checked.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = 2131231093;
            // Only existence is checked here; bind places nothing inside the container.
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = 2131231264;
            ConstraintLayout controlsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }

            id = 2131231315;
            MaterialButton playButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = 2131231346;
            MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = 2131231347;
            // A plain SeekBar with this id would fail this cast; the view must be an
            // AppCompatSeekBar or a subclass.
            AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = 2131231350;
            TextView positionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (positionText == null) {
                break missingId;
            }

            id = 2131231353;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131231376;
            TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = 2131231473;
            View actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = 2131231476;
            View cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = 2131231477;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = 2131231546;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131231592;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231612;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131231680;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // From here on the ids come from generated constants rather than literals, while the
            // lookup and failure path stay the same.
            id = com.quavivo.poem.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.audio;
            MaterialButton audio = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (audio == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.expand_icon;
            MaterialButton expandIcon = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.tab_extras;
            TabLayout tabExtras = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabExtras == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.extra_contents_panel;
            ScrollView extraContentsPanel = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (extraContentsPanel == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.extra_contents;
            TextView extraContents = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extraContents == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.footer_text;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.player_panel;
            // Written fully qualified because the file has no import for LinearLayout; the cast
            // accepts a LinearLayout or a subclass.
            android.widget.LinearLayout playerPanel = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (playerPanel == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.overflow_menu;
            MaterialButton overflowMenu = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (overflowMenu == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.content_layout;
            android.widget.LinearLayout contentLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
              break missingId;
            }

            // Reached only when all thirty-five lookups returned a view, so the only step that can
            // still fail is the root cast.
            return new PlayerPanelBinding((ConstraintLayout) rootView, backButton, favoriteButton,
                    extraButton, nextButton, imageView, progressBar, infoText, scrollView,
                    headerLayout, dividerView, fragmentContainer, controlsLayout, playButton,
                    shareButton, seekBar, positionText, footerLayout, durationText, actionView,
                    cancelView, bottomView, tabLayout, titleText, subtitleText, detailText, title, audio, expandIcon, tabExtras, extraContentsPanel, extraContents, footerText, playerPanel, overflowMenu, contentLayout);
        }
        // getResourceName gives the id's package:type/entry name, or throws
        // Resources.NotFoundException if the id has none.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a partly bound panel.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
