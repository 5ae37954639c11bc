/*
 * Animation listener bound to one BottomAppBar: on start it increments the bar's a0 field, and on
 * end it passes the bar to BottomAppBar.x and then sets its S field to null.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bar) {
        this.bottomAppBar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ++bottomAppBar.a0;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.x(bottomAppBar);
        bottomAppBar.S = null;
    }
}
