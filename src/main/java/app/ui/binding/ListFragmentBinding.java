/*
 * View binding for the list fragment layout. bind requires five children (back button, recycler
 * view, search frame, toolbar background and title) under a ConstraintLayout root, but keeps only
 * the root and the RecyclerView. The inflate overloads inflate the list_fragment layout and
 * delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

public final class ListFragmentBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final RecyclerView recyclerView;

   public ListFragmentBinding(ConstraintLayout rootView, MaterialButton backButton, RecyclerView recyclerView, FrameLayout frame, View navBar, TextView title) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
   }

   /**
    * Lookups run in order, with id set before each one. The exception therefore names the first
    * absent view, for example searchFrame when both it and toolbarTitle are missing.
    */
   public static ListFragmentBinding bind(View rootView) {
      int id = R.id.backButton;
      MaterialButton backButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton != null) {
         id = R.id.recyclerView;
         RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
         if (recyclerView != null) {
            id = R.id.searchFrame;
            FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frame != null) {
               id = R.id.toolbarBg;
               View navBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
               if (navBar != null) {
                  id = R.id.toolbarTitle;
                  TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (title != null) {
                     return new ListFragmentBinding((ConstraintLayout)rootView, backButton, recyclerView, frame, navBar, title);
                  }
               }
            }
         }
      }

      // Reached only after a null lookup. The resource name of the recorded id is added to the
      // NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ListFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * attachToParent=true calls parent.addView after inflation, so it needs a non-null parent; the
    * single-argument overload passes null with false.
    */
   public static ListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.list_fragment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }


   @Override
   public View getRoot() {
      return this.rootView;
   }
}
