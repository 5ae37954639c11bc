package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import e1.a_2;

/**
 * Binding for a row holding a check box and three text views, all required and all kept as fields.
 */
public final class CheckItemBinding3 implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteLogTitle;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public CheckItemBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView deleteLogTitle,
      @NonNull CheckBox checkBox, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteLogTitle = deleteLogTitle;
    this.checkBox = checkBox;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. Attaching happens only when asked for,
    // and that needs a non-null parent.
    View root = inflater.inflate(2131427472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding3 bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the view that failed.
    int id;
    missingId: {
      id = 2131231065;
      TextView deleteLogTitle = (TextView) p_2.u(rootView, id);
      if (deleteLogTitle == null) {
        break missingId;
      }

      // This lookup is reached only if the first text view was found. With both missing, the error
      // names the first one.
      id = 2131231149;
      CheckBox checkBox = (CheckBox) p_2.u(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131231286;
      TextView subtitleText = (TextView) p_2.u(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231484;
      TextView titleText = (TextView) p_2.u(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      return new CheckItemBinding3((ConstraintLayout) rootView, deleteLogTitle, checkBox,
          subtitleText, titleText);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources, and
    // that would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
