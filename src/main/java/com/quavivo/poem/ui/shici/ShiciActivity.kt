/*
 * Shows one literary work, chosen by an integer id from the launching intent, with its title, a
 * body fragment, tabbed extra notes in a drag-resizable panel and a two-voice audio player.
 * onCreate reads the extras and sets useTitleKey. It then loads work and author on the IO
 * dispatcher and, back on the main thread, sets the audio button, the highlighted title and the
 * content fragment; contentFragment and getAudioUrl read work, so they only run after that load.
 * Each sound type gets its own MediaPlayer in mediaPlayers, created by preparePlayer and driven by
 * the play button, the seek bar and a self-reposting progressUpdater. The extra panel's height is
 * set by resizeExtraPanel, the expand button and drags on the divider handled by
 * ExtraPanelGestureHandler.
 */
package com.quavivo.poem.ui.shici

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.Authors
import com.quavivo.poem.ui.common.ShiciSoundType
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.common.dpToPx
import com.quavivo.poem.ui.view.NewBaseActivity
import app.ui.binding.PlayerPanelBinding
import app.audio.callbacks.PlaybackProgressListener
import app.audio.callbacks.ShiciDetailFragment
import app.audio.callbacks.ShiciRepository
import app.player.ScrollFlingDetector
import app.player.ScrollGestureListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.SolreDorDatabaseHolder as PoemRepository
import app.data.WorkRepository
import app.data.highlightKeyword
import app.rhyme2.AppSettings
import app.rhyme2.FileUtils
import app.rhyme2.SoundManager
import app.rhyme2.getColorById
import app.rhyme2.pauseIcon
import app.rhyme2.playIcon
import app.rhyme2.scaleAnimView
import app.rhyme2.setHtmlText
import app.rhyme2.setViewHeight
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.rhyme2.showTextPopupMenu
import java.util.HashMap

class ShiciActivity : NewBaseActivity() {
    companion object {
        /**
         * Ids below 1000 are read from PoemRepository, look up audio by title and get the
         * three-tab list; for example 999 is a poem work and 1000 is not.
         */
        fun isPoemWork(id: Int): Boolean = id < 1000
        /**
         * Index of the tab selected while the tabs are built, and the starting value of
         * currentTabIndex.
         */
        private const val DEFAULT_TAB_INDEX = 0
    }
    /**
     * work is lateinit, so reading it here throws until the IO load in onCreate has assigned it.
     */
    override fun createCollectTarget(): Any = work

    lateinit var work: Works
    lateinit var author: Authors
    lateinit var version: ChineseVersion
    /**
     * Optional search keyword from the intent, highlighted in the title and passed to the detail
     * fragment.
     */
    var matchedKeyword: String? = null

    /**
     * Built on first access, capturing work, author, version and keyword at that moment; onCreate
     * first touches it inside the main-thread block that runs after the load.
     */
    private val contentFragment by lazy {
        ShiciDetailFragment(work, author, version, matchedKeyword, ScrollTitleListener(this))
    }

    /**
     * Created on the first divider touch and feeds those events to ExtraPanelGestureHandler.
     */
    val gestureDetector by lazy {
        ScrollFlingDetector(this, ExtraPanelGestureHandler())
    }

    // 扩展按钮
    private val expandIcon: Drawable? = ContextCompat.getDrawable(App.instance, R.drawable.ic_expand_panel)
    private val collapseIcon: Drawable? = ContextCompat.getDrawable(App.instance, R.drawable.ic_collapse_panel)

    val pageMargin = App.instance.resources.getDimensionPixelSize(R.dimen.page_margin)

    /**
     * Lazy, so it is evaluated in the tab loop of onCreate after useTitleKey has been set from the
     * work id: poems get three tabs, other works four. Each entry is a string resource that serves
     * as the tab label and as the key in showExtraContent.
     */
    private val extraTabIds: Array<Int> by lazy {
        if (useTitleKey)
            arrayOf(R.string.annotations_simple, R.string.translate, R.string.jiangyi)
        else
            arrayOf(R.string.annotations_simple, R.string.translate,
                R.string.intro, R.string.zhushang_zhanghe)
    }

