/*
 * Gives typed access to the views of a player bar layout whose root is a FrameLayout. inflate
 * inflates the layout unattached, optionally adds it to a parent, and hands the root to bind. bind
 * looks up fourteen children by ID and throws a NullPointerException naming the first one absent.
 * The constructor stores each found view and also fills five alias fields from the same arguments,
 * so the seek bar, the progress bar, the play button and two time labels are each reachable under
 * two names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * All fields are final, and an alias field never differs from the view it mirrors because both are
 * assigned from one constructor argument.
 */
public final class PlayerBarBinding implements ViewBinding{
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final android.widget.LinearLayout playerLayout;

  @NonNull
  public final MaterialButton play;

  @NonNull
  public final TextView playedTime;

  @NonNull
  public final AppCompatSeekBar playProgress; // the same view as seekBar

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final FloatingActionButton fabRead;

  @NonNull
  public final TextView messageText;
  public final ProgressBar downloadProgress; // the same view as progressBar
  public final TextView progressText; // the same view as playedTime
  public final TextView infoText; // the same view as totalTime
  public final MaterialButton playButton; // the same view as play

  /**
   * Arguments follow bind's lookup order; the root must be the FrameLayout at the top of the
   * layout.
   */
  public PlayerBarBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
       @NonNull ImageFilterView imageView, @NonNull FloatingActionButton fab,
       @NonNull MaterialButton actionButton, @NonNull AppCompatSeekBar seekBar,
       @NonNull TextView statusText, @NonNull ConstraintLayout infoLayout,
       @NonNull TextView footerText, @NonNull android.widget.LinearLayout playerLayout, @NonNull MaterialButton play, @NonNull TextView playedTime, @NonNull TextView totalTime, @NonNull FloatingActionButton fabRead, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.fab = fab;
    this.actionButton = actionButton;
    this.seekBar = seekBar;
    this.statusText = statusText;
    this.infoLayout = infoLayout;
    this.footerText = footerText;
    this.playerLayout = playerLayout;
    this.play = play;
    this.playedTime = playedTime;
    // Aliases are assigned from the constructor arguments rather than copied from the primary
    // fields, which gives the same reference either way.
    this.playProgress = seekBar;
    this.totalTime = totalTime;
    this.fabRead = fabRead;
    this.messageText = messageText;
    this.downloadProgress = progressBar;
    this.progressText = playedTime;
    this.infoText = totalTime;
    this.playButton = play;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from it
    // while still returning the bar's own root for bind.
    View root = inflater.inflate(2131427591, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; this addView is the only attachment the method
      // performs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are absent
    // only the first one in this order is reported.
    missingId: {
      id = 2131231032;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131231070;
      ImageFilterView imageView = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231079;
      FloatingActionButton fab = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = 2131231346;
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231347;
      AppCompatSeekBar seekBar = (AppCompatSeekBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131231350;
      TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131231352;
      ConstraintLayout infoLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131231612;
      TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // From here the IDs are read from the R class rather than written as numbers; lookup and
      // failure handling are unchanged.
      id = com.quavivo.poem.R.id.player_layout;
      android.widget.LinearLayout playerLayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      // play is later exposed a second time as playButton; a failure here is still reported under
      // this view's own resource name.
      id = com.quavivo.poem.R.id.play;
      MaterialButton play = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.played_time;
      TextView playedTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playedTime == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.total_time;
      TextView totalTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.fab_read;
      FloatingActionButton fabRead = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fabRead == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.message_text;
      TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // All fourteen lookups succeeded when control reaches here; the FrameLayout cast throws if
      // the layout root has another type.
      return new PlayerBarBinding((FrameLayout) rootView, progressBar, imageView, fab, actionButton,
          seekBar, statusText, infoLayout, footerText, playerLayout, play, playedTime, totalTime, fabRead, messageText);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
