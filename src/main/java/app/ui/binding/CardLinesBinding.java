/*
 * Binds a card layout whose root is a MaterialCardView and exposes its line container, footer text
 * and content layout. inflate builds the tree and hands it to bind. bind casts the root, finds
 * each required child by id and throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardLinesBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final LinearLayout linesContainer;

  public final TextView footerText;

  public final LinearLayout content;

  public CardLinesBinding(MaterialCardView rootView, MaterialCardView cardView,
      LinearLayout linesContainer, LinearLayout root, TextView footerText, LinearLayout content) {
    this.rootView = rootView;
    this.linesContainer = linesContainer;
    this.footerText = footerText;
    this.content = content;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CardLinesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardLinesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated card itself, which bind needs;
    // attaching to the parent happens afterwards when requested.
    View root = inflater.inflate(2131427597, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardLinesBinding bind(View rootView) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // even when every child exists.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = 2131230959;
      LinearLayout linesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linesContainer == null) {
        break missingId;
      }

      id = 2131230963;
      LinearLayout root = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = 2131231600;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The card is passed twice, as the root and as the card view, because the layout's root is
      // the card itself.
      return new CardLinesBinding(cardView, cardView, linesContainer, root, footerText, content);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
