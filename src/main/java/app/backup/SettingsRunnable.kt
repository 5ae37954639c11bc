/*
 * Applies a deferred update to a SettingsFragment's binding: kind 0 shows the bottom padding when
 * the scroll view can still scroll, and any other kind sets the avatar image.
 */
package app.backup

import app.rhyme2.setVisibleOrGone

class SettingsRunnable(private val fragment: SettingsFragment, private val kind: Int) : Runnable {
    override fun run() {
        val binding = fragment.binding

        when (kind) {
            0 -> {
                if (binding.scrollView.canScrollVertically(0)) {
                    setVisibleOrGone(binding.paddingBottom, true)
                }
            }
            else -> binding.avatarImage.setImageResource(2131165339)
        }
    }
}
