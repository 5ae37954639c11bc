/*
 * Dispatches a click to one of thirty actions, chosen by an integer kind that each public
 * constructor fixes from the type of the object it receives. onClick casts target back to the type
 * that belongs to that kind. Because the primary constructor is private, the kind always matches
 * the target's type. The actions start activities, show dialogs and popup menus, swap list and
 * search-result visibility, animate a panel, and write the shared objects YunPopupHelper and
 * CurrentDictHolder just before starting the next activity.
 */
package app.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.containsHanzi
import com.quavivo.poem.ui.create.WorkPreviewActivity
import com.quavivo.poem.ui.dashboard.AboutActivity
import com.quavivo.poem.ui.dashboard.FeedbackActivity
import com.quavivo.poem.ui.dashboard.PayActivity
import com.quavivo.poem.ui.dashboard.PrivacyActivity
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity
import com.quavivo.poem.ui.dashboard.SettingsActivity
import com.quavivo.poem.ui.dashboard.SubSettingsActivity
import com.quavivo.poem.ui.dashboard.VipActivity
import com.quavivo.poem.ui.discover.SolreDorActivity
import com.quavivo.poem.ui.discover.SolreDorPeopleActivity
import com.quavivo.poem.ui.discover.DiscoverSubActivity
import com.quavivo.poem.ui.shici.ShiciTab
import com.quavivo.poem.ui.tools.ChsChtIndexActivity
import com.quavivo.poem.ui.tools.CipuIndexActivity
import com.quavivo.poem.ui.tools.DictSettingsActivity
import com.quavivo.poem.ui.tools.GelvSpecialSettingsActivity
import com.quavivo.poem.ui.tools.JfConvertActivity
import com.quavivo.poem.ui.tools.JianhuaziItemActivity
import com.quavivo.poem.ui.tools.JianhuaziPairActivity
import com.quavivo.poem.ui.tools.JianhuaziTableIndexActivity
import com.quavivo.poem.ui.tools.LinyunActivity
import com.quavivo.poem.ui.tools.YunbuActivity
import app.rhyme.TongyongYunAnnotated
import app.rhyme.ZiEntry
import app.rhyme2.AppSettings
import app.rhyme2.SoundManager
import app.rhyme2.animateHeight
import app.rhyme2.getStringById
import app.rhyme2.hideKeyboard
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showKanwuPopupMenu
import app.rhyme2.showMessageDialog
import app.rhyme2.showPopupMenu
import app.rhyme2.showTextPopupMenu
import app.rhyme2.showToastById
import app.rhyme2.showToastByText
import app.dao.creation.resolveEmptyHint
import app.dao.creation.ShowAuthorDialogAction
import app.dao.creation.ShiciPreviewAction
import app.dao.creation.AssociationFragment
import app.dao.creation.PoemPlayerFragment
import app.dao.creation.RhymeResultFragment
import app.dao.creation.PronunciationPage
import app.pay.VipPurchaser2
import app.ui.binding.ItemPanelBinding
import app.ui.binding.PoemDetailBinding4
import app.backup.FeedbackSubmitLambda
import app.backup.FeedbackFocusLambda
import app.backup.DeviceInfoBuilder
import app.solredor.ui.LoadMoreAdapter
import app.audio.callbacks.DismissDialogAction
import app.audio.callbacks.open
import app.audio.callbacks.SectionAdapter
import app.audio.callbacks.ShiciDetailFragment
import app.ui.adapters.ResultAdapter
import app.ui.adapters.InputState
import app.ui.adapters.ShijuAdapter
import app.ui.adapters.GelvToggleAction
import app.ui.adapters.JianhuaziTypeAdapter
import app.ui.adapters.CurrentDictHolder
import app.ui.adapters.YunPopupHelper
import androidx.core.content.ContextCompat as ResourceHelper
import com.alibaba.fastjson.JSONObject
import app.handlers.DismissDialogAction as HandlerDismissDialogAction
import app.ui.adapters.instance