    // 记录每个 Tab 的滚动位置
    private val scrollPositions = HashMap<Int, Int>()
    lateinit var binding: PlayerPanelBinding
    /**
     * Lower and upper bounds for the extra panel in resizeExtraPanel; the upper bound also caps
     * drags.
     */
    private val minPanelHeight = App.instance.resources.getDimensionPixelSize(R.dimen.player_panel_min)
    private val maxPanelHeight = App.instance.resources.getDimensionPixelSize(R.dimen.player_panel_max)

    /**
     * Stops the frame loop and then, only if the current type's player is actually playing, pauses
     * it and refreshes the icon; a type with no player is ignored.
     */
    private fun pausePlayback() {
        mediaPlayers[soundType]?.let { player ->
            stopProgressUpdates()
            if (player.isPlaying) {
                player.pause()
                updatePlayButton(player)
            }
        }
    }
    // 配置参数
    private val animationDuration = 300L
    private var useTitleKey = true

    /**
     * Restored from the persisted setting, defaulting to Pu; Enum.valueOf throws
     * IllegalArgumentException if the stored string is not a constant name.
     */
    var soundType = ShiciSoundType.valueOf(
        AppSettings.mmkv.getString("shiciSoundType", ShiciSoundType.Pu.toString())!!)
    /**
     * Holds at most one player per sound type; preparePlayer replaces entries, a load that
     * finishes for a type no longer selected drops its entry, and onDestroy releases all of them.
     */
    val mediaPlayers = HashMap<ShiciSoundType, MediaPlayer>()

    /**
     * Routes divider touches to gestureDetector and returns the detector's result.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { _, event ->
        gestureDetector.onTouchEvent(event)
    }

    private val selectedTabColor = getColorById(R.color.default_color)
    private val unselectedTabColor = getColorById(R.color.white1)
    /**
     * One progress listener per sound type, created up front and handed to SoundManager.loadSound
     * for the matching type.
     */
    private val soundCallbacks = ShiciSoundType.values().associateWith { type ->
        PlaybackProgressListener(type, this)
    }
    /**
     * Y of the touch-down on the divider, the reference point for drag resizing.
     */
    private var touchStartY = 0f
    /**
     * Drag ceiling set in onDown: maxPanelHeight when there is extra text, otherwise 0, so an
     * empty panel cannot be dragged open.
     */
    private var maxScrollOffset = 0
    /**
     * Maps the selected tab's resource id to the work's HTML for the current version; jiangyi and
     * intro both render the intro. Blank HTML is replaced by a short placeholder.
     */
    private fun showExtraContent(tab: Int) {
        val html = when (extraTabIds[tab]) {
            R.string.annotations_simple -> work.getHtmlAnnotations(version)
            R.string.translate -> work.getHtmlTranslation(version)
            R.string.jiangyi -> work.getHtmlIntro(version)
            R.string.intro -> work.getHtmlIntro(version)
            R.string.zhushang_zhanghe -> work.getHtmlMasterComments(version)
            else -> ""
        }.trim()
        val text = html.ifEmpty { "<span>　　</span>无" }
        binding.extraContents.setHtmlText(text)
        // Posted so that the measurement runs after the new text is set and the panel has a width.
        binding.extraContents.post(::resizeExtraPanel)
    }

    /**
     * Measures the text at the panel's width with unbounded height, adds its padding plus 100 px,
     * and clamps the result to [minPanelHeight, maxPanelHeight]. With bounds 200 and 600, a text
     * height of 700 and padding of 20 give 820, so the target is 600. The panel is animated only
     * when it must grow; otherwise it keeps its height and only restores the tab's saved scroll.
     */
    fun resizeExtraPanel() {
        binding.expandIcon.setIcon(expandIcon)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(binding.extraContentsPanel.width, View.MeasureSpec.AT_MOST)
        binding.extraContents.measure(widthSpec, View.MeasureSpec.UNSPECIFIED)
        val contentHeight = binding.extraContents.measuredHeight + binding.extraContents.paddingTop +
            binding.extraContents.paddingBottom + 100

        val contentState =
            if (contentHeight > maxPanelHeight)
                contentHeight.coerceAtMost(maxPanelHeight)
            else contentHeight

        val targetHeight = contentState.coerceAtMost(maxPanelHeight).coerceAtLeast(minPanelHeight)
        val tabIndex = binding.tabExtras.selectedTabPosition
        val targetScrollY = scrollPositions[tabIndex] ?: 0
        if (targetHeight > binding.extraContentsPanel.height) {
            binding.extraContentsPanel.scaleAnimView(false, targetHeight) {
                binding.extraContentsPanel.scrollTo(0, targetScrollY)
            }
        } else {
            binding.extraContentsPanel.scrollTo(0, targetScrollY)
        }

    }
    /**
     * The value is a position in milliseconds from MediaPlayer.currentPosition and serves as both
     * the seek bar value and the elapsed-time text.
     */
    fun updateSeekProgress(progress: Int) {
        binding.seekBar.progress = progress
        binding.durationText.text = FileUtils.formatDuration(progress.toLong())
    }

