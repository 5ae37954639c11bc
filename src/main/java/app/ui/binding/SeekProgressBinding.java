/*
 * Binds the seek_progress_layout views. inflate builds the layout and passes its root to bind,
 * which resolves progress, actionButton, seekBar, elapsedText and durationText in that order among
 * the root's descendants. bind throws NullPointerException naming the first of these that is
 * missing. The constructor stores each view once and then copies the references into alias fields,
 * so several names reach the same widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

public final class SeekProgressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView durationText;
  /**
   * Because an alias holds the very reference of its primary field, any change made through one is
   * seen through the other; for example, disabling play or playButton disables actionButton.
   */
  public final ProgressBar downloadProgress; // the same view as progress
  public final MaterialButton play; // the same view as actionButton
  public final MaterialButton playButton; // the same view as actionButton
  public final TextView progressText; // the same view as elapsedText
  public final TextView infoText; // the same view as durationText

  public SeekProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull MaterialButton actionButton, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView elapsedText, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.progress = progress;
    this.actionButton = actionButton;
    this.seekBar = seekBar;
    this.elapsedText = elapsedText;
    this.durationText = durationText;
    // Aliases are copied from the parameters rather than looked up again, and all fields are
    // final, so alias and primary can never point at different views.
    this.downloadProgress = progress;
    this.play = actionButton;
    this.playButton = actionButton;
    this.progressText = elapsedText;
    this.infoText = durationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout's own root comes back; parent must be non-null
    // whenever attachToParent is true, since it is then used for addView.
    View root = inflater.inflate(R.layout.seek_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The seekBar view must be an AppCompatSeekBar or subclass; a view of another class with
      // this id makes the cast throw ClassCastException.
      AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.elapsedText;
      TextView elapsedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elapsedText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found.
      return new SeekProgressBinding((ConstraintLayout) rootView, progress, actionButton, seekBar,
          elapsedText, durationText);
    }
    // The message carries the full resource name, such as "com.quavivo.poem:id/seekBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
