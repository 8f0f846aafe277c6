/*
 * Builds the emoji panel view. Each EmojiData2 category becomes a TabInfo page in a ViewPager2,
 * and a TabLayoutMediator links the pages to titled tabs. A ClickHandler serves the delete key.
 * TabItemBinder pages call onEmojiClick, which writes into the host's text field.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welsavex.emojilib.EmojiActivity;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji panel of EmojiActivity: one page per EmojiData2 category with its tab, and a delete
 * key. A tapped emoji replaces the selection of the host's text field (or goes in at the caret).
 */
public final class EmojiFragment extends ActivityRef {

    /**
     * Arguments must be set before the fragment is attached, as Fragment.setArguments requires.
     */
    public void setArgs(Bundle args) {
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.emoji_fragment, container, false);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager2 pager = view.findViewById(R.id.emoji_pager);
        // The tab list is rebuilt each time the view is created, so titles follow the current
        // string resources.
        List<TabInfo> tabs = new ArrayList<>();
        for (EmojiCategory category : EmojiData2.categories) {
            tabs.add(new TabInfo(getString(category.titleRes), category.items));
        }
        MultiTypeAdapter2 adapter = new MultiTypeAdapter2(tabs, 6);
        // Every page is a TabInfo, bound by TabItemBinder with this fragment as its owner.
        adapter.register(TabInfo.class, new TabItemBinder(this, 0));
        pager.setAdapter(adapter);
        // attach must follow setAdapter; the mediator then creates one tab per page, titled from
        // the same tabs list by position.
        new TabLayoutMediator(tabLayout, pager, (tab, position) -> tab.setText(tabs.get(position).title)).attach();
        // The delete key gets its own ClickFlag, so its throttle is separate from any other
        // control's.
        view.findViewById(R.id.delete_iv).setOnClickListener(new ClickHandler(new ClickFlag(), this, 3));
        return view;
    }

    /** Puts the emoji in the host's text field, when the host takes emojis. */
    public void onEmojiClick(String emoji) {
        // A host that does not take emojis gets nothing, and the tap has no effect.
        if (!(getHostActivity() instanceof EmojiCallback)) {
            return;
        }
        AppCompatEditText editText = ((EmojiActivity) getHostActivity()).binding.editText;
        Editable text = editText.getText();
        // With no Editable yet, setText puts the emoji in as the whole content.
        if (text == null) {
            editText.setText(emoji);
            return;
        }
        // The selection ends may be reversed by a backwards selection, or -1 when there is none,
        // so min, max and the clamp to 0 give a valid range. A selection from 5 back to 2 replaces
        // 2..5; a caret at 4 inserts at 4.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        text.replace(start, end, emoji);
    }
}
