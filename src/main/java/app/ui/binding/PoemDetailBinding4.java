package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivo.poem.ui.view.ClickMoreTextView;

import e1.a_2;

/**
 * Binding for a ConstraintLayout-rooted detail layout. bind returns it only once every listed
 * child has been found.
 */
public final class PoemDetailBinding4 implements a_2 {
  public final ConstraintLayout rootView;

  public final TextView authorText;

  public final ScrollView scrollView;

  public final TextView titleText;

  public final ClickMoreTextView contentText;

  public final TextView noteTitle;

  public final ClickMoreTextView noteText;

  public final TextView translationTitle;

  public final TextView translationText;

  public PoemDetailBinding4(ConstraintLayout rootView, TextView authorText, ScrollView scrollView,
      ConstraintLayout headerLayout, TextView titleText, ClickMoreTextView contentText,
      TextView noteTitle, ClickMoreTextView noteText, TextView translationTitle,
      TextView translationText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.noteTitle = noteTitle;
    this.noteText = noteText;
    this.translationTitle = translationTitle;
    this.translationText = translationText;
  }

  @Override
  public View b() {
    return rootView;
  }

  public static PoemDetailBinding4 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PoemDetailBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attaching goes through addView and needs a non-null
    // parent.
    View root = inflater.inflate(2131427470, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PoemDetailBinding4 bind(View rootView) {
    int id;
    // Lookups run in a fixed order and id tracks the current one. The exception therefore names
    // the first missing view, not all of them.
    missingId: {
      id = 2131230831;
      TextView authorText = (TextView) p_2.u(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131231424;
      ScrollView scrollView = (ScrollView) p_2.u(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131231490;
      ConstraintLayout headerLayout = (ConstraintLayout) p_2.u(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131231491;
      TextView titleText = (TextView) p_2.u(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231492;
      ClickMoreTextView contentText = (ClickMoreTextView) p_2.u(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131231493;
      TextView noteTitle = (TextView) p_2.u(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = 2131231494;
      ClickMoreTextView noteText = (ClickMoreTextView) p_2.u(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131231495;
      TextView translationTitle = (TextView) p_2.u(rootView, id);
      if (translationTitle == null) {
        break missingId;
      }

      id = 2131231496;
      TextView translationText = (TextView) p_2.u(rootView, id);
      if (translationText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new PoemDetailBinding4((ConstraintLayout) rootView, authorText, scrollView,
          headerLayout, titleText, contentText, noteTitle, noteText, translationTitle,
          translationText);
    }
    // Reached only through a break. getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
