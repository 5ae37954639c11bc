/*
 * Shows each paragraph of a ShenglvQimengPart as a RecyclerView row, in one of two modes chosen by
 * whether AppSettings.slqmPinyin is set. When it is set, the row's lines are split into
 * per-character entries on a background coroutine and then inflated into character cells on the
 * main thread. When it is not set, the lines are joined into one HTML string, with comment titles
 * underlined and rhyme characters before punctuation colored blue. Each row also has a comment
 * panel that expands or collapses with a height animation, and an audio player shown only when the
 * dictionary type has audio. Each bind refills the holder's lines and comments lists, which
 * loadZis and startPlayback then read along with the phrases cache.
 */
package app.ui.adapters

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.audio.callbacks.CompletionListener
import app.audio.callbacks.PreparedListener
import app.dao.creation.ClickActionListener
import app.handlers.ClickDispatchListener
import app.player.PlayerCallback
import app.player.PrepareSourceAction
import app.rhyme.RhymeDefaults
import app.rhyme.ShengyunHelper
import app.rhyme.ZiEntry
import app.rhyme.ZiLine
import app.rhyme2.AnimationUpdateListener
import app.rhyme2.AppSettings
import app.rhyme2.SoundManager
import app.rhyme2.ZiDictPronItem
import app.rhyme2.getColorById
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.ui.binding.AudioPlayerBinding
import app.ui.binding.DetailPanelBinding
import com.quavivo.poem.R
import com.quavivo.poem.data.PoemForm2 as PoemForm
import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.common.BookSeries
import com.quavivo.poem.ui.common.ShenglvQimengPart
import com.quavivo.poem.ui.common.dpToPx
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.common.isHanzi
import com.quavivo.poem.ui.yun.YunCategoryView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import app.ui.adapters.ThemeDrawables.drawableMain
import app.ui.adapters.ThemeDrawables.drawableSecond
import app.ui.adapters.ThemeDrawables.drawableThird
import app.ui.adapters.ThemeDrawables.drawableFourth

/**
 * Holds one row per entry of part.text; yunbu is the rhyme group whose characters are marked, both
 * as bigram entries and as blue characters in plain text.
 */
