/*
 * Row delegate that builds and binds picker rows by kind. Kind 0 makes a centred text view showing
 * an emoji and calls binder's onEmojiSelected when tapped. Kind 1 makes a padded image view whose
 * taps go through ClickListener case 10. Each row's tag holds the item from its latest bind, so
 * handlers read the current item from the view. Creating a row for any other kind throws.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Delegate of small picker rows, by kind. Kind 0: an EmojiItem of the couple editor (binder an
 * AdapterBinder). Kind 1: a life widget icon (IconItem) of the life
 * editor; binder is its LifeEditorCallbacks and a tap goes through ClickListener case 10.
 */
public final class ItemBinder extends OrdinalArrays {
    public final int kind;
    public final Object binder;

    public ItemBinder(int kind, Object binder) {
        super(0);
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        switch (kind) {
            case 0: {
                // An emoji of the couple editor; binder is its AdapterBinder.
                android.widget.TextView view = new android.widget.TextView(context);
                // Rows are 48dp squares; dpToPx converts that to pixels for the device density.
                int size = DimensionUtils.dpToPx(48.0f);
                view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                view.setGravity(android.view.Gravity.CENTER);
                view.setTextSize(24f);
                BaseViewHolder holder = new BaseViewHolder(view);
                // The lambda reads the tag at click time, so a recycled row reports the item it
                // was bound to last, not the one it was created for.
                view.setOnClickListener(v -> ((AdapterBinder) binder).onEmojiSelected((EmojiItem) v.getTag()));
                return holder;
            }
            case 1: {
                AppCompatImageView view = new AppCompatImageView(context);
                int size = DimensionUtils.dpToPx(48.0f);
                view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                int padding = DimensionUtils.dpToPx(8.0f);
                view.setPadding(padding, padding, padding, padding);
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                BaseViewHolder holder = new BaseViewHolder(view);
                // The listener is built once per holder and reused across binds; case 10 gets this
                // delegate and the holder.
                view.setOnClickListener(new ClickListener(new ClickFlag(), holder, this, 10));
                return holder;
            }
            default:
                throw new IllegalStateException("ItemBinder kind " + kind + " has no row view");
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, Object item) {
        switch (kind) {
            case 0: {
                EmojiItem emoji = (EmojiItem) item;
                android.widget.TextView view = (android.widget.TextView) holder.itemView;
                view.setTag(emoji);
                // An EmojiItem with no texts shows an empty string instead of failing on texts[0].
                view.setText(emoji.texts.length > 0 ? emoji.texts[0] : "");
                // The selected emoji on a light circle.
                view.setBackgroundColor(emoji.selected ? 0x332196F3 : 0);
                return;
            }
            case 1: {
                IconItem icon = (IconItem) item;
                AppCompatImageView view = (AppCompatImageView) holder.itemView;
                view.setTag(icon);
                view.setImageResource(icon.lightResId);
                // The selected icon is drawn in full, the others faded.
                view.setAlpha(icon.selected ? 1.0f : 0.4f);
                return;
            }
            default:
                // Other kinds only store the item in the tag; onCreateViewHolder throws for them,
                // so no such row can be created here.
                holder.itemView.setTag(item);
        }
    }

    /** A change with a payload (IconPayload) only redraws the selection. */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, Object item, List payloads) {
        // Payloads are ignored, and every partial change reruns the full bind, which already sets
        // the selection state.
        onBindViewHolder(holder, item);
    }
}
