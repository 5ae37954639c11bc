/*
 * Binds the views of the fragment_poem_drawer layout to typed final fields so callers reach each
 * widget without their own lookups. Control runs one way: either inflate overload inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind resolves each child by
 * id in a fixed order, casts it to its widget type and passes the results positionally to the
 * constructor, which stores them. A lookup that returns null ends the chain with a
 * NullPointerException naming that id, so bind returns a binding only when every view it asks for
 * was found. Instances hold nothing but these view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.create.SelectionEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Each public field is final and set once in the constructor, so a binding always refers to the
 * views it was built with.
 */
public final class DrawerEditorBinding implements ViewBinding {
  /**
   * The same view getRoot returns. For bindings made through inflate it is the layout's top-level
   * view. It is never one of the children held in the other fields, since bind searches below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final FragmentContainerView secondaryFragment;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * Declared as plain View, so bind applies no cast and any view class carrying R.id.bottomDivider
   * is accepted; scrim and shadow work the same way.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Typed as SelectionEditText, so the view with R.id.editor must be that class or a subclass;
   * otherwise the cast in bind throws ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final SelectionEditText editor;

  @NonNull
  public final TextView wordCount;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final View scrim;

  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatEditText titleInput;

  @NonNull
  public final ScrollView toolbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppCompatEditText bodyInput;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView cipaiSelected;

  @NonNull
  public final TextView dateStatus;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout toolPanel;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final MaterialButton settingsButton;

  @NonNull
  public final MaterialButton toolbarSwitch;

  /**
   * toolbarList and toolList share a type and are told apart only by their ids, R.id.toolbar_list
   * and R.id.tool_list; exchanging those ids in the layout would still bind without error.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView toolbarList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView toolList;

  /**
   * Takes the views in the order bind passes them. Many parameters share a type, such as the
   * MaterialButtons and TextViews, so an argument in the wrong position still compiles and
   * silently puts the wrong widget behind a field. Keep this list and the call in bind in step.
   */
  public DrawerEditorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton backButton,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialButton moreButton,
      @NonNull FragmentContainerView secondaryFragment,
      @NonNull ConstraintLayout toolbarLayout, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout searchLayout, @NonNull TextView searchHint,
      @NonNull ConstraintLayout bottomBar, @NonNull View bottomDivider,
      @NonNull SelectionEditText editor, @NonNull TextView wordCount,
      @NonNull MaterialButton saveButton, @NonNull DrawerLayout drawer,
      @NonNull NavigationView navigationView, @NonNull View scrim, @NonNull ImageView search,
      @NonNull ConstraintLayout searchBar, @NonNull View shadow,
      @NonNull AppCompatEditText titleInput, @NonNull ScrollView toolbar,
      @NonNull View topDivider, @NonNull View middleDivider, @NonNull View lowerDivider,
      @NonNull FrameLayout contentFrame,
      @NonNull TextView footerText, @NonNull AppCompatEditText bodyInput,
      @NonNull LinearLayout footerRow, @NonNull TabLayout tabs, @NonNull TextView statusText, @NonNull TextView cipaiSelected, @NonNull TextView dateStatus, @NonNull com.google.android.material.appbar.AppBarLayout toolPanel, @NonNull MaterialButton add, @NonNull MaterialButton settingsButton, @NonNull MaterialButton toolbarSwitch, @NonNull androidx.recyclerview.widget.RecyclerView toolbarList, @NonNull androidx.recyclerview.widget.RecyclerView toolList) {
    // No runtime null checks here: @NonNull only documents the contract, and bind upholds it by
    // throwing at the first missing view before this constructor is reached.
    this.rootView = rootView;
    this.backButton = backButton;
    this.fragmentContainer = fragmentContainer;
    this.moreButton = moreButton;
    this.secondaryFragment = secondaryFragment;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.searchLayout = searchLayout;
    this.searchHint = searchHint;
    this.bottomBar = bottomBar;
    this.bottomDivider = bottomDivider;
    this.editor = editor;
    this.wordCount = wordCount;
    this.saveButton = saveButton;
    this.drawer = drawer;
    this.navigationView = navigationView;
    this.scrim = scrim;
    this.shadow = shadow;
    this.titleInput = titleInput;
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
    this.footerText = footerText;
    this.bodyInput = bodyInput;
    this.footerRow = footerRow;
    this.tabs = tabs;
    this.statusText = statusText;
    this.cipaiSelected = cipaiSelected;
    this.dateStatus = dateStatus;
    this.toolPanel = toolPanel;
    this.add = add;
    this.settingsButton = settingsButton;
    this.toolbarSwitch = toolbarSwitch;
    this.toolbarList = toolbarList;
    this.toolList = toolList;
  }

  /**
   * Returns the root stored at construction, satisfying ViewBinding; it is the same object inflate
   * created or bind received.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build LayoutParams from, and the
   * root's layout_ attributes in the XML are not applied to it.
   */
  @NonNull
  public static DrawerEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced for
   * addView; when attachToParent is false, parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static DrawerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation so the inflater returns the layout's own root rather
    // than parent; adding it manually below keeps that root as the value bind receives in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_poem_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails, the exception propagates while the view
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree, resolving each id with
   * ViewBindings.findChildViewById, which searches beneath rootView but skips rootView itself. For
   * example, if every view up to saveButton exists but R.id.drawer does not, the lookups stop
   * there. Later ids such as navigationView are never tried, and the message names drawer.
   */
  @NonNull
  public static DrawerEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block gives every miss one exit: a full pass returns from inside it, so the code
    // after the block runs only on failure, with id holding the last id tried.
    missingId: {
      id = R.id.backButton;
      // id is set before each lookup, not after, so that on a miss it names the view just searched
      // for rather than the previous, successful one.
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.moreButton;
      MaterialButton moreButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.secondaryFragment;
      FragmentContainerView secondaryFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryFragment == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchHint;
      TextView searchHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      // No cast is needed here because findChildViewById already returns a View.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.editor;
      SelectionEditText editor = (SelectionEditText) ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.wordCount;
      TextView wordCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.drawer;
      // DrawerLayout is resolved as a child, so in this layout it sits below the ConstraintLayout
      // root instead of being the root.
      DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.scrim;
      View scrim = ViewBindings.findChildViewById(rootView, id);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ConstraintLayout searchBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.titleInput;
      AppCompatEditText titleInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ScrollView toolbar = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.lowerDivider;
      View lowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (lowerDivider == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.bodyInput;
      AppCompatEditText bodyInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (bodyInput == null) {
        break missingId;
      }

      id = R.id.footerRow;
      LinearLayout footerRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.cipai_selected;
      TextView cipaiSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cipaiSelected == null) {
        break missingId;
      }

      id = R.id.date_status;
      TextView dateStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateStatus == null) {
        break missingId;
      }

      id = R.id.tool_panel;
      com.google.android.material.appbar.AppBarLayout toolPanel = (com.google.android.material.appbar.AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolPanel == null) {
        break missingId;
      }

      id = R.id.add;
      MaterialButton add = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.settings_button;
      MaterialButton settingsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.toolbar_switch;
      MaterialButton toolbarSwitch = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar_list;
      androidx.recyclerview.widget.RecyclerView toolbarList = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarList == null) {
        break missingId;
      }

      id = R.id.tool_list;
      // Last lookup; only when it succeeds does control reach the constructor call, with every
      // local assigned.
      androidx.recyclerview.widget.RecyclerView toolList = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (toolList == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after every child lookup has passed. Arguments follow the constructor's
      // parameter order exactly.
      return new DrawerEditorBinding((ConstraintLayout) rootView, backButton, fragmentContainer,
          moreButton, secondaryFragment, toolbarLayout, toolbarTitle, searchLayout, searchHint,
          bottomBar, bottomDivider, editor, wordCount, saveButton, drawer, navigationView, scrim,
          search, searchBar, shadow, titleInput, toolbar, topDivider, middleDivider, lowerDivider,
          contentFrame, footerText, bodyInput, footerRow, tabs, statusText, cipaiSelected, dateStatus, toolPanel, add, settingsButton, toolbarSwitch, toolbarList, toolList);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.quavivo.poem:id/editor", so the failure names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is constructed, so a caller never receives a partly filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
