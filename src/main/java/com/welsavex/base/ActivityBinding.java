/*
 * Inflates emoji_activity and wraps its views in a binding whose fields are all non-null. inflate
 * first checks every required id and throws with the resource name of the first one that is
 * missing. Only after that check does it look each view up again to fill the constructor. The root
 * view must be a ConstraintLayout, or the cast in inflate fails.
 */
package com.welsavex.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welsavex.pixmoji.R;

/** View binding of EmojiActivity's layout (emoji_activity). */
public final class ActivityBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final ScrollView scrollView;
    public final AppCompatEditText editText;
    public final FrameLayout emojiPanel;
    public final AppCompatImageView emojiBtn;
    public final AppCompatImageView historyBtn;

    public ActivityBinding(ConstraintLayout root, AppBarLayout appBar, Toolbar toolbar, ScrollView scrollView,
                           AppCompatEditText editText, FrameLayout emojiPanel, AppCompatImageView emojiBtn,
                           AppCompatImageView historyBtn) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.editText = editText;
        this.emojiPanel = emojiPanel;
        this.emojiBtn = emojiBtn;
        this.historyBtn = historyBtn;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the view unattached, so whoever uses root
        // must add it to a window or parent.
        View view = inflater.inflate(R.layout.emoji_activity, null, false);
        // This order only decides which missing id is reported first.
        int[] ids = {R.id.app_bar_layout, R.id.toolbar, R.id.scroll_view, R.id.edit_text, R.id.emoji_panel, R.id.emoji_btn, R.id.history_btn};
        for (int id : ids) {
            if (ViewFinder.findChildViewById(view, id) == null) {
                // The message ends with the full resource name, such as package:id/toolbar, of the
                // first missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time; the check above ensures that none of them is null.
        return new ActivityBinding((ConstraintLayout) view,
                ViewFinder.findChildViewById(view, R.id.app_bar_layout),
                ViewFinder.findChildViewById(view, R.id.toolbar),
                ViewFinder.findChildViewById(view, R.id.scroll_view),
                ViewFinder.findChildViewById(view, R.id.edit_text),
                ViewFinder.findChildViewById(view, R.id.emoji_panel),
                ViewFinder.findChildViewById(view, R.id.emoji_btn),
                ViewFinder.findChildViewById(view, R.id.history_btn));
    }
}
