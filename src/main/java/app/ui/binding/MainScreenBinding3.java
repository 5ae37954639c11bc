/*
 * Binds the main screen layout, whose ConstraintLayout root holds tab rows, several RecyclerViews,
 * a scroll area, text views and two included card layouts. inflate builds the tree, and bind walks
 * every required child in a fixed order. bind wraps the two included layouts with
 * ImageCardBinding.bind and aliases two fields to views it has already found. It then either
 * returns a binding with all fields set or throws a NullPointerException naming the first view it
 * could not find. Fields are final, so a binding always refers to the one tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tabTitleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView subTabTitleText;

  @NonNull
  public final TabLayout subTabLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  /**
   * imageCard holds a nested binding object rather than a View.
   */
  @NonNull
  public final ImageCardBinding imageCard;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title; // the same view as statusText

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView dictName;

  @NonNull
  public final TextView chsTitle;

  @NonNull
  public final TabLayout chsZis;

  @NonNull
  public final TextView chtTitle;

  @NonNull
  public final TabLayout chtZis;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final RecyclerView contents;

  @NonNull
  public final RecyclerView specialItems;

  /**
   * kangxiLayout is a second nested ImageCardBinding, built from a different included view than
   * imageCard.
   */
  @NonNull
  public final ImageCardBinding kangxiLayout;

  @NonNull
  public final RecyclerView resultList;
  /**
   * Unannotated, but set from actionButton, which bind has already checked for null.
   */
  public final MaterialButton overflowMenu; // the same view as actionButton

  /**
   * The back button, tab containers, title image, status layout and divider are accepted only
   * because bind requires them; no field stores them. title is a separate parameter even though
   * bind passes the same view as statusText.
   */
  public MainScreenBinding3(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull LinearLayout tabContainer,
      @NonNull TextView tabTitleText, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout subTabContainer, @NonNull TextView subTabTitleText,
      @NonNull TabLayout subTabLayout, @NonNull ImageFilterView titleImage,
      @NonNull LinearLayout topBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView nameText, @NonNull ImageCardBinding imageCard,
      @NonNull FrameLayout statusLayout, @NonNull TextView infoText,
      @NonNull MaterialButton actionButton, @NonNull LinearLayout footerLayout,
      @NonNull ScrollView scrollView, @NonNull View divider,
      @NonNull RecyclerView detailRecyclerView, @NonNull TextView statusText, @NonNull TextView title, @NonNull TextView note, @NonNull TextView dictName, @NonNull TextView chsTitle, @NonNull TabLayout chsZis, @NonNull TextView chtTitle, @NonNull TabLayout chtZis, @NonNull LinearLayout scrollContent, @NonNull RecyclerView contents, @NonNull RecyclerView specialItems, @NonNull ImageCardBinding kangxiLayout, @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.tabTitleText = tabTitleText;
    this.tabLayout = tabLayout;
    this.subTabTitleText = subTabTitleText;
    this.subTabLayout = subTabLayout;
    this.topBar = topBar;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.imageCard = imageCard;
    this.infoText = infoText;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.detailRecyclerView = detailRecyclerView;
    this.statusText = statusText;
    // title comes from its own argument, so it is the same view as statusText only when the caller
    // passes the same view, as bind does.
    this.title = title;
    this.note = note;
    this.dictName = dictName;
    this.chsTitle = chsTitle;
    this.chsZis = chsZis;
    this.chtTitle = chtTitle;
    this.chtZis = chtZis;
    this.scrollContent = scrollContent;
    this.contents = contents;
    this.specialItems = specialItems;
    this.kangxiLayout = kangxiLayout;
    this.resultList = resultList;
    // overflowMenu is set from actionButton rather than from an argument of its own, so the two
    // final fields can never differ.
    this.overflowMenu = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding3 bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id naming the absent view. Only the earliest absent view in this order is
    // reported.
    missingId: {
      id = 2131230850;
      MaterialButton backButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Each of the two tab rows needs its LinearLayout container, its title text and its
      // TabLayout; all six lookups must succeed.
      id = 2131230921;
      LinearLayout tabContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = 2131230922;
      TextView tabTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabTitleText == null) {
        break missingId;
      }

      id = 2131230923;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131230925;
      LinearLayout subTabContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTabContainer == null) {
        break missingId;
      }

      id = 2131230926;
      TextView subTabTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTabTitleText == null) {
        break missingId;
      }

      id = 2131230927;
      TabLayout subTabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTabLayout == null) {
        break missingId;
      }

      id = 2131230948;
      // titleImage must be an ImageFilterView from the ConstraintLayout utilities; a plain
      // ImageView under this id fails the cast.
      ImageFilterView titleImage = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = 2131230963;
      LinearLayout topBar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = 2131230965;
      // This id holds a RecyclerView here, while ItemPanelBinding casts the same numeric id to
      // TextView; each binding follows its own layout.
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231019;
      TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The included card is first found as a plain View, so its absence is reported under this
      // outer id before any nested binding is built.
      id = 2131231164;
      View imageCardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }
      // If ImageCardBinding.bind throws for the included layout, the exception leaves this method
      // directly instead of going through the throw at the end.
      ImageCardBinding imageCard = ImageCardBinding.bind(imageCardView);

      // statusLayout must be a FrameLayout in this layout; SearchPageBinding casts the same id to
      // LinearLayout.
      id = 2131231264;
      FrameLayout statusLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = 2131231289;
      TextView infoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231425;
      LinearLayout footerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131231428;
      ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131231476;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231518;
      RecyclerView detailRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = 2131231592;
      TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // title is not looked up. It reuses statusText, so it cannot be missing on its own, and both
      // names refer to one TextView.
      TextView title = statusText;

      // From here on, ids come from named R.id constants rather than numeric literals, with the
      // same break-on-null handling.
      id = com.quavivo.poem.R.id.note;
      TextView note = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.dict_name;
      TextView dictName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dictName == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.chs_title;
      TextView chsTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chsTitle == null) {
        break missingId;
      }

      // chsZis and chtZis are TabLayouts, each paired with the text view found just before it.
      id = com.quavivo.poem.R.id.chs_zis;
      TabLayout chsZis = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chsZis == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.cht_title;
      TextView chtTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chtTitle == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.cht_zis;
      TabLayout chtZis = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chtZis == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.scroll_content;
      LinearLayout scrollContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.contents;
      RecyclerView contents = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.special_items;
      RecyclerView specialItems = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (specialItems == null) {
        break missingId;
      }

      // The second included card follows the same two steps as imageCard: a presence check under
      // the outer id, then ImageCardBinding.bind.
      id = com.quavivo.poem.R.id.kangxi_layout;
      View kangxiLayoutView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (kangxiLayoutView == null) {
        break missingId;
      }
      ImageCardBinding kangxiLayout = ImageCardBinding.bind(kangxiLayoutView);

      id = com.quavivo.poem.R.id.result_list;
      RecyclerView resultList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // The root cast assumes the layout's outermost view is a ConstraintLayout. Arguments must
      // follow the constructor's order, because many share a type and a swap would still compile.
      return new MainScreenBinding3((ConstraintLayout) rootView, backButton, tabContainer,
          tabTitleText, tabLayout, subTabContainer, subTabTitleText, subTabLayout, titleImage,
          topBar, recyclerView, nameText, imageCard, statusLayout, infoText, actionButton,
          footerLayout, scrollView, divider, detailRecyclerView, statusText, title, note, dictName, chsTitle, chsZis, chtTitle, chtZis, scrollContent, contents, specialItems, kangxiLayout, resultList);
    }
    // Reached only by a break, so id names the view whose lookup returned null; failures thrown
    // from a nested binding never arrive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attachToParent true requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(2131427378, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
