/*
 * View binding for the main screen layout. bind looks up a chain of required children and the
 * constructor stores a subset of them in public fields. The inflate overloads build the main
 * layout and bind it. Any missing required view ends binding with a NullPointerException that
 * names the view's resource.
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
import com.quavivo.poem.ui.view.SidebarIndexView;

import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final MaterialButton helpButton;
   public final MaterialButton moreButton;
   public final SidebarIndexView sidebarIndex;
   public final TextView titleText;
   public final RecyclerView contentList;

   public final MaterialButton firstButton;

   public final MaterialButton secondButton;

   public final RecyclerView yunshuRView;
   public final MaterialButton overflowMenu; // the same view as secondButton

   /**
    * The backButton, frameLayout and navBar arguments are required by bind but not stored.
    */
   public MainBinding(ConstraintLayout rootView, MaterialButton backButton, MaterialButton helpButton, FrameLayout frameLayout, MaterialButton moreButton, View navBar, SidebarIndexView sidebarIndex, TextView titleText, RecyclerView contentList, MaterialButton firstButton, MaterialButton secondButton, RecyclerView yunshuRView) {
      this.rootView = rootView;
      this.helpButton = helpButton;
      this.moreButton = moreButton;
      this.sidebarIndex = sidebarIndex;
      this.titleText = titleText;
      this.contentList = contentList;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.yunshuRView = yunshuRView;
      this.overflowMenu = secondButton;
   }

   /**
    * The first eight lookups record their id in id so the shared throw at the end can name the
    * first missing one. The last three lookups throw right away, each with its own id.
    */
   public static MainBinding bind(View rootView) {
      int id = R.id.backButton;
      MaterialButton backButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton != null) {
         id = R.id.helpButton;
         MaterialButton helpButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
         if (helpButton != null) {
            id = R.id.searchFrame;
            FrameLayout searchFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchFrame != null) {
               id = R.id.moreButton;
               MaterialButton moreButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
               if (moreButton != null) {
                  id = R.id.toolbarBg;
                  View navBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (navBar != null) {
                     id = R.id.sidebarIndex;
                     SidebarIndexView sidebarIndex = (SidebarIndexView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                     if (sidebarIndex != null) {
                        id = R.id.toolbarTitle;
                        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                           id = R.id.contentList;
                           RecyclerView contentList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                           if (contentList != null) {
                              // These three checks run only after the eight nested lookups have
                              // succeeded. A missing first_button is therefore reported only when
                              // every earlier view is present.
                              MaterialButton firstButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.first_button);
                              if (firstButton == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_button)));
                              }
                              MaterialButton secondButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.second_button);
                              if (secondButton == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_button)));
                              }
                              RecyclerView yunshuRView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.yunshu_rview);
                              if (yunshuRView == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.yunshu_rview)));
                              }
                              return new MainBinding((ConstraintLayout)rootView, backButton, helpButton, searchFrame, moreButton, navBar, sidebarIndex, titleText, contentList, firstButton, secondButton, yunshuRView);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when one of the first eight lookups returned null; id is the id of that lookup.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }


   public static MainBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Inflation never attaches by itself; attach=true adds the root with addView afterwards and
    * requires a non-null parent.
    */
   public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      View root = inflater.inflate(R.layout.main, parent, false);
      if (attach) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
