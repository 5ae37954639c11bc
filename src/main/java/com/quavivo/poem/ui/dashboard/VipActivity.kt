/*
 * Shows the VIP purchase screen: a list of VIP packages and a status area whose text, style and
 * action button depend on login and membership flags read from AppSettings.mmkv. onCreate wires
 * the click listeners and calls loadPackages. loadPackages uses the packages cached in
 * UserSession, or fetches them on an IO coroutine, and then calls bindPackages on the main thread.
 * bindPackages installs PackageAdapter, refreshes the status through syncUserStatus and selects
 * the first package, while selectPackage moves the selected flag and redraws the rows. When
 * UserSession.loaded is set, onResume re-reads the stored status each time the screen returns to
 * the foreground.
 */
package com.quavivo.poem.ui.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.R
import com.quavivo.poem.ui.model.VipPackage
import com.quavivo.poem.ui.view.NewBaseActivity
import app.rhyme2.AppSettings
import app.rhyme2.PoemRepository
import app.rhyme2.UserSession
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.getColorById
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.rhyme2.showToast
import app.ui.binding.ButtonTextBinding
import app.ui.binding.ConstraintGifBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.appcompat.content.res.AppCompatResources
import app.backup.ItemClickListener
import app.backup.ToolListUtils
import app.backup.VipClickListener
import java.util.Locale

class VipActivity : NewBaseActivity() {
    companion object {
        const val SENTINEL = 0
    }

    /**
     * Set only by bindPackages, and selectPackage reads it, so selectPackage must not run before
     * packages are bound.
     */
    lateinit var vipPackages: List<VipPackage>
    var selectedIndex = 0
    lateinit var binding: ConstraintGifBinding
    /**
     * Row background for the package whose selected flag is true; unselectedColor is used for
     * every other row.
     */
    var selectedColor = getColorById(R.color.selectedBg)
    var unselectedColor = getColorById(R.color.unselectedBg)
    val vipStatusText = getStringById(R.string.vip_status)
    val renewText = getStringById(R.string.renew)
    val buyText = getStringById(R.string.buy)
    /**
     * HTML login prompt given in two script variants; getValue returns the one for the resolved
     * version, the same way the adapter picks between name and nameCht.
     */
    val loginPromptHtml = AppSettings.getResolvedVersion().getValue(
        "购买VIP需要进行登录，请先&nbsp;<font color=\"#0000FF\"><u><big>登录</big></u></font>",
        "購買VIP需要進行登錄，請先&nbsp;<font color=\"#0000FF\"><u><big>登錄</big></u></font>"
    )
    val contactServiceText = "客服微信: example_support &nbsp;| &nbsp;${getStringById(R.string.phone)}: 12300000000"
    val gotoPrivilegeText = "<u><i>>> " + getStringById(R.string.goto_vip_privilege) + " >></i></u>"

