/*
 * Hosts a text editor with an emoji panel and returns the edited text to the caller. onCreate
 * reads the starting text and history flag from saved state or the launch intent, inflates the
 * layout, places one EmojiFragment in the panel and routes the history button, emoji button and
 * window insets to KeyboardPresenter. setEmojiPanelVisible switches the panel and the emoji
 * button's icon and tooltip. The save menu item stores the text in a history list kept as JSON in
 * preferences when history is on, then finishes with RESULT_OK.
 */
package com.welsavex.emojilib

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welsavex.base.ActivityBinding
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowInsetsCompat
import com.google.gson.Gson
import com.welsavex.base.EmojiActivityCallback
import com.welsavex.base.EdgeToEdgeActivity
import com.welsavex.base.EmojiCallback
import com.welsavex.base.EmojiFragment
import com.welsavex.base.HistoryData
import com.welsavex.base.KeyboardHost
import com.welsavex.base.KeyboardPresenter
import com.welsavex.base.PreferenceStore
import com.welsavex.base.VibrationHelper
import com.welsavex.pixmoji.R

class EmojiActivity : EdgeToEdgeActivity(), KeyboardHost, EmojiCallback {
    lateinit var binding: ActivityBinding
    var data: String? = null
    /**
     * When false, the history button is hidden and saveResult leaves the history list untouched.
     */
    var supportHistory: Boolean = false
    lateinit var presenter: KeyboardPresenter

    val isEmojiPanelVisible: Boolean
        get() = binding.emojiPanel.visibility == View.VISIBLE

    /**
     * Reads the current editor text, not the data field, so the result carries the user's edits;
     * null or empty text is still returned but never added to history.
     */
    fun saveResult() {
        val data = binding.editText.text?.toString()
        if (supportHistory && !data.isNullOrEmpty()) {
            // Most recent entry first, at most 30 entries kept
            val history = HistoryData.instance.history
            val index = history.indexOf(data)
            // Example: history [a, b, c] and text b give index 1, so b moves to the front as [b,
            // a, c].
            if (index != -1) {
                history.removeAt(index)
                history.add(0, data)
            } else {
                history.add(0, data)
                // Adding a 31st entry makes the size 31, and the oldest entry, at the end, is
                // dropped.
                if (history.size > 30) {
                    if (history.isNotEmpty()) {
                        history.removeAt(history.lastIndex)
                    }
                }
            }
            // The whole list is written as a JSON array under the key list, replacing the stored
            // value on each save.
            val str = Gson().toJson(history)
            PreferenceStore.get("history_data_prefs").putString("list", str)
        }
        setResult(RESULT_OK, Intent().putExtra("DATA", data))
        finish()
    }

    /**
     * In each state one of the panel height and the scroll view's bottom margin is set to
     * presenter.panelHeight and the other to zero.
     */
    fun setEmojiPanelVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.emojiPanel.run {
                this.visibility = View.VISIBLE
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = presenter.panelHeight
                }
            }
            binding.emojiBtn.run {
                setImageResource(R.drawable.emoji_ic_emoji_keyboard)
                tooltipText = getString(R.string.emoji_keyboard)
            }
            binding.scrollView.layoutParams = (binding.scrollView.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = 0
            }
        } else {
            binding.emojiPanel.run {
                this.visibility = View.GONE
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = 0
                }
            }
            binding.emojiBtn.run {
                setImageResource(R.drawable.emoji_ic_emoji_sentiment_satisfied_alt)
                tooltipText = getString(R.string.emoji_panel)
            }
            binding.scrollView.layoutParams = (binding.scrollView.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = presenter.panelHeight
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A saved bundle wins over the intent, so a recreated activity keeps the values written in
        // onSaveInstanceState.
        if (bundle != null) {
            data = bundle.getString("DATA").apply {
                supportHistory = bundle.getBoolean("support_history_data", false)
            }
        } else {
            data = intent.getStringExtra("DATA")
            supportHistory = intent.getBooleanExtra("support_history_data", false)
        }
        // Created before the listeners and the inset callback below, which all call into it.
        presenter = KeyboardPresenter(this)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            setupToolbar(toolbar)
            // Navigation finishes without setting a result, so the caller receives the default
            // canceled result.
            toolbar.setNavigationOnClickListener { finish() }
            editText.setText(data)
            historyBtn.visibility =
                if (supportHistory) View.VISIBLE else View.GONE
            historyBtn.setOnClickListener {
                presenter.onHistoryBtnClicked()
            }
            emojiBtn.setOnClickListener {
                presenter.onEmojiBtnClicked()
            }
            // Posting defers the focus request until after the current setup has run.
            toolbar.post { editText.requestFocus() }
            supportFragmentManager.run {
                // The fragment manager restores the panel fragment after recreation, so a new one
                // is added only when none exists under this tag.
                if (findFragmentByTag("EmojiFragment") == null) {
                    beginTransaction().run {
                        replace(R.id.emoji_panel, EmojiFragment().apply { setArgs(Bundle()) }, "EmojiFragment")
                        commit()
                    }
                }
            }
            setupEdgeToEdge(appBar, scrollView) { presenter.onInsetsChanged(it as WindowInsetsCompat) }
            // Back first closes the emoji panel. A back press with the panel hidden saves the text
            // and finishes (EmojiActivityCallback kind 0).
            onBackPressedDispatcher.addCallback(this@EmojiActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEmojiPanelVisible) setEmojiPanelVisible(false) else EmojiActivityCallback(this@EmojiActivity, 0).invoke(this)
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.emoji, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.action_save) {
            VibrationHelper.vibratePrimary()
            saveResult()
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Stores the starting text and flag so that onCreate takes its bundle branch after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("DATA", this.data)
        outState.putBoolean("support_history_data", this.supportHistory)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
