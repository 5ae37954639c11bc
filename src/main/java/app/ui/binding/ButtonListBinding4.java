/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes a button, a footer
 * LinearLayout and three text views as final fields. inflate builds the view tree and passes it to
 * bind. bind looks up seven children by id in a fixed order. It then either calls the constructor
 * or throws, naming the first id it could not find. Nothing changes after the constructor sets the
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonListBinding4 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Parameters arrive in bind's lookup order, and only some are kept. The first and second
   * LinearLayouts are checked for presence and then dropped, while poemStructureMore, third and
   * fourth are stored as button, thirdText and footer.
   */
  public ButtonListBinding4(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout first, @NonNull TextView firstText,
      @NonNull LinearLayout second, @NonNull TextView secondText,
      @NonNull MaterialButton poemStructureMore, @NonNull TextView third,
      @NonNull LinearLayout fourth) {
    this.rootView = rootView;
    this.button = poemStructureMore;
    this.footer = fourth;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = third;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonListBinding4 inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always receives the layout's own root
    // rather than the parent; addView below does the attaching, which means a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(2131427559, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonListBinding4 bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // A missing view breaks out at once, so later ids are never checked. For example, if first and
    // firstText exist but second does not, the message names second's id and the remaining four
    // lookups never run.
    missingId: {
      id = 2131231197;
      LinearLayout first = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = 2131231198;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131231199;
      LinearLayout second = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = 2131231200;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131231256;
      MaterialButton poemStructureMore =
          (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (poemStructureMore == null) {
        break missingId;
      }

      id = 2131231368;
      TextView third = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = 2131231370;
      LinearLayout fourth = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed; the cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ButtonListBinding4((ConstraintLayout) rootView, first, firstText, second,
          secondText, poemStructureMore, third, fourth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
