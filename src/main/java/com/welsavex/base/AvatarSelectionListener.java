/*
 * Moves the single selection in the avatar editor's shape list to the tapped item. It clears the
 * first item flagged selected, flags the tapped one, and has the RecyclerView adapter redraw both
 * rows by position. It then stores the chosen shape id in the activity's editor data, refreshes
 * the shape's look, posts a scroll to the chosen row and starts the shape animation. Every read of
 * activity.data or activity.binding throws if the activity has not set it yet.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;

import java.util.Iterator;

public final class AvatarSelectionListener implements ShapeSelectHandler {

    public final AvatarEditorActivity activity;
    public final RecyclerView.Adapter adapter;

    public AvatarSelectionListener(AvatarEditorActivity activity, RecyclerView.Adapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * Example: with items A (selected), B and C, tapping C clears A and notifies row 0, then flags
     * C and notifies row 2; tapping A again clears and re-flags it, so row 0 is notified twice.
     */
    @Override
    public void onSelect(ShapeItem shapeItem) {
        AvatarEditorActivity activity = this.activity;
        AvatarEditorData data = activity.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        Iterator iterator = data.shapeDataList.iterator();
        // index is the row counter for the second search below; oldItemIndex ends at the first
        // selected row, or at -1 when no item is selected.
        int index = 0;
        int oldItemIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                oldItemIndex = -1;
                break;
            }
            if (((ShapeItem) iterator.next()).selected) {
                break;
            }
            oldItemIndex++;
        }
        AvatarEditorData data1 = activity.data;
        if (data1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        ShapeItem oldItem = (ShapeItem) CollectionOps.getOrNull(data1.shapeDataList, oldItemIndex);
        if (oldItem != null) {
            oldItem.selected = false;
        }
        RecyclerView.Adapter adapter = this.adapter;
        if (oldItemIndex != -1) {
            adapter.notifyItemChanged(oldItemIndex);
        }
        AvatarEditorData data2 = activity.data;
        if (data2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        Iterator iterator1 = data2.shapeDataList.iterator();
        while (true) {
            if (!iterator1.hasNext()) {
                index = -1;
                break;
            }
            // The tapped item is located with Intrinsics.areEqual, so the search uses equals
            // rather than identity.
            if (Intrinsics.areEqual((ShapeItem) iterator1.next(), shapeItem)) {
                break;
            }
            index++;
        }
        shapeItem.selected = true;
        if (index != -1) {
            adapter.notifyItemChanged(index);
        }
        AvatarEditorData data3 = activity.data;
        if (data3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        data3.data.shapeId = shapeItem.shapeId;
        activity.updateShapeAppearance();
        // The scroll is handed to post rather than run at once, so it runs on a later turn of the
        // UI thread's queue, after the row updates above.
        AvatarEditorBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.shapeRv).post(new ShapeListScroller(activity, index, 0));
        activity.animateShapeIn();
    }
}
