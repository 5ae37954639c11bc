/*
 * Lays out rhyme entries (label buttons, character cells, bracketed headers and zero-width
 * line-break spacers) in wrapping rows, building the cells from YunBu and YunZi data. showYun
 * fills addedViewCache in display order, building views only for the first visibleLimit entries
 * and storing null for the rest. Children are added up to the first null, then loadMoreView, and
 * loadMore builds the next 150 entries. onMeasure writes one Rect per child into childBounds,
 * which the addView and remove overrides keep the same length as the children, and onLayout
 * applies those Rects.
 */
package com.quavivo.poem.ui.yun

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import app.adapter.PronClickHandler
import app.adapter.YunClickHandler
import app.adapter.ZiPronType
import app.rhyme.SelectableZi
import app.rhyme.YunGroup
import app.rhyme2.AppSettings
import app.rhyme2.FontProvider
import app.rhyme2.PinyinFormatter
import app.rhyme2.getColorById
import app.rhyme2.setHtmlText
import app.rhyme2.visibleOrGone
import app.player.DispatchClickListener
import app.ui.adapters.JianhuaziClickListener
import app.ui.binding.LabelBinding
import app.ui.binding.PinyinItemBinding
import app.ui.binding.TitleSubtitleBinding
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.data.VersionHelper
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import kotlin.math.max

