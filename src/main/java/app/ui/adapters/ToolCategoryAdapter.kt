/*
 * Shows one section per map entry, titled by the key, with a nested grid of tool tiles built from
 * its SettingRow list. On every bind, each section's inner RecyclerView gets a new ToolAdapter and
 * an AutoFitGridLayoutManager with a 100 dp column width. Each tile shows the row's title and
 * icon. Clicks go to a ClickDispatchListener that holds this outer adapter and the tool, and the
 * handler passed in at construction is exposed as listener.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickDispatchListener
import app.ui.binding.CircleAvatarBinding
import app.ui.binding.ConstraintListBinding
import com.quavivo.poem.App
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.view.AutoFitGridLayoutManager

class ToolCategoryAdapter(
    context: Context,
    private val handler: OnTextSelectedListener,
    items: Map<String, List<SettingRow>>
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val columnWidth: Int = dpToPxFloat(100).toInt()
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    val listener get() = handler

    /**
     * The entries are copied into a list once, in the map's iteration order, so adapter positions
     * index them directly.
     */
    private val entries = items.entries.toCollection(ArrayList())

    override fun getItemCount(): Int {
        return entries.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (key, value) = entries[position]
        (holder as CategoryViewHolder).run {
            binding.run {
                listTitle.text = key
                recyclerView.run {
                    adapter = ToolAdapter(value)
                    // Both are replaced on each bind, so a recycled holder drops the previous
                    // section's tools.
                    layoutManager = AutoFitGridLayoutManager(inflater.context, columnWidth, 3)
                }
            }
        }
    }

    companion object {
        private const val viewType = 0
    }
    inner class CategoryViewHolder(val binding: ConstraintListBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, item: Int): RecyclerView.ViewHolder {
        val binding = ConstraintListBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding)
    }

    /**
     * Inner, so it can reuse the outer inflater and pass the outer adapter to each tile's
     * listener.
     */
    inner class ToolAdapter(private val tools: List<SettingRow>)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>()
    {
        inner class ToolViewHolder(val binding: CircleAvatarBinding)
            : RecyclerView.ViewHolder(binding.root)
    
        override fun getItemCount(): Int = tools.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tool = tools[position]
            (holder as ToolViewHolder).run {
                binding.run {
                    nameText.text = tool.title
                    // The icon must be non-null; a null icon throws here.
                    avatarImage.setImageDrawable(ContextCompat.getDrawable(App.instance, tool.icon!!))
                    root.setOnClickListener(
                        ClickDispatchListener(
                            this@ToolCategoryAdapter, tool))
                }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, item: Int): RecyclerView.ViewHolder {
            val binding = CircleAvatarBinding.inflate(inflater, parent, false)
            return ToolViewHolder(binding)
        }
    }
}
