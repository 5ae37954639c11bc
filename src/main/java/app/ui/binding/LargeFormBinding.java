/*
 * Binds a large form layout with a ConstraintLayout root to typed references for ten recycler
 * lists, five card containers, two buttons and one text view. inflate builds the view tree and
 * passes its root to bind, which looks up twenty-five children in a fixed order and throws on the
 * first missing one. Seven of those children are required for bind to succeed but are not kept by
 * the constructor, so the returned object exposes only the root and eighteen children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class LargeFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field is assigned once in the constructor and is final, so the set of views a binding
   * exposes cannot change after bind returns.
   */
  @NonNull
  public final RecyclerView patchesList;

  @NonNull
  public final RecyclerView patchInternalList;

  @NonNull
  public final RecyclerView selectedPatchList;

  @NonNull
  public final RecyclerView themesList;

  @NonNull
  public final RecyclerView assetList;

  @NonNull
  public final MaterialCardView assetCard;

  @NonNull
  public final RecyclerView apkList;

  @NonNull
  public final MaterialCardView patchAssetsLayout;

  @NonNull
  public final MaterialCardView patchesLayout;

  @NonNull
  public final MaterialButton assetSelectButton;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final MaterialCardView apkPatchesLayout;

  @NonNull
  public final MaterialCardView selectedPatchLayout;

  @NonNull
  public final TextView selectedPatchText;

  @NonNull
  public final RecyclerView pageList;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final MaterialButton overflowMenu;

  /**
   * Parameters follow the lookup order in bind. actionButton, assetText, apkIconLayout,
   * apkIconText, patchListTitle, patchInternalText and themesLayout are accepted and discarded, so
   * the layout must still contain them though no field exposes them.
   */
  public LargeFormBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView patchesList,
      @NonNull RecyclerView patchInternalList, @NonNull RecyclerView selectedPatchList,
      @NonNull RecyclerView themesList, @NonNull RecyclerView assetList,
      @NonNull MaterialButton actionButton, @NonNull MaterialCardView assetCard,
      @NonNull RecyclerView apkList, @NonNull TextView assetText,
      @NonNull MaterialCardView apkIconLayout, @NonNull TextView apkIconText,
      @NonNull MaterialCardView patchAssetsLayout, @NonNull MaterialCardView patchesLayout,
      @NonNull TextView patchListTitle, @NonNull MaterialButton assetSelectButton,
      @NonNull TextView patchInternalText, @NonNull RecyclerView resultList,
      @NonNull MaterialCardView apkPatchesLayout, @NonNull MaterialCardView selectedPatchLayout,
      @NonNull MaterialCardView themesLayout, @NonNull TextView selectedPatchText,
      @NonNull RecyclerView pageList, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView4, @NonNull MaterialButton overflowMenu) {
    this.rootView = rootView;
    this.patchesList = patchesList;
    this.patchInternalList = patchInternalList;
    this.selectedPatchList = selectedPatchList;
    this.themesList = themesList;
    this.assetList = assetList;
    this.assetCard = assetCard;
    this.apkList = apkList;
    this.patchAssetsLayout = patchAssetsLayout;
    this.patchesLayout = patchesLayout;
    this.assetSelectButton = assetSelectButton;
    this.resultList = resultList;
    this.apkPatchesLayout = apkPatchesLayout;
    this.selectedPatchLayout = selectedPatchLayout;
    this.selectedPatchText = selectedPatchText;
    this.pageList = pageList;
    this.recyclerView1 = recyclerView1;
    this.recyclerView4 = recyclerView4;
    this.overflowMenu = overflowMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout parameters to
    // the root; the following addView is the only place the root gets attached.
    View root = inflater.inflate(2131427400, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeFormBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block funnels every failed lookup to the shared error path after it. Because id
    // is reassigned before each search, a break leaves it holding the id of the view that was not
    // found, and later views are not searched.
    missingId: {
      // Lookups run in ascending order of the literal ids, then the three R-class ids, so the
      // first missing view in this order is the one reported. For example, if the first four lists
      // are found but the asset list is missing, the message names the asset list's id even if
      // later views are also absent.
      id = 2131230796;
      RecyclerView patchesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (patchesList == null) {
        break missingId;
      }

      id = 2131230797;
      RecyclerView patchInternalList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (patchInternalList == null) {
        break missingId;
      }

      id = 2131230799;
      RecyclerView selectedPatchList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectedPatchList == null) {
        break missingId;
      }

      id = 2131230800;
      RecyclerView themesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (themesList == null) {
        break missingId;
      }

      id = 2131230835;
      RecyclerView assetList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (assetList == null) {
        break missingId;
      }

      // The action button is only checked for presence; the constructor drops it.
      id = 2131230850;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131230901;
      MaterialCardView assetCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (assetCard == null) {
        break missingId;
      }

      id = 2131230902;
      RecyclerView apkList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (apkList == null) {
        break missingId;
      }

      // This text view and the two lookups after it are required to exist but are not stored in
      // any field.
      id = 2131230903;
      TextView assetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (assetText == null) {
        break missingId;
      }

      id = 2131230906;
      MaterialCardView apkIconLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (apkIconLayout == null) {
        break missingId;
      }

      id = 2131230907;
      TextView apkIconText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (apkIconText == null) {
        break missingId;
      }

      id = 2131230934;
      MaterialCardView patchAssetsLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (patchAssetsLayout == null) {
        break missingId;
      }

      id = 2131231112;
      MaterialCardView patchesLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (patchesLayout == null) {
        break missingId;
      }

      // patchListTitle, and patchInternalText below, are checked and then discarded by the
      // constructor.
      id = 2131231113;
      TextView patchListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (patchListTitle == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton assetSelectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (assetSelectButton == null) {
        break missingId;
      }

      id = 2131231337;
      TextView patchInternalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (patchInternalText == null) {
        break missingId;
      }

      id = 2131231339;
      RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = 2131231340;
      MaterialCardView apkPatchesLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (apkPatchesLayout == null) {
        break missingId;
      }

      id = 2131231341;
      MaterialCardView selectedPatchLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (selectedPatchLayout == null) {
        break missingId;
      }

      // themesLayout is the last of the seven required views that the binding does not keep.
      id = 2131231343;
      MaterialCardView themesLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (themesLayout == null) {
        break missingId;
      }

      id = 2131231592;
      TextView selectedPatchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedPatchText == null) {
        break missingId;
      }

      id = 2131231593;
      RecyclerView pageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pageList == null) {
        break missingId;
      }

      // The final three ids come from the generated R class instead of integer literals; the
      // presence check is the same.
      id = com.quavivo.poem.R.id.recycler_view1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.recycler_view4;
      RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.overflow_menu;
      MaterialButton overflowMenu = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LargeFormBinding((ConstraintLayout) rootView, patchesList, patchInternalList,
          selectedPatchList, themesList, assetList, actionButton, assetCard, apkList, assetText,
          apkIconLayout, apkIconText, patchAssetsLayout, patchesLayout, patchListTitle,
          assetSelectButton, patchInternalText, resultList, apkPatchesLayout, selectedPatchLayout,
          themesLayout, selectedPatchText, pageList, recyclerView1, recyclerView4, overflowMenu);
    }
    // getResourceName converts the leftover numeric id into its resource name, so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
