/*
 * Shows a picker with one row per yun for a single character. Each row gives the yun and, in small
 * text, the characters from charInfo.charZis that fall under it. Rows come from the given yunList,
 * or from charInfo.yuns when none is given. When the character has several yuns, rows other than
 * the selected one get the play icon. In that case every row is clickable, and the click hands
 * this adapter and the row's yun to ClickDispatchListener. selection and anchor expose charInfo
 * and rhymeGroup to that handler.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickDispatchListener
import app.rhyme.ZiEntry
import app.rhyme.ZiLine
import app.rhyme2.setHtmlText
import app.ui.binding.YunItemBinding
import com.quavivo.poem.data.YunBu

/**
 * One row per yun, listing the matching characters of charInfo under each.
 */
class YunBuPickerAdapter(context: Context, val listener: PronunciationRenderer, private val rhymeGroup: ZiLine,
                  private val charInfo: ZiEntry, yunList: List<YunBu>?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater
    private val yunList: List<YunBu>
    val selection get() = charInfo
    val anchor get() = rhymeGroup

    companion object {
        /**
         * Equals the default view type that every row gets, since getItemViewType is not
         * overridden and each row is a YunHolder.
         */
        const val VIEW_TYPE: Int = 0
    }
    init {
        inflater = LayoutInflater.from(context)
        // A null list falls back to all of the character's own yuns.
        this.yunList = yunList ?: charInfo.yuns
    }

    override fun getItemCount() : Int {
        return yunList.size
    }
    inner class YunHolder(val binding: YunItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as YunHolder).let { yunHolder ->
            val yun = yunList[position]
            // The play icon marks the other choices only when the character has more than one yun.
            if (charInfo.yuns.size > 1 && yun != charInfo.selectedYun) {
                yunHolder.binding.image.setImageDrawable(PronunciationPopup.getPlayIcon())
            }
            val sb = StringBuilder()
            // Collects the characters whose yun is this row. variantChars picks chsCHt over
            // matchedZi, and each comment follows its character in small black text.
            for (zi in charInfo.charZis ?: emptyList()) {
                // Only characters whose yun equals this row's yun are listed. A null charZis lists
                // none.
                if (zi.yun == yun) {
                    sb.append(if (charInfo.variantChars) zi.chsCHt else zi.matchedZi)
                    if (zi.comment != null) {
                        sb.append("<small><font color='#000'> " + zi.comment + "</font></small>")
                    }
                    sb.append(" ")
                }
            }
            // With no matching characters the row shows the yun name alone.
            yunHolder.binding.yun.setHtmlText(if (sb.isNotEmpty()) {
                "${yun}" + " " + "<small>$sb</small>"
            } else {
                "${yun}"
            })
            // A single yun leaves nothing to choose, so the row is clickable only when there are
            // several.
            if (charInfo.yuns.size > 1) {
                yunHolder.binding.root.setOnClickListener(ClickDispatchListener(this, yun))
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return YunHolder(YunItemBinding.inflate(inflater, parent, false))
    }
}
