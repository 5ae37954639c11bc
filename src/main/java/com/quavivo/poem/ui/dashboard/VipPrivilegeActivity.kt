package com.quavivo.poem.ui.dashboard

import app.player.BindingActivity

/**
 * Adds nothing; all behaviour comes from BindingActivity<Any>.
 */
class VipPrivilegeActivity : BindingActivity<Any>() {

}
