/*
 * Binds list items to views by a kind number fixed at construction: kinds 1 and 2 build 72 dp
 * square strip cells, and every other kind builds a full-size preview page. onCreateViewHolder and
 * onBindViewHolder must agree on the kind, since each casts the holder and the item to the types
 * its kind expects. Taps reach the shared ItemListener through ClickViewHolder for kind 1 and
 * through ItemHolder for the others.
 */
package com.welsavex.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.welsavex.wallpaper.model.color.SolidColor;

/**
 * Binder of the wallpaper screens' items. Kind 1: gradient strip row (SavedGradientItem); kind 2:
 * palette strip row (Gradient4Params); kind 3: a full-size preview page of any item. A tap passes
 * the item to the listener.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CheckableItemBinder extends ItemViewBinder {
    public final ItemListener listener;
    public final int kind;

    // The same listener object is handed to every holder this binder creates.
    public CheckableItemBinder(ItemListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Any kind other than 1 or 2 falls to the page view, not only 3.
        switch (kind) {
            case 1: {
                ItemView view = new ItemView(parent.getContext());
                view.setLayoutParams(stripParams());
                ClickViewHolder holder = new ClickViewHolder(view);
                // ClickViewHolder takes its listener through a field rather than its constructor,
                // so it is set right after creation.
                holder.listener = listener;
                return holder;
            }
            case 2: {
                PaletteImageView view = new PaletteImageView(parent.getContext());
                view.setLayoutParams(stripParams());
                return new ItemHolder(view, listener);
            }
            default: {
                PageView view = new PageView(parent);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new ItemHolder(view, listener);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object item) {
        switch (kind) {
            case 1: {
                ClickViewHolder h = (ClickViewHolder) holder;
                // The holder and its view both get the same SavedGradientItem; an item of another
                // type here throws ClassCastException.
                h.presenter = (SavedGradientItem) item;
                h.itemView.bind((SavedGradientItem) item);
                return;
            }
            case 2: {
                Gradient4Params params = (Gradient4Params) item;
                // Palette, drawable and checked state are all pushed before invalidate, so one
                // redraw shows all three.
                PaletteImageView view = (PaletteImageView) holder.itemView;
                view.setPalette4Item(params);
                view.setImageDrawable(params.getDrawable());
                view.setChecked(params.checked);
                view.invalidate();
                ((ItemHolder) holder).item = item;
                return;
            }
            default: {
                PageView view = (PageView) holder.itemView;
                // The page reads this field in onDraw, so invalidate is needed to repaint it with
                // the new item.
                view.item = item;
                view.invalidate();
                ((ItemHolder) holder).item = item;
            }
        }
    }

    static ViewGroup.LayoutParams stripParams() {
        // Width and height both come from the same 72 dp value, so every strip cell is square.
        int size = DimensionUtils.dpToPx(72.0f);
        return new RecyclerView.LayoutParams(size, size);
    }

    /** Holder that passes taps on its view to the listener with the bound item. */
    static final class ItemHolder extends RecyclerView.ViewHolder {
        Object item;

        /**
         * The click handler reads item when the tap happens, not when the holder is made, so a
         * rebound holder reports its newest item.
         */
        ItemHolder(View view, ItemListener listener) {
            super(view);
            view.setOnClickListener(v -> {
                // Taps before the first bind, while item is still null, are ignored.
                if (item != null) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    /** A preview page: fills itself with the item's colour or gradient. */
    static final class PageView extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Object item;

        PageView(ViewGroup parent) {
            super(parent.getContext());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // A solid colour fills the whole view rectangle with the anti-aliased paint; gradient
            // items draw through their own drawable, and items of any other type leave the page
            // with only View's default drawing.
            if (item instanceof SolidColor.Color) {
                paint.setColor(((SolidColor.Color) item).getColor());
                canvas.drawRect(0f, 0f, getWidth(), getHeight(), paint);
            } else if (item instanceof SavedGradientItem) {
                ((SavedGradientItem) item).getDrawable().draw(canvas);
            } else if (item instanceof Gradient4Params) {
                ((Gradient4Params) item).getDrawable().draw(canvas);
            }
        }
    }
}
