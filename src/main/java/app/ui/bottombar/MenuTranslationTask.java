/*
 * Runnable that sets menuView's horizontal translation to the value bottomAppBar.D returns for
 * that view, mode and animate flag; MenuAnimatorListener runs it at once or posts it to the view.
 */
package app.ui.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslationTask implements Runnable {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int translationMode;
    public final boolean animate;
    public MenuTranslationTask(BottomAppBar bottomAppBar, ActionMenuView menuView, int translationMode, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.translationMode = translationMode;
        this.animate = animate;
    }
    @Override
    public void run() {
        this.menuView.setTranslationX(
                this.bottomAppBar.D(this.menuView, this.translationMode, this.animate));
    }
}
