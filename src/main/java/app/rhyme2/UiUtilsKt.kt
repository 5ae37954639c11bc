/*
 * Collects the app's shared UI helpers. Cached colors, tints and dialog size limits are read once
 * from App.instance. The many alert, confirm, info and message overloads all delegate to
 * showMessageDialog. Other helpers launch screens, passing data through intent extras or static
 * holders, and cover toasts, popup menus, the keyboard and animations. loadAppData is a startup
 * routine: it refreshes versioned caches, stores item counts in mmkv and fills lookup tables,
 * reporting progress along the way. Top-level vals are initialized when any member here is first
 * touched, so App.instance must already exist by then.
 */
package app.rhyme2

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.DictionaryType
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.PronunciationTone
import com.quavivo.poem.ui.common.SimplifiedChineseItem
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.common.getScreenHeight
import com.quavivo.poem.ui.common.getScreenWidth
import com.quavivo.poem.ui.create.AnalysisMode
import com.quavivo.poem.ui.create.CreationWork
import com.quavivo.poem.ui.create.EditorActivity
import com.quavivo.poem.ui.dashboard.LoginActivity
import com.quavivo.poem.ui.dashboard.VipActivity
import com.quavivo.poem.ui.discover.DiscoverCategory
import com.quavivo.poem.ui.tools.CiGelvActivity
import com.quavivo.poem.ui.tools.DictActivity
import com.quavivo.poem.ui.tools.JianhuaziItemActivity
import com.quavivo.poem.ui.tools.JianhuaziPairActivity
import com.quavivo.poem.ui.tools.YunbuActivity
import com.quavivo.poem.ui.view.ClearEditText
import com.quavivo.poem.ui.view.SearchBarView
import com.quavivo.poem.ui.view.WebActivity
import com.quavivo.poem.ui.yun.YunCategoryView
import app.player.DividerDecoration
import app.rhyme.ChineseNumbers
import app.rhyme.ZiEntry
import app.ui.binding.ItemDetailBinding
import app.ui.binding.SearchBinding
import app.ui.adapters.YunPopupHelper
import app.data.SolreDorDatabaseHolder
import app.data.GuhanyuDatabaseHolder
import app.data.KangxiDatabaseHolder
import app.data.VocabularyRepository
import app.data.WorkRepository
import app.data.ZiDictDatabase
import app.json.JsonUtils
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Resolved once, when the file's properties are first initialized. The result is nullable because
 * ContextCompat.getColorStateList may return null.
 */
val tintNormal: ColorStateList? = ContextCompat.getColorStateList(App.instance, R.color.service_unchecked)
val tintSelected: ColorStateList? = ContextCompat.getColorStateList(App.instance, R.color.md_deep_orange_A700)
/**
 * Resolved color ints that updateShengButton wraps into icon tints.
 */
val accentColor = R.color.jz_teal_200.getColorById()
val mutedColor = R.color.jz_gray.getColorById()

/**
 * Upper bound for message-dialog width: the screen width minus 60dp. For example, a 1080px screen
 * at density 3 gives 1080 - 180 = 900.
 */
val dialogMaxWidth: Int = getScreenWidth() - 60.dpToPxFloat().toInt()
/**
 * Upper bound for message-dialog height, used as an AT_MOST measure spec. For example, 0.6 of a
 * 2400px screen is 1440.
 */
val dialogMaxHeight: Int = (getScreenHeight() * 0.6).toInt()

/**
 * Both sizes are pixel sizes that getDimensionPixelSize has rounded to an int, then stored as
 * Float.
 */
val smallDimen: Float = App.instance.resources.getDimensionPixelSize(R.dimen.small_text_size).toFloat()
val largeDimen: Float = App.instance.resources.getDimensionPixelSize(R.dimen.dp_24).toFloat()


/**
 * Shows a short centered toast, then opens a bottom sheet with feedback and contact fields. The
 * feedback field is prefilled with a bracketed localized tag plus the summary as HTML. Submitting
 * is left to ClickHandler.
 */
fun showFeedbackDialog(context: Context, summary: String?) {
    showCenterToast(context, R.string.mgr_feedback_success.getStringById(), Toast.LENGTH_SHORT)
    val itemBinding = SearchBinding.inflate(LayoutInflater.from(context))
    val bottomSheetDialog = BottomSheetDialog(context, R.style.TransparentSheetDialog)
    // Outside touches do not close the sheet, and the window behind it is not dimmed.
    bottomSheetDialog.setCanceledOnTouchOutside(false)
    bottomSheetDialog.window?.setDimAmount(0.0f)
    bottomSheetDialog.setContentView(itemBinding.root)
    itemBinding.etFeedback.setFocusAction()
    itemBinding.etContact.setFocusAction()
    // For example, summary "X" becomes "[tag]X<br />", where tag is whichever form getValue picks.
    // A null summary is concatenated as the text "null".
    val newSummary = "[" + AppSettings.getResolvedVersion().getValue("勘误", "勘誤") + "]" + summary + "<br />"
    // The two-argument Html.fromHtml exists only from API 24; older devices use the one-argument
    // form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        itemBinding.etFeedback.setText(Html.fromHtml("$newSummary", Html.FROM_HTML_MODE_COMPACT))
    } else {
        itemBinding.etFeedback.setText(Html.fromHtml("$newSummary"))

    }
    itemBinding.etFeedback.requestFocus()
    bottomSheetDialog.show()
    // Set after show(), so it takes effect for the dismiss() calls made later by the buttons.
    bottomSheetDialog.dismissWithAnimation = true
    itemBinding.cancelButton.setOnClickListener {
        bottomSheetDialog.dismiss()
    }
    // ClickHandler is handed the context, the binding and the sheet itself.
    itemBinding.searchButton.setOnClickListener(ClickHandler(context, itemBinding, bottomSheetDialog))
}

/**
 * Appends a fixed string resource to msg. It offers cancel, which only dismisses, and an OK button
 * that opens LoginActivity and then dismisses. The title and the OK label come from the same
 * resource id.
 */