class PoemSentenceAdapter constructor(
    context: Context,
    val slbook: BookSeries,
    val part: ShenglvQimengPart,
    val yunbu: YunBu,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onBindViewHolder indexes part.partText(version), part.paragraphComments and part.showComment
     * by the same position, so each must cover at least this many entries.
     */
    override fun getItemCount(): Int {
        return part.text.size
    }

    companion object {
        /**
         * Collapsed height of the comment panel, used as the collapse target and as the starting
         * height set before an expand.
         */
        private const val DEFAULT_HEIGHT = 0
    }

    /**
     * In comments, each list's first element is the title and its last is the body; both are read
     * with first() and last(), so an empty list throws.
     */
    inner class SentenceViewHolder(val binding: AudioPlayerBinding) : RecyclerView.ViewHolder(binding.root) {
        val comments = ArrayList<List<String>>()
        var lines = ArrayList<String>()
        val phrases = ArrayList<ZiLine>()
        var expanded = false
        /**
         * Measured height of the expanded comment panel; 0 means not yet measured, and every
         * non-animated call resets it, which happens on each bind.
         */
        private var cachedHeight: Int = 0
        /**
         * The pending character load; it is cancelled before a new one is launched for this
         * holder.
         */
        private var ziJob: Job? = null

        /**
         * Shows a loading placeholder and marks the player's data stale, then builds or reuses
         * ZiLines off the main thread and rebuilds the character cells on the main thread.
         */
        fun loadZis() {
            binding.pureText.setHtmlText("<i>正在加载中...</i>")
            binding.textPlayer.dataInvalidate = true
            ziJob?.cancel()
            // The copy is taken on the calling thread, so the IO block never reads the list that
            // the main-thread block clears and refills. A non-empty cache is reused as is, which
            // keeps pronunciation edits.
            val cached = ArrayList(phrases)
            ziJob = GlobalScope.launch(Dispatchers.IO) {
                val items = ArrayList<View>()
                val ziLines = if (cached.isNotEmpty()) cached else {
                    val newLines = ArrayList<ZiLine>()
                    val shu = yunbu.shu
                    lines.forEach { line ->
                        val zis = ArrayList<ZiEntry>()
                        line.forEachIndexed { index, ch ->
                            val isBigram = if (index != line.lastIndex) {
                                val nextCh = line[index + 1]
                                // A character is a bigram only when a punctuation character
                                // follows it and yunbu contains it. For example, in a
                                // three-character line ending in punctuation, index 1 tests
                                // line[2], while the last index is always false because nothing
                                // follows it.
                                nextCh in ShengyunHelper.punctuationChars && yunbu.containsZi(ch)
                            } else {
                                false
                            }
                            // A bigram gets only the current yunbu. Any other character gets every
                            // group from shu.getZiYuns, or a single unknownYunBu when that returns
                            // null.
                            val yuns = if (isBigram) {
                                ArrayList<YunBu>().apply {
                                    add(yunbu)
                                }
                            } else {
                                shu.getZiYuns(ch) ?: ArrayList<YunBu>().apply {
                                    add(RhymeDefaults.unknownYunBu)
                                }
                            }
                            // Entries start with an Unknown tone, editable, with tone display
                            // turned off.
                            val zi = ZiEntry(ch, yunbu.shu.type, yuns, ToneCategory.Unknown, null, editable = true, isBigram = isBigram)
                            zi.showTone = false
                            zis.add(zi)
                        }
                        // The ZiLine is created with a fixed form and end mark, and its entries
                        // are replaced by the ones built above.
                        val ziLine = ZiLine(PoemForm.GuShi, line, 0, '。', 0)
                        ziLine.entries.clear()
                        ziLine.entries.addAll(zis)
                        // applyDict runs on every entry with the current dictionary type, and
                        // dictType must be non-null here.
                        val lineDictType = dictType!!
                        ziLine.entries.forEach { it.applyDict(lineDictType) }
                        newLines.add(ziLine)
                    }
                    newLines
                }
                // Both colors are read before switching to the main thread, where the cells are
                // inflated.
                val unsure = getColorById(R.color.unsure_verse)
                val sure = getColorById(R.color.verse)
                withContext(Dispatchers.Main) {
                    phrases.clear()
                    phrases.addAll(ziLines)
                    val parentView = binding.text
                    // Cell padding is 3dp with a dictionary type and 1.5dp without one.
                    val padding = (if (dictType != null) dpToPxFloat(3) else dpToPx(1.5f)).toInt()
                    ziLines.forEach { stanza ->
                        stanza.entries.forEach { entry ->
                            val ziBinding = DetailPanelBinding.inflate(inflater, parentView, false)
                            val v = ziBinding.root
                            ziBinding.root.setPadding(padding, padding, padding, padding)
                            ziBinding.textD.setText(entry.ch.toString())
                            // The pronunciation area shows only with a dictionary type, and both
                            // tone markers are hidden.
                            ziBinding.pronunciationLayout.setVisibleOrGone(dictType != null)
                            ziBinding.pingze.setVisibleOrGone(false)
                            ziBinding.basePingze.setVisibleOrGone(false)
                            ziBinding.root.setOnClickListener(ClickHandler(ziBinding))
                            PronunciationPopup.bindPronunciation(entry, ziBinding, dictType, true)
                            // Unambiguous entries use the verse color, and all others use
                            // unsure_verse.
                            ziBinding.textD.setTextColor(if (entry.unambiguous) sure else unsure)
                            if (isHanzi(entry.ch)) {
                                // For a Han character this replaces the ClickHandler set above,
                                // because only the last listener set stays on the view.
                                ziBinding.root.setOnClickListener(ClickActionListener(ziBinding, this@SentenceViewHolder, entry, stanza))
                            }
                            items.add(v)
                        }
                        // After each line's cells, a line-break view is added so every line starts
                        // on a new row.
                        items.add(YunCategoryView.createNewLine(inflater.context))
                    }
                    // The full child list is set in one call, and only then is the placeholder
                    // hidden.
                    binding.text.setChildViews(items)
                    binding.pureText.setVisibleOrGone(false)
                    binding.text.setVisibleOrGone(true)
                }
            }
        }

        /**
         * bind2 renders the chosen pronunciation and, if the player is showing, restarts playback
         * so the audio follows the new reading. update resets the entry and calls loadZis, which
         * reuses the edited phrases because they are not cleared.
         */
        val listener = object: PronunciationRenderer {
            override fun bind2(entry: ZiEntry, item: ZiDictPronItem, view: View?) {
                PronunciationRenderer.bindPronunciation(this, entry, item, view, true)

                if (binding.textPlayer.visibility == View.VISIBLE) {
                    startPlayback()
                }
            }

            override fun update(entry: ZiEntry, line: ZiLine) {
                PronunciationRenderer.resetPronunciation(entry, line)
                loadZis()
            }
        }

        val callback = object {}

        /**
         * Swaps the button icon and shows or hides the comment panel, either at once or through a
         * height animation between the current height and the target.
         */
        fun setCommentsVisible(
            show: Boolean,
            animate: Boolean
        ) {

            binding.thirdButton.setIcon(when {
                show -> drawableMain
                else -> drawableSecond
            })

            if (!animate) {
                cachedHeight = 0
                binding.comments.setVisibleOrGone(show)
                binding.commentSeparator.setVisibleOrGone(show)
                return
            }
            // 动画从当前高度到目标高度（展开时为wrap_content的实际高度，收起时为0）
            val targetHeight = if (show) {
                binding.commentSeparator.setVisibleOrGone(true)
                binding.comments.setVisibleOrGone(true)
                // The comment height is measured once per bind. The width is capped at the wider
                // of the two text views, and the height is left unbounded so it takes its natural
                // size.
                if (cachedHeight == 0) {
                    // 测量内容高度
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(maxOf(binding.pureText.width, binding.text.width), View.MeasureSpec.AT_MOST)
                    val heightSpec = View.MeasureSpec.UNSPECIFIED
                    binding.comments.measure(widthSpec, heightSpec)
                    cachedHeight = binding.comments.measuredHeight
                }
                // Before expanding, the panel is set to the collapsed height so the animation
                // grows it from DEFAULT_HEIGHT to the cached height.
                binding.comments.setHeight(DEFAULT_HEIGHT)
                cachedHeight
            } else DEFAULT_HEIGHT

            val view: View = binding.comments
            // Runs at the end of a collapse, or at once when no height change is needed; it hides
            // the panel and separator only when hiding.
            val finishMove = {
                if (!show) {
                    binding.comments.setVisibleOrGone(false)
                    binding.commentSeparator.setVisibleOrGone(false)
                }
            }
            // Both formulas use integer division plus a base. For example, collapsing from 300 to
            // 0 takes 300 / 3 + 100 = 200 ms, and expanding from 0 to 300 takes 300 / 2 + 200 =
            // 350 ms.
            val duration = if (!show) {
                abs(view.height - targetHeight) / 3 + 100L
            } else {
                abs(view.height - targetHeight) / 2 + 200L
            }
            // When the height already matches the target, no animator starts.
            if (view.height == targetHeight) {
                finishMove()
            } else {
                val animator = ValueAnimator.ofInt(view.height, targetHeight)
                animator.addUpdateListener(AnimationUpdateListener(view, targetHeight, finishMove, 3))
                animator.duration = duration
                animator.start()
            }
        }

        /**
         * The player and its separator show only when playing and the dictionary type has audio.
         * The read button shows whenever there is audio, and a null dictType counts as having no
         * audio.
         */
        fun updatePlayer(
            playing: Boolean
        ) {
            binding.textPlayer.setVisibleOrGone(playing && (dictType?.hasAudio?: false))
            binding.playerSeparator.setVisibleOrGone(playing && (dictType?.hasAudio?: false))
            binding.read.setIcon(when {
                playing -> drawableThird
                else -> drawableFourth
            })
            binding.read.setVisibleOrGone(dictType?.hasAudio ?: false)
            // When playback is not shown, the text player is released.
            if(playing && dictType?.hasAudio ?: false) {
                startPlayback()
            } else {
                binding.textPlayer.release()
            }
        }
        /**
         * Builds one pingze list per loaded phrase, so phrases should be filled first. Both
         * callers reach this only when the player is visible or when hasAudio is true, and in
         * those cases dictType is non-null.
         */
        fun startPlayback() {
            val prons = phrases.map { it.getPingzes() }
            binding.textPlayer.dataInvalidate = true
            val pinyin = dictType!!
            binding.textPlayer.apply {
                // Skip reloading while the loaded audio is still valid
                if (!dataInvalidate && !audioPages.isNullOrEmpty()) {
                    return
                }
                this.dictType = pinyin
                audioPages = prons
                // The old player is released before a new one is created and given its prepared
                // and completion listeners.
                release()
                val mediaPlayer = SoundManager.createPlayer()
                mediaPlayer.setOnPreparedListener(PreparedListener(this))
                mediaPlayer.setOnCompletionListener(CompletionListener(this))
                this.mediaPlayer = mediaPlayer
                val playerCallback = PlayerCallback(this)
                this.binding.playButton.setOnClickListener(ClickHandler(this))
                // launchMerge receives the per-line pages, the dictionary type and the callbacks,
                // and its job is kept in loadJob.
                loadJob = SoundManager.launchMerge(lifecycleScope, audioPages!!, this.dictType!!, playerCallback, PrepareSourceAction(this, mediaPlayer, playerCallback))
                dataInvalidate = false
            }
        }
    }

    /**
     * Both values are read once when the adapter is created, so a later settings change takes
     * effect only in a new adapter.
     */
    val version = AppSettings.getResolvedVersion()
    val dictType = AppSettings.slqmPinyin
    val inflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SentenceViewHolder
        holder.lines.apply {
            clear()

            addAll(part.partText(version)[position])
        }
        holder.comments.apply {
            clear()
            addAll(part.paragraphComments(version, position))
        }
        if (dictType != null) {
            // Clearing phrases makes loadZis rebuild from this position's lines instead of reusing
            // the previous row's entries.
            holder.phrases.clear()
            holder.loadZis()
        } else {
            // annotate text
            // 1. join origin text with '<br/>'
            val originText = StringBuilder().apply {
                // Trimmed lines are joined with breaks; for example " a" and "b " become "a<br
                // />b".
                holder.lines.forEachIndexed { index, line ->
                    append(line.trim())
                    if (index != holder.lines.lastIndex) append("<br />")
                }
            }.toString()

            // 2. annotate title with '<u>'
            val annotatedText = buildString {
                // Each title is searched from after the previous match, so titles are underlined
                // only when they appear in text order, and a title that is not found is skipped.
                // For example, in "abcab" with titles "b" then "a", the result is
                // "a<u>b</u>c<u>a</u>b".
                var position = 0
                holder.comments.forEach { comment ->
                    val titleText = comment.first()
                    val titlePosition = originText.indexOf(titleText, position)
                    if (titlePosition >= 0) {
                        append(originText.substring(position, titlePosition))
                        append("<u>$titleText</u>")
                        position = titlePosition + titleText.length
                    }
                }
                append(originText.substring(position))
            }

            // 3. highlight characters of this rhyme that are followed by punctuation
            val bigrams = holder.lines.flatMap { line ->
                line.mapIndexedNotNull { index, ch ->
                    val nextCh = if (isHanzi(ch) && index != line.lastIndex) line[index + 1] else return@mapIndexedNotNull null
                    // Keeps pairs of a Han character in yunbu and the punctuation after it.
                    // Non-Han characters and each line's last character give null.
                    if (nextCh in ShengyunHelper.punctuationChars && yunbu.containsZi(ch)) {
                        return@mapIndexedNotNull charArrayOf(ch, nextCh)
                    } else {
                        return@mapIndexedNotNull null
                    }
                }
            }
            val annotatedText2 = buildString {
                var position = 0
                bigrams.forEach {
                    // A pair matches either next to its punctuation or with </u> in between, which
                    // happens when the character ends an underlined title. The earlier match wins,
                    // and a pair with neither match is skipped.
                    var keyString = "${it.first()}${it.last()}"
                    var keyPosition = annotatedText.indexOf(keyString, position)
                    val keyString2 = "${it.first()}</u>${it.last()}"
                    var keyPosition2 = annotatedText.indexOf(keyString2, position)
                    keyString = when {
                        keyPosition == -1 && keyPosition2 == -1 -> return@forEach
                        keyPosition == -1 -> keyString2
                        keyPosition2 == -1 -> keyString
                        keyPosition <= keyPosition2 -> keyString
                        else -> keyString2
                    }
                    // Only the character is wrapped in blue, and the rest of the key (the
                    // punctuation, possibly after </u>) is appended unchanged.
                    val realKeyPosition = annotatedText.indexOf(keyString, position)
                    append(annotatedText.substring(position, realKeyPosition))
                    append("<font color=\"#0000FF\">")

                    append(it.first())
                    append("</font>")
                    append(keyString.substring(1))
                    position = realKeyPosition + keyString.length
                }
                append(annotatedText.substring(position))
            }

            // 4. set text to pureText
            holder.binding.pureText.setHtmlText(annotatedText2)
            holder.binding.pureText.setVisibleOrGone(true)
            holder.binding.text.setVisibleOrGone(false)

            holder.binding.pureText.setOnClickListener(CommentToggleListener(this, position, holder, 0))
        }

        // Each comment shows as a bold title, a full-width colon and its body, joined by breaks; a
        // one-element list repeats the title as its body.
        val comments = StringBuilder()
        holder.comments.forEachIndexed { index, comment ->
            comments.append("<b>${comment.first()}</b>："+comment.last())
            if (index != holder.comments.lastIndex) comments.append("<br />")
        }
        holder.binding.comments.setHtmlText(comments.toString())
        // Restores the stored visibility without animation, which also resets the cached height,
        // then stops the player of a possibly reused row.
        holder.setCommentsVisible(part.showComment[position], false)
        holder.updatePlayer(false)

        holder.binding.read.setOnClickListener(ClickHandler(holder))
        holder.binding.thirdButton.setOnClickListener(CommentToggleListener(this, position, holder, 1))
        holder.binding.firstButton.setOnClickListener(ClickDispatchListener(holder, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AudioPlayerBinding.inflate(inflater, parent, false)
        return SentenceViewHolder(binding)
    }

    /**
     * Set on the first attach and never set back to false here; only after an attach does
     * recycling release the row's player.
     */
    var attached = false
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        attached = true
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as SentenceViewHolder
        if (attached) {
            holder.binding.textPlayer.release()
        }
    }
}