// One listener class for many screens: each constructor fixes which click action runs for its target.
class ClickHandler private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : View.OnClickListener {
    /**
     * Every branch begins by casting target. Kinds 0 to 28 each have their own branch, and any
     * other value falls to else, which only the JianhuaziTableIndexActivity constructor reaches,
     * with 29.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Cancel gets no action, and confirm runs the DismissDialogAction from this package,
            // imported under an alias so that it is not confused with the app.audio.callbacks
            // class that branch 16 uses.
            0 -> { val a = target as CipaiCategoryAdapter; showMessageDialog(a.inflater.context, getStringById(R.string.tip), getStringById(R.string.reset_se_tip), getStringById(R.string.cancel), getStringById(R.string.confirm), null, HandlerDismissDialogAction(a)) }
            // Branches 1, 3 and 4 all open VipActivity from a fragment, and requireContext throws
            // if the fragment is not attached.
            1 -> { val f = target as AssociationFragment; f.requireContext().startActivity(Intent(f.requireContext(), VipActivity::class.java)) }
            // rhyme!! throws when the player has no rhyme. With extra groups, the combined group
            // takes both names from its own toString and copies shu and shengBu from the primary
            // yun.
            2 -> { val f = target as PoemPlayerFragment; run { val ctx = f.requireContext(); val p = f.gelvshi.rhyme!!
                val i = Intent(ctx, YunbuActivity::class.java)
                // Several rhyme groups are merged into one combined group
                val yz: YunBu = if (p.extraYunbu.isEmpty()) { p.yun
                } else { val t = TongyongYunAnnotated().apply{ yunBus.addAll(p.yun.yunList); p.extraYunbu.forEach{yunBus.addAll(it.yunList)} }; t.nameCHS = t.toString(); t.nameCHT = t.toString(); t.shu = p.yun.shu; t.shengBu = p.yun.shengBu; t }
                // Each character in zis is looked up in the chosen group, and each match is tagged
                // with that character. Unmatched characters are dropped, so four characters with
                // three matches give a list of three.
                val list = p.zis.map { ch -> yz.getMatchedZi(ch)?.also { it.matchedZi = ch }}.filterNotNull()
                // currentYunBu is always replaced, but yunZis only when something matched, so an
                // empty result leaves the previous list in place. Both writes happen before
                // startActivity.
                YunPopupHelper.currentYunBu = yz; if (list.isNotEmpty()) { YunPopupHelper.yunZis.clear(); YunPopupHelper.yunZis.addAll(list) }; ctx.startActivity(i) } }
            3 -> { val f = target as RhymeResultFragment; f.requireContext().startActivity(Intent(f.requireContext(), VipActivity::class.java)) }
            4 -> { val f = target as PronunciationPage; f.requireContext().startActivity(Intent(f.requireContext(), VipActivity::class.java)) }
            // The two menu titles are paired by position with the two actions, so their order must
            // stay the same.
            5 -> { val a = target as WorkPreviewActivity; val b = (a.binding as ItemPanelBinding).overflowMenu
                val t = arrayOf(resolveEmptyHint(a.work.author) + getStringById(R.string.author), a.getString(R.string.save_to_local_album))
                showPopupMenu(a, b, t, arrayOf(ShowAuthorDialogAction(a), ShiciPreviewAction(a)))
            }
            // The launcher is used rather than startActivity, so that PrivacyActivity's result
            // comes back to AboutActivity.
            6 -> { val a = target as AboutActivity; a.resultLauncher.launch(Intent(a, PrivacyActivity::class.java), null) }
            7 -> { val a = target as FeedbackActivity
                // Both fields lose the keyboard before any check, so this happens on every
                // outcome.
                a.binding.etContact.let { hideKeyboard(a, it) }
                a.binding.etFeedback.let { hideKeyboard(a, it) }
                // The text is not trimmed, so input made only of spaces is not empty and goes on
                // to the Han-character check.
                val feedback = a.binding.etFeedback.text.toString()
                val contact = a.binding.etContact.text.toString()
                // The checks run in order: empty text, then no Han character, then contact.
                // With no contact, a dialog asks first and FeedbackSubmitLambda sends the data.
                // Otherwise the JSON is submitted at once.
                if (feedback.isEmpty()) { showToastById(a, R.string.blank_text) }
                else if (!feedback.containsHanzi()) { showToastByText(a, getStringById(R.string.complete_feedback)) }
                else run { val data = JSONObject().apply { put("feedback", feedback); put("contact", contact); put("ip", DeviceInfoBuilder.buildDeviceInfo()) }; if (contact.isEmpty()) showMessageDialog(a, getStringById(R.string.tip2), getStringById(R.string.reset_se_tip), getStringById(R.string.cancel), getStringById(R.string.confirm2), cancel = FeedbackFocusLambda(a), ok = FeedbackSubmitLambda(a, data)) else a.submitFeedback(data.toJSONString()) }
            }
            // The operator is cast to VipPurchaser2, and any other operator type throws
            // ClassCastException.
            8 -> { val a = target as PayActivity; val helper = a.payOperatorHelper; val pkg = a.vipPackage; (helper.operator as VipPurchaser2).purchase(a, pkg) }
            // Clicking here withdraws consent by storing false. The launcher in AboutActivity
            // receives RESULT_OK.
            9 -> { val a = target as PrivacyActivity; AppSettings.mmkv.putBoolean("privacyAgreed", false); a.setResult(Activity.RESULT_OK); a.finish() }
            // The same activity serves as both the context and the caller.
            10 -> { (target as SettingsActivity).startActivity(Intent(target as SettingsActivity, RecoveryBackupActivity::class.java)) }
            // The option at selectedIndex is handed to the row's selectListener before the screen
            // closes, and an index outside options throws.
            11 -> { val a = target as SubSettingsActivity; a.row.selectListener(a.row.options[a.selectedIndex]); a.finish() }
            // The popup text is a fixed prefix followed by the allusion's name.
            12 -> { val a = target as SolreDorActivity; val b = a.binding.overflowMenu; showTextPopupMenu(a, b, buildString{ append("典故: "); append(a.solredor.name) }) }
            13 -> (target as SolreDorPeopleActivity).toggleDesc(true)
            14 -> (target as DiscoverSubActivity).setupContents()
            15 -> (target as LoadMoreAdapter).expand()
            // SectionAdapter<*> from the constructor is cast unchecked to SectionAdapter<Any>. The
            // title is read through the adapter's context, while the other strings come from
            // getStringById.
            16 -> { val a = target as SectionAdapter<Any>; showMessageDialog(a.inflater.context, a.context.getString(R.string.fzbb), getStringById(R.string.reset_se_tip), getStringById(R.string.cancel), getStringById(R.string.confirm), null, DismissDialogAction(a)) }
            // binding!! throws if the view is gone. The author background changes before open is
            // called with ShiciTab.Author.
            17 -> { val a = target as ShiciDetailFragment; (a.binding!! as PoemDetailBinding4).authorText.background = ResourceHelper.getDrawable(App.instance, R.drawable.fridge_magnet_rounded_background_d); open(a.requireContext(), a.author, ShiciTab.Author, null) }
            // index stores the height saved on the previous click. With index 0, the keyboard
            // hides, the left arrow shows, index takes checkText's height (say 240), and
            // animateHeight gets 100. On the next click, 240 is passed, the right arrow shows and
            // index resets to 0. If the height was 0, index stays 0 and the first path repeats.
            18 -> { val a = target as InputState; val orig = a.index; val h0: Int; val out = if (orig==0) 100 else orig; if (orig==0){ hideKeyboard(a.activity, a.checkText); a.btnCollapse.setIconResource(R.drawable.r26_arrow_left); h0 = a.checkText.height } else { a.btnCollapse.setIconResource(R.drawable.r26_arrow_right); h0 = 0 }; a.index = h0; animateHeight(a.checkText, false, out); a.checkText.requestLayout() }
            // CurrentDictHolder.current is set before startActivity. The dictionary type goes in
            // as an extra keyed by YunShuType's simple class name, and rhyme!! throws if absent.
            19 -> { val a = target as ShijuAdapter; run { val ctx = a.inflater.context; val dict = a.shi.yunshu.type; val group = a.shi.rhyme!!.group; val i = Intent(ctx, LinyunActivity::class.java); CurrentDictHolder.current = group; i.putExtra(YunShuType::class.simpleName, dict); ctx.startActivity(i) } }
            // chosen!! throws when no entry has been chosen.
            20 -> { val a = target as ZiEntry; SoundManager.playPronunciation(a.chosen!!) }
            // Toggle between the full list and the search results
            21 -> { val a = target as ChsChtIndexActivity; a.binding.searchBar.reset(); a.binding.contents.setVisibleOrGone(a.binding.searchResults.visibility == View.VISIBLE); a.binding.searchResults.setVisibleOrGone(a.binding.searchResults.visibility != View.VISIBLE); a.binding.searchResults.adapter = null }
            // Both new visibilities are read from searchResults before it changes, so contents
            // must be set first. If the order were swapped, the second read would see the new
            // value and both views would end up the same.
            22 -> { val a = target as CipuIndexActivity; a.binding.searchBar.reset(); a.binding.cipus.setVisibleOrGone(a.binding.searchResults.visibility == View.VISIBLE); a.binding.searchResults.setVisibleOrGone(a.binding.searchResults.visibility != View.VISIBLE); a.binding.searchResults.adapter = null }
            // The click is passed on by clicking charView programmatically, so that view's own
            // listener does the work.
            23 -> (target as ResultAdapter.CharViewHolder).binding.charView.performClick()
            // The title is one of the two literal strings, picked by the resolved version.
            24 -> { val a = target as DictSettingsActivity; val b = a.binding.overflowMenu; showTextPopupMenu(a, b, AppSettings.getResolvedVersion().getValue("字典设置","字典設置")) }
            // The single entry offers the opposite of the current gelvSpecialShowSymbol setting
            // and is paired with GelvToggleAction.
            25 -> { val a = target as GelvSpecialSettingsActivity; val show = if (AppSettings.gelvSpecialShowSymbol) R.string.gelvSettingHideSymbol else R.string.gelvSettingShowSymbol; showKanwuPopupMenu(a, a.binding.overflowMenu, a.binding.titleText.text.toString(), arrayOf(getStringById(show)), arrayOf(GelvToggleAction(a))) }
            // The converter opens from the adapter's context.
            26 -> { val a = target as JianhuaziTypeAdapter; a.context.startActivity(Intent(a.context, JfConvertActivity::class.java)) }
            // The text joins type.chinese, item.chs and the trimmed item.cht in brackets.
            27 -> { val a = target as JianhuaziItemActivity; val b = a.binding.overflowMenu; showTextPopupMenu(a, b, a.type.chinese + " - " + a.item.chs + "【" + a.item.cht.trim() + "】") }
            // The popup repeats the status text as currently shown.
            28 -> { val a = target as JianhuaziPairActivity; val b = a.binding.overflowMenu; showTextPopupMenu(a, b, a.binding.statusText.text.toString()) }
            else -> { val a = target as JianhuaziTableIndexActivity; a.binding.searchBar.reset(); a.binding.contents.setVisibleOrGone(a.binding.searchResults.visibility == View.VISIBLE); a.binding.searchResults.setVisibleOrGone(a.binding.searchResults.visibility != View.VISIBLE); a.binding.searchResults.adapter = null }
        }
    }

    /**
     * The kind numbers do not follow declaration order. Each number must match the onClick branch
     * that casts to this parameter's type, or the cast throws.
     */
    constructor(t: WorkPreviewActivity) : this(5, t)
    constructor(t: AboutActivity) : this(6, t)
    constructor(t: FeedbackActivity) : this(7, t)
    constructor(t: PayActivity) : this(8, t)
    constructor(t: PrivacyActivity) : this(9, t)
    constructor(t: SettingsActivity) : this(10, t)
    constructor(t: SubSettingsActivity) : this(11, t)
    constructor(t: SolreDorActivity) : this(12, t)
    constructor(t: SolreDorPeopleActivity) : this(13, t)
    constructor(t: DiscoverSubActivity) : this(14, t)
    constructor(t: ChsChtIndexActivity) : this(21, t)
    constructor(t: CipuIndexActivity) : this(22, t)
    constructor(t: DictSettingsActivity) : this(24, t)
    constructor(t: GelvSpecialSettingsActivity) : this(25, t)
    constructor(t: JianhuaziItemActivity) : this(27, t)
    constructor(t: JianhuaziPairActivity) : this(28, t)
    /**
     * 29 has no branch of its own and is handled by else.
     */
    constructor(t: JianhuaziTableIndexActivity) : this(29, t)
    constructor(t: ZiEntry) : this(20, t)
    constructor(t: CipaiCategoryAdapter) : this(0, t)
    constructor(t: AssociationFragment) : this(1, t)
    constructor(t: PoemPlayerFragment) : this(2, t)
    constructor(t: RhymeResultFragment) : this(3, t)
    constructor(t: PronunciationPage) : this(4, t)
    constructor(t: LoadMoreAdapter) : this(15, t)
    /**
     * Any SectionAdapter is accepted, whatever its type argument.
     */
    constructor(t: SectionAdapter<*>) : this(16, t)
    constructor(t: ShiciDetailFragment) : this(17, t)
    constructor(t: ResultAdapter.CharViewHolder) : this(23, t)
    constructor(t: InputState) : this(18, t)
    constructor(t: ShijuAdapter) : this(19, t)
    constructor(t: JianhuaziTypeAdapter) : this(26, t)
}