fun showShortMessage(context: Context, msg: String) {
    showMessageDialog(
        context,
        msg = msg + 2131755382.getStringById(),
        title = 2131755310.getStringById(),
        cancelTitle = 2131755122.getStringById(),
        okTitle = 2131755310.getStringById(),
        cancel = {
            it.dismiss()
        },
        ok = {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
            it.dismiss()
        }
    )
}

/**
 * GONE removes the view from layout, while the INVISIBLE variant below keeps its space.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
/**
 * The JvmName is required because this top-level form would compile to the same static signature
 * (View, boolean) as the extension above.
 */
@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)
@JvmName("setVisibleOrInvisibleOf")
fun setVisibleOrInvisible(view: View, visible: Boolean) = view.setVisibleOrInvisible(visible)
/**
 * Plain alias for setVisibleOrGone.
 */
fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)

/**
 * Returns false only when the type requires login and the mmkv flag "userItem_login" is false. A
 * missing key reads as false, so login-gated types stay unavailable until the flag is written.
 */
fun DictType.isLoginAvailable(): Boolean {
    if (requireLogin) {
        if (!AppSettings.mmkv.getBoolean("userItem_login", false)) {
            return false
        }
    }
    return true
}

/**
 * Same pattern for VIP. Non-VIP types always pass, and VIP types pass only when "userItem_isVip"
 * is true in mmkv.
 */
fun DictType.isVipAvailable(): Boolean {
    if (isVip) {
        if (!AppSettings.mmkv.getBoolean("userItem_isVip", false)) {
            return false
        }
    }
    return true
}

/**
 * Same VIP check as the DictType version, applied to YunShuType.
 */
fun YunShuType.isVipAvailable(): Boolean {
    if (isVip) {
        if (!AppSettings.mmkv.getBoolean("userItem_isVip", false)) {
            return false
        }
    }
    return true
}
/**
 * Aliases of YunShuType.isVipAvailable. The JvmName keeps the static form from clashing with the
 * extension.
 */
fun YunShuType.isYunShuVipSatisfied(): Boolean = isVipAvailable()
@JvmName("isYunShuVipSatisfiedOf")
fun isYunShuVipSatisfied(type: YunShuType): Boolean = type.isVipAvailable()

/**
 * The receiver is the first candidate and the argument the second. The resolved version's getValue
 * chooses between them, and the version is read on every call, so a settings change applies to the
 * next lookup.
 */
fun String.localize(that: String) : String {
    val version = AppSettings.getResolvedVersion()
    return version.getValue(this, that)
}
/**
 * Renamed for the JVM because it would otherwise collide with the extension's compiled signature
 * (String, String).
 */
@JvmName("localizeOf")
fun localize(chs: String, cht: String): String = chs.localize(cht)
/**
 * Registers a SwitchFocusListener that wraps onFocus. The default is a no-op callback.
 */
fun ClearEditText.setFocusAction(onFocus: () -> Unit = {}) {
    this.addFocusChangeListener(SwitchFocusListener(onFocus))
}
fun ClearEditText.setupClearEditText() = setFocusAction()

/**
 * Parses content as HTML through fromHtml, so tags such as those from highlightText render as
 * styled text.
 */
fun setHtmlText(tv: TextView, content: String) {
    tv.text = fromHtml(content)
}
/**
 * The JvmName avoids a clash with setHtmlText(TextView, String) above.
 */
@JvmName("setHtmlTextOf")
fun TextView.setHtmlText(content: String) = setHtmlText(this, content)

/**
 * Toggles only the light-status-bar bit and keeps the other system UI flags. OR sets the bit; AND
 * with its inverse clears it.
 */
