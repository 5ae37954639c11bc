/*
 * Binds a ConstraintLayout-rooted layout holding eight MaterialButtons, TextViews, two
 * YunCategoryView instances, a ScrollView and a NestedScrollView to final fields. The inflate
 * overloads create the tree from one layout resource and pass it to bind, which may also be called
 * on an existing tree. bind resolves twenty-two children one after another in a fixed order and
 * throws a NullPointerException with the resource name of the first one it cannot find. Only then
 * is the constructor reached, and it stores every resolved child, so each field refers to a view
 * in that tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

public final class YunPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btn1;

    @NonNull
    public final MaterialButton btn2;

    @NonNull
    public final MaterialButton btn3;

    @NonNull
    public final MaterialButton btn4;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView text;

    /**
     * YunCategoryView is an app view class; gelvContents has the same type but is a separate view
     * found under its own id.
     */
    @NonNull
    public final YunCategoryView yunCategoryView;

    @NonNull
    public final TextView yunCountInfo;

    @NonNull
    public final ConstraintLayout yunInfoContainer;

    @NonNull
    public final ScrollView yunInfoScrollView;

    @NonNull
    public final android.widget.LinearLayout operationBar;

    @NonNull
    public final MaterialButton btnCiGe;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final MaterialButton fourthButton;

    /**
     * The androidx NestedScrollView, a different class from the ScrollView in yunInfoScrollView;
     * each lookup casts to its own class, so the layout must match both.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final TextView ciTitle;

    @NonNull
    public final TextView ciAuthor;

    @NonNull
    public final TextView gelvNote;

    @NonNull
    public final TextView ciNote;

    @NonNull
    public final YunCategoryView gelvContents;

    /**
     * Parameters follow bind's lookup order; with eight MaterialButtons and many TextViews sharing
     * types, a reordered argument would compile and bind the wrong view, so fields, signature and
     * the call in bind must change together.
     */
    public YunPageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btn1,
                          @NonNull MaterialButton btn2, @NonNull MaterialButton btn3,
                          @NonNull MaterialButton btn4, @NonNull TextView desc, @NonNull TextView info,
                          @NonNull TextView text, @NonNull YunCategoryView yunCategoryView,
                          @NonNull TextView yunCountInfo, @NonNull ConstraintLayout yunInfoContainer,
                          @NonNull ScrollView yunInfoScrollView, @NonNull android.widget.LinearLayout operationBar, @NonNull MaterialButton btnCiGe, @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton, @NonNull MaterialButton fourthButton, @NonNull androidx.core.widget.NestedScrollView scrollView, @NonNull TextView ciTitle, @NonNull TextView ciAuthor, @NonNull TextView gelvNote, @NonNull TextView ciNote, @NonNull YunCategoryView gelvContents) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.desc = desc;
        this.info = info;
        this.text = text;
        this.yunCategoryView = yunCategoryView;
        this.yunCountInfo = yunCountInfo;
        this.yunInfoContainer = yunInfoContainer;
        this.yunInfoScrollView = yunInfoScrollView;
        this.operationBar = operationBar;
        this.btnCiGe = btnCiGe;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.scrollView = scrollView;
        this.ciTitle = ciTitle;
        this.ciAuthor = ciAuthor;
        this.gelvNote = gelvNote;
        this.ciNote = ciNote;
        this.gelvContents = gelvContents;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YunPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YunPageBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; when attachToParent is true the root is added below, which needs
        // a non-null parent, and bind then runs on the attached root.
        View root = inflater.inflate(2131427459, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YunPageBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Labeled block: a null lookup breaks to the error code after the block, and since id is
        // set just before each search, the message names the view whose lookup failed.
        missingId: {
            id = 2131230853;
            MaterialButton btn1 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131230853);
            if (btn1 == null) {
                break missingId;
            }

            id = 2131230854;
            MaterialButton btn2 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131230854);
            if (btn2 == null) {
                break missingId;
            }

            id = 2131230862;
            MaterialButton btn3 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131230862);
            if (btn3 == null) {
                break missingId;
            }

            id = 2131230879;
            MaterialButton btn4 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131230879);
            if (btn4 == null) {
                break missingId;
            }

            id = 2131230928;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, 2131230928);
            if (desc == null) {
                break missingId;
            }

            id = 2131230929;
            TextView info = (TextView) ViewBindings.findChildViewById(rootView, 2131230929);
            if (info == null) {
                break missingId;
            }

            id = 2131230930;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131230930);
            if (text == null) {
                break missingId;
            }

            id = 2131231097;
            // The view at this id must be a YunCategoryView; any other class throws
            // ClassCastException, not the missing-view error.
            YunCategoryView yunCategoryView = (YunCategoryView) ViewBindings.findChildViewById(rootView, 2131231097);
            if (yunCategoryView == null) {
                break missingId;
            }

            id = 2131231098;
            TextView yunCountInfo = (TextView) ViewBindings.findChildViewById(rootView, 2131231098);
            if (yunCountInfo == null) {
                break missingId;
            }

            id = 2131231305;
            ConstraintLayout yunInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231305);
            if (yunInfoContainer == null) {
                break missingId;
            }

            id = 2131231420;
            // A plain android.widget.ScrollView here; the later scroll_view lookup expects a
            // NestedScrollView instead.
            ScrollView yunInfoScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, 2131231420);
            if (yunInfoScrollView == null) {
                break missingId;
            }

            // Ids from here on come from the app's R.id constants, and the lookup reads id, so the
            // searched and reported ids stay the same.
            id = com.quavivo.poem.R.id.operation_bar;
            android.widget.LinearLayout operationBar = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (operationBar == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.btn_ci_ge;
            MaterialButton btnCiGe = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCiGe == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.second_button;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.third_button;
            MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.fourth_button;
            MaterialButton fourthButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (fourthButton == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.scroll_view;
            // The cast requires the androidx.core NestedScrollView; a plain ScrollView at this id
            // would throw ClassCastException.
            androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.ci_title;
            TextView ciTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ciTitle == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.ci_author;
            TextView ciAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ciAuthor == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.gelv_note;
            TextView gelvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gelvNote == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.ci_note;
            TextView ciNote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ciNote == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.gelv_contents;
            // Last child lookup; if it fails, the error reports the gelv_contents resource name.
            YunCategoryView gelvContents = (YunCategoryView) ViewBindings.findChildViewById(rootView, id);
            if (gelvContents == null) {
              break missingId;
            }

            // The root cast follows all twenty-two lookups; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new YunPageBinding((ConstraintLayout) rootView, btn1, btn2, btn3, btn4, desc, info,
                    text, yunCategoryView, yunCountInfo, yunInfoContainer, yunInfoScrollView, operationBar, btnCiGe, secondButton, thirdButton, fourthButton, scrollView, ciTitle, ciAuthor, gelvNote, ciNote, gelvContents);
        }
        // Reached only through a break. getResourceName gives the package:type/name form of the
        // id, which is appended to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
