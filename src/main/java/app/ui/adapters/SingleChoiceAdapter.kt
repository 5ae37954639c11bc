/*
 * Shows one radio row per BracketedValues item, with its Chinese label and its values string in
 * the Xiawuwenkai typeface. The checked row is the one equal to what selectedGetter returns. The
 * getter is asked again on each bind, so a changed selection appears once rows are rebound. Row
 * clicks go to a MultiClickListener given the binding, the adapter, the item and its position.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.backup.MultiClickListener
import app.rhyme2.BracketedValues
import app.rhyme2.FontProvider
import app.ui.binding.RadioItemBinding2

// 具体的、单选Adapter
class SingleChoiceAdapter (
    private val inflater: LayoutInflater,
    private val items: List<BracketedValues>,
    private val selectedGetter: () -> BracketedValues,
    val onSelected: (BracketedValues) -> Unit,
    val onNotify: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the getter's value at construction, or -1 when the list does not contain it.
     */
    var selectedIndex = items.indexOf(selectedGetter())
    inner class ViewHolder(val binding: RadioItemBinding2) : RecyclerView.ViewHolder(binding.root)
    companion object {
        private const val viewType = 0
    }
    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ViewHolder).binding.apply {
            textView.letterSpacing = 0.1f
            val item1: BracketedValues = item
            radioButton.text = item1.chinese

            textView.run {
                typeface = FontProvider.getXiawuwenkai()
                text = item1.valuesString
            }
            val checked = selectedGetter() == item
            radioButton.run {
                isChecked = checked
                // The radio button takes no clicks or focus, so input reaches the row root
                // instead.
                isClickable = false
                isFocusable = false
            }

            root.setOnClickListener(
                MultiClickListener(
                    this, this@SingleChoiceAdapter, item, position
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, item: Int): RecyclerView.ViewHolder {
        val binding = RadioItemBinding2.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
