/*
 * Single-selection handler for two lists of the couple editor. The tapped item becomes the only
 * selected one, only rows whose flag changed are redrawn, and the chosen value is then written
 * into the editor's data.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.pixmoji.activity.CoupleEditorActivity;

import java.util.List;

/**
 * Taps on the couple editor's emoji rows (ItemBinder kind 0) and shape rows (SimpleItemBinder
 * kind 4): the tapped row becomes the only selected one of its list and the preview follows.
 */
public final class AdapterBinder implements ShapeSelectHandler {
    public final CoupleEditorActivity activity;
    /**
     * Must be the adapter that shows the list being walked, because row indexes are passed to it
     * directly.
     */
    public final RecyclerView.Adapter adapter;

    public AdapterBinder(CoupleEditorActivity activity, RecyclerView.Adapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    public void onEmojiSelected(EmojiItem emojiItem) {
        List<EmojiItem> list = activity.data.emojiList;
        for (int i = 0; i < list.size(); i++) {
            EmojiItem item = list.get(i);
            // Identity comparison: only the tapped object itself is selected, not an equal copy.
            boolean selected = item == emojiItem;
            if (item.selected != selected) {
                item.selected = selected;
                // Only changed rows are notified; moving the selection from row 2 to row 5 rebinds
                // just those two rows.
                adapter.notifyItemChanged(i);
            }
        }
        // An emoji with no texts sets an empty symbol; otherwise its first text is used.
        String text = emojiItem.texts.length > 0 ? emojiItem.texts[0] : "";
        activity.data.data.emojiText = text;
        activity.binding.symbolTv.setText(text);
    }

    @Override
    public void onSelect(ShapeItem shapeItem) {
        List list = activity.data.shapeDataList;
        for (int i = 0; i < list.size(); i++) {
            ShapeItem item = (ShapeItem) list.get(i);
            boolean selected = item == shapeItem;
            if (item.selected != selected) {
                item.selected = selected;
                adapter.notifyItemChanged(i);
            }
        }
        // The id is stored before updateShapes, which redraws the shapes after the change.
        activity.data.data.shapeId = shapeItem.shapeId;
        activity.updateShapes();
    }
}
