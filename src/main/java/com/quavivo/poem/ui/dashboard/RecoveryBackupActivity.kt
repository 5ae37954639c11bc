/*
 * Lists the backups kept in a folder the user picks through the system document-tree picker, and
 * lets the user choose which items of one backup to recover or delete. onCreate reads an optional
 * starting item and asks for storage permission. onPermissionResult then shows a permission
 * notice, loads from the saved tree, or opens the picker; the picker's result is handled in
 * onActivityResult, which also loads. Loading lists the backups on an IO coroutine, then on the
 * main thread preselects items and installs BackupAdapter. The adapter expands at most one row,
 * tracked by selectedIndex, and each row's checkboxes edit that backup's selected set.
 */
package com.quavivo.poem.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.PermissionActivity
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.BackupManager
import com.quavivo.poem.ui.common.BackupManager.BackupItem
import app.backup.BackupItemClickListener
import app.backup.RecoveryClickListener
import com.quavivo.poem.ui.common.BackupInfo
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.common.getEnum
import app.ui.binding.GifListBinding
import app.ui.binding.YunCategoryBinding2
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.rhyme2.AppSettings
import app.rhyme2.FontProvider
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.daysToMillis
import app.rhyme2.getColorById
import app.rhyme2.getColorStateListById
import app.rhyme2.getDrawableById
import app.rhyme2.getStringById
import app.rhyme2.localize
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
class RecoveryBackupActivity : PermissionActivity<GifListBinding>() {
    // Resetting the selection also refreshes the reference time for the "time ago" labels
    var selectedIndex = -1
        set(value) {
            field = value
            if (value == -1) {
                selectedTime = Date()
            }
        }
    /**
     * Set only at the end of each loadBackups coroutine, so reading it before the first load
     * finishes throws, as with any unset lateinit.
     */
    lateinit var backups: ArrayList<BackupInfo>
    /**
     * Taken from the launch extras in onCreate and used by loadBackups to decide which items start
     * checked.
     */
    var initialItem: BackupItem? = null
    /**
     * Read only in onBackPressed, where true makes the screen return RESULT_OK.
     */
    var changed = false
    /**
     * Reference point for the relative-time labels, so every row measures its age against the same
     * instant rather than the moment it was bound.
     */
    var selectedTime: Date = Date()
    // Upper bounds (elapsed millis) mapped to their labels, checked in insertion order
    private val timeLabels by lazy {
        // A row gets the first label whose key is greater than its elapsed time: 100,000 ms gets
        // the first label, 200,000 ms the second. A backup newer than selectedTime has a negative
        // elapsed time and also gets the first label.
        linkedMapOf(
            180 * 1000L to AppSettings.getResolvedVersion().getValue("刚刚", "剛剛"),
            86400 * 1000L to "今天",
            daysToMillis(2) to AppSettings.getResolvedVersion().getValue("昨天", "昨天"),
            daysToMillis(3) to AppSettings.getResolvedVersion().getValue("前天", "前天"),
            daysToMillis(3) to AppSettings.getResolvedVersion().getValue("三天前", "三天前"),
            daysToMillis(7) to AppSettings.getResolvedVersion().getValue("一周前", "一周前"),
            daysToMillis(15) to localize("半个月前", "半個月前"),
            Long.MAX_VALUE to AppSettings.getResolvedVersion().getValue("一个月前", "一个月前")
        )
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        statusBarColorRes = R.color.cherryRed
    }

    /**
     * The button stays disabled unless a backup folder is readable, so it cannot reopen the picker
     * while permission is missing.
     */
    override fun onPermissionResult(granted: Boolean) {
        binding.button.isEnabled = false
        when {
            !granted -> {
                this.setContentsVisible(false)
                binding.notification.setVisibleOrGone(true)
                binding.imageFilter.setImageDrawable(getDrawableById(R.drawable.error_white))
                binding.textView.text = getStringById(R.string.grantStoragePermission)
                // Tapping the notice asks again, which leads back into this method with the new
                // result.
                binding.textView.setOnClickListener { requestStoragePermission() }
            }
            // Takes this branch only when a tree URI was saved earlier and its document still
            // exists; a missing URI, an unresolvable tree or a deleted folder all fall through to
            // the picker.
            BackupManager.getPersistedTreeUri()?.let {
                DocumentFile.fromTreeUri(App.instance, it)?.exists()
            } == true -> {
                loadBackups()
                binding.button.isEnabled = true
            }
            else -> {
                openDocumentTree()
            }
        }
    }

