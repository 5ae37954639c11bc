/*
 * Screen that takes typed or pasted text, shows a live count of its Han characters and, on
 * request, sends the text with a TranslateMode and two AppSettings values to
 * PoemRepository.dictApi.convert, then shows the returned string below the input. The TextWatcher
 * keeps the count label in step with each edit. startConversion makes the network call on the IO
 * dispatcher and switches back to Main for every view update, on success and on failure. The
 * result view stays gone until the first result arrives.
 */
package com.quavivo.poem.ui.tools

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.observeKeyboardVisibility
import com.quavivo.poem.ui.view.NewBaseActivity
import app.ui.adapters.JfConvertClickListener
import app.ui.binding.ConstraintButtonsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.rhyme2.AppSettings
import app.rhyme2.PoemRepository
import app.rhyme2.countHanChars
import app.rhyme2.getStringById
import app.rhyme2.hideKeyboard
import app.rhyme2.setFocusAction
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showDialog

class JfConvertActivity : NewBaseActivity() {
    init {
        themeColor = R.color.shitiao
    }

    lateinit var binding: ConstraintButtonsBinding
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConstraintButtonsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.convertText.addTextChangedListener(object : TextWatcher{
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                val hanzi = s!!.toString().countHanChars()
                // A count of 0 blanks the label rather than showing a zero count.
                if (hanzi == 0) binding.messageText.text = ""
                else {
                    // Both script forms of the count message are built, and the resolved version
                    // chooses the one that is shown.
                    binding.messageText.text = AppSettings.getResolvedVersion().getValue(
                        "共${hanzi}个汉字", "共${hanzi}個漢字"
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.extraButton.setOnClickListener(JfConvertClickListener(this, 0))
        binding.confirmButton.setOnClickListener(JfConvertClickListener(this, 1))
        binding.cancelButton.setOnClickListener(JfConvertClickListener(this, 2))
        // Stays hidden until startConversion has a result to show.
        binding.convertedText.setVisibleOrGone(false)

        // When the keyboard closes, the input also gives up focus, so focus follows the keyboard's
        // visibility.
        observeKeyboardVisibility {
            if (!it) {
                binding.convertText.clearFocus()
            }
        }
        binding.convertText.setFocusAction { }
    }

    @SuppressLint("SetTextI18n")
    fun startConversion(mode: TranslateMode) {
        // The keyboard is hidden first, even when the input is empty and only the dialog follows.
        hideKeyboard(binding.convertText)
        val content = binding.convertText.text.toString()
        // Empty input never reaches the API; the user only sees the dialog.
        if (content.isEmpty()) {
            this.showDialog(R.string.src_is_empty.getStringById())
        } else {
            // lifecycleScope ties the request to the activity, so it is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val variant = AppSettings.jfConvertVariant
                    val targetLang = AppSettings.jfConvertPhrase
                    // convert may return null, and then result is null and the text view shows
                    // empty text.
                    val result = PoemRepository.dictApi.convert(
                        content, mode, variant, targetLang
                    )?.string()
                    // Views may only be touched on the main thread, so both the success branch and
                    // the error branch switch back before updating them.
                    withContext(Dispatchers.Main) {
                        binding.convertedText.setVisibleOrGone(true)
                        binding.convertedText.text = result
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        this@JfConvertActivity.showDialog("转换出错了")
                    }
                }
            }
        }
    }
}
