/*
 * Shows a user menu as a vertical list built from the companion's userItems. An action button and
 * an empty-state text each get a UserMenuClickListener with their own code. Only the row whose
 * icon is R.drawable.id gets a click listener and a stored value, read from AppSettings.mmkv under
 * the key userItem_id. onResume rebinds all rows so a changed value shows when the user returns.
 */
package com.quavivo.poem.ui.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.quavivo.poem.R
import com.quavivo.poem.ui.view.NewBaseActivity
import app.rhyme2.AppSettings
import app.rhyme2.createEmptyLayoutParams
import app.ui.binding.ConstraintRecyclerBinding
import app.backup.UserMenuClickListener

class UserActivity: NewBaseActivity() {
    /**
     * Describes one menu row by its string and drawable resource ids plus a class reference.
     */
    data class UserItem(val titleId: Int, val icon: Int, val clazz: Class<*>)
    /**
     * Set in onCreate. onResume always runs after onCreate, so the lateinit is ready there.
     */
    private lateinit var binding: ConstraintRecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConstraintRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置列表适配器
        binding.listView.adapter = UserAdapter()
        binding.listView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        binding.listView.addItemDecoration(createEmptyLayoutParams())
        // Each control passes its own code to the same listener class: 0 here, 1 for the empty
        // text, and 2 for the id row.
        binding.actionButton.setOnClickListener(UserMenuClickListener(this, 0))
        binding.emptyText.setOnClickListener(UserMenuClickListener(this, 1))

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Rebinding reads the stored id again, so a value changed while this screen was away
        // appears here.
        binding.listView.adapter?.notifyDataSetChanged()
    }


    inner class UserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val inflater = LayoutInflater.from(this@UserActivity)
        override fun getItemCount(): Int {
            return userItems.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as UserViewHolder
            val item = userItems[position]

            viewHolder.button.icon = ContextCompat.getDrawable(this@UserActivity, item.icon)
            viewHolder.titleView.text = getString(item.titleId)
            // Cleared on every bind before the id check, so a recycled holder never keeps a value
            // from another row.
            viewHolder.valueView.text = ""
            // 绑定点击事件
            if (item.icon == R.drawable.id) {
                viewHolder.itemView.setOnClickListener(UserMenuClickListener(this@UserActivity, 2))
                // Falls back to an empty string when nothing is stored under the key.
                viewHolder.valueView.text = AppSettings.mmkv.getString("userItem_id", "")!!
            }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = inflater.inflate(R.layout.item_user, parent, false)
            return UserViewHolder(itemView)
        }
    }

    inner class UserViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val button: MaterialButton = itemView.findViewById(R.id.button)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val valueView: TextView = itemView.findViewById(R.id.value)
    }

    companion object {
        /**
         * A single fixed entry, shared across all instances. getItemCount follows its size.
         */
        val userItems = arrayListOf(
            UserItem(R.string.id, R.drawable.id, Any::class.java)
        )
    }

}
