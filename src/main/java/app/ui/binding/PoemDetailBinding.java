/*
 * Binds a layout with a ConstraintLayout root to typed fields for its title, type, action,
 * subtitle and body text views. inflate creates the tree and passes its root to bind. bind checks
 * twelve children in sequence, among them a button, a scroll view, a header and a handle
 * container, and only then builds the binding. If any child is absent, bind stops at that view and
 * throws a NullPointerException carrying its resource name, so it never returns a partly bound
 * object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class PoemDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView poemSheetTitle;

  @NonNull
  public final TextView qType;

  @NonNull
  public final AppCompatTextView tvTitleSmall;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contents;

  /**
   * The parameter order must follow the constructor call in bind: many parameters share the
   * TextView or AppCompatTextView type, so a swap would compile and bind the wrong views.
   */
  public PoemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fabCollect, @NonNull TextView poemSheetTitle,
      @NonNull ScrollView scrollView, @NonNull LinearLayout poemSheetHeader,
      @NonNull FrameLayout poemSheetHandle, @NonNull TextView qType,
      @NonNull View poemSubTitleLine, @NonNull AppCompatTextView actionText,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvTitleSmall, @NonNull TextView subtitleText, @NonNull TextView contents) {
    this.rootView = rootView;
    this.poemSheetTitle = poemSheetTitle;
    this.qType = qType;
    this.tvTitleSmall = tvTitleSmall;
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.contents = contents;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attachToRoot false so that it returns the inflated root and not parent;
    // attaching is a separate addView, valid only with a non-null parent.
    View root = inflater.inflate(2131427356, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemDetailBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, and a null result breaks out to the throw. For example, if
    // scrollView is missing, the first two lookups succeed, id is left at the third value, break
    // skips the remaining nine lookups, and the message names the scroll view's resource.
    int id;
    missingId: {
      id = 2131230850;
      MaterialButton fabCollect = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fabCollect == null) {
        break missingId;
      }

      id = 2131230965;
      TextView poemSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (poemSheetTitle == null) {
        break missingId;
      }

      id = 2131230967;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131231131;
      LinearLayout poemSheetHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (poemSheetHeader == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout poemSheetHandle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (poemSheetHandle == null) {
        break missingId;
      }

      id = 2131231363;
      TextView qType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qType == null) {
        break missingId;
      }

      id = 2131231476;
      View poemSubTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (poemSubTitleLine == null) {
        break missingId;
      }

      id = 2131231511;
      // The cast assumes the view under this ID is an AppCompatTextView; a plain TextView would
      // throw ClassCastException before the null check is reached.
      AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131231592;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131231654;
      AppCompatTextView tvTitleSmall = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.contents;
      TextView contents = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new PoemDetailBinding((ConstraintLayout) rootView, fabCollect, poemSheetTitle,
          scrollView, poemSheetHeader, poemSheetHandle, qType, poemSubTitleLine, actionText,
          tvTitle, tvTitleSmall, subtitleText, contents);
    }
    // getResourceName yields the package:type/entry form, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
