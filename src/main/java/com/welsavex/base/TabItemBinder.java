/*
 * Binds each TabInfo into a full-size RecyclerView laid out as a seven-column grid and gives it a
 * fresh EmojiGridAdapter over that tab's items. Each cell is a fixed-height, centred TextView. A
 * tap calls the listener stored at construction, cast according to kind: kind 0 casts it to
 * EmojiFragment and passes the raw text, and any other kind casts it to ThemeSelectionListener and
 * passes a TextValue.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Page of an emoji pager (one TabInfo): a grid of the tab's emojis. A tap on an emoji hands its
 * text to the host: kind 1 the emoji editor's onTextChanged, kind 0 an EmojiFragment.
 */
public final class TabItemBinder extends OrdinalArrays {
    public final Object listener;
    public final int kind;

    public TabItemBinder(Object listener, int kind) {
        super(0);
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Seven cells per row; the grid decides each cell's width, and only the height is fixed
        // below.
        grid.setLayoutManager(new GridLayoutManager(context, 7));
        return new BaseViewHolder(grid);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, Object item) {
        RecyclerView grid = (RecyclerView) holder.itemView;
        // Builds a new adapter on every bind, so a recycled page shows the current tab's list
        // rather than the last list bound to it.
        grid.setAdapter(new EmojiGridAdapter(((TabInfo) item).items, listener, kind));
    }

    /** Cells of one page: each a centred emoji text. */
    static final class EmojiGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List items;
        final Object listener;
        final int kind;

        EmojiGridAdapter(List items, Object listener, int kind) {
            this.items = items;
            this.listener = listener;
            this.kind = kind;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            // 44 dp, converted to pixels for this device, gives every row the same height.
            int size = DimensionUtils.dpToPx(44);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setGravity(Gravity.CENTER);
            // setTextSize(float) takes scaled pixels, so the emoji follows the user's font size.
            cell.setTextSize(26);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView cell = (TextView) holder.itemView;
            String text = ((CategoryEntry) items.get(position)).text;
            cell.setText(text);
            cell.setContentDescription(text);
            // Set on every bind, so a recycled cell always reports the text of its current item.
            cell.setOnClickListener(v -> {
                if (kind == 0) {
                    ((EmojiFragment) listener).onEmojiClick(text);
                } else {
                    ((ThemeSelectionListener) listener).onTextChanged(new TextValue(text));
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
