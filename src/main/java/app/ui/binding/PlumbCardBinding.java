/*
 * Binds a card layout with two PlumbTextView texts and an icon. bind finds the children by id in
 * order, casts the root to MaterialCardView partway through, and throws naming the first missing
 * child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivo.poem.ui.view.PlumbTextView;

import androidx.viewbinding.ViewBinding;

public final class PlumbCardBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final PlumbTextView plumbText;

  public final ImageView iconView;

  public final PlumbTextView plumbSubText;

  public PlumbCardBinding(MaterialCardView rootView, PlumbTextView plumbText,
      ImageView iconView, MaterialCardView cardView, PlumbTextView plumbSubText) {
    this.rootView = rootView;
    this.plumbText = plumbText;
    this.iconView = iconView;
    this.plumbSubText = plumbSubText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PlumbCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlumbCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so the call returns the card itself for bind.
    View root = inflater.inflate(2131427549, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlumbCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131230825;
      PlumbTextView plumbText = (PlumbTextView) ViewBindings.findChildViewById(rootView, id);
      if (plumbText == null) {
        break missingId;
      }

      id = 2131230888;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // This cast runs after the first two lookups, so a missing text or icon is reported as
      // missing even when the root is not a card; otherwise a non-card root throws
      // ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = 2131231335;
      PlumbTextView plumbSubText = (PlumbTextView) ViewBindings.findChildViewById(rootView, id);
      if (plumbSubText == null) {
        break missingId;
      }

      // The card fills both the root and the card-view parameters.
      return new PlumbCardBinding(cardView, plumbText, iconView, cardView, plumbSubText);
    }
    // Reached only by a break, with id still set to the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
