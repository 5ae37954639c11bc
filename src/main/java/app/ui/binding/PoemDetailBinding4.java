/*
 * Binds a poem detail layout: a ConstraintLayout holding a ScrollView, a header ConstraintLayout,
 * twelve TextView children and two ClickMoreTextView children. inflate creates the tree and passes
 * its root to bind. bind looks up all sixteen children by id in a fixed order, then either builds
 * the binding or throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivo.poem.ui.view.ClickMoreTextView;

import androidx.viewbinding.ViewBinding;

public final class PoemDetailBinding4 implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after every child lookup succeeds, so missing
   * children are reported before a wrong root type.
   */
  public final ConstraintLayout rootView;

  public final TextView authorText;

  public final ScrollView scrollView;

  public final TextView titleText;

  /**
   * bind casts this child to ClickMoreTextView, as it does noteText, so a view of another class
   * with this id throws ClassCastException.
   */
  public final ClickMoreTextView contentText;

  public final TextView noteTitle;

  public final ClickMoreTextView noteText;

  public final TextView translationTitle;

  public final TextView translationText;

  public final TextView shiciTitle;

  public final TextView shiciAuthor;

  public final TextView shiciText;

  public final TextView backgroundTitle;

  public final TextView shiciBackground;

  public final TextView shiciAuthorTitle;

  public final TextView shiciAuthorDescription;

  public PoemDetailBinding4(ConstraintLayout rootView, TextView authorText, ScrollView scrollView,
      ConstraintLayout headerLayout, TextView titleText, ClickMoreTextView contentText,
      TextView noteTitle, ClickMoreTextView noteText, TextView translationTitle,
      TextView translationText, TextView shiciTitle, TextView shiciAuthor, TextView shiciText, TextView backgroundTitle, TextView shiciBackground, TextView shiciAuthorTitle, TextView shiciAuthorDescription) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.noteTitle = noteTitle;
    this.noteText = noteText;
    this.translationTitle = translationTitle;
    this.translationText = translationText;
    this.shiciTitle = shiciTitle;
    this.shiciAuthor = shiciAuthor;
    this.shiciText = shiciText;
    this.backgroundTitle = backgroundTitle;
    this.shiciBackground = shiciBackground;
    this.shiciAuthorTitle = shiciAuthorTitle;
    this.shiciAuthorDescription = shiciAuthorDescription;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PoemDetailBinding4 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PoemDetailBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot false makes the call return the new root, which bind needs, while the
    // parent still supplies layout params.
    View root = inflater.inflate(2131427470, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PoemDetailBinding4 bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup, so the value left at a break is the view not found;
      // with authorText present but scrollView absent, the message names the scroll view's
      // resource.
      id = 2131230831;
      TextView authorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131231424;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131231490;
      // Must be present and a ConstraintLayout, or bind stops here.
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131231491;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231492;
      ClickMoreTextView contentText = (ClickMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131231493;
      TextView noteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = 2131231494;
      ClickMoreTextView noteText = (ClickMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131231495;
      TextView translationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translationTitle == null) {
        break missingId;
      }

      id = 2131231496;
      TextView translationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translationText == null) {
        break missingId;
      }

      // From here on the ids come from the R class by name rather than as literals; lookup and
      // failure work the same way.
      id = com.quavivo.poem.R.id.shici_title;
      TextView shiciTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shiciTitle == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.shici_author;
      TextView shiciAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shiciAuthor == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.shici_text;
      TextView shiciText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shiciText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.background_title;
      TextView backgroundTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundTitle == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.shici_background;
      TextView shiciBackground = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shiciBackground == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.shici_author_title;
      TextView shiciAuthorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shiciAuthorTitle == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.shici_author_description;
      TextView shiciAuthorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shiciAuthorDescription == null) {
        break missingId;
      }

      // Argument order must match the constructor: rootView, authorText, scrollView, headerLayout,
      // then the texts in lookup order. Swapping two TextView arguments would still compile but
      // bind the wrong views.
      return new PoemDetailBinding4((ConstraintLayout) rootView, authorText, scrollView,
          headerLayout, titleText, contentText, noteTitle, noteText, translationTitle,
          translationText, shiciTitle, shiciAuthor, shiciText, backgroundTitle, shiciBackground, shiciAuthorTitle, shiciAuthorDescription);
    }
    // getResourceName turns the stored id into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
