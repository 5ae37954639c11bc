package com.quavivo.poem.ui.dashboard

import app.player.BindingActivity
import app.ui.binding.VipBannerBinding

/**
 * Adds nothing; all behaviour comes from BindingActivity, on the VIP banner's layout.
 */
class VipPrivilegeActivity : BindingActivity<VipBannerBinding>() {

}
