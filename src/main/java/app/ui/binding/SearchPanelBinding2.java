/*
 * Gives typed access to the views of a search panel layout with a ConstraintLayout root. inflate
 * inflates the layout unattached, optionally adds it to a parent, and passes the root to bind.
 * bind looks up twenty-six children by ID in a fixed order and throws a NullPointerException
 * naming the first one not found. The constructor receives all of them and stores most as final
 * fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.ui.view.ClearEditText;

/**
 * Every field is final and set once in the constructor; there are no alias fields, so each view is
 * reachable under exactly one name.
 */
public final class SearchPanelBinding2 implements ViewBinding{
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final MaterialButton firstButton;


  @NonNull
  public final MaterialButton secondButton;

  /**
   * Held as ClearEditText so that class's own methods are available without a cast.
   */
  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageFilterView leftImage;

  @NonNull
  public final ImageFilterView rightImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout selectedCipaiParent;

  @NonNull
  public final TextView selectedCipai;

  @NonNull
  public final MaterialButton selectCipai;

  @NonNull
  public final MaterialButton resetCipai;

  @NonNull
  public final MaterialButton info;

  @NonNull
  public final MaterialButton historyBtn;

  @NonNull
  public final MaterialButton btnCollapse;

  @NonNull
  public final TextView realtimeZiCount;

  @NonNull
  public final ClearEditText checkText;

  /**
   * Parameter order matches bind's lookup order, root first; passing views from different trees
   * would leave the fields inconsistent.
   */
  public SearchPanelBinding2(@NonNull ConstraintLayout rootView,
       @NonNull MaterialButton extraButton, @NonNull MaterialButton firstButton,
       @NonNull MaterialButton secondButton, @NonNull ClearEditText searchInput,
       @NonNull FragmentContainerView fragmentContainer, @NonNull ImageFilterView imageFilter,
       @NonNull MaterialButton thirdButton, @NonNull FrameLayout frameContainer,
       @NonNull LinearLayout linearPanel, @NonNull MaterialButton fourthButton,
       @NonNull TextView titleText, @NonNull ImageFilterView leftImage,
       @NonNull ImageFilterView rightImage, @NonNull TextView subtitleText, @NonNull View divider,
       @NonNull View spacer, @NonNull TextView footerText, @NonNull LinearLayout selectedCipaiParent, @NonNull TextView selectedCipai, @NonNull MaterialButton selectCipai, @NonNull MaterialButton resetCipai, @NonNull MaterialButton info, @NonNull MaterialButton historyBtn, @NonNull MaterialButton btnCollapse, @NonNull TextView realtimeZiCount, @NonNull ClearEditText checkText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.searchInput = searchInput;
    this.imageFilter = imageFilter;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.titleText = titleText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.footerText = footerText;
    this.selectedCipaiParent = selectedCipaiParent;
    this.selectedCipai = selectedCipai;
    this.selectCipai = selectCipai;
    this.resetCipai = resetCipai;
    this.info = info;
    this.historyBtn = historyBtn;
    this.btnCollapse = btnCollapse;
    this.realtimeZiCount = realtimeZiCount;
    this.checkText = checkText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params are not derived from any container and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the panel's own root for bind; a given
    // parent only supplies layout params here.
    View root = inflater.inflate(2131427397, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPanelBinding2 bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing view's ID; when several are absent,
    // the first in this order is the one reported.
    missingId: {
      // Another binding in this package looks up the same numeric ID; lookups are scoped to
      // rootView, so each layout resolves it in its own tree.
      id = 2131230850;
      MaterialButton extraButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = 2131230852;
      MaterialButton firstButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131230857;
      MaterialButton secondButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131230905;
      ClearEditText searchInput = (ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131230958;
      // This lookup finds only the container view itself; it neither adds nor finds any fragment
      // inside it.
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131231120;
      ImageFilterView imageFilter = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = 2131231142;
      MaterialButton thirdButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout frameContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131231306;
      LinearLayout linearPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearPanel == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton fourthButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = 2131231381;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231397;
      ImageFilterView leftImage = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = 2131231458;
      ImageFilterView rightImage = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = 2131231466;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231467;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231476;
      View spacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Other bindings in this package look up the same numeric ID under different field names;
      // only this layout's tree is searched, so the names need not agree.
      id = 2131231592;
      TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // From here the IDs are taken from the R class instead of numeric literals; lookup and
      // failure handling do not change.
      id = com.quavivo.poem.R.id.selected_cipai_parent;
      LinearLayout selectedCipaiParent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectedCipaiParent == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.selected_cipai;
      TextView selectedCipai = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectedCipai == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.select_cipai;
      MaterialButton selectCipai = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectCipai == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.reset_cipai;
      MaterialButton resetCipai = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (resetCipai == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.info;
      MaterialButton info = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.history_btn;
      MaterialButton historyBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.btn_collapse;
      MaterialButton btnCollapse = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCollapse == null) {
        break missingId;
      }

      // Like every lookup here, the cast throws ClassCastException rather than the missing-view
      // exception if the layout declares another view type under this ID.
      id = com.quavivo.poem.R.id.realtime_zi_count;
      TextView realtimeZiCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (realtimeZiCount == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.check_text;
      ClearEditText checkText = (ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the cast requires the layout root to
      // be a ConstraintLayout.
      return new SearchPanelBinding2((ConstraintLayout) rootView, extraButton, firstButton,
          secondButton, searchInput, fragmentContainer, imageFilter, thirdButton, frameContainer,
          linearPanel, fourthButton, titleText, leftImage, rightImage, subtitleText, divider,
          spacer, footerText, selectedCipaiParent, selectedCipai, selectCipai, resetCipai, info, historyBtn, btnCollapse, realtimeZiCount, checkText);
    }
    // getResourceName gives a readable name for the message; if the ID itself were absent from the
    // resources, it would throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
