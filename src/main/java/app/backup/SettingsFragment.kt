/*
 * Shows the profile screen. Three fixed SettingRow lists (settings, VIP, about) are built at
 * construction and handed to ToolListUtils, with one callback that routes clicks by row title. The
 * header shows name, login source and avatar cached in AppSettings.mmkv under "userItem_*" keys.
 * In initViews a cached login flag starts a background fetch of the current user, which either
 * refreshes the cache and header or clears the flag. onResume reacts to login changes flagged in
 * UserSession. The VIP row's text comes from UserStatusLambda, so each path that changes login
 * state also calls notifyDataSetChanged on the VIP list.
 */
package app.backup

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import app.rhyme2.AppSettings
import app.rhyme2.PoemRepository
import app.rhyme2.UserSession
import app.rhyme2.getStringById
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showBottomToast
import app.rhyme2.showMessageDialog
import app.ui.adapters.SettingRow
import app.ui.binding.ProfileBinding2
import app.player.BindingFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.LoginResult
import com.quavivo.poem.ui.common.SocialPlatform
import com.quavivo.poem.ui.common.UserField
import com.quavivo.poem.ui.dashboard.AboutActivity
import com.quavivo.poem.ui.dashboard.FeedbackActivity
import com.quavivo.poem.ui.dashboard.PrivacyActivity
import com.quavivo.poem.ui.dashboard.SettingsActivity
import com.quavivo.poem.ui.dashboard.VipActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Full refreshes are used because row text is computed from global session state, not from item
 * data.
 */
@SuppressLint("NotifyDataSetChanged")
class SettingsFragment : BindingFragment<ProfileBinding2>() {
    companion object {
        const val ZERO = 0
    }
    /**
     * Titles are resolved when the fragment is constructed, and they double as the keys matched in
     * itemClickListener, so two rows with equal text would take the same branch.
     */
    val VIP_TITLE = getStringById(R.string.vip_status)
    val SETTING_TITLE = getStringById(R.string.settings)
    val ABOUT_TITLE = getStringById(R.string.about)
    val PRIVACY_TITLE = getStringById(R.string.privacy_and_permissions)
    val PERMISSION_TITLE = getStringById(R.string.permission)
    val FEEDBACK_TITLE = getStringById(R.string.feedback)
    val LOGOUT_TITLE = getStringById(R.string.log_out)

    val settingItems = arrayListOf<SettingRow>()
    val vipItems = arrayListOf<SettingRow>()
    val aboutItems = arrayListOf<SettingRow>()
    /**
     * Property initializers and init blocks run in source order, so this block must stay below the
     * title and list properties it reads.
     */
    init {
        settingItems.add(
            SettingRow(
                SETTING_TITLE, R.drawable.ic_settings,
                R.color.black
            )
        )
        // Only this row has extraData, so it is the one row whose trailing text changes with login
        // and VIP state.
        vipItems.add(SettingRow(VIP_TITLE, R.drawable.ic_kaitong,
            R.color.black, extraData = UserStatusLambda
        ))

        aboutItems.add(SettingRow(ABOUT_TITLE, R.drawable.all_toolbox,
            R.color.black
        ))

        aboutItems.add(
            SettingRow(LOGOUT_TITLE, R.drawable.about_toolbox,
                R.color.black
            )
        )
        aboutItems.add(
            SettingRow(PERMISSION_TITLE, R.drawable.ic_privacy,
                R.color.black
            )
        )

        aboutItems.add(SettingRow(FEEDBACK_TITLE, R.drawable.ic_feedback,
            R.color.black
        ))
    }

    override fun onResume() {
        super.onResume()
        // This runs only when UserSession marks a change (loaded) or a login just succeeded.
        // Clearing loaded here and resetting loginState to None at the end makes each change be
        // handled once.
        if (UserSession.loaded || UserSession.loginState == LoginResult.LoginOk) {
            UserSession.loaded = false
            when (UserSession.loginState) {
                // None is reached when only loaded was set; both it and LoginOk rebuild the header
                // from the cached user fields.
                LoginResult.None, LoginResult.LoginOk -> {
                    loadUserInfo()
                }
                // On logout the header is reset and the three cached keys are cleared, so later
                // reads of "userItem_login" in this fragment see a logged-out user.
                LoginResult.Logout -> {
                    binding.avatarImage.setImageResource(R.drawable.ic_profile_avatar)
                    binding.nameText.setText(R.string.not_logged_in)
                    binding.userSource.setVisibleOrGone(false)
                    AppSettings.mmkv.putBoolean("userItem_login", false)
                    AppSettings.mmkv.putBoolean("userItem_isVip", false)
                    AppSettings.mmkv.putString("userItem_id", "")
                }
                else -> {}
            }

            binding.recyclerVip.adapter?.notifyDataSetChanged()
            UserSession.loginState = LoginResult.None
        }
    }

