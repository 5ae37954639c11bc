/*
 * Gives typed access to the scroll_detail layout, which has a LinearLayout root. The inflate
 * methods hand the inflated root to bind. bind looks up a long fixed list of ids in order and
 * stops with a NullPointerException naming the first one that is absent. The constructor keeps
 * most of the found views in final fields but keeps no field for four of them. It also exposes the
 * secondaryButton view a second time as overflowMenu.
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
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

/**
 * Many fields take their view from an id with an unrelated name. The lookups in bind give the
 * authoritative mapping from field to id.
 */
public final class ScrollDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TextView coverCaption;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerNote;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView previous;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView allResult;

  @NonNull
  public final LinearLayout meaningPanel;

  @NonNull
  public final LinearLayout pinyinLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout derivationLayout;

  @NonNull
  public final LinearLayout exampleLayout;
  public final MaterialButton overflowMenu; // the same view as secondaryButton

  /**
   * Stores every argument except actionButton, coverLayout, actionLayout and frame. Those four
   * only have to exist for bind to succeed and cannot be reached through this object.
   */
  public ScrollDetailBinding(@NonNull LinearLayout rootView, @NonNull View headerDivider,
      @NonNull TextView headerText, @NonNull MaterialButton actionButton,
      @NonNull RecyclerView itemList, @NonNull TextView itemCountText,
      @NonNull LinearLayout panelLayout, @NonNull View footerDivider, @NonNull TextView infoText,
      @NonNull LinearLayout sideLayout, @NonNull ImageFilterView coverImage,
      @NonNull TextView coverCaption, @NonNull LinearLayout coverLayout,
      @NonNull ScrollView contentScroll, @NonNull FrameLayout actionLayout,
      @NonNull MaterialButton primaryButton, @NonNull LinearLayout footerLayout,
      @NonNull MaterialButton secondaryButton, @NonNull TextView footerText,
      @NonNull TextView footerNote, @NonNull LinearLayout actionRow,
      @NonNull MaterialButton tertiaryButton, @NonNull View frame, @NonNull TextView titleText, @NonNull TextView previous, @NonNull View divider, @NonNull TextView next, @NonNull TextView allResult, @NonNull LinearLayout meaningPanel, @NonNull LinearLayout pinyinLayout, @NonNull TextView noteText, @NonNull LinearLayout derivationLayout, @NonNull LinearLayout exampleLayout) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.headerText = headerText;
    this.itemList = itemList;
    this.itemCountText = itemCountText;
    this.panelLayout = panelLayout;
    this.footerDivider = footerDivider;
    this.infoText = infoText;
    this.sideLayout = sideLayout;
    this.coverImage = coverImage;
    this.coverCaption = coverCaption;
    this.contentScroll = contentScroll;
    this.primaryButton = primaryButton;
    this.footerLayout = footerLayout;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
    this.footerNote = footerNote;
    this.actionRow = actionRow;
    this.tertiaryButton = tertiaryButton;
    this.titleText = titleText;
    this.previous = previous;
    this.divider = divider;
    this.next = next;
    this.allResult = allResult;
    this.meaningPanel = meaningPanel;
    this.pinyinLayout = pinyinLayout;
    this.noteText = noteText;
    this.derivationLayout = derivationLayout;
    this.exampleLayout = exampleLayout;
    // Both fields point to one button object, so a listener or state set through either field
    // applies to the same view.
    this.overflowMenu = secondaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to parent by hand only when attachToParent is true. That case requires a
   * non-null parent.
   */
  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id set to the id just searched for. The lookup order decides
    // which missing view the error names.
    missingId: {
      // headerDivider is taken from R.id.accentBar as a plain View, so any view class there is
      // accepted. Only its presence matters.
      id = R.id.accentBar;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.bookButton;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The three ids bookctionRow2, bookctionRow3 and bookctionRow4 supply itemList,
      // itemCountText and panelLayout. They are cast to RecyclerView, TextView and LinearLayout
      // respectively.
      id = R.id.bookctionRow2;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.bookctionRow3;
      TextView itemCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCountText == null) {
        break missingId;
      }

      id = R.id.bookctionRow4;
      LinearLayout panelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.book_desc;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // infoText is taken from R.id.contentScroll as a TextView. The contentScroll field comes
      // from R.id.detailText further down.
      id = R.id.contentScroll;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.contentWarningDesc;
      LinearLayout sideLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = R.id.coverName;
      ImageFilterView coverImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.deathText;
      TextView coverCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coverCaption == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      LinearLayout coverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      // contentScroll comes from R.id.detailText and must be a ScrollView or a subclass, or the
      // cast throws.
      id = R.id.detailText;
      ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.action_layout;
      FrameLayout actionLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.genderButton;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.nameEn;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // R.id.noteText supplies secondaryButton as a MaterialButton. It is a different resource
      // from R.id.note_text, which supplies the noteText TextView below.
      id = R.id.noteText;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.peopleName;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.peopleNames;
      TextView footerNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerNote == null) {
        break missingId;
      }

      id = R.id.profileBox1;
      LinearLayout actionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.profileBox2;
      MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      // frame must exist under R.id.frame, but the binding keeps no field for it after
      // construction.
      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.previous;
      TextView previous = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // divider is another plain View lookup. Only its presence is checked, not its class.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.all_result;
      TextView allResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allResult == null) {
        break missingId;
      }

      id = R.id.meaning_panel;
      LinearLayout meaningPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (meaningPanel == null) {
        break missingId;
      }

      id = R.id.pinyin_layout;
      LinearLayout pinyinLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinyinLayout == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.derivation_layout;
      LinearLayout derivationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (derivationLayout == null) {
        break missingId;
      }

      id = R.id.example_layout;
      LinearLayout exampleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exampleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed. A different
      // top-level class throws ClassCastException here.
      return new ScrollDetailBinding((LinearLayout) rootView, headerDivider, headerText,
          actionButton, itemList, itemCountText, panelLayout, footerDivider, infoText, sideLayout,
          coverImage, coverCaption, coverLayout, contentScroll, actionLayout, primaryButton,
          footerLayout, secondaryButton, footerText, footerNote, actionRow, tertiaryButton, frame,
          titleText, previous, divider, next, allResult, meaningPanel, pinyinLayout, noteText, derivationLayout, exampleLayout);
    }
    // For example, if R.id.example_layout is the only absent view, id still holds it and the
    // message ends in id/example_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