fun setLightStatusBar(activity: Activity, isLightColor: Boolean) {
    val window = activity.window
    val decorView = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    decorView.systemUiVisibility = if (isLightColor) {
        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/**
 * Mutating layoutParams in place does not trigger a relayout, so requestLayout() follows. The view
 * must already have layout params, or the dereference throws.
 */
fun setViewHeight(view: View, height: Int) {
    view.layoutParams.height = height
    view.requestLayout()
}

/**
 * Same as setViewHeight, applied to width.
 */
fun setViewWidth(view: View, width: Int) {
    view.layoutParams.width = width
    view.requestLayout()
}
/**
 * Builds and shows a custom AlertDialog from ItemDetailBinding, with the title and message
 * rendered as HTML. There is one button when cancelTitle is null and two otherwise, and red tints
 * all text. The window is sized by measuring the content by hand. The shown dialog is returned, so
 * wrappers can still call setCancelable on it.
 */
fun showMessageDialog(
    context: Context,
    msg: String? = null,
    title: String = R.string.warn_prompt.getStringById(),
    cancelTitle: String? = null,
    okTitle: String = R.string.ok.getStringById(),
    cancel: ((AlertDialog) -> Unit)? = { obj: AlertDialog -> obj.dismiss() },
    ok: (AlertDialog) -> Unit = { obj: AlertDialog -> obj.dismiss() },
    red: Boolean = false
) : AlertDialog {
    // A null message becomes an empty body rather than failing in HTML parsing.
    val msg2 = msg ?: ""
    val binding = ItemDetailBinding.inflate(LayoutInflater.from(context))
    setHtmlText(binding.message, msg2)
    setHtmlText(binding.title, title)
    val dialog =  AlertDialog.Builder(context)
        .setCancelable(true)
        .create()
    // The window background is a drawable looked up by raw resource id.
    dialog.window?.setBackgroundDrawable(2131034535.getDrawableById())
    dialog.setView(binding.root)
    if (red) {
        binding.title.setTextColor(Color.RED)
        binding.message.setTextColor(Color.RED)
        binding.valueText.setTextColor(Color.RED)
    }
    // Single-button layout: the cancel button and divider are hidden, and the OK view gets its own
    // background. Otherwise OK turns bold, and a null cancel callback falls back to a plain
    // dismiss.
    if (cancelTitle == null) {
        binding.valueText.background = 2131165279.getDrawableById()
        binding.cancel.setVisibleOrGone(false)
        binding.buttonDivider.setVisibleOrGone(false)
    } else {
        binding.valueText.typeface = Typeface.DEFAULT_BOLD
        binding.cancel.text = cancelTitle
        binding.cancel.setOnClickListener {
            if (cancel != null) cancel(dialog) else dialog.dismiss()
        }
    }
    binding.valueText.text = okTitle
    // The OK callback receives the dialog. Closing it is up to the callback; the default lambda
    // dismisses.
    binding.valueText.setOnClickListener {
        ok(dialog)
    }
    // A measure spec of 0 is UNSPECIFIED with size 0, so each view reports its natural,
    // unconstrained size.
    var width = 0
    binding.root.measure(width, 0)
    binding.valueText.measure(width, 0)
    binding.cancel.measure(width, 0)
    // Width is max(natural root width, 2 × wider button + 5), capped at dialogMaxWidth. With a
    // root of 400 and buttons of 200 and 250, that is max(400, 505) = 505, which stays under a cap
    // of 900.
    width = max(binding.valueText.measuredWidth, binding.cancel.measuredWidth)
    width = min(max(binding.root.measuredWidth, width * 2 + 5), dialogMaxWidth)
    // A second pass at that exact width lets text wrap. The height is measured AT_MOST
    // dialogMaxHeight, so the final height never exceeds that bound.
    binding.root.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(dialogMaxHeight, View.MeasureSpec.AT_MOST)
    )
    val height = binding.root.measuredHeight
    // The size is applied after show(), once the dialog window is set up, so the dialog's own
    // layout during show does not replace it.
    dialog.show()
    dialog.window?.setLayout(width, height)
    return dialog
}
/**
 * The JvmName avoids a JVM signature clash with the top-level showMessageDialog. Here cancelClick
 * defaults to null, which the builder also turns into a dismiss.
 */
@JvmName("showMessageDialogOf")
fun Context.showMessageDialog(
    message: String?,
    title: String,
    cancel: String? = null,
    confirm: String = R.string.ok.getStringById(),
    cancelClick: ((AlertDialog) -> Unit)? = null,
    okClick: (AlertDialog) -> Unit = { obj: AlertDialog -> obj.dismiss() },
    red: Boolean = false
): AlertDialog = showMessageDialog(this, message, title, cancel, confirm, cancelClick, okClick, red)

/**
 * The argument order matches showMessageDialog. A null cancel falls back to dismissing.
 */
fun showAlertDialog(
    context: Context,
    msg: String,
    title: String = R.string.warn_prompt.getStringById(),
    cancelTitle: String? = null,
    okTitle: String = R.string.ok.getStringById(),
    cancel: ((AlertDialog) -> Unit)? = null,
    ok: (AlertDialog) -> Unit = { obj: AlertDialog -> obj.dismiss() }
): AlertDialog = showMessageDialog(context, msg, title, cancelTitle, okTitle, cancel, ok)
/**
 * Resolves the string resource and shows a single-button dialog with the default title.
 */
fun showAlertDialog(context: Context, res: Int): AlertDialog = showAlertDialog(context, res.getStringById())
/**
 * setCancelable is applied to the already shown dialog and governs back and outside-touch
 * cancelling from then on.
 */
fun showAlertDialog(
    context: Context,
    title: String,
    message: String,
    negativeText: String?,
    positiveText: String,
    positiveAction: (AlertDialog) -> Unit,
    cancelable: Boolean
): AlertDialog = showMessageDialog(context, message, title, negativeText, positiveText, ok = positiveAction)
    .apply { setCancelable(cancelable) }
/**
 * Single-button dialog with the default title and a custom OK label.
 */
fun Context.showAlertDialog(msg: String, okTitle: String = R.string.ok.getStringById()): AlertDialog =
    showMessageDialog(this, msg, okTitle = okTitle)
fun Context.showDialog(msg: String): AlertDialog = showMessageDialog(this, msg)
/**
 * Resolves res through App.instance before showing a single-button dialog.
 */
fun Context.showDialog(res: Int, okTitle: String): AlertDialog =
    showMessageDialog(this, res.getStringById(), okTitle = okTitle)
/**
 * Note the order: positiveText comes before negativeText here, unlike the other overloads.
 * onDismiss is wired to the cancel button, not to dialog dismissal.
 */
fun showDialog(
    context: Context,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String?,
    onDismiss: ((AlertDialog) -> Unit)? = null,
    onPositiveClick: (AlertDialog) -> Unit = { obj: AlertDialog -> obj.dismiss() }
): AlertDialog = showMessageDialog(context, message, title, negativeText, positiveText, onDismiss, onPositiveClick)

/**
 * Without a cancel title this shows a single OK button.
 */
fun showConfirmDialog(
    context: Context,
    msg: String,
    title: String = R.string.warn_prompt.getStringById(),
    ok: (AlertDialog) -> Unit = { obj: AlertDialog -> obj.dismiss() }
) : AlertDialog {
    return showMessageDialog(
        context,
        msg,
        title,
        ok = ok
    )
}
/**
 * A null okTitle falls back to the standard OK string.
 */
fun showConfirmDialog(
    context: Context,
    msg: String,
    title: String,
    cancelTitle: String?,
    okTitle: String?,
    cancel: ((AlertDialog) -> Unit)?,
    ok: (AlertDialog) -> Unit
): AlertDialog = showMessageDialog(context, msg, title, cancelTitle, okTitle ?: R.string.ok.getStringById(), cancel, ok)
/**
 * Here title precedes msg, the reverse of the overload above. The dialog has a single button and
 * cancelability is set after showing.
 */
fun showConfirmDialog(
    context: Context,
    title: String,
    msg: String,
    positiveContent: String,
    onPositive: (AlertDialog) -> Unit,
    cancelable: Boolean
): AlertDialog = showMessageDialog(context, msg, title, okTitle = positiveContent, ok = onPositive)
    .apply { setCancelable(cancelable) }
/**
 * The order is msg, okTitle, cancelTitle, title. The non-null cancelTitle always yields two
 * buttons.
 */
fun showConfirmDialog(
    context: Context,
    msg: String,
    okTitle: String,
    cancelTitle: String,
    title: String,
    onConfirm: (AlertDialog) -> Unit
): AlertDialog = showMessageDialog(context, msg, title, cancelTitle, okTitle, ok = onConfirm)
/**
 * The following wrappers all show a single-button dialog with the default title, or a given title
 * for showInfoDialog.
 */
fun showMessage(context: Context, msg: String): AlertDialog = showConfirmDialog(context, msg)
@JvmName("showMessageOf")
fun Context.showMessage(res: Int): AlertDialog = showConfirmDialog(this, res.getStringById())
fun showMessageById(context: Context, res: Int): AlertDialog = showConfirmDialog(context, res.getStringById())
fun showAlert(context: Context, msg: String): AlertDialog = showConfirmDialog(context, msg)
@JvmName("showAlertOf")
fun Context.showAlert(msg: String): AlertDialog = showConfirmDialog(this, msg)
fun showInfoDialog(context: Context, msg: String, title: String = R.string.warn_prompt.getStringById()): AlertDialog =
    showConfirmDialog(context, msg, title)
@JvmName("showInfoDialogOf")
fun Context.showInfoDialog(msg: String, title: String): AlertDialog = showConfirmDialog(this, msg, title)

/**
 * The message is resolved through App.instance rather than the passed context, so it follows the
 * application's resource configuration.
 */
fun showConfirmDialogById(
    context: Context,
    res: Int,
    title: String = R.string.warn_prompt.getStringById(),
    ok: (AlertDialog) -> Unit = { obj: AlertDialog -> obj.dismiss() }
) : AlertDialog {
    val msg = App.instance.getString(res)
    return showMessageDialog(
        context, msg, title, ok = ok
    )
}

/**
 * The message is the function text followed by a fixed string resource. OK opens VipActivity and
 * dismisses; cancel only dismisses.
 */
fun showVipFeatureDialog(context: Context, function: String) {
    showMessageDialog(
        context,
        msg = function + 2131755178.getStringById(),
        title = 2131755544.getStringById(),
        cancelTitle = 2131755122.getStringById(),
        okTitle = 2131755120.getStringById(),
        cancel = {
            it.dismiss()
        },
        ok = {
            val intent = Intent(context, VipActivity::class.java)
            context.startActivity(intent)
            it.dismiss()
        }
    )
}

@JvmName("showVipFeatureDialogOf")
fun Context.showVipFeatureDialog(function: String) = showVipFeatureDialog(this, function)

/**
 * Same flow as showVipFeatureDialog, with different message and title resources.
 */
fun showVipUpgradeDialog(context: Context, function: String) {
    showMessageDialog(
        context,
        msg = function + 2131755383.getStringById(),
        title = 2131755553.getStringById(),
        cancelTitle = 2131755122.getStringById(),
        okTitle = 2131755120.getStringById(),
        cancel = {
            it.dismiss()
        },
        ok = {
            val intent = Intent(context, VipActivity::class.java)
            context.startActivity(intent)
            it.dismiss()
        }
    )
}

/**
 * Delegates to openMarketPage with a fixed application id.
 */
fun openAppMarket(context: Context) {
    openMarketPage(context, "com.example.poem")
}
@JvmName("openAppMarketOf")
fun Context.openAppMarket() = openAppMarket(this)

fun openMarketPage(context: Context, appId: String) {
    try {
        val uri = Uri.parse("market://details?id=$appId")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: Exception) {//未安装应用商店时会弹出异常
        showCenterToast(
            context,
            R.string.no_market.getStringById(),
            Toast.LENGTH_SHORT
        )
    }
}

fun openJianhuaziItem(context: Context, item: SimplifiedChineseItem, type: JianhuaziType) {
    // The item travels through a static field, so it must be set before startActivity. The
    // intent also carries it as JSON, for a screen rebuilt after the process was ended.
    JianhuaziItemActivity.pendingItem = item
    val intent = Intent(context, JianhuaziItemActivity::class.java)
    // The extra keys are simple class names, so renaming these classes changes the keys the
    // receiving screen must read.
    intent.putExtra(SimplifiedChineseItem::class.simpleName, JsonUtils.toJson(item))
    intent.putExtra(JianhuaziType::class.simpleName, type)
    context.startActivity(intent)
}

/**
 * The pair's type goes as its own extra alongside the whole pair serialized to JSON.
 */
fun openJianhuaziPair(context: Context, pair: JianhuaZi) {
    val intent = Intent(context, JianhuaziPairActivity::class.java)
    intent.putExtra(JianhuaziType::class.simpleName, pair.type)
    intent.putExtra(JianhuaZi::class.simpleName, JsonUtils.toJson(pair))
    context.startActivity(intent)
}
@JvmName("openJianhuaziPairOf")
fun Context.openJianhuaziPair(pair: JianhuaZi) = openJianhuaziPair(this, pair)

/**
 * WebActivity reads the literal keys "WebTitle" and "WebUrl".
 */
fun openWebPage(context: Context, url: String, title: String) {
    val intent = Intent(context, WebActivity::class.java)
    intent.putExtra("WebTitle", title)
    intent.putExtra("WebUrl", url)
    context.startActivity(intent)
}

/**
 * The cipu value travels under CipaiBook's simple class name; the other keys are literal strings.
 */
fun openCiGelvActivity(context: Context, gelv: CipaiGelv, hideDesc: Boolean) {
    val intent = Intent(context, CiGelvActivity::class.java)
    intent.putExtra("name", gelv.name)
    intent.putExtra("ge", gelv.cige)
    intent.putExtra(CipaiBook::class.simpleName, gelv.cipu)
    intent.putExtra("hideDesc", hideDesc)
    context.startActivity(intent)
}

/**
 * The work id travels under CreationWork's simple class name. Callers that omit it send -1.
 */
fun openEditor(context: Context, kind: WorkKind, workId: Int = -1) {
    val intent = Intent(context, EditorActivity::class.java)
    intent.putExtra(WorkKind::class.simpleName, kind)
    intent.putExtra(CreationWork::class.simpleName, workId)
    context.startActivity(intent)
}
@JvmName("openEditorOf")
fun Context.openEditor(kind: WorkKind, workId: Int = -1) = openEditor(this, kind, workId)

/**
 * When dictType is null, the extra is still put, with a null value.
 */
fun openDictActivity(context: Context, dictChar: Char, dictType: DictType? = null) {
    val intent = Intent(context, DictActivity::class.java)
    intent.putExtra("dictChar", dictChar)
    intent.putExtra("dictType", dictType)
    context.startActivity(intent)
}
@JvmName("openDictActivityOf")
fun Context.openDictActivity(dictChar: Char, dictType: DictType? = null) = openDictActivity(this, dictChar, dictType)

/**
 * The rhyme data reaches YunbuActivity through YunPopupHelper's shared static state, not through
 * extras, so it must be set before startActivity. The list is cleared first so earlier items do
 * not remain, and a null items leaves it empty.
 */
fun openYunbuActivity(context: Context, yunBu: YunBu, items: List<YunZi>?) {
    val intent = Intent(context, YunbuActivity::class.java)
    YunPopupHelper.currentYunBu = yunBu
    YunPopupHelper.getYunZis().clear()
    if (items != null) {
        YunPopupHelper.getYunZis().addAll(items)
    }
    context.startActivity(intent)
}

/**
 * Scans the character's rhyme list for shengType 5. For example, types [5, 1] give state 2 (muted
 * tint), [5] gives state 1 (accent tint), and an empty list gives 0 (button hidden).
 */
fun updateShengButton(zi: ZiEntry, btn: MaterialButton) {
    var hasShengType5 = false
    var hasOtherType = false
    for (bu in zi.getYunList()) {
        if (bu.shengType == 5) {
            hasShengType5 = true
            continue
        }
        hasOtherType = true
    }
    // 0: no sheng type 5, 1: only sheng type 5, 2: both
    val state = if (hasShengType5) {
        if (hasOtherType) 2 else 1
    } else {
        0
    }
    when (state) {
        1 -> {
            btn.visibility = View.VISIBLE
            btn.iconTint = ColorStateList.valueOf(accentColor)
        }
        2 -> {
            btn.visibility = View.VISIBLE
            btn.iconTint = ColorStateList.valueOf(mutedColor)
        }
        else -> btn.visibility = View.GONE
    }
}
/**
 * Alias of updateShengButton.
 */
fun updateYunButtonState(zi: ZiEntry, btn: MaterialButton) = updateShengButton(zi, btn)

/**
 * For example, 7 becomes the string "7" wrapped in the fixed font color and big tags, for use with
 * setHtmlText.
 */
fun highlightNumber(number: Int): String {
    return highlightText(number.toString())
}
@JvmName("highlightNumberOf")
fun Int.highlightNumber(): String = highlightNumber(this)

fun highlightText(txt: String): String {
    return "<font color=\"#800000\"><big>$txt</big></font>"
}
@JvmName("highlightTextOf")
fun String.highlightText(): String = highlightText(this)

/**
 * Counts UTF-16 chars of txt for which ChineseNumbers.isVariantChar returns true. An empty string
 * yields 0.
 */
fun countHanzi(txt: String): Int {
    var count = 0
    for (i in 0 until txt.length) {
        if (ChineseNumbers.isVariantChar(txt[i])) {
            count++
        }
    }
    return count
}
fun CharSequence.countHanChars(): Int = countHanzi(toString())

/**
 * Returns a DividerDecoration spaced by 10dp converted to pixels.
 */
fun createTenDpLayoutParams(): DividerDecoration {
    return DividerDecoration(10.dpToPxFloat().toInt())
}

/**
 * Runs synchronously on the calling thread, querying databases and reading raw files. Progress is
 * reported as 20, then 50, then 90, with each report skipped when listener is null. Reading the
 * raw resource may throw IOException, which propagates to the caller.
 */
@Throws(IOException::class)
fun loadAppData(listener: ProgressListener?) {
    listener?.onProgress(20)
    // refresh cached data whose bundled file version has changed
    for (book in CipaiBook.values()) {
        // A file with no bundled version compares as "". When the bundled version differs from the
        // stored one, the new version is saved and the saved position for that book is reset to 0.
        val version = DataVersion.fileVersions[book.fileName] ?: ""
        if (version != AppSettings.getFileVersion(book.fileName)) {
            AppSettings.setFileVersion(book.fileName, version)
            AppSettings.setCipaiPosition(book, 0)
            book.itemCount
        }
    }
    for (type in YunShuType.values()) {
        // GuangYunShiYun is left out of the version check; every other rhyme type is reset when
        // its file version changes.
        if (type != YunShuType.GuangYunShiYun) {
            val version = DataVersion.fileVersions[type.fileName] ?: ""
            if (version != AppSettings.getFileVersion(type.fileName)) {
                AppSettings.setFileVersion(type.fileName, version)
                type.reset()
            }
        }
    }
    // A stored count of 0 means "not computed". A table whose real count is 0 is therefore queried
    // again on every run.
    for (type in DictionaryType.values()) {
        val key = StorageType.countKey(type)
        if (AppSettings.mmkv.getInt(key, 0) == 0) {
            // Kangxizidian counts come from the Kangxi database; every other dictionary type
            // counts the Guhanyu entries.
            val count = when (type) {
                DictionaryType.Kangxizidian -> KangxiDatabaseHolder.getInstance().ziDao().getCount()
                else -> GuhanyuDatabaseHolder.database.entryDao().getCount()
            }
            AppSettings.mmkv.putInt(key, count)
        }
    }
    for (mode in AnalysisMode.getCountedModes()) {
        val key = StorageType.countKey(mode)
        if (AppSettings.mmkv.getInt(key, 0) == 0) {
            // Chosen by ordinal: 3, 4 and 5 map to vocabulary, SolreDor and analysis counts, and
            // anything else stores 0. Reordering AnalysisMode changes this mapping.
            val count = when (mode.ordinal) {
                3 -> VocabularyRepository.getInstance().getCount()
                4 -> SolreDorDatabaseHolder.getInstance().solredorDao().getCount()
                5 -> WorkRepository.getInstance().getAnalysisCount()
                else -> 0
            }
            AppSettings.mmkv.putInt(key, count)
        }
    }
    for (type in DictType.values()) {
        type.initCount()
    }
    listener?.onProgress(50)
    // mkdirs does nothing for folders that already exist. The temp folder, however, is wiped and
    // recreated on every run.
    for ((_, path) in AppPaths.folders) {
        File(path).mkdirs()
    }
    val tempDir = File(AppPaths.tempPath)
    tempDir.deleteRecursively()
    tempDir.mkdir()

    // each line holds four forms of a character; every form maps to each column
    val stream = App.instance.resources.openRawResource(R.raw.orthography_jp)
    // Each data line must have at least four whitespace-separated fields. Every field becomes a
    // key in all four maps, so for "a b c d" each of a to d maps to a, b, c and d respectively. A
    // form that appears on a later line takes that line's values.
    val reader = BufferedReader(InputStreamReader(stream))
    val regex = Regex("\\s+")
    while (true) {
        val line = reader.readLine() ?: break
        if (line == "" || line[0] == '#') {
            continue
        }
        val parts = regex.split(line, 0).toTypedArray()
        for (i in 0 until 4) {
            JapaneseOrthography.firstForms[parts[i]] = parts[0]
            JapaneseOrthography.secondForms[parts[i]] = parts[1]
            JapaneseOrthography.thirdForms[parts[i]] = parts[2]
            JapaneseOrthography.fourthForms[parts[i]] = parts[3]
        }
    }
    reader.close()

    // Inverts each name array into a name-to-index map. A name listed twice keeps its last index.
    val firstCount = IndexTables.firstNames.size
    for (i in 0 until firstCount) {
        IndexTables.firstIndexes[IndexTables.firstNames[i]] = i
    }
    val secondCount = IndexTables.secondNames.size
    for (i in 0 until secondCount) {
        IndexTables.secondIndexes[IndexTables.secondNames[i]] = i
    }
    val thirdCount = IndexTables.thirdNames.size
    for (i in 0 until thirdCount) {
        IndexTables.thirdIndexes[IndexTables.thirdNames[i]] = i
    }

    // Cleared first so repeated runs do not add to earlier entries, then the two files are loaded
    // in this order.
    PronunciationLoader.primaryProns.clear()
    PronunciationLoader.load("psy_primary_pron.json")
    PronunciationLoader.load("clzy_primary_pron.json")

    // Only categories that report hasCount are considered, and each is skipped once a nonzero
    // count is stored.
    val categories = DiscoverCategory.values().filter { it.hasCount() }
    for (category in categories) {
        if (AppSettings.mmkv.getInt(category.countKey(), 0) != 0) {
            continue
        }
        // Chosen by ordinal. Ordinals 1 and 2 are split by identity: Jianhuazi sums every table,
        // and the other uses the yitizi table. Ordinal 6 counts distinct strings across all JSON
        // part lists. Ordinals 8 to 12 look up the WorkKind by the lowercased category name, and
        // the !! throws when no kind matches.
        val count = when (category.ordinal) {
            0 -> ZiDictDatabase.getCount(DictType.Hanyu)
            1, 2 -> {
                if (category == DiscoverCategory.Jianhuazi) {
                    var total = 0
                    for (table in JianhuaziRepository.getJianhuaziTables()) {
                        total += table.allZis.size
                    }
                    total
                } else {
                    JianhuaziRepository.getYitiziTable().allZis.size
                }
            }
            3, 4 -> SolreDorDatabaseHolder.getInstance().solredorDao().getCount()
            5 -> VocabularyRepository.getInstance().getCount()
            6 -> {
                val set = HashSet<String>()
                for (s in VocabularyRepository.getInstance().getAllParts()) {
                    val parts = JsonUtils.parseList(s, String::class.java)
                    for (part in parts) {
                        set.add(part)
                    }
                }
                set.size
            }
            7 -> WorkRepository.getInstance().getWorkCount()
            8, 9, 10, 11, 12 -> {
                val kind = WorkKind.fromName(category.toString().lowercase())!!
                WorkRepository.getInstance().getWorkCountByKind(kind.kind)
            }
            else -> 0
        }
        AppSettings.mmkv.putInt(category.countKey(), count)
    }
    listener?.onProgress(90)
}

/**
 * Menu item ids equal the indexes into listeners, so listeners must be at least as long as texts.
 * One extra item with id texts.size opens the feedback sheet, seeded with kanwu.
 */
fun showKanwuPopupMenu(context: Context, v: View, kanwu: String, texts: Array<String>, listeners: Array<() -> Unit>) {
    val menu = PopupMenu(context, v)
    for ((index, text) in texts.withIndex()) {
        menu.menu.add(0, index, index, text)
    }
    menu.menu.add(0, texts.size, texts.size, 2131755246.getStringById())
    menu.setOnMenuItemClickListener { item ->
        if (item.itemId == texts.size) {
            showFeedbackDialog(context, kanwu)
        } else {
            listeners[item.itemId]()
        }
        true
    }
    menu.show()
}
@JvmName("showKanwuPopupMenuOf")
fun Context.showKanwuPopupMenu(v: View, kanwu: String, texts: Array<String>, listeners: Array<() -> Unit>) =
    showKanwuPopupMenu(this, v, kanwu, texts, listeners)

/**
 * Only the copy item is handled; it copies the text and confirms with a toast. Any other inflated
 * item is consumed without action.
 */
fun showTextPopupMenu(context: Context, v: View, text: String) {
    val menu = PopupMenu(context, v)
    menu.menuInflater.inflate(R.menu.menu_text, menu.menu)
    menu.setOnMenuItemClickListener {
        when (it.itemId) {
            R.id.copy -> {
                copyToClipboard(text)
                showBottomToast(context, R.string.copy_content.getStringById())
            }
        }
        true
    }
    menu.show()

}
@JvmName("showTextPopupMenuOf")
fun Context.showTextPopupMenu(v: View, text: String) = showTextPopupMenu(this, v, text)

/**
 * The flagged Html.fromHtml exists only from API 24, so older devices use the one-argument form.
 */
fun fromHtml(content: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(content)
    }
}