    /**
     * The old type's player is paused but stays in mediaPlayers, so switching back reuses it
     * without reloading; only a type with no player is prepared.
     */
    private fun changeSoundType(type: ShiciSoundType) {
        pausePlayback()
        AppSettings.mmkv.putString("shiciSoundType", type.toString())
        soundType = type
        updateSoundTabColors()
        if (!mediaPlayers.containsKey(type)) {
            preparePlayer()
        }
    }

    /**
     * Cancels any pending progressUpdater post on the root view.
     */
    fun stopProgressUpdates() {
        binding.root.removeCallbacks(progressUpdater)
    }
    private fun updatePlayButton(player: MediaPlayer) {
        binding.playButton.setIcon(
            if (player.isPlaying) pauseIcon() else playIcon()
        )
    }

    /**
     * titleText and footerText act as the Pu and Yue selectors; the active one gets the default
     * color.
     */
    private fun updateSoundTabColors() {
        binding.titleText.setTextColor(
            if (soundType == ShiciSoundType.Pu) selectedTabColor else unselectedTabColor
        )
        binding.footerText.setTextColor(
            if (soundType == ShiciSoundType.Yue) selectedTabColor else unselectedTabColor
        )
    }

    /**
     * Copies the properties into locals and looks up the sound by title for poems or by id
     * otherwise. It returns pth_audio for Pu and yy_audio for any other type. An empty string
     * means no record was found, and onCreate hides the audio button in that case.
     */
    private fun getAudioUrl(): String {
        val work = work
        val titleKey = useTitleKey
        val soundType = soundType

        // Poems look up their sound by title, other works by id
        if (titleKey) {
            val soundByName = ShiciRepository.soundsByName[work.title_tr]
            if (soundByName != null) {
                return if (soundType == ShiciSoundType.Pu) soundByName.pth_audio else soundByName.yy_audio
            }
        } else {
            val soundById = ShiciRepository.soundsById[work.id]
            if (soundById != null) {
                return if (soundType == ShiciSoundType.Pu) soundById.pth_audio else soundById.yy_audio
            }
        }
        return ""
    }

    /**
     * Replaces any player for the current type with a fresh one and disables the controls until it
     * is prepared. The type is captured first because the load is asynchronous. When the load
     * completes, the player is prepared only if that type is still selected; otherwise it is
     * removed and released if it is still the map's entry, and changeSoundType prepares again
     * later.
     */
    private fun preparePlayer() {
        val type = soundType
        if (mediaPlayers.containsKey(type)) {
            mediaPlayers[type]!!.release()
            mediaPlayers.remove(type)
        }
        mediaPlayers[type] = SoundManager.createPlayer()
        binding.playButton.isEnabled = false
        binding.seekBar.isEnabled = false
        val player = mediaPlayers[type]!!
        player.setOnPreparedListener { mp ->
            binding.playButton.isEnabled = true
            binding.seekBar.isEnabled = true
            // infoText shows the total length and durationText the elapsed time; the seek bar
            // range equals the track length in milliseconds.
            binding.infoText.text = FileUtils.formatDuration(mp.duration.toLong())
            binding.durationText.text = FileUtils.formatDuration(0)
            binding.seekBar.max = mp.duration
        }
        player.setOnCompletionListener {
            binding.playButton.setIcon(playIcon())
        }
        SoundManager.loadSound(lifecycleScope, getAudioUrl(), type, soundCallbacks[soundType]!!) {
            if (type == soundType) {
                player.setDataSource(it)
                player.prepare()
                updatePlayButton(player)
            } else if (mediaPlayers[type] === player) {
                mediaPlayers.remove(type)
                player.release()
            }
        }
    }

