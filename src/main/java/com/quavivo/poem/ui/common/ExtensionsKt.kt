/*
 * Collects Android and collection helpers: list and multimap insertion, character tests,
 * dp-to-pixel conversion through the system display metrics, fallback lookups, and TextView
 * helpers for whole-text click spans and hide-when-empty text. The keyboard helper attaches an
 * on-draw listener to the activity's decor view and a lifecycle observer that removes that
 * listener and then itself once the activity is destroyed. This ties both objects to one
 * activity's lifetime. The functions renamed with @JvmName only forward to the matching extension.
 */
package com.quavivo.poem.ui.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.appcompat.app.AppCompatActivity
import com.quavivo.poem.App
import com.quavivo.poem.data.YunBu
import app.rhyme.CategoryYunBu
import app.rhyme.ChineseNumbers
import app.rhyme2.DateFormats
import app.rhyme2.KeyboardVisibilityListener
import app.rhyme2.setVisibleOrGone
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Membership is checked with contains, which is a linear equals scan, so each call is O(n) and the
 * list keeps first-insertion order.
 */
fun <T> ArrayList<T>.addIfAbsent(o: T) {
    if (!this.contains(o)) {
        this.add(o)
    }
}

fun AppCompatActivity.observeKeyboardVisibility(listener: (Boolean) -> Unit) {
    // This flag is passed by reference to KeyboardVisibilityListener, so both share one
    // open/closed value, and it starts as closed.
    var isKeyboardOpen = Ref.BooleanRef()
    isKeyboardOpen.element = false
    // 100 dp is converted with the system density, so this is 200 px at density 2.0.
    val heightThreshold = dpToPxFloat(100)
    val context: Context = App.instance
    // The height comes from the application context's display metrics, not the activity window.
    val heightRef = context.resources.displayMetrics.heightPixels

    val rect = Rect()
    val rootView = this.window.decorView

    val viewTreeObserver = rootView.viewTreeObserver
    val viewDraw = KeyboardVisibilityListener(this, rect, heightRef, heightThreshold,
        isKeyboardOpen, listener)

    val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // This checks the current state rather than the event, so cleanup runs on any event
            // delivered once the owner is destroyed.
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                // Removing a listener from a ViewTreeObserver that is no longer alive throws
                // IllegalStateException.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnDrawListener(viewDraw)
                }
                source.lifecycle.removeObserver(this)
            }
        }
    }

    // The on-draw listener runs on every draw pass of the decor view until the lifecycle observer
    // removes it.
    viewTreeObserver.addOnDrawListener(viewDraw)
    this.lifecycle.addObserver(lifecycleObserver)
}

/**
 * A bucket is created on first use, and a value already in the bucket is appended again.
 */
fun <K, V> HashMap<K, ArrayList<V>>.addToListMap(key: K, value: V) {
    if (this.containsKey(key)) {
        this[key]!!.add(value)
    } else {
        val l = ArrayList<V>()
        l.add(value)
        this[key] = l
    }
}

@JvmName("addToSetMapOf")
fun <K, V> addToSetMap(map: HashMap<K, HashSet<V>>, key: K, value: V) = map.addToSetMap(key, value)

/**
 * This uses the same bucket-on-demand pattern with a HashSet, so adding a value already present
 * leaves the bucket unchanged.
 */
fun <K, V> HashMap<K, HashSet<V>>.addToSetMap(key: K, value: V) {
    if (this.containsKey(key)) {
        this[key]!!.add(value)
    } else {
        val l = HashSet<V>()
        l.add(value)
        this[key] = l
    }
}


val punctuations = arrayOf('，', ',', '；', ';', '。', '.', '？', '?', '！', '!')
@JvmName("isHanziOf")
fun isHanzi(c: Char): Boolean = c.isHanzi()

fun Char.isHanzi(): Boolean {
    return ChineseNumbers.isVariantChar(this)
}

/**
 * The loop stops at the first character passing isHanzi, and an empty string returns false.
 */
fun String.containsHanzi(): Boolean {
    var i = 0
    while (i < this.length) {
        val c = this[i]
        if (c.isHanzi()) return true
        i++
    }
    return false
}

/**
 * If a type is missing from resourceIdByType, the !! throws NullPointerException.
 */
fun RhymeType.getStrokeCount(): Int {
    return RhymeType.resourceIdByType[this]!!
}


/**
 * Whitespace is trimmed first, so a string of only spaces counts as blank.
 */
fun String.isNotBlank(): Boolean {
    return this.trim().isNotEmpty()
}


fun Date.formatDate(): String {
    return DateFormats.format2(this)
}


fun getScreenHeight(): Int {
    val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
    return displayMetrics.heightPixels
}

fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

fun dpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )
}

fun dpToPxFloat(dp: Int): Float {
    return dpToPx(dp.toFloat())
}

@JvmName("intDpToPxFloat")
fun Int.dpToPxFloat(): Float = dpToPxFloat(this)

/**
 * The result is truncated toward zero: 3 dp at density 1.5 gives 4.5 px and returns 4.
 */
fun dpToPxInt(dp: Int): Int {
    val px = dpToPx(dp.toFloat())
    return px.toInt()
}


fun <K, V> Map<K, V>.getOrDefaultCompat(key: K, value: V): V {
    // Map.getOrDefault exists only from API 24 (N), so older devices fall back to containsKey plus
    // get.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        getOrDefault(key, value)
    } else {
        if (containsKey(key)) this[key]!! else value
    }
}

/**
 * 若为包装的韵部，返回其内部的韵部；若不是，返回本身
 */
fun YunBu.unwrap(): YunBu {
    return when(this) {
        is CategoryYunBu -> this.yun
        else -> this
    }
}

@JvmName("getStringOrEmptyOf")
fun getStringOrEmpty(list: ArrayList<String>, index: Int): String = list.getStringOrEmpty(index)

fun ArrayList<String>.getStringOrEmpty(index: Int): String {
    // An index at or past the end yields an empty string instead of throwing.
    if (index >= this.size) {
        return ""
    }
    return this[index]
}

fun TextView.setClickableText(listener: View.OnClickListener) {
    val spannableString = SpannableString(this.text)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onClick(widget)
        }

        // This is left empty so the default link colour and underline of ClickableSpan are not
        // applied.
        override fun updateDrawState(ds: TextPaint) {
            // do nothing
        }
    }

    // The span covers the whole current text, so a tap anywhere on it calls the listener.
    spannableString.setSpan(clickableSpan, 0, this.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Without LinkMovementMethod, taps are not routed to the ClickableSpan.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setTextOrHide(text: String) {
    // Visibility is chosen from whether the text is empty, before the text is assigned.
    setVisibleOrGone(text.isNotEmpty())
    this.text = text
}

fun Char.isAsciiDigit(): Boolean {
    // Only '0'..'9' match here, whereas Char.isDigit also accepts other Unicode digits.
    return this in '0'..'9'
}

/** An enum extra put under its class's simple name (putExtra(T::class.simpleName, value)). */
inline fun <reified T : Enum<T>> android.os.Bundle.getEnum(): T =
    getSerializable(T::class.java.simpleName) as T

@JvmName("observeKeyboardVisibilityOf")
fun observeKeyboardVisibility(activity: AppCompatActivity, listener: (Boolean) -> Unit) =
    activity.observeKeyboardVisibility(listener)
