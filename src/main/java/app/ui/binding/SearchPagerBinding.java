/*
 * Binds a ConstraintLayout-rooted layout holding three buttons, a ClearEditText, a nested layout
 * wrapped in its own ImageListBinding, a toggle group, a LinearLayout, a title, a ViewPager2 and
 * an extra view. bind checks fourteen children in a fixed order and throws with the name of the
 * first absent one. A FrameLayout, two plain views and a HorizontalScrollView are required but not
 * stored. Several fields are second names for the same object, all set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.quavivo.poem.ui.view.ClearEditText;

public final class SearchPagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ClearEditText searchInput;

  /**
   * This is a nested binding rather than a view. bind passes the included child to
   * ImageListBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ImageListBinding included;

  @NonNull
  public final MaterialButton thirdButton;

  /**
   * This is typed as a plain View because bind looks it up without a cast.
   */
  @NonNull
  public final View extraView;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final ClearEditText etSearchChar; // the same view as searchInput

  @NonNull
  public final ImageListBinding historySearch; // the same binding as included
  public final MaterialButtonToggleGroup groupToggle; // the same view as toggleGroup
  public final MaterialButtonToggleGroup tabCharacters; // the same view as toggleGroup

  /**
   * Receives all fourteen items bind found. frameLayout, view, view2 and imageListLayout are
   * dropped after their presence check, and included arrives already wrapped as an
   * ImageListBinding.
   */
  public SearchPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull ClearEditText searchInput, @NonNull ImageListBinding included,
      @NonNull FrameLayout frameLayout, @NonNull MaterialButton thirdButton, @NonNull View view,
      @NonNull View view2, @NonNull View extraView,
      @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull LinearLayout scrollContent,
      @NonNull HorizontalScrollView imageListLayout, @NonNull TextView title,
      @NonNull ViewPager2 pager2) {
    this.rootView = rootView;
    this.secondButton = secondButton;
    this.searchInput = searchInput;
    this.included = included;
    this.thirdButton = thirdButton;
    this.extraView = extraView;
    this.toggleGroup = toggleGroup;
    this.scrollContent = scrollContent;
    this.title = title;
    this.pager = pager2;
    this.firstButton = firstButton;
    // The alias fields below read the constructor parameters, which shadow the fields of the same
    // name. They would still get the right objects if moved above the assignments they mirror.
    this.etSearchChar = searchInput;
    this.historySearch = included;
    this.groupToggle = toggleGroup;
    this.tabCharacters = toggleGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment gives bind the layout's own root; addView then attaches it, so
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(2131427380, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPagerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Children are checked in the order they are passed to the constructor. The first one
      // missing ends the block and is the only one named in the exception.
      id = 2131230850;
      MaterialButton firstButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131230870;
      MaterialButton secondButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131231063;
      ClearEditText searchInput = (ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131231122;
      // This is fetched as a plain View because it is passed on to ImageListBinding.bind rather
      // than kept directly.
      View included = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // This runs only after the included child is known to exist, and before the later ids are
      // checked. Anything it throws therefore surfaces ahead of a missing later view.
      ImageListBinding binding_included = ImageListBinding.bind(included);

      id = 2131231264;
      FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton thirdButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131231475;
      View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131231476;
      View view2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131231544;
      View extraView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = 2131231545;
      MaterialButtonToggleGroup toggleGroup =
          (MaterialButtonToggleGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = 2131231547;
      LinearLayout scrollContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = 2131231549;
      HorizontalScrollView imageListLayout =
          (HorizontalScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageListLayout == null) {
        break missingId;
      }

      id = 2131231592;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131231656;
      ViewPager2 pager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager2 == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new SearchPagerBinding((ConstraintLayout) rootView, firstButton, secondButton,
          searchInput, binding_included, frameLayout, thirdButton, view, view2, extraView,
          toggleGroup, scrollContent, imageListLayout, title, pager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
