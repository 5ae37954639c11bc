/*
 * Animation listener bound to one BottomAppBar, matching BottomAppBarAnimatorListener except that
 * on end, after BottomAppBar.x, it clears the bar's T field instead of S.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class BottomAppBarFabListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarFabListener(BottomAppBar bar) {
        this.bottomAppBar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ++bottomAppBar.a0;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.x(bottomAppBar);
        Objects.requireNonNull(this.bottomAppBar);
        bottomAppBar.T = null;
    }
}