    // 播放时刷新进度
    val progressUpdater = object : Runnable {
        // While the current player is playing, this updates the bar and reposts itself for the
        // next animation frame. It stops once playback ends or the type has no player, and the
        // play button starts it again.
        override fun run() {
            mediaPlayers[soundType]?.let { player ->
                if (player.isPlaying) {
                    updateSeekProgress(player.currentPosition)
                    binding.root.postOnAnimation(this)
                }
            }
        }
    }
    /**
     * Showing the panel collapses the extra panel to height 0 and prepares a player if the current
     * type has none; hiding only fades and hides the panel.
     */
    private fun togglePlayerPanel() {
        val isVisible = binding.playerPanel.visibility == View.VISIBLE
        val willBeVisible = !isVisible

        if (willBeVisible) {
            // Collapse the extra contents panel before showing the player
            binding.extraContentsPanel.scaleAnimView(false, 0)
            if (!mediaPlayers.containsKey(soundType)) {
                preparePlayer()
            }
        }

        // Animate panel
        binding.playerPanel.animate()
            .alpha(if (willBeVisible) 1f else 0f)
            .setDuration(animationDuration)
            .start()

        // Update UI
        updateSoundTabColors()
        binding.playerPanel.setVisibleOrGone(willBeVisible)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            PlayerPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.dividerView.setOnTouchListener(touchListener)
        val matchedKeyword = "matchedKeyword"
        intent.extras!!.get(matchedKeyword)?.let {
            this.matchedKeyword = it as String
        }
        // A missing version extra falls back to AppSettings.getResolvedVersion().
        this.version = intent.extras!!.get(ChineseVersion::class.simpleName) as ChineseVersion?
            ?: AppSettings.getResolvedVersion()
        val workKey = "work"
        // The extras bundle and the work id are required: extras!! and the Int cast throw if
        // either is missing.
        val workId = intent.extras!!.get(workKey) as Int

        val isPoemWork = isPoemWork(workId)
        // Set before the coroutine and before extraTabIds is first read, so the tab list and
        // getAudioUrl use the matching lookup.
        this.useTitleKey = isPoemWork
        // The lateinit work and author are assigned only here, and UI that reads them waits for
        // the withContext(Main) block.
        lifecycleScope.launch(Dispatchers.IO) {
            work = if (isPoemWork) PoemRepository.getDao().findWorkById(workId) else
                WorkRepository.getDao().findWorkById(workId)
            if (isPoemWork) {
                // Poems are also added to the recent list under "recentShici".
                AppSettings.addRecent("recentShici", work.title!!)
                author = PoemRepository.getDao().findAuthorById(work.author_id)
            } else {
                author = WorkRepository.getDao().findAuthorById(work.author_id)
            }
            withContext(Dispatchers.Main) {
                updateCollectIcon()
                val hasAudio = getAudioUrl()
                val haveAudio = hasAudio != ""
                // 有音频时才显示音频按钮
                binding.audio.setVisibleOrGone(haveAudio)

                val title = work.getTitle(version)
                binding.title.setHtmlText(title.highlightKeyword(this@ShiciActivity.matchedKeyword))

                // 加载正文
                supportFragmentManager.commit {
                    replace(R.id.content_container, contentFragment)
                }
            }
        }

        // The title starts invisible but keeps its layout space.
        binding.title.setVisibleOrInvisible(false)
        // 进度条拖动监听
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only drags by the user seek; progress set by updateSeekProgress arrives with
            // fromUser false, so it is not sent back to the player.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mediaPlayers[soundType]?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 设置 Tab 数据
        for (tab in extraTabIds) {
            // update tab title first
            val newTab = binding.tabExtras.newTab()
            newTab.setText(tab)
            // True only for the first tab, since tabCount is 0 before it is added; the selection
            // listener is registered later, so this initial selection does not call
            // showExtraContent.
            val select = binding.tabExtras.tabCount == DEFAULT_TAB_INDEX
            binding.tabExtras.addTab(newTab, select)
        }

        // 返回按钮逻辑
        binding. backButton.setOnClickListener {
            finish()
        }
        binding.audio.setOnClickListener {
            togglePlayerPanel()
        }

        binding. titleText.setOnClickListener {
            if (soundType != ShiciSoundType.Pu) {
                changeSoundType(ShiciSoundType.Pu)
            }
        }
        binding. footerText.setOnClickListener {
            if (soundType != ShiciSoundType.Yue) {
                changeSoundType(ShiciSoundType.Yue)
            }
        }
        // Toggles play and pause on the current type's player and starts or cancels the progress
        // loop to match; nothing happens while the type has no player.
        binding. playButton.setOnClickListener {
            mediaPlayers[soundType]?.let { player ->
                if (player.isPlaying) {
                    player.pause()
                    stopProgressUpdates()
                } else {
                    player.start()
                    binding.root.post(progressUpdater)
                }
                updatePlayButton(player)
            }
        }

        // A panel at height 0 reopens to its content size; any other height collapses to 0.
        binding.expandIcon.setOnClickListener {
            if (binding.extraContentsPanel.height == 0) {
                resizeExtraPanel()
            } else {
                setViewHeight(binding.extraContentsPanel, 0)
                binding.expandIcon.setIcon(collapseIcon)
            }
        }

        // 分享按钮逻辑
        binding.shareButton.setOnClickListener {
            // Shares the title, "[dynasty] author" and the body on three lines, all in the current
            // version.
            showTextPopupMenu(this, binding.shareButton, "${work.getTitle(version)}\n[${work.getDynasty(version)}] ${work.getAuthor(version)}\n${work.getContent(version)}")
        }

        val tabLayout = binding.tabExtras
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 加载新 Tab 内容
                showExtraContent(tab.position)
            }