class YunCategoryView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
  companion object {
    /**
     * Zero width, so a spacer takes no room; onMeasure starts a new row because of the "NewLine"
     * tag, not because of the spacer's size.
     */
    val newLineParams = ViewGroup.MarginLayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
    val headerParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val fullWidthParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30)
    /**
     * Read from App.instance when the companion is first used, so the application object must
     * exist by then. These values are the baseline for the ziTextSize setter.
     */
    private val defaultZiTextSize = ResourcesCompat.getFloat(App.instance.resources, R.dimen.z_text_size)
    private val defaultCommentTextSize = ResourcesCompat.getFloat(App.instance.resources, R.dimen.yun_comment_text_size)

    val selectedColor = getColorById(R.color.selected_text)
    val ziColor = getColorById(R.color.char_blue)
    val secondaryColor = getColorById(R.color.secondary_text)
    val headerColor = getColorById(R.color.yun_header)
    val highlightColor = getColorById(R.color.char_secondary_blue)

    fun createNewLine(context: Context): View {
      return View(context).let {
        it.tag = "NewLine"
        it.layoutParams = newLineParams
        it
      }
    }

    fun getMatchedBackground(): Drawable? {
      return ContextCompat.getDrawable(App.instance, R.drawable.search_matched_bg)
    }

    fun getSelectedBackground(): Drawable? {
      return ContextCompat.getDrawable(App.instance, R.drawable.selected_bg_shape)
    }
  }

  /**
   * When true, onMeasure reports the full width it was offered instead of the end of the widest
   * row.
   */
  var keepWidth: Boolean = false
  /**
   * The label that matched curYunBu in populateYunButtons; updateSelection scrolls it back into
   * view.
   */
  var selectedView: View? = null

  private var handler: YunClickHandler? = null
  private val inflater = LayoutInflater.from(context)
  /**
   * One Rect per child, in child order, written by onMeasure and read by onLayout. Only its length
   * is kept in step on add and remove, because each measure pass rewrites every entry.
   */
  private var childBounds: MutableList<Rect> = ArrayList()
  /**
   * Rects grouped by row index during one measure pass, used to carry a cell to the next row and
   * to center cells vertically.
   */
  private val childrenBoundMap = LinkedHashMap<Int, ArrayList<Rect>>()
  /**
   * Tallest cell height for each row index, filled in onMeasure.
   */
  private val lineHeights = LinkedHashMap<Int, Int>()

  public var ziTextSize: Float = defaultZiTextSize
    set(value) {
      field = value
      // The comment size moves by the same amount as the character size: with defaults of 20 and
      // 14, setting 24 makes the comment 18.
      commentTextSize = defaultCommentTextSize + (value - defaultZiTextSize)
    }
  var commentTextSize: Float = defaultCommentTextSize

  var itemPadding = 1
  // - load more -
  private var visibleLimit: Int = Int.MAX_VALUE
  var defaultLoadItemSize = Int.MAX_VALUE
    set(value) {
      // Also resets the current limit, so assigning this restarts paging; removeAllViews resets
      // visibleLimit to this value as well.
      visibleLimit = value
      field = value
      requestLayout()
    }
  val loadMoreView = TextView(context).apply {
    val text = App.instance.getString(R.string.load_more)
    textAlignment = View.TEXT_ALIGNMENT_VIEW_END
    setPadding(15, 10, 15, 0)
    typeface = FontProvider.getSimkai()
    setTextColor(getColorById(R.color.z_blue))
    setHtmlText("<u><i><b>$text</b></i></u>")
    layoutParams = MarginLayoutParams(-2, -2)
  }
  /**
   * Keys are YunZi entries, header name strings and "NewLine<n>" spacer strings, in display order.
   * Each maps to its built view, or to null when it lies past visibleLimit. A repeated key keeps
   * its first position.
   */
  private val addedViewCache = LinkedHashMap<Any, View?>()

  init {
    loadMoreView.setOnClickListener { loadMore() }

    if (attrs != null) {
      // Assigning through the setters means commentTextSize follows ziTextSize and visibleLimit
      // follows defaultLoadItemSize.
      val attrArr = context.obtainStyledAttributes(attrs, R.styleable.YunCategoryView)
      ziTextSize = attrArr.getFloat(R.styleable.YunCategoryView_ziTextSize, defaultZiTextSize)
      itemPadding = attrArr.getDimensionPixelSize(R.styleable.YunCategoryView_itemPadding, 1)
      defaultLoadItemSize = attrArr.getInteger(R.styleable.YunCategoryView_defaultLoadItemSize, Int.MAX_VALUE)

      attrArr.recycle()
    }
  }

  private fun getNewLine(): View {
    return View(context).let {
      it.tag = "NewLine"
      it.layoutParams = newLineParams
      it
    }
  }

  fun populateYunButtons(yuns: ArrayList<YunBu>, curYunBu: YunBu? = null, isShortName: Boolean = false) {
    // Replaces all children with one label per YunBu, tagged with that YunBu. Only the entry equal
    // to curYunBu gets the selected color and background.
    removeAllViews()
    for (yunBu in yuns) {
      val labelBinding = LabelBinding.inflate(inflater, this, false)
      val button = labelBinding.root
      button.tag = yunBu

      button.setTextSize(TypedValue.COMPLEX_UNIT_SP, ziTextSize)
      button.setHtmlText(if (isShortName) yunBu.shortName else yunBu.name)
      if (yunBu == curYunBu) {
        selectedView = button
        button.setTextColor(selectedColor)
        button.background = getSelectedBackground()
      }
      addView(button)
    }
  }

  /**
   * removeAllViews also empties the cache and resets visibleLimit, so paging state left by showYun
   * is dropped.
   */
  fun setChildViews(views: List<View>) {
    removeAllViews()
    for (view in views) {
      addView(view)
    }
  }

  override fun addView(child: View, index: Int, params: LayoutParams?) {
    super.addView(child, index, params)
    // Each child added here gets a Rect slot and starts hidden. onMeasure makes each child it
    // places visible, and onLayout stops at the first child still hidden.
    childBounds.add(Rect())

    child.visibleOrGone(false)
  }

  /**
   * Acts only while AppSettings.enableShengpizi is off. Each view is inserted at index 0, so the
   * views end up in front of existing children in reverse order: A then B gives B, A.
   */
  fun addShengpiziViews(matchedZis: ArrayList<YunZi>, group: ZiPronType?) {
    if (!AppSettings.enableShengpizi) {
      val processZis = matchedZis.filter {
        it.isShengpizi
      }
      val views = createZiViews(processZis, true, group)
      for (view in views) {
        addView(view, 0)
      }
    }
  }

  /**
   * Builds one normal cell for cacheYunZiViews and loadMore. It reads handler with !!, so it
   * throws unless showYun has stored a handler first.
   */
  fun createZiView(yunZi: YunZi): View {
    val ziYun = yunZi.yun

    val binding = TitleSubtitleBinding.inflate(inflater, this, false)
    val view = binding.root
    view.tag = yunZi

    val ziText = binding.zi
    val commentText = binding.comment

    ziText.setTextSize(TypedValue.COMPLEX_UNIT_SP, ziTextSize)
    // Outside traditional mode, a character listed in its yun's multiJianfanChars shows the chsCHt
    // markup instead of the plain zi.
    if (VersionHelper.version != ChineseVersion.Traditional && ziYun.multiJianfanChars.contains(yunZi.ziCHS)) {
      ziText.setHtmlText(yunZi.chsCHt)
    } else {
      ziText.text = yunZi.zi
    }

    ziText.setTextColor(ziColor)

    // Without a comment, the comment view keeps the visibility set in its layout.
    if (yunZi.comment != null) {
      commentText.text = yunZi.comment
      commentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, commentTextSize)
      commentText.visibility = VISIBLE
    }
    setZiClickHandler(view, handler!!)
    return view
  }

  fun cacheYunZiViews(yunBu: YunBu) {
    for (z in yunBu.searchYunzis) {
      // The size check runs before the insert: with visibleLimit 100 and 98 entries already
      // cached, the next two zis get views and the later ones get null.
      addedViewCache[z] = if (addedViewCache.size < visibleLimit) createZiView(z) else null
    }
  }

  fun createHeaderView(text: String): View {
    val view = TextView(context).apply {
      setPadding(0, 0, 20, 0)
      setHtmlText("[${text}]")
      setTextColor(headerColor)
      setTextSize(TypedValue.COMPLEX_UNIT_SP, ziTextSize - 1)
      tag = "ViewHeader"
      layoutParams = headerParams
    }
    return view
  }

  fun createZiViews(zis: List<YunZi>, isNormal: Boolean, group: ZiPronType?): List<View> {
    val ans = arrayListOf<View>()
    val multiJianfanZis = arrayListOf<Char>()
    // First pass: any character that getZiChar returns for more than one entry is recorded. Every
    // entry whose ziCHS is in that list then shows chsCHt, so two entries sharing one character
    // both render chsCHt.
    val hasZis = linkedSetOf<Char>()
    for (zi in zis) {
      val curZi = zi.getZiChar()
      if (hasZis.contains(curZi)) {
        multiJianfanZis.add(curZi)
      } else hasZis.add(curZi)
    }
    for (yunZi in zis) {
      // A null group builds the plain title-and-comment cell; any non-null group builds the pinyin
      // cell with pronunciation, tune and subscribe views.
      val binding: ViewBinding = if (group == null) TitleSubtitleBinding.inflate(inflater, this, false)
        else PinyinItemBinding.inflate(inflater, this, false)
      val view = binding.root
      view.tag = yunZi

      val ziText = binding.root.findViewById<TextView>(R.id.zi)
      val comment = binding.root.findViewById<TextView>(R.id.comment)

      ziText.setTextSize(TypedValue.COMPLEX_UNIT_SP, ziTextSize)

      if (multiJianfanZis.contains(yunZi.ziCHS)) {
        ziText.setHtmlText(yunZi.chsCHt)
      } else {
        ziText.text = yunZi.zi
      }

      if (isNormal) {
        ziText.setTextColor(ziColor)
        if (yunZi.comment != null) {
          comment.text = yunZi.comment
          comment.setTextSize(TypedValue.COMPLEX_UNIT_SP, commentTextSize)
          comment.visibility = VISIBLE
        }
      } else {
        // Non-normal cells hide the comment and keep the text color from the layout.
        comment.visibility = GONE
      }

      if (group != null) {
        // - pinyin -
        val pronText = binding.root.findViewById<TextView>(R.id.pronunciation)
        val subscribeBtn = binding.root.findViewById<Button>(R.id.subscribe_btn)
        val tuneText = binding.root.findViewById<TextView>(R.id.shengdiao_tab)

        val hasMultiPron = yunZi.hasMultiPron(group.dictType)
        val pron = yunZi.getSelectedPron(group.dictType)
        // With no selected pronunciation, clicks go to DispatchClickListener, and the
        // pronunciation row is hidden only when the group asks for that.
        if (pron == null) {
          pronText.text = ""
          if (group.hideEmptyPron) {
            pronText.visibleOrGone(false)
            subscribeBtn.visibleOrGone(false)
            tuneText.visibleOrGone(false)
          }
          view.setOnClickListener(DispatchClickListener(binding, yunZi))
        } else {
          // The subscribe button shows only when the character has several pronunciations for this
          // dictionary type.
          subscribeBtn.visibleOrGone(hasMultiPron)
          pronText.setOnClickListener(JianhuaziClickListener(hasMultiPron, binding, pron))
          view.setOnClickListener(PronClickHandler(pron, binding, group, yunZi, this))
          pronText.setHtmlText(PinyinFormatter.stripTones(pron.pron))
          // A pronunciation that does not contain this YunZi is drawn in red and underlined.
          if (!pron.containYunZi(yunZi)) {
            pronText.setTextColor(Color.RED)
            tuneText.setTextColor(Color.RED)
            pronText.setHtmlText("<u>${PinyinFormatter.stripTones(pron.pron)}</u>")
          }
          // When the pronunciation text carries no tune, the tune label shows it. If the subscribe
          // button is visible, its start margin becomes two thirds of the label's unconstrained
          // width, so 30 px gives 20.
          if (!group.dictType.pronHasTune) {
            tuneText.setHtmlText(PinyinFormatter.tuneTypeHtml(pron.tuneType))
            if (subscribeBtn.visibility == VISIBLE) {
              tuneText.measure(0,0)
              val subMargin = (subscribeBtn.layoutParams as MarginLayoutParams)
              subMargin.marginStart = (tuneText.measuredWidth* 2f/3).toInt()
              binding.root.requestLayout()
            }
          } else {
            tuneText.visibleOrGone(false)
          }
        }
        // Must run after the texts are set, because it compares their measured widths.
        view.constrainZiLayout()
      }

      ans.add(view)
    }
    return ans
  }

  fun loadMore() {
    // Nothing to do once the limit already covers every cached entry.
    if (visibleLimit >= addedViewCache.size) return
    // With 300 cached entries and a limit of 100, the limit becomes 250. Entries 100 to 249 are
    // built and appended, and the loop stops at index 250 to append loadMoreView again. With 250
    // or fewer entries the button is not added back.
    val newVisibleLimit = visibleLimit + 150
    visibleLimit = newVisibleLimit
    loadMoreView.visibleOrGone(false)
    // Removed first so that the newly built views are appended after the existing ones, not after
    // the button.
    removeView(loadMoreView)
    for ((index, pair) in addedViewCache.entries.withIndex()) {
      if (index >= visibleLimit) {
        addView(loadMoreView)
        break
      }
      val view = pair.value
      // Only null slots are built. Entries already showing are skipped, which keeps child order
      // the same as cache order.
      if (view  == null){
        var v = when (pair.key) {
          is String -> {
            // Spacer keys contain "NewLine"; every other string key is a header name.
            if (pair.key.toString().contains("NewLine")) {
              getNewLine()
            } else createHeaderView(pair.key.toString())
          }
          else -> {
            createZiView(pair.key as YunZi)
          }
        }
        addedViewCache[pair.key] = v
        addView(v)
      }
    }
    requestLayout()
  }


  override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
    return MarginLayoutParams(context, attrs)
  }

  /**
   * Returns early for plain cells, which have no pronunciation view. Both texts are measured
   * unconstrained. When the pronunciation is narrower, both its sides are constrained to the
   * character to center it, and the character is pinned to the parent start (0) with its end
   * constraint unset (-1).
   */
  private fun View.constrainZiLayout() {
    val ziText = findViewById<TextView>(R.id.zi)
    val pronText = findViewById<TextView>(R.id.pronunciation) ?: return
    pronText.measure(0,0)
    ziText.measure(0,0)
    if (pronText.measuredWidth < ziText.measuredWidth) {
      // center the pronunciation under the wider character
      val pronLayout = pronText.layoutParams as ConstraintLayout.LayoutParams
      val ziLayout = ziText.layoutParams as ConstraintLayout.LayoutParams
      pronLayout.startToStart = ziText.id
      pronLayout.endToEnd = ziText.id
      ziLayout.startToStart = 0
      ziLayout.endToEnd = -1
      requestLayout()
    }
  }

  /**
   * Turning the highlight off sets the comment to black, whatever color it had before.
   */
  fun setZiHighlight(view: View, highlight: Boolean) {
    val ziText = view.findViewById<TextView>(R.id.zi)
    val comment = view.findViewById<TextView>(R.id.comment)
    if (highlight) {
      ziText.setTextColor(selectedColor)
      comment.setTextColor(selectedColor)
    } else {
      ziText.setTextColor(ziColor)
      comment.setTextColor(Color.BLACK)
    }
  }

  fun updateMatchedZis(matchedZis: ArrayList<YunZi>, pronMode: Boolean) {
    // Restyles, in place, only children whose tag is in matchedZis. The character grows by 2 sp
    // and shows getMatchedZiText, unless it needs chsCHt outside traditional mode. Pinyin mode
    // uses red and the matched background; otherwise the text is bold in the highlight color.
    // Comments are recolored only when visible.
    if (matchedZis.isEmpty()) return
    val traditionMode = VersionHelper.version == ChineseVersion.Traditional
    for (view in children) {
      if (matchedZis.contains(view.tag)) {
        val yunZi = view.tag as YunZi
        val ziText = view.findViewById<TextView>(R.id.zi)
        val commentText = view.findViewById<TextView>(R.id.comment)
        if (yunZi.comment != null) {
          commentText.text = yunZi.comment
          commentText.visibility = VISIBLE
        } else commentText.visibility = GONE
        if (traditionMode || !yunZi.yun.multiJianfanChars.contains(yunZi.ziCHS)) {
          ziText.setHtmlText(yunZi.getMatchedZiText())
        } else {
          ziText.setHtmlText(yunZi.chsCHt)
        }
        ziText.setTextSize(TypedValue.COMPLEX_UNIT_SP, ziTextSize + 2)
        if (!pronMode) {
          ziText.typeface = Typeface.create(ziText.typeface, Typeface.BOLD)
          ziText.setTextColor(highlightColor)
          if (commentText.visibility == VISIBLE) {
            commentText.setTextColor(highlightColor)
          }
        } else {
          ziText.setTextColor(Color.RED)
          if (commentText.visibility == VISIBLE) {
            commentText.setTextColor(Color.RED)
          }
          view.background = getMatchedBackground()
        }
        // yunZi width changed, recalculate pron text's constraint
        view.constrainZiLayout()
      }
    }
  }

  fun showYun(yunBu: YunBu, handler: YunClickHandler) {
    // Clears children, cache and paging first. The handler must be stored before any cell is
    // built, because createZiView needs it.
    removeAllViews()
    this.handler = handler
    // A group shows each member after its bracketed name and ends each member with a spacer. The
    // spacer's key includes the current cache size, so each key is distinct.
    if (yunBu is YunGroup) {
      for (yun in yunBu.yunBus) {
        addedViewCache[yun.name] = if (addedViewCache.size < visibleLimit) createHeaderView(yun.name) else null
        cacheYunZiViews(yun)
        addedViewCache["NewLine" + addedViewCache.size] = if (addedViewCache.size < visibleLimit) getNewLine() else null
      }
    } else {
      cacheYunZiViews(yunBu)
    }
    // Children are added in cache order up to the first unbuilt entry, where loadMoreView is added
    // instead.
    for (entry in addedViewCache.entries) {
      val v = entry.value
      if (v == null) {
        addView(loadMoreView)
        break
      } else addView(v)
    }
  }




  /**
   * Brings the selected button back into view, e.g. after the panel holding this view was resized.
   */
  fun updateSelection() {
    selectedView?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height)) }
  }

  fun setZiClickHandler(view: View, handler: YunClickHandler) {
    // Only cells tagged with a YunZi get a click handler; headers, spacers and labels are left
    // unchanged.
    if (view.tag != null && view.tag is YunZi) {
      view.setOnClickListener(app.rhyme2.ClickHandler(this, handler, view))
    }
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    for ((index, view) in children.withIndex()) {
      // Stops at the first child that onMeasure did not make visible; every child before it has a
      // Rect from the latest measure.
      if (view.visibility != VISIBLE) break
      val rectF = childBounds[index]
      view.layout(rectF.left, rectF.top, rectF.right, rectF.bottom)
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (visibility == GONE) {
      setMeasuredDimension(0, 0)
      return
    }
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    var height = 0 // Keeps track of total needed height
    var width = 0
    // curLeft and curTop are the next cell's origin; itemPadding goes before the first cell and
    // between cells.
    var curLeft = paddingStart + itemPadding
    var curTop = paddingTop + itemPadding
    var currentRowHeight = 0

    childrenBoundMap.clear()
    lineHeights.clear()

    var line = 0
    var i = 0
    for (view in children) {
      measureChild(view, widthMeasureSpec, heightMeasureSpec)
      // Space left in the row after a trailing itemPadding. Width 400, paddingEnd 10, curLeft 300
      // and padding 1 leave 89, so a 90 px cell wraps. With an unspecified width mode, cells wrap
      // only at spacers.
      var remainingWidth = widthSize - (paddingEnd + curLeft + itemPadding)
      if (view.tag == "NewLine" ||
              (widthMode != MeasureSpec.UNSPECIFIED && remainingWidth < view.measuredWidth)) {
        // A cell that does not fit wraps unless it is already first in its row. An oversized first
        // cell instead gets the remaining width as its layout width.
        if (view.tag == "NewLine" || curLeft != paddingStart + itemPadding) {
          // A punctuation cell (a direct zi of the 词 result) never starts a row: the cell before
          // it moves down with it.
          val carried = childrenBoundMap[line]?.takeIf { (view.tag as? SelectableZi)?.isDirect == true && it.size > 1 }?.let { it.removeAt(it.lastIndex) }
          curLeft = paddingStart + itemPadding
          curTop += currentRowHeight + itemPadding
          lineHeights[line] = currentRowHeight
          ++line

          // Measured again for the new row before the remaining width is recomputed from the reset
          // curLeft.
          measureChild(view, widthMeasureSpec, heightMeasureSpec)
          remainingWidth = widthSize - (paddingEnd + curLeft + itemPadding)
          currentRowHeight = 0
          carried?.let { it.offsetTo(curLeft, curTop); childrenBoundMap[line] = arrayListOf(it); curLeft += it.width() + itemPadding; currentRowHeight = it.height() }
        } else {
          view.layoutParams.width = remainingWidth
          // The view's width is greater than the whole line
        }
      }

      if (view == loadMoreView) {
        (view.layoutParams as MarginLayoutParams).marginStart = remainingWidth - view.measuredWidth
      }

      // A cell at least as wide as the inner width, with a yun_text_3 child, is pinned to that
      // width and measured again exactly. Setting that child's width to 0 makes this happen only
      // once.
      if (view.measuredWidth >= widthSize - paddingEnd - paddingStart - (itemPadding*2)) {
        val tv = view.findViewById<TextView>(R.id.yun_text_3)
        if (tv != null && tv.layoutParams.width != 0) {
          view.layoutParams.width = widthSize - paddingEnd - paddingStart
          tv.layoutParams.width = 0
          view.measure(
                  MeasureSpec.makeMeasureSpec(view.layoutParams.width, MeasureSpec.EXACTLY),
                  MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
          view.requestLayout()
        }
      }

      val measuredWidth = view.measuredWidth
      val measuredHeight = view.measuredHeight
      val rect = childBounds[i]
      // Kotlin's indexed-set operator calls Rect.set(left, top, right, bottom).
      rect[curLeft, curTop, curLeft + measuredWidth] = curTop + measuredHeight

      val curMap = if (childrenBoundMap.containsKey(line)) {
        childrenBoundMap[line]!!
      } else {
        arrayListOf<Rect>().let { childrenBoundMap[line] = it;it }
      }
      curMap.add(rect)

      curLeft += measuredWidth + itemPadding
      width = max(width, curLeft)
      currentRowHeight = max(currentRowHeight, measuredHeight)
      view.visibleOrGone(true)
      // Measuring stops at loadMoreView, so any later children get no new Rect and stay hidden.
      if (view == loadMoreView) {
        break
      }
      ++i
    }

    lineHeights[line] = currentRowHeight
    for ((key, list) in childrenBoundMap) {
      val curLineHeight = lineHeights[key]!!
      for (r in list) {
        // Each Rect shorter than its row moves down by half the gap, so a 40 px cell in a 60 px
        // row drops 10.
        if (r.height() < curLineHeight) {
          r.offset(0, (curLineHeight - r.height()) / 2)
        }
      }
    }
    // Without keepWidth, the width is the widest row end, which already includes a trailing
    // itemPadding, plus paddingEnd.
    if (!keepWidth) width += paddingEnd else width = widthSize
    height = curTop + currentRowHeight

    setMeasuredDimension(width, height + paddingBottom)
  }

  override fun removeAllViews() {
    super.removeAllViews()
    // Also drops the cache and returns visibleLimit to defaultLoadItemSize, so each repopulation
    // starts from the first page.
    this.addedViewCache.clear()
    this.childBounds.clear()
    this.visibleLimit = defaultLoadItemSize
  }

  override fun removeView(view: View?) {
    super.removeView(view)
    // Removes the last Rect rather than the removed child's; only the count must match the
    // children.
    childBounds.removeAt(childBounds.lastIndex)
  }

  override fun removeViewAt(index: Int) {
    super.removeViewAt(index)
    childBounds.removeAt(childBounds.lastIndex)
  }

  /**
   * Rebinds every YunZi-tagged child to the given handler without rebuilding it; the handler that
   * createZiView uses is not changed.
   */
  fun setZiHandler(handler: YunClickHandler) {
    for (view in children) {
      setZiClickHandler(view, handler)
    }
  }

  /**
   * Children show their pressed state at once instead of after the scroll-detection delay.
   */
  override fun shouldDelayChildPressedState(): Boolean {
    return false
  }
}
