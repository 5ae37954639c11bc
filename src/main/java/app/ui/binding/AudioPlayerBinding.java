/*
 * Gives typed access to the views of the audio_player layout. Both inflate methods inflate that
 * layout and pass its root to bind. bind looks up each required child by id, casts it to the
 * field's type and passes it to the constructor, which stores it in a final field. The first id
 * that cannot be found stops the lookups and raises a NullPointerException naming that id. Callers
 * then use getRoot to add the tree and the public fields to fill or listen to its views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.ProgressAudioPlayerView;
import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

/**
 * One instance belongs to one inflated view tree. To bind a new tree, call bind again rather than
 * reusing this object.
 */
public final class AudioPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this from R.id.audio_player. The lookup covers only the root's descendants, so this
   * is a child view and never the root itself.
   */
  @NonNull
  public final View dividerView;

  /**
   * Found under R.id.categoryView and cast to TextView. If a view of an unrelated class sits under
   * that id, bind throws ClassCastException.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final YunCategoryView categoryView;

  @NonNull
  public final ProgressAudioPlayerView audioPlayer;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final TextView pureText;

  @NonNull
  public final YunCategoryView text;

  @NonNull
  public final TextView comments;

  @NonNull
  public final View commentSeparator;

  @NonNull
  public final View playerSeparator;

  @NonNull
  public final MaterialButton read;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final ProgressAudioPlayerView textPlayer;

  /**
   * Stores each argument as given, with no checks. cardView is accepted but not kept in any field,
   * so it matters only because bind requires that view to exist.
   */
  public AudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull TextView titleText,
      @NonNull CardView cardView, @NonNull MaterialButton firstButton,
      @NonNull View headerView, @NonNull TextView subtitleText,
      @NonNull MaterialButton secondButton, @NonNull YunCategoryView categoryView,
      @NonNull ProgressAudioPlayerView audioPlayer, @NonNull MaterialButton thirdButton, @NonNull TextView pureText, @NonNull YunCategoryView text, @NonNull TextView comments, @NonNull View commentSeparator, @NonNull View playerSeparator, @NonNull MaterialButton read, @NonNull MaterialButton playButton, @NonNull ProgressAudioPlayerView textPlayer) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.headerView = headerView;
    this.subtitleText = subtitleText;
    this.secondButton = secondButton;
    this.categoryView = categoryView;
    this.audioPlayer = audioPlayer;
    this.thirdButton = thirdButton;
    this.pureText = pureText;
    this.text = text;
    this.comments = comments;
    this.commentSeparator = commentSeparator;
    this.playerSeparator = playerSeparator;
    this.read = read;
    this.playButton = playButton;
    this.textPlayer = textPlayer;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The XML layout_ attributes on the root have no
   * container to resolve against.
   */
  @NonNull
  public static AudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false and adds the root by hand when asked, so bind receives
   * the layout root rather than the parent. When attachToParent is false, parent only supplies
   * layout params. When it is true, parent must be non-null.
   */
  @NonNull
  public static AudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerBinding bind(@NonNull View rootView) {
    // id is set before each lookup. After a break it still holds the id that failed, and the
    // message after the block reports it.
    int id;
    // Each null check breaks out of this labelled block and skips the return. The binding is built
    // only when every listed id resolves. If several are absent, the first one in lookup order is
    // reported.
    missingId: {
      id = R.id.audio_player;
      // findChildViewById searches each child of the root in turn and returns the first match. If
      // an id appears twice, the view in the earlier child subtree is the one bound.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.categoryView;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // This CardView must exist even though the binding keeps no field for it. Removing it from
      // the layout still makes bind throw.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.firstButton;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.secondButton;
      // R.id.secondButton is cast to TextView for subtitleText, and R.id.subtitleText is cast to
      // MaterialButton for secondButton. Changing either view's class in the layout must keep
      // matching these casts.
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      YunCategoryView categoryView = (YunCategoryView) ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.playerView;
      ProgressAudioPlayerView audioPlayer = (ProgressAudioPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.view;
      MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.pure_text;
      TextView pureText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pureText == null) {
        break missingId;
      }

      id = R.id.text;
      YunCategoryView text = (YunCategoryView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.comment_separator;
      View commentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (commentSeparator == null) {
        break missingId;
      }

      id = R.id.player_separator;
      View playerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (playerSeparator == null) {
        break missingId;
      }

      id = R.id.read;
      MaterialButton read = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.play_button;
      MaterialButton playButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.text_player;
      ProgressAudioPlayerView textPlayer = (ProgressAudioPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (textPlayer == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose top element is not a ConstraintLayout fails with
      // ClassCastException only after every child lookup has succeeded.
      return new AudioPlayerBinding((ConstraintLayout) rootView, dividerView, titleText,
          cardView, firstButton, headerView, subtitleText, secondButton, categoryView, audioPlayer,
          thirdButton, pureText, text, comments, commentSeparator, playerSeparator, read, playButton, textPlayer);
    }
    // getResourceName gives the full name in the form package:id/entry. For example, a missing
    // R.id.read yields a message ending in id/read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
