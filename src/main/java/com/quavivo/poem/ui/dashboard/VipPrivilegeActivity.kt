package com.quavivo.poem.ui.dashboard

import app.player.BindingActivity
import app.ui.binding.DetailPanelBinding2

/**
 * Adds nothing; all behaviour comes from BindingActivity: a static page whose layout lists the
 * privileges.
 */
class VipPrivilegeActivity : BindingActivity<DetailPanelBinding2>() {

}