/**
 * The result of delete() is ignored. A non-empty directory is not removed.
 */
fun File.deleteFileIfExists() {
    if (exists())
        delete()
}

/**
 * color is a resource id, resolved against the activity. Clearing the translucent flag and adding
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets statusBarColor take effect.
 */
fun setStatusBarColor(activity: Activity, color: Int) {
    val window = activity.window
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(activity, color)
}

/**
 * Reads a string resource by raw id.
 */
fun getAppTitle() : String {
    return 2131755082.getStringById()
}

/**
 * Resolved through App.instance, so themed attributes follow the application theme rather than any
 * activity theme.
 */
fun Int.getDrawableById(): Drawable? {
    return ContextCompat.getDrawable(App.instance, this)
}
fun getPictureBgDrawable() : Drawable? = R.drawable.rect_picture_bg.getDrawableById()
fun getDialogBgDrawable() : Drawable? = R.drawable.rect_bui_dialog.getDrawableById()

fun getSolidRedDrawable() : Drawable? = R.drawable.rect_solid_red.getDrawableById()
fun getSolidBlueDrawable() : Drawable? = R.drawable.rect_solid_blue.getDrawableById()

fun getJIconDrawable() : Drawable? = R.drawable.j_icon.getDrawableById()
fun getKIconDrawable() : Drawable? = R.drawable.k_icon.getDrawableById()
fun getAudioIcon(): Drawable? = R.drawable.ic_volume_up_24dp.getDrawableById()
fun getNoAudioIcon(): Drawable? = R.drawable.ic_volume_off_24dp.getDrawableById()
fun audioIcon(): Drawable? = getAudioIcon()
fun noAudioIcon(): Drawable? = getNoAudioIcon()
fun getAudioDrawable(): Drawable? = getAudioIcon()
fun getNoAudioDrawable(): Drawable? = getNoAudioIcon()
fun getCheckedIcon(): Drawable? = R.drawable.button_checked.getDrawableById()
fun getUncheckedIcon(): Drawable? = R.drawable.button_not_checked.getDrawableById()
fun getExpandedIcon(): Drawable? = R.drawable.ic_expand_less.getDrawableById()
fun getCollapsedIcon(): Drawable? = R.drawable.ic_expand_more.getDrawableById()
fun expandedIcon(): Drawable? = getExpandedIcon()
fun collapsedIcon(): Drawable? = getCollapsedIcon()
fun getExpandedDrawable(): Drawable? = getExpandedIcon()
fun getCollapsedDrawable(): Drawable? = getCollapsedIcon()
fun getPlayIcon(): Drawable? = R.drawable.ic_play_arrow_sharp.getDrawableById()
fun getPauseIcon(): Drawable? = R.drawable.ic_pause.getDrawableById()
fun playIcon(): Drawable? = getPlayIcon()
fun pauseIcon(): Drawable? = getPauseIcon()
fun playIconDrawable(): Drawable? = getPlayIcon()
fun pauseIconDrawable(): Drawable? = getPauseIcon()
fun getDrawableT(): Drawable? = getPauseIcon()
/**
 * days * 24 * 60 * 60 is computed as Int; only the final multiply by 1000L is Long. For example,
 * 30 gives 2,592,000 × 1000 = 2,592,000,000. The Int part overflows above 24,855 days.
 */
