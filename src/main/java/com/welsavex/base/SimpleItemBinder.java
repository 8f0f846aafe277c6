/*
 * Creates and fills list rows for one of five row kinds, fixed at construction. The kind chooses
 * both the view built in onCreateViewHolder and the casts in onBindViewHolder, so items must match
 * the kind or the casts throw ClassCastException. Every row is the same square from rowParams.
 * Binding stores the item as the view's tag, which is how the click handling wired at creation
 * reaches the current item after a row is recycled. getItemId gives ItemRef items their own id so
 * the adapters' stable ids follow the theme.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Delegate of the editors' theme rows. Kind 0: a ColorOption drawn by an IndicatorItemView (the
 * listener is a ColorSelectHandler); kind 2: a CategoryItem drawn by a GradientPreviewView (the
 * listener is a CategoryListener). The row is the view's tag; a tap goes through ClickListener
 * (case 1 for colours, 7 for gradients). Kind 1: an EffectItem of the avatar editor (listener an
 * AvatarSelectionListener, taps through ClickListener case 3); kind 4: a ShapeItem (listener a
 * ShapeSelectHandler).
 */
public final class SimpleItemBinder extends OrdinalArrays {
    public final int kind;
    public final Object listener;

    public SimpleItemBinder(int kind, Object listener) {
        super(0);
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        // Kinds outside 0 to 4 throw here, so a binder built with another kind fails on its first
        // row.
        switch (kind) {
            case 0: {
                IndicatorItemView view = new IndicatorItemView(context);
                view.setLayoutParams(rowParams());
                // The listener is attached once, when the view is created. Each row gets its own
                // ClickFlag, and the case number picks the colour handling.
                view.setOnClickListener(new ClickListener(new ClickFlag(), view, this, 1));
                return new BaseViewHolder(view);
            }
            case 2: {
                GradientPreviewView view = new GradientPreviewView(context);
                view.setLayoutParams(rowParams());
                view.setOnClickListener(new ClickListener(new ClickFlag(), view, this, 7));
                return new BaseViewHolder(view);
            }
            case 1:
            case 4: {
                // An effect row (kind 1) or a shape row (kind 4): a framed shape preview.
                com.welsavex.base.widget.FixStrokeShapeableImageView view =
                        new com.welsavex.base.widget.FixStrokeShapeableImageView(context);
                view.setLayoutParams(rowParams());
                // A translucent black backdrop sits behind the shape preview, so an unframed shape
                // still shows against the list.
                view.setBackgroundColor(0x1F000000);
                // Only shape rows get their listener at creation, and it reads the ShapeItem back
                // from the tag. Effect rows get theirs when bound.
                if (kind == 4) {
                    view.setOnClickListener(v -> ((ShapeSelectHandler) listener).onSelect((ShapeItem) v.getTag()));
                }
                return new BaseViewHolder(view);
            }
            case 3: {
                // A style row (StyleOption, e.g. the tilted page's own photo); the listener is a
                // ThemeItemClickListener.
                PhotoPreviewView view = new PhotoPreviewView(context);
                view.setLayoutParams(rowParams());
                view.setOnClickListener(new ClickListener(new ClickFlag(), view, this, 9));
                return new BaseViewHolder(view);
            }
            default:
                // Only reached for kinds with no row view, such as a kind added without a case
                // here.
                throw new IllegalStateException("SimpleItemBinder kind " + kind + " has no row view");
        }
    }

    /** The adapters use stable ids: a theme row's id is its theme id. */
    @Override
    public long getItemId(Object item) {
        // Items that are not ItemRef fall back to the superclass id.
        if (item instanceof ItemRef) {
            return ((ItemRef) item).getId();
        }
        return super.getItemId(item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, Object item) {
        switch (kind) {
            case 0: {
                ColorOption option = (ColorOption) item;
                IndicatorItemView view = (IndicatorItemView) holder.itemView;
                // The tag is replaced on every bind, so the creation-time listener always sees the
                // row's current option.
                view.setTag(option);
                view.setData(option.paletteItem);
                view.invalidate();
                return;
            }
            case 2: {
                CategoryItem category = (CategoryItem) item;
                GradientPreviewView view = (GradientPreviewView) holder.itemView;
                view.setTag(category);
                view.setData(category.paletteItem);
                view.invalidate();
                return;
            }
            case 1: {
                // An effect: a circle drawn with the effect on its stroke, thicker when applied.
                EffectItem effect = (EffectItem) item;
                com.welsavex.base.widget.FixStrokeShapeableImageView view =
                        (com.welsavex.base.widget.FixStrokeShapeableImageView) holder.itemView;
                view.setTag(effect);
                // All effect rows share the default shape; only the stroke shows which effect is
                // applied.
                view.setShapeAppearanceModel(ColorPalette.getShapeModel(ColorPalette.DEFAULT_SHAPE_ID));
                // Applied effects get one stroke colour and a 4dp stroke; the others get another
                // colour and 2dp.
                view.setStrokeColor(effect.applied ? 0xFF2196F3 : 0xFF757575);
                view.setStrokeWidth(DimensionUtils.dpToPx(effect.applied ? 4 : 2));
                view.setBorderPathEffect(effect.effect.getPathEffect(0.5f));
                // The listener is rebuilt on every bind because it carries this row's effect
                // directly rather than reading the tag.
                view.setOnClickListener(new ClickListener(new ClickFlag(), this, effect, 3));
                return;
            }
            case 4: {
                // A shape: its outline, framed when it is the chosen one.
                ShapeItem shape = (ShapeItem) item;
                com.welsavex.base.widget.FixStrokeShapeableImageView view =
                        (com.welsavex.base.widget.FixStrokeShapeableImageView) holder.itemView;
                view.setTag(shape);
                view.setShapeAppearanceModel(ColorPalette.getShapeModel(shape.shapeId));
                view.setStrokeColor(0xFF2196F3);
                // A zero width hides the frame of unchosen shapes while keeping one stroke colour
                // for all.
                view.setStrokeWidth(shape.selected ? DimensionUtils.dpToPx(3) : 0);
                return;
            }
            case 3: {
                StyleOption style = (StyleOption) item;
                PhotoPreviewView view = (PhotoPreviewView) holder.itemView;
                view.setTag(style);
                view.setData(style.paletteItem);
                view.invalidate();
                return;
            }
            default:
                // Kinds with no case here only get their tag set.
                holder.itemView.setTag(item);
        }
    }

    /** A square row of 48dp (ClipRoundedView measures its width from its height). */
    static RecyclerView.LayoutParams rowParams() {
        // The same size is used for width and height, so every row is square whatever its kind.
        int size = DimensionUtils.dpToPx(48.0f);
        return new RecyclerView.LayoutParams(size, size);
    }
}
