/*
 * Runs after a menu animation of a BottomAppBar unless that animation was cancelled. On a normal
 * end, a nonzero b0 is saved and reset to 0, the bar's menu is cleared and n is called with the
 * saved value; then a MenuTranslationTask applies the translation for the given view, mode and
 * animate flag.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class MenuAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    public boolean cancelled;
    public final ActionMenuView menuView;
    public final int translationMode;
    public final boolean animate;

    public MenuAnimatorListener(BottomAppBar bar, ActionMenuView menuView, int translationMode, boolean animate) {
        this.bottomAppBar = bar;
        this.menuView = menuView;
        this.translationMode = translationMode;
        this.animate = animate;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Never reset, so once cancelled this listener ignores every later end callback.
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            BottomAppBar bottomAppBarCopy = this.bottomAppBar;
            int currentMenuId = bottomAppBarCopy.b0;
            boolean shouldSwapMenu = currentMenuId != 0;
            if (shouldSwapMenu) {
                bottomAppBarCopy.b0 = 0;
                bottomAppBarCopy.getMenu().clear();
                bottomAppBarCopy.n(currentMenuId);
            }
            BottomAppBar bottomAppBarCopy2 = this.bottomAppBar;
            ActionMenuView menuViewCopy = this.menuView;
            int transModecopy = this.translationMode;
            boolean animatecopy = this.animate;
            Objects.requireNonNull(bottomAppBarCopy2);
            MenuTranslationTask task = new MenuTranslationTask(bottomAppBarCopy2, menuViewCopy, transModecopy, animatecopy);
            if (shouldSwapMenu) {
                // When the menu was just swapped, the task is posted to the view's message queue,
                // so it runs after this callback returns rather than immediately.
                this.menuView.post(task);
            } else {
                task.run();
            }
        }
    }
}