    /**
     * The starting folder is passed only on Android O and later, since the extra is not available
     * before that; the picker opens either way.
     */
    fun openDocumentTree(initialUri: Uri? = BackupManager.getPersistedTreeUri()) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && initialUri != null) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri)
        }
        // The result arrives in onActivityResult, which does not check this request code.
        startActivityForResult(intent, 15)
    }

    /**
     * The default argument force-unwraps the saved tree URI, so callers must pass a URI when none
     * has been saved yet.
     */
    fun loadBackups(treeUri: Uri = BackupManager.getPersistedTreeUri()!!) {
        binding.loading.setVisibleOrGone(true)
        lifecycleScope.launch(Dispatchers.IO) {
            val backups: ArrayList<BackupInfo> = try {
                @Suppress("BlockingMethodInNonBlockingContext")
                val scydBackups = DocumentFile.fromTreeUri(App.instance, treeUri)!!.findFile("scydBackups")
                if (scydBackups == null) {
                    arrayListOf()
                } else {
                    // Stored before listing so the backup manager can reach the same folder in
                    // later operations.
                    BackupManager.cachedRootDocument = scydBackups
                    BackupManager.listBackups(scydBackups)
                }
            } catch (e: Exception) {
                println(e.message)
                arrayListOf()
            }
            withContext(Dispatchers.Main) {
                this@RecoveryBackupActivity.binding.loading.setVisibleOrGone(false)
                if (backups.isEmpty()) {
                    this@RecoveryBackupActivity.setContentsVisible(false)
                    this@RecoveryBackupActivity.binding.notification.setVisibleOrGone(true)
                    this@RecoveryBackupActivity.binding.imageFilter.setImageDrawable(getDrawableById(R.drawable.emojione_grinning_face))
                    this@RecoveryBackupActivity.binding.textView.text = getStringById(R.string.noBackups)
                } else {
                    this@RecoveryBackupActivity.setContentsVisible(true)
                    backups.forEach {
                        val initialItem = initialItem
                        // With no starting item, every item of every backup starts checked;
                        // otherwise only that one item is added to each backup's selection,
                        // whether or not that backup lists it.
                        if (initialItem == null) {
                            it.selected.addAll(it.backupItems)
                        } else {
                            it.selected.add(initialItem)
                        }
                    }
                    this@RecoveryBackupActivity.binding.notification.setVisibleOrGone(false)
                    // Building a new adapter clears the selection and refreshes selectedTime
                    // through its init block.
                    this@RecoveryBackupActivity.binding.contents.adapter = BackupAdapter(backups)
                    this@RecoveryBackupActivity.binding.contents.layoutManager = LinearLayoutManager(
                        this@RecoveryBackupActivity.binding.contents.context,
                        RecyclerView.VERTICAL,
                        false
                    )
                }
            }
            // Runs after the main-thread block has finished, so the rows are shown before this
            // field changes.
            this@RecoveryBackupActivity.backups = backups
        }
    }

    /**
     * Null until the first successful load has installed a BackupAdapter.
     */
    val adapter get() = binding.contents.adapter

    /**
     * Uses invisible rather than gone, so the list keeps its space in the layout while hidden.
     */
    fun setContentsVisible(isVisible: Boolean) =
        binding.contents.setVisibleOrInvisible(isVisible)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // A cancelled picker returns no data, so nothing is loaded and the button state stays as
        // it was.
        resultData?.data?.apply {
            contentResolver.persistedUriPermissions.clear()
            // Persisting read permission lets a later launch read the same tree through
            // getPersistedTreeUri without showing the picker.
            contentResolver.takePersistableUriPermission(this, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            loadBackups(this)
            binding.button.isEnabled = true
        }
    }

    override fun onBackPressed() {
        if (changed){
            // If nothing changed, no result is set before finishing.
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    inner class BackupViewHolder(val binding: YunCategoryBinding2) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only the row at selectedIndex is expanded, with checkboxes and action buttons; all other
     * rows show a comma-joined list of item names.
     */
    inner class BackupAdapter(val backups: List<BackupInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        init {
            // Setting -1 already refreshes selectedTime through the property setter; the second
            // assignment sets it again.
            selectedIndex = -1
            selectedTime = Date()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = YunCategoryBinding2.inflate(layoutInflater, parent, false)
            return BackupViewHolder(binding)
        }

        override fun getItemCount(): Int = backups.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as BackupViewHolder
            val backupInfo = backups[position]
            val isSelected = position == selectedIndex
            // The expanded row gets a solid color, and the others get the rounded-stroke drawable.
            holder.binding.root.background = if (isSelected) {
                ColorDrawable(getColorById(R.color.cherryRed))
            } else {
                getDrawableById(R.drawable.gradients_roundstroke)
            }

            viewHolder.binding.apply {
                titleText.text = backupInfo.backupTitle
                titleText.setTypeface(FontProvider.getSimkai(), Typeface.BOLD)
                titleText.setTextColor(if (backupInfo.tmp) getColorById(R.color.brightCherryRed) else getColorById(R.color.black))
                recovery.setVisibleOrGone(false)
                plainItems.setVisibleOrGone(!isSelected)
                val checkBoxes = arrayListOf<CheckBox>()
                val itemNames = StringBuilder()
                // New checkboxes are built on each bind, so listeners left from a previous bind do
                // not act on the rebound row.
                backupInfo.backupItems.forEach {
                    val checkBox = CheckBox(this@RecoveryBackupActivity)
                    checkBox.setTextColor(getColorById(R.color.darkGreen))
                    checkBox.text = AppSettings.getResolvedVersion().getValue(it.chineseName, it.traditionalName)
                    checkBox.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    )
                    checkBox.buttonTintList = getColorStateListById(R.color.lightGreenToDarkGreen)
                    checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    val isChecked = backupInfo.selected.contains(it)
                    // Set before the listener is attached, so restoring the state does not add or
                    // remove anything from the selection.
                    checkBox.isChecked = isChecked
                    checkBox.setOnCheckedChangeListener { _, checked ->
                        if (checked) {
                            backupInfo.selected.add(it)
                        } else {
                            backupInfo.selected.remove(it)
                        }
                    }
                    itemNames.append(AppSettings.getResolvedVersion().getValue(it.chineseName, it.traditionalName))
                    // Each name is followed by a full-width comma, and the trailing one is removed
                    // below.
                    itemNames.append('，')
                    checkBoxes.add(checkBox)
                }
                // Assumes the backup has at least one item; with none, lastIndex is -1 and
                // deleteCharAt throws.
                itemNames.deleteCharAt(itemNames.lastIndex)
                plainItems.text = itemNames.toString()
                items.removeAllViews()
                checkBoxes.forEach { items.addView(it) }
                // For example, a backup 200,000 ms older than selectedTime is labelled with the
                // second entry; "?" shows only if no key is greater, which Long.MAX_VALUE rules
                // out for ordinary times.
                firstText.text = (selectedTime.time - backupInfo.lastBackupTime.time).let {
                    timeLabels.entries.firstOrNull { entry -> it < entry.key }?.value ?: "?"
                }
                type.apply {
                    // A temporary backup always shows its badge; any other backup shows the
                    // current badge only when its id matches AppSettings.mmkvId.
                    if (backupInfo.tmp) {
                        setVisibleOrGone(true)
                        setTextColor(getColorById(R.color.brightCherryRed))
                        text = getStringById(R.string.todo)
                        background = getDrawableById(R.drawable.todo)
                    } else {
                        setTextColor(getColorById(R.color.white))
                        setVisibleOrGone(backupInfo.id == AppSettings.mmkvId)
                        text = getStringById(R.string.current)
                        background = getDrawableById(R.drawable.current)
                    }
                    setPadding(dpToPxInt(3), dpToPxInt(2), dpToPxInt(2), dpToPxInt(3))
                }
                recovery.setVisibleOrGone(isSelected)
                items.setVisibleOrGone(isSelected)
                delete.setVisibleOrGone(isSelected)
                // Recovery and delete share a listener class and differ only in the integer code,
                // which the listener receives together with the row's BackupInfo.
                recovery.setOnClickListener(BackupItemClickListener(this@RecoveryBackupActivity, backupInfo, 0))
                delete.setOnClickListener(BackupItemClickListener(this@RecoveryBackupActivity, backupInfo, 1))
                holder.binding.root.setOnClickListener {
                    // Tapping the expanded row collapses it and resets selectedTime through the
                    // setter; tapping another row moves the expansion there, and every row is
                    // rebound.
                    selectedIndex = if (selectedIndex == position) -1 else position
                    this@RecoveryBackupActivity.binding.contents.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        AppSettings.pendingFlag = false
        val bundle = intent.extras
        // Read before permission is requested, because loading depends on it for the initial
        // checkbox state.
        initialItem = bundle?.getEnum<BackupItem>()
        binding.contents.addItemDecoration(createEmptyLayoutParams())
        binding.contents.itemAnimator = null
        binding.button.setOnClickListener { openDocumentTree() }
        binding.overflowMenu.setOnClickListener(RecoveryClickListener(this, 0))
        // Its outcome arrives in onPermissionResult, which decides whether to load backups or open
        // the picker.
        requestStoragePermission()
    }
}
