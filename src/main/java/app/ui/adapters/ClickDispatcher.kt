package app.ui.adapters

import android.view.View
import app.dao.creation.ViewBindingFragment
import app.ui.binding.ProfileBinding

class ClickDispatcher(private val owner: CipaiGelvFragment, private val actionType: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    // 0 forwards the tap to the avatar view, 1 opens the cipai list, and any other value hands
    // the gelv chosen on the gelv page, if any, to the fragment's owner.
    when (actionType) {
      0 -> {
        val f = owner as ViewBindingFragment<ProfileBinding>
        // A tap is ignored while the avatar view is disabled.
        if (f.binding.avatarView.isEnabled) {
          f.binding.avatarView.performClick()
        }
      }

      1 -> {
        val f = owner
        f.showCipaiList()
      }

      else -> {
        val f = owner
        f.selectedCipaiGelv?.let(f.onSelectCipaiGelv)
      }
    }
  }
}
