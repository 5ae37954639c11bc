/*
 * Builds the dashboard tab: a user header plus three item lists for general settings, VIP services
 * and about entries. One shared click listener handles every list and chooses an action by the
 * tapped item's title. Login state lives in Settings.mmkv. When that state says the user is logged
 * in, onCreateView fetches the user on an IO coroutine, stores it in UserManager and then
 * refreshes the header on the main thread. onResume handles a login change flagged in UserManager
 * once, then clears the flag and the result.
 */
package com.quavivo.poem.ui.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.databinding.FragmentDashboardBinding
import com.quavivo.poem.ui.common.LoginResultState
import com.quavivo.poem.ui.common.LoginSource
import com.quavivo.poem.ui.common.Settings
import com.quavivo.poem.ui.common.TopFragment
import com.quavivo.poem.ui.common.UserManager
import com.quavivo.poem.ui.common.UserRepository
import com.quavivo.poem.ui.common.ViewUtils
import com.quavivo.poem.ui.common.initItems
import com.quavivo.poem.ui.model.SettingItem

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardFragment : TopFragment() {
    private lateinit var dashboardViewModel: DashboardViewModel

    companion object {
        /**
         * Read from resources once, when the class loads through App.instance. The VIP item's
         * title and the matching branch in the click listener both use this value, so they always
         * agree.
         */
        val vipServicesTitle = App.instance.getString(R.string.vip_services)
    }

    val settingsItems = arrayListOf(
        SettingItem("通用设置", R.drawable.ic_setting, R.color.normalText),
    )
    val vipItems = arrayListOf(
        SettingItem(vipServicesTitle, R.drawable.ic_vip_services, R.color.normalText,
        descFn = {
            Settings.mmkv.run {
                // The description is recomputed each time the VIP adapter is notified. If not
                // logged in, it shows the first label. If logged in but not VIP, a non-empty
                // stored expiry string gives the expired label and an empty one gives the
                // not-opened label. Otherwise it shows the opened label.
                if(!getBoolean("userItem_login", false)) "未登录"
                else if(!getBoolean("userItem_isVip", false)) {
                    val expired = getString("userItem_vipExpired", "")!!
                    if(expired.isNotEmpty()) "已过期"
                    else "未开通"
                } else "已开通"
            }
        })
    )

    val aboutItems = arrayListOf(
        SettingItem("关于韵典", R.drawable.ic_about, -1),
        SettingItem("应用评分", R.drawable.ic_star, -1),
        SettingItem("检查更新", R.drawable.ic_update, -1),
        SettingItem("意见反馈", R.drawable.ic_about_idea, -1),
    )

    private lateinit var binding: FragmentDashboardBinding

    private val itemClickListener = object : ItemClickListener {
        override fun onItemClick(cr: SettingItem) {
            // Matches on the exact title string, so a title with no branch does nothing when
            // tapped.
            when (cr.title) {
                "关于韵典" -> {
                    requireContext().startActivity(Intent(requireContext(), AboutActivity::class.java))
                }
                "隐私政策" -> requireContext().startActivity(Intent(requireContext(), PrivacyActivity::class.java))
                "意见反馈" -> requireContext().startActivity(Intent(requireContext(), FeedbackActivity::class.java))
                "应用评分" -> {
                    // Only the second callback does anything; it opens the app market.
                    ViewUtils.showChoiceDialog(requireContext(),
                        "感谢使用APP, 告诉我们你对APP的看法？",
                        "应用评分", "我要吐槽",
                        "给个好评，鼓励一下",
                        {

                    }, {
                        // favour
                        ViewUtils.openAppMarket(requireContext())
                    })
                }
                "检查更新" -> {
                    ViewUtils.showConfirmDialog(requireContext(),
                        "是否前往应用商店检查应用更新？",
                        "检查更新", null,
                        "前往", null) {
                        ViewUtils.openAppMarket(requireContext())
                    }
                }
                "通用设置" -> {
                    requireContext().startActivity(Intent(requireContext(), SettingsActivity::class.java))
                }
                // This branch compares against a runtime value rather than a literal, which
                // Kotlin's when allows. It only matches after all the literal branches above have
                // failed.
                vipServicesTitle -> {
                    startActivity(Intent(requireContext(), VipActivity::class.java))
                }
            }
        }
    }

    /**
     * Sets the background and status-bar fields inherited from TopFragment before any view is
     * created.
     */
    init {
        bgColor = R.color.my_tab_bg
        lightStatusBar = false
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun updateUserInfo() {
        binding.run {
            userName.run {
                val name = Settings.mmkv.getString("userItem_name", "")!!
                text = name
            }
            userSource.run {
                val source = Settings.mmkv.getString("userItem_source",
                    LoginSource.Unknown.toString())!!
                // valueOf throws if the stored string is not an exact LoginSource name. A missing
                // key falls back to Unknown.
                text = "${LoginSource.valueOf(source).label}帐号"
                ViewUtils.setVisible(this, true)
            }
            // Makes the VIP row recompute its description from the updated stored flags.
            recyclerVip.adapter?.notifyDataSetChanged()
            Settings.mmkv.run {
                // submit() loads into a future instead of a view, so both callbacks post to
                // userAvatar to get back onto its thread. Returning true tells Glide the result
                // was handled. An empty avatar string is expected to reach onLoadFailed, which
                // sets the default avatar.
                Glide.with(this@DashboardFragment)
                    .asBitmap()
                    .load(getString("userItem_avatar", "")!!)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            userAvatar.post { userAvatar.setImageBitmap(resource) }
                            return true
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            userAvatar.post { userAvatar.setImageResource(R.drawable.default_avatar) }
                            return true
                        }
                    })
                    .submit()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding survives view recreation. On a later call the same root is returned, and
        // list setup and the login fetch are skipped, so they run once per fragment instance.
        if(!::binding.isInitialized) {
            dashboardViewModel =
                ViewModelProvider(this)[DashboardViewModel::class.java]
            binding = FragmentDashboardBinding.inflate(inflater, container, false)

            dashboardViewModel.text.observe(viewLifecycleOwner) {
            }
            binding.recyclerSettings.run {
                initItems(requireContext(), settingsItems, this, itemClickListener)
            }
            binding.recyclerAbout.run {
                initItems(requireContext(), aboutItems, this, itemClickListener)
            }
            binding.layoutUser.setOnClickListener {

            }
            binding.recyclerVip.run {
                initItems(requireContext(), vipItems, this, itemClickListener)
            }
            if(Settings.mmkv.getBoolean("userItem_login", false)) {
                // lifecycleScope is tied to the fragment, not its view, so the request lives on
                // after the view is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val userId = Settings.mmkv.getString("userItem_id", "")!!
                        val user = UserRepository.userService.getUser(userId)
                        UserManager.setUser(user)
                        withContext(Dispatchers.Main) {
                            updateUserInfo()
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any other failure marks the user logged out. After the notify below, the
                        // VIP row shows the not-logged-in label.
                        Settings.mmkv.run {
                            putBoolean("userItem_login", false)
                        }
                        withContext(Dispatchers.Main) {
                            binding.recyclerVip.adapter?.notifyDataSetChanged()
                            ViewUtils.showMessage(requireContext(),  "网络故障，登录失败!")
                        }
                    }
                }
            }
        }
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so each change reported by UserManager is handled by only one
        // resume.
        if(UserManager.loginChanged) {
            UserManager.loginChanged = false
            when(UserManager.loginResult) {
                LoginResultState.Success -> {
                    updateUserInfo()
                }
                // On Failed, the header is reset to its logged-out look and both stored flags are
                // cleared, so descFn reports not logged in.
                LoginResultState.Failed -> {
                    binding.run {
                        userAvatar.setImageResource(R.drawable.default_avatar)
                        userName.setText(R.string.not_login)
                        ViewUtils.setVisible(userSource, false)
                        Settings.mmkv.run {
                            putBoolean("userItem_login", false)
                            putBoolean("userItem_isVip", false)
                        }
                    }
                }
                else -> {}
            }
            // Runs for every result, including None, so the VIP description always follows the
            // stored flags after a change.
            binding.recyclerVip.adapter?.notifyDataSetChanged()
            // Resetting to None means a later resume without a new change takes no branch.
            UserManager.loginResult = LoginResultState.None
        }
    }
}
