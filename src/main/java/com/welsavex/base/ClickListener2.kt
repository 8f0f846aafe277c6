/*
 * Handles a click by branching on kind and casting target to the type that kind expects, then
 * acting on it. The constructors differ only in the arguments passed to BaseClickListener, and one
 * stores a view holder as the target. A target of the wrong type for its kind throws a
 * ClassCastException when clicked.
 */
package com.welsavex.base

import android.content.Intent
import android.view.View
import com.welsavex.emojilib.EmojiActivity
import com.welsavex.wallpaper.activity.ColorActivity
import com.welsavex.wallpaper.activity.GradientActivity
import com.welsavex.wallpaper.activity.Palette4Activity

/**
 * 根据kind区分点击的处理逻辑.
 *
 */
class ClickListener2 : BaseClickListener {

    private val kind: Int
    private val target: Any

    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, target: Any, action: Boolean = true) : super(0, 200) {
        this.kind = kind
        this.target = target
    }

    constructor(holder: BaseViewHolder, kind: Int) : super(0, 300) {
        this.kind = kind
        this.target = holder
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The cast also smart-casts target, so saveResult is called on the activity.
                target as EmojiActivity
                target.saveResult()
            }
            1 -> {
                target as ClickViewHolder
                // With no presenter bound, the click does nothing.
                target.presenter?.run {
                    target.listener?.onItemClick(this)
                }
            }
            2 -> {
                target as EdgeToEdgeActivity
                target.finish()
            }
            3 -> {
                target as ClickableViewHolder
                target.presenter?.run {
                    target.attachedMenu?.onItemClick(this)
                }
            }
            // Kinds 4 and 5 both flip the vibrate switch.
            4 -> {
                target as SettingsViews
                target.vibrateView.switchMaterial.isChecked = !target.vibrateView.switchMaterial.isChecked
            }
            5 -> {
                target as SettingsViews
                target.vibrateView.switchMaterial.isChecked = !target.vibrateView.switchMaterial.isChecked
            }
            else -> {
                // Every kind other than 0 to 5 lands here, and the view's tag picks the screen.
                // For example, tag 1 opens GradientActivity. A tag outside 0 to 3 does nothing,
                // and a tag that is not an Int throws.
                target as WallpaperFragment
                when (v.tag as Int) {
                    0 -> {
                        target.startActivity(Intent(target.requireContext(), ColorActivity::class.java))
                    }
                    1 -> {
                        target.startActivity(Intent(target.requireContext(), GradientActivity::class.java))
                    }
                    2 -> {
                        target.startActivity(Intent(target.requireContext(), Palette4Activity::class.java))
                    }
                    3 -> {
                        target.galleryLauncher.launch("image/*")
                    }
                }
            }
        }
    }
}
