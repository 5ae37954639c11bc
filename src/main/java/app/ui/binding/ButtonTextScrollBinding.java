/*
 * Exposes views from the button_text_scroll layout as typed fields so callers need no repeated id
 * lookups. inflate builds the layout and passes its root to bind, and callers holding an already
 * inflated root can call bind directly. bind looks up each required child in a fixed order and
 * throws a NullPointerException naming the first one absent. Only the root and three children are
 * kept in fields, but every looked-up child must still exist for bind to succeed.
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

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextScrollBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Holds the view found under the backButton id.
   */
  public final MaterialButton button;

  /**
   * Holds the view found under the contentView id, while contents comes from the separate contents
   * id.
   */
  public final TextView textView;

  @NonNull
  public final TextView contents;

  /**
   * Assigns fields only, with no lookups or checks. button2, scrollView, content, endSplit,
   * toolbarSplit and titleText are accepted but not stored.
   */
  public ButtonTextScrollBinding(LinearLayout rootView, MaterialButton button,
      MaterialButton button2, TextView textView, ScrollView scrollView, FrameLayout content,
      View endSplit, View toolbarSplit, TextView titleText, @NonNull TextView contents) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
    this.contents = contents;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTextScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTextScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.button_text_scroll, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTextScrollBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // naming exactly the missing view. Ids later in the order are not checked.
    missingId: {
      id = R.id.backButton;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_scroll;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.endSplit;
      View endSplit = ViewBindings.findChildViewById(rootView, id);
      if (endSplit == null) {
        break missingId;
      }

      id = R.id.toolbarSplit;
      View toolbarSplit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSplit == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contents;
      TextView contents = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ButtonTextScrollBinding((LinearLayout) rootView, button, button2, textView,
          scrollView, content, endSplit, toolbarSplit, titleText, contents);
    }
    // getResourceName turns the integer id into its package-qualified resource name, for example a
    // name ending in id/backButton, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