            // When the panel has text, saves its scroll under currentTabIndex, then reloads the
            // tab and makes it current.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val isEmpty = binding.extraContents.text.isNullOrEmpty()
                if (!isEmpty) {
                    // 切换前保存当前 Tab 的滚动位置
                    scrollPositions[currentTabIndex] = binding.extraContentsPanel.scrollY
                    binding.extraContentsPanel.scrollY
                }
                showExtraContent(tab.position)
                // 更新当前 Tab 位置
                currentTabIndex = tab.position
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        }
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }
    /**
     * Index whose scroll is saved on reselect; it changes only in onTabReselected.
     */
    var currentTabIndex = DEFAULT_TAB_INDEX
    /**
     * Stops the progress loop and releases every player so that none outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding.root.removeCallbacks(progressUpdater)
        mediaPlayers.forEach { (_, value) -> value.release() }
    }
    /**
     * Playback pauses whenever the activity stops.
     */
    override fun onStop() {
        super.onStop()

        pausePlayback()
    }
    /**
     * Resizes the extra panel as the divider is dragged; getScrollDistance sets the height
     * directly and returns it.
     */
    inner class ExtraPanelGestureHandler : ScrollGestureListener() {
        override fun getScrollView(): View = binding.extraContentsPanel

        override fun getMaxScrollY(): Int = maxScrollOffset

        override fun getMinScrollY(): Int = 0

        override fun getScrollDistance(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Int {
            // Moving the finger up from touch-down grows the panel: a height of 200, touchStartY
            // 500 and e2.y 420 give 280, clamped to [0, maxScrollOffset]. With a maxScrollOffset
            // of 0 the panel stays closed.
            val expectedHeight = binding.extraContentsPanel.height + (touchStartY - e2.y).toInt()
            val newHeight = expectedHeight.coerceAtMost(maxScrollOffset).coerceAtLeast(0)
            setViewHeight(binding.extraContentsPanel, newHeight)

            binding.expandIcon.setIcon(if (newHeight == 0) collapseIcon else expandIcon)
            return newHeight
        }

        /**
         * Returns true so the detector keeps receiving the gesture; the footer gets a slight
         * elevation while the panel can be dragged.
         */
        override fun onDown(e: MotionEvent): Boolean {
            touchStartY = e.y
            if (!binding.extraContents.text.isNullOrEmpty()) {
                maxScrollOffset = maxPanelHeight
                binding.footerLayout.elevation = dpToPx(0.5f)
            } else maxScrollOffset = 0

            return true
        }

        /**
         * A tap clears the footer elevation and is not consumed.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            binding.footerLayout.elevation = 0F
            return false
        }
    }
}