fun daysToMillis(days: Int): Long {
    return days * 24 * 60 * 60 * 1000L
}
fun Int.getColorById(): Int {
    return ContextCompat.getColor(App.instance, this)
}
fun Int.getColorStateListById(): ColorStateList {
    // The !! throws when the resource yields no color state list.
    return ContextCompat.getColorStateList(App.instance, this)!!
}
fun Int.getDimenById(): Int {
    return App.instance.resources.getDimensionPixelSize(this)
}
fun Int.getStringById(): String {
    return App.instance.getString(this)
}
/**
 * The JvmName is required because the static form of the Int extension already has the signature
 * getDrawableById(int); the same applies to the three wrappers below.
 */
@JvmName("drawableById")
fun getDrawableById(id: Int): Drawable? = id.getDrawableById()
@JvmName("colorById")
fun getColorById(id: Int): Int = id.getColorById()
@JvmName("colorStateListById")
fun getColorStateListById(id: Int): ColorStateList = id.getColorStateListById()
@JvmName("stringById")
fun getStringById(id: Int): String = id.getStringById()
/**
 * Property shortcuts for the drawable and string lookups by id.
 */
val Int.icon: Drawable? get() = getDrawableById()
val Int.str: String get() = getStringById()

/**
 * Hides the keyboard using the view's window token, then clears the view's focus.
 */