    /**
     * The when compares title strings by value, so the branch depends on the text only, not on
     * which list the row came from.
     */
    val itemClickListener = object : ResultCallback {
        override fun onResult(cr: SettingRow) {
            when (cr.title) {
                FEEDBACK_TITLE -> {
                    requireContext().startActivity(Intent(requireContext(), FeedbackActivity::class.java))
                }
                ABOUT_TITLE -> {
                    val intent = Intent(requireContext(), AboutActivity::class.java)
                    requireContext().startActivity(intent)
                }
                VIP_TITLE -> {
                    startActivity(Intent(requireContext(), VipActivity::class.java))
                }
                PERMISSION_TITLE -> {
                    // When confirmed, this opens the system app-details page for this package; the
                    // confirm label is passed inline.
                    requireContext().showMessageDialog(
                        getStringById(R.string.request_permission_message),
                        PERMISSION_TITLE, confirm = "前往", okClick = {
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // The "package" scheme with this app's package name selects its
                                // own details page.
                                data = Uri.fromParts("package", requireContext().packageName, null)
                            }.also {
                                startActivity(it)
                            }
                        }
                    )
                }
                LOGOUT_TITLE -> {
                    // The cancel button sends the user to feedback and closes the dialog. The
                    // confirm button clears the session and the same cached keys as the Logout
                    // branch of onResume.
                    requireContext().showMessageDialog(getStringById(R.string.log_out_tip),
                        LOGOUT_TITLE, getStringById(R.string.logout_feedback), getStringById(R.string.confirm_logout),
                        cancelClick = {
                            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
                            it.dismiss()
                        }, okClick = {
                            UserSession.removeAll()
                            binding.nameText.setText(R.string.not_logged_in)
                            binding.userSource.setVisibleOrGone(false)
                            AppSettings.mmkv.putBoolean("userItem_login", false)
                            AppSettings.mmkv.putBoolean("userItem_isVip", false)
                            AppSettings.mmkv.putString("userItem_id", "")
                            binding.recyclerVip.adapter?.notifyDataSetChanged()
                            requireContext().showBottomToast(getStringById(R.string.user_logout))
                        })
                }
                PRIVACY_TITLE -> {
                    requireContext().startActivity(Intent(requireContext(), PrivacyActivity::class.java))
                }
                SETTING_TITLE -> {
                    requireContext().startActivity(Intent(requireContext(), SettingsActivity::class.java))
                }
            }
        }

    }

    init {
        statusBarColor = R.color.page_background
        lightStatusBar = false
    }

    override fun initViews() {
        ToolListUtils.setupToolList(requireContext(), settingItems, binding.recyclerSettings, itemClickListener)

        ToolListUtils.setupToolList(requireContext(), aboutItems, binding.recyclerAbout, itemClickListener)
        // The cached flag is read at click time. This handler acts only when logged in, while
        // contentLayout's handler acts only when logged out, so exactly one of the two responds.
        binding.firstLayout.setOnClickListener {
            val isLoggedIn = AppSettings.mmkv.getBoolean("userItem_login", false)
            if (isLoggedIn) {
                launchLoginActivity()
            }
        }

        ToolListUtils.setupToolList(requireContext(), vipItems, binding.recyclerVip, itemClickListener)
        // During the fetch the header shows a loading text and firstLayout ignores clicks. Both
        // the success and failure paths make it clickable again.
        val isLoggedIn = AppSettings.mmkv.getBoolean("userItem_login", false)
        if (isLoggedIn) {
            binding.nameText.text = getStringById(R.string.fetching_user_info)
            binding.firstLayout.isClickable = false
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val poemUser = PoemRepository.loadCurrentUser()
                    UserSession.saveUser(poemUser)
                    withContext(Dispatchers.Main) {
                        loadUserInfo()
                        binding.firstLayout.isClickable = true
                    }
                 } catch (e: CancellationException) {
                     throw e
                 } catch (e: Exception) {
                     // Any failure clears the cached login flag, so the next initViews skips the
                     // fetch and a contentLayout click offers login.
                     AppSettings.mmkv.putBoolean("userItem_login", false)
                     withContext(Dispatchers.Main) {
                         binding.nameText.text = getStringById(R.string.not_logged_in)
                         binding.recyclerVip.adapter?.notifyDataSetChanged()
                         requireContext().showBottomToast(getStringById(R.string.failed_fetching_user_info))
                        binding.firstLayout.isClickable = true
                    }

                 }

            }

        }
        binding.contentLayout.setOnClickListener {
            val isLoggedIn = AppSettings.mmkv.getBoolean("userItem_login", false)
            if (!isLoggedIn) {
                launchLoginActivity()
            }
        }
        binding.bookmarkButton.setOnClickListener(SettingsClickListener(this, 1))
        binding.root.post {
        }
    }

    private fun launchLoginActivity() {
        // This reuses SettingsClickListener's action 0 with firstLayout as the clicked view.
        SettingsClickListener(this, 0).onClick(binding.firstLayout)
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun loadUserInfo() {
        binding.nameText.text = AppSettings.mmkv.getString("userItem_name", "")!!
        // valueOf throws if the stored source is not the name of a SocialPlatform constant; the
        // fallback comes from UserField.Source.defaultValue cast to String.
        binding.userSource.text = SocialPlatform.valueOf(AppSettings.mmkv.getString("userItem_source", UserField.Source.defaultValue as String)!!).localizedName + getStringById(R.string.login)
        binding.userSource.setVisibleOrGone(true)
        binding.recyclerVip.adapter?.notifyDataSetChanged()
        val avatarUrl = AppSettings.mmkv.getString("userItem_avatar", "")!!
        // Glide.with(this) ties the request to this fragment's lifecycle. submit() loads without a
        // view target, so both callbacks post the result onto avatarImage themselves and return
        // true to mark the result as handled.
        Glide.with(this)
            .asBitmap().load(avatarUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.avatarImage.post {
                        binding.avatarImage.setImageBitmap(resource)
                    }
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean,
                ): Boolean {

                    binding.avatarImage.post {
                        binding.avatarImage.setImageResource(R.drawable.ic_profile_avatar)
                    }
                    return true
                }
            })
            .submit()
        }
}