    /**
     * Inner so it can reach the activity's layoutInflater, colours and this@VipActivity.
     * bindPackages hands it the same list the activity holds, so flag changes made by
     * selectPackage show up when rows rebind.
     */
    inner class PackageAdapter(var vipPackages: List<VipPackage>) : RecyclerView.Adapter<PackageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
            val binding = ButtonTextBinding.inflate(layoutInflater, parent, false)
            return PackageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
            val vipPackage = vipPackages[position]
            // INVISIBLE rather than GONE keeps the button's space, so a row's layout does not
            // shift when the selection moves.
            holder.binding.button.visibility = if (vipPackage.selected) View.VISIBLE else View.INVISIBLE
            holder.binding.root.setBackgroundColor(if (vipPackage.selected) selectedColor else unselectedColor)
            holder.binding.textOne.text = AppSettings.getResolvedVersion().getValue(vipPackage.name, vipPackage.nameCht)
            // Uses the default locale, so a price of 12.0 shows as ￥12.0, or as ￥12,0 where a
            // comma is the decimal separator.
            holder.binding.textTwo.text = String.format(Locale.getDefault(), "￥%.1f", vipPackage.price)
            // A new listener is made on every bind and carries this row's position.
            holder.binding.root.setOnClickListener(ItemClickListener(this@VipActivity, position))
        }

        override fun getItemCount(): Int {
            return vipPackages.size
        }
    }

    class PackageViewHolder(val binding: ButtonTextBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE_ITEM = 0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectPackage(index: Int) {
        val count = vipPackages.size
        // Clears every flag except the chosen one: with three packages and index 1, the flags
        // become false, true, false. An out-of-range index leaves no package selected but is still
        // stored in selectedIndex.
        for (i in 0 until count) {
            vipPackages[i].selected = i == index
        }
        selectedIndex = index
        // Rebinds every row so each button's visibility and background follow the new flags.
        binding.listView.adapter?.notifyDataSetChanged()
    }

    fun syncUserStatus() {
        Log.d("VipActivity", "syncUserStatus")
        val mmkv = AppSettings.mmkv
        val isLogin = mmkv.getBoolean("userItem_login", false)
        // Logged-out users get a clickable, outlined HTML prompt; the logged-in branch below
        // removes that background and listener again.
        if (!isLogin) {
            setHtmlText(binding.vipStatus, loginPromptHtml)
            val drawable = AppCompatResources.getDrawable(this, R.drawable.plain_stroke_bg)
            binding.vipStatus.background = drawable
            binding.vipStatus.setOnClickListener(VipClickListener(this, 0))
        } else synchronized(this) {
            binding.vipStatus.background = null
            binding.vipStatus.setOnClickListener(null)
            val isVip = mmkv.getBoolean("userItem_isVip", false)
            // Non-VIP: a stored expiry marks an earlier membership, so the text offers renewal and
            // shows that date; an empty expiry offers a first purchase. Either way the action
            // button is enabled.
            if (!isVip) {
                val expired = mmkv.getString("userItem_vipExpired", "")!!
                if (expired.isNotEmpty()) {
                    binding.vipStatus.text = renewText
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.subtitleText.text = getStringById(R.string.history_vip_expired_time) +
                            ": " + ToolListUtils.formatTime(mmkv.getString("userItem_vipExpired", "")!!)
                } else {
                    binding.vipStatus.text = buyText
                    binding.subtitleText.visibility = View.GONE
                }
                binding.actionButton.isEnabled = true
            } else {
                binding.vipStatus.textAlignment = View.TEXT_ALIGNMENT_CENTER
                binding.vipStatus.text = vipStatusText
                binding.vipStatus.setTextColor(getColorById(R.color.red))
                binding.vipStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                binding.subtitleText.visibility = View.VISIBLE
                if (!isLifetimeVip()) {
                    binding.subtitleText.text = getStringById(R.string.expired) +
                            ": " + ToolListUtils.formatTime(mmkv.getString("userItem_vipExpired", "")!!)
                    binding.actionButton.isEnabled = true
                } else {
                    binding.subtitleText.text = "永久"
                    binding.actionButton.isEnabled = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConstraintGifBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays disabled until syncUserStatus or bindPackages decides whether buying is allowed.
        binding.actionButton.isEnabled = false
        // Each VipClickListener in this class gets its own code, 0 to 3; what each code triggers
        // is decided inside VipClickListener.
        binding.actionButton.setOnClickListener(VipClickListener(this, 1))
        setHtmlText(binding.contactService, contactServiceText)
        setHtmlText(binding.txtGotoPrivilege, gotoPrivilegeText)
        binding.gifView.setOnClickListener(VipClickListener(this, 2))
        loadPackages()
        binding.txtGotoPrivilege.setOnClickListener(VipClickListener(this, 3))
    }

    override fun onResume() {
        super.onResume()
        // Because onCreate runs before onResume, binding is always set by this point.
        if (UserSession.loaded) {
            syncUserStatus()
        }
    }

    fun bindPackages(packages: List<VipPackage>) {
        vipPackages = packages
        binding.listView.adapter = PackageAdapter(vipPackages)
        binding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listView.addItemDecoration(createEmptyLayoutParams())
        syncUserStatus()
        // Repeats the enable rule from syncUserStatus for logged-in users who are not lifetime
        // VIPs; a lifetime VIP keeps the button disabled.
        if (!isLifetimeVip()) {
            if (AppSettings.mmkv.getBoolean("userItem_login", false)) {
                binding.actionButton.isEnabled = true
            }
        }
        // The GIF view gives way to the list only once packages are bound, and the first package
        // is then preselected.
        binding.gifView.visibility = View.GONE
        binding.listView.visibility = View.VISIBLE
        selectPackage(0)
    }

    // A VIP without an expiry date is a lifetime member.
    fun isLifetimeVip() : Boolean {
        val mmkv = AppSettings.mmkv
        val isVip = mmkv.getBoolean("userItem_isVip", false)
        return isVip && mmkv.getString("userItem_vipExpired", "")!!.isEmpty()
    }

    fun loadPackages() {
        val packages = UserSession.vipPackages
        // Packages cached by an earlier load are bound at once, without another fetch.
        if (packages != null) {
            bindPackages(packages)
        } else {
            // The fetch runs off the main thread, and lifecycleScope cancels it if the activity is
            // destroyed. All view work is switched back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                var error = false
                try {
                    UserSession.vipPackages = PoemRepository.loadVipPackages()
                } catch (ex: Exception) {
                    error = true
                }
                if (error) {
                    withContext(Dispatchers.Main) {
                        showToast(this@VipActivity, getStringById(R.string.vip_buy_fail))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        bindPackages(UserSession.vipPackages!!)
                    }
                }
            }
        }
    }
}
