package com.welsavex.base;

import android.content.Intent;
import android.view.View;

import com.welsavex.emojilib.EmojiActivity;
import com.welsavex.pixmoji.activity.ActionConfigActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;

/**
 * Throttled click on an editor control (taps closer than 500 ms apart are dropped); kind names the
 * control. Emoji editor kinds: 0 cancel, 1 save, 2 delete, 3 text box (opens EmojiActivity),
 * 4 click action.
 */
public final class FlagClickListener implements View.OnClickListener {
    public final ClickFlag flag;
    public final Object host;
    public final int kind;

    public FlagClickListener(ClickFlag flag, Object host, int kind) {
        this.flag = flag;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        if (now - flag.lastClickTime <= 500) {
            return;
        }
        if (host instanceof EmojiEditorActivity) {
            onEmojiEditorClick((EmojiEditorActivity) host);
        } else {
            // Other editors' controls are dispatched by their own listeners.
            throw new IllegalStateException("FlagClickListener: unsupported host " + host);
        }
        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
        flag.lastClickTime = now;
    }

    private void onEmojiEditorClick(EmojiEditorActivity activity) {
        switch (kind) {
            case 0:
                // Same path as back: asks before dropping unsaved changes.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                activity.presenter.load();
                return;
            case 2:
                activity.presenter.delete();
                return;
            case 3: {
                Intent intent = new Intent(activity, EmojiActivity.class);
                intent.putExtra("DATA", activity.data.widget.emoji);
                intent.putExtra("support_history_data", true);
                activity.presenter.openTextEditor(intent);
                return;
            }
            default: {
                Intent intent = new Intent(activity, ActionConfigActivity.class);
                intent.putExtra("action_config", activity.data.widget.actionConfig);
                activity.startActivity(intent);
            }
        }
    }
}
