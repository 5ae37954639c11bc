/*
 * Exposes the five child views of a ConstraintLayout-rooted layout under two sets of field names,
 * so code written against either set reaches the same widgets. inflate creates the view tree and
 * passes the root to bind, which finds each child by id in a fixed order and throws naming the
 * first one that is missing. The constructor assigns each second-name field from the same
 * parameter as its first-name partner, so the two names hold one object.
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

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView stepAuthor;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView title;
  public final TextView audioName; // the same view as stepAuthor
  public final MaterialButton playSound; // the same view as actionButton
  public final TextView pronunciation; // the same view as stepSubtitle
  public final TextView titleText; // the same view as stepTitle
  public final TextView character; // the same view as title

  /**
   * Every parameter is stored twice, once under each name, so changing the view a name points to
   * means editing both assignments.
   */
  public ButtonTextBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView stepAuthor,
      @NonNull MaterialButton actionButton, @NonNull TextView stepSubtitle,
      @NonNull TextView stepTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.stepAuthor = stepAuthor;
    this.actionButton = actionButton;
    this.stepSubtitle = stepSubtitle;
    this.stepTitle = stepTitle;
    this.title = title;
    this.audioName = stepAuthor;
    this.playSound = actionButton;
    this.pronunciation = stepSubtitle;
    this.titleText = stepTitle;
    this.character = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout parameters; attachment is left
    // to the addView call that follows.
    View root = inflater.inflate(2131427446, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTextBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming that
    // view. For example, if stepAuthor and actionButton are found but stepSubtitle is not, the
    // exception reports stepSubtitle's id and stepTitle and title are never searched.
    missingId: {
      id = 2131231289;
      TextView stepAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepAuthor == null) {
        break missingId;
      }

      id = 2131231348;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231368;
      TextView stepSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepSubtitle == null) {
        break missingId;
      }

      id = 2131231623;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = 2131231703;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ButtonTextBinding2((ConstraintLayout) rootView, stepAuthor, actionButton,
          stepSubtitle, stepTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