fun hideKeyboard(activity: Context, view: View) {
    val methodManager =
        (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
    methodManager.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}
@JvmName("hideKeyboardOf")
fun Context.hideKeyboard(view: View) = hideKeyboard(this, view)
/**
 * Does nothing when the fragment has no view.
 */
fun Fragment.hideKeyboard() {
    view?.let { hideKeyboard(requireContext(), it) }
}

/**
 * Reads the system Resources configuration, so a night mode set only for the app is not reflected.
 * Undefined counts as day.
 */
fun isNightMode(): Boolean {
    return when (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        else -> false
    }
}

/**
 * Animates the layout width from the measured width to targetWidth: 300 ms when the target is 0,
 * otherwise 500 ms. finishMove runs on the frame whose value equals the target.
 */
fun animateMeasuredWidth(view: View, targetWidth: Int, finishMove: () -> Unit) {
    val isExpand = targetWidth == 0
    val animator = ValueAnimator.ofInt(view.measuredWidth, targetWidth)
    animator.addUpdateListener { animation ->
        val value = animation.animatedValue as Int
        val isFinished = value == targetWidth
        val param = view.layoutParams
        param.width = value
        view.layoutParams = param
        if (isFinished)
            finishMove()
    }
    if (isExpand) {
        animator.duration = 300
    } else {
        animator.duration = 500
    }
    animator.start()
}
@JvmName("animateMeasuredWidthOf")
fun View.animateMeasuredWidth(targetWidth: Int, finishMove: () -> Unit) = animateMeasuredWidth(this, targetWidth, finishMove)

/**
 * Starts from the current laid-out width instead of the measured width, with a caller-chosen
 * duration.
 */
fun animateWidthWithDuration(view: View, targetWidth: Int, duration: Long, finishMove: () -> Unit) {
    val animator = ValueAnimator.ofInt(view.width, targetWidth)
    animator.addUpdateListener { animation ->
        val value = animation.animatedValue as Int
        val isFinished = value == targetWidth
        val param = view.layoutParams
        param.width = value
        view.layoutParams = param
        if (isFinished)
            finishMove()
    }
    animator.duration = duration
    animator.start()
}

/**
 * When the measured height already equals the target, finishMove runs at once with no animation.
 * Otherwise the duration grows with the distance: a 300px change takes 200 ms in quick mode and
 * 350 ms otherwise.
 */
fun animateHeight(view: View, quickMode: Boolean, targetHeight: Int, finishMove: () -> Unit = {}) {
    if (view.measuredHeight == targetHeight) {
        finishMove()
        return
    }
    val animator = ValueAnimator.ofInt(view.measuredHeight, targetHeight)
    animator.addUpdateListener { animation ->
        val value = animation.animatedValue as Int
        val isFinished = value == targetHeight
        val param = view.layoutParams
        param.height = value
        view.layoutParams = param
        if (isFinished)
            finishMove()
    }
    animator.duration = if (quickMode)
        abs(view.measuredHeight - targetHeight) / 3 + 100L
    else
        abs(view.measuredHeight - targetHeight) / 2 + 200L
    animator.start()

}
@JvmName("animateHeightOf")
fun View.animateHeight(quickMode: Boolean, targetHeight: Int, finishMove: () -> Unit = {}) =
    animateHeight(this, quickMode, targetHeight, finishMove)
fun View.scaleAnimView(quickMode: Boolean, targetHeight: Int, finishMove: () -> Unit = {}) =
    animateHeight(this, quickMode, targetHeight, finishMove)

/**
 * Puts a plain-text clip with an empty label through the application context.
 */
fun copyToClipboard(text: String) {
    (App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
        ClipData.newPlainText(
            "", text
        )
    )
}
/**
 * Item ids are indexes into listeners, so listeners must be at least as long as texts.
 */
fun showPopupMenu(context: Context, v: View, texts: Array<String>, listeners: Array<() -> Unit>) {
    val menu = PopupMenu(context, v)
    for ((index, text) in texts.withIndex()) {
        menu.menu.add(0, index, index, text)
    }
    menu.setOnMenuItemClickListener { item ->
        listeners[item.itemId]()
        true
    }
    menu.show()
}
@JvmName("showPopupMenuOf")
fun Context.showPopupMenu(v: View, texts: Array<String>, listeners: Array<() -> Unit>) =
    showPopupMenu(this, v, texts, listeners)

/**
 * Long duration by default, anchored to the bottom gravity with no offset.
 */
fun showBottomToast(context: Context, msg: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(context, msg, duration).apply {
        setGravity(Gravity.BOTTOM, 0, 0)
        show()
    }
}
fun Context.showBottomToast(msg: String) = showBottomToast(this, msg)
fun Context.showDefaultToast(msg: String) = showBottomToast(this, msg)
/**
 * The showToast family uses the short duration, unlike the bottom-toast defaults above.
 */
fun showToast(context: Context, msg: String) = showBottomToast(context, msg, Toast.LENGTH_SHORT)
fun showToast(context: Context, res: Int) = showBottomToast(context, res.getStringById(), Toast.LENGTH_SHORT)
@JvmName("showToastOf")
fun Context.showToast(msg: String) = showToast(this, msg)
@JvmName("showToastOf")
fun Context.showToast(res: Int) = showToast(this, res)
fun showToastById(context: Context, res: Int) = showToast(context, res)
@JvmName("showToastByIdOf")
fun Context.showToastById(res: Int) = showToast(this, res)
fun showToastByText(context: Context, msg: String) = showToast(context, msg)
fun Fragment.showShortToast(msg: String) = showToast(requireContext(), msg)
/**
 * The tip and notice helpers show short, centered toasts.
 */
fun showTip(context: Context, msg: String) = showCenterToast(context, msg, Toast.LENGTH_SHORT)
fun Context.showTip(res: Int) = showCenterToast(this, res.getStringById(), Toast.LENGTH_SHORT)
fun Context.showNotice(msg: String) = showCenterToast(this, msg, Toast.LENGTH_SHORT)

fun showCenterToast(context: Context, msg: String, duration: Int) {
    Toast.makeText(context, msg, duration).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

/**
 * DividerDecoration built with its default constructor.
 */
fun createEmptyLayoutParams(): DividerDecoration {
    return DividerDecoration()
}
/**
 * Runs a 300 ms alpha animation and switches visibility immediately, not when the animation ends.
 */
fun fadeView(view: View, fadeIn: Boolean) {
    if (fadeIn) {
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 300
        view.startAnimation(animation)
        view.visibility = View.VISIBLE
    } else {
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 300
        view.startAnimation(animation)
        view.visibility = View.GONE
    }
}
/**
 * The receiver string is the log tag.
 */
fun String?.logd(msg: String) {
    Log.d(this, msg)
}
/**
 * Joins with a bare comma and no spaces.
 */
fun joinToString(items: List<String>): String = items.joinToString(",")
fun String.stripTones(): String = PinyinFormatter.stripTones(this)
fun String.tuneHtml(): String = PinyinFormatter.tuneHtml(this)
fun tuneTypeHtml(tuneType: PronunciationTone): String = PinyinFormatter.tuneTypeHtml(tuneType)
fun YunShuType.satisfiedVip(): Boolean = isVipAvailable()
fun DictType.satisfiedLogin(): Boolean = isLoginAvailable()
fun DictType.satisfiedDictVip(): Boolean = isVipAvailable()
fun showLoginPrompt(context: Context, msg: String) = showShortMessage(context, msg)
val ZiDictPronItem.character: Char get() = char
val YunCategoryView.Companion.selectedBackground: Drawable? get() = getSelectedBackground()
/**
 * The context is ignored; the cached tintNormal is returned.
 */
fun tintNormal(context: Context): ColorStateList? = tintNormal
/**
 * Returns the same string as getAppTitle.
 */
fun getUiLanguage(): String = getAppTitle()
/**
 * Toggles only when the current state differs. INVISIBLE and GONE both count as hidden.
 */
fun SearchBarView.showOrHide(toShow: Boolean) {
    if (toShow != (visibility == View.VISIBLE)) {
        toggleVisibility()
    }
}
/**
 * Alias of loadAppData, with the same progress reporting and IOException.
 */
fun preloadData(listener: ProgressListener?) = loadAppData(listener)
fun resString(id: Int): String = id.getStringById()
