/*
 * Runs a deferred selection from an editor screen: the constructor captures a target screen, a
 * selected item and a kind, and getValue casts both to the types that kind expects and passes the
 * item to that screen's apply or select method. Most kinds pair an activity with a ColorOption or
 * CategoryItem; kinds 2 and 3 instead write theme fields on a BaseQrFragment's entity directly.
 * Both getValue and getValue2 run the action and return Unit.INSTANCE, so each call applies the
 * selection again.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.activity.CalcEditorActivity;
import com.welsavex.pixmoji.activity.CoupleEditorActivity;
import com.welsavex.pixmoji.activity.LifeEditorActivity;
import com.welsavex.pixmoji.activity.PhotoEditorActivity;
import com.welsavex.pixmoji.activity.StickyNotesEditorActivity;
import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumEditorActivity;
import com.welsavex.pixmoji.widget.quote.activity.QuoteEditorActivity;
import kotlin.Unit;

public final class EditorActionTask implements ValueSource {
    /**
     * Selects the switch case in getValue; values 0 to 21 have their own case, and any other
     * value, negative included, takes the default case for TiltedPhotoEditorActivity.
     */
    public final int kind;
    /**
     * Declared as Object because the case cast decides its real type; a target that does not match
     * kind throws ClassCastException when getValue runs, not at construction.
     */
    public final Object target;
    /**
     * Most cases cast this to ColorOption or CategoryItem, while kinds 14 and 21 pass it on as a
     * plain ItemRef.
     */
    public final ItemRef item;

    public EditorActionTask(Object target, ItemRef item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    /**
     * Delegates to getValue, so it performs the same side effect; calling both applies the
     * selection twice.
     */
    @Override
    public final Object getValue2() {
        return getValue();
    }

    @Override
    public final Object getValue() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ItemRef item = this.item;
        Object target = this.target;
        // Kinds come in pairs per editor, one case for ColorOption and one for CategoryItem. The
        // order within a pair differs between editors, so check the case before reusing a kind
        // number.
        switch (i) {
            // Example: new EditorActionTask(avatarActivity, colorOption, 0) ends in
            // avatarActivity.selectPaletteItem(colorOption); passing a CategoryItem with kind 0
            // fails at the cast, before any null check.
            case 0: {
                AvatarEditorActivity activity = (AvatarEditorActivity) target;
                ColorOption wrapper = (ColorOption) item;
                int defaultId = AvatarEditorActivity.DEFAULT_ID;
                // The checks throw if the captured activity or wrapper is null. They run before
                // selectPaletteItem, so nothing is applied on null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.selectPaletteItem(wrapper);
                return unit;
            }
            case 1: {
                AvatarEditorActivity activity = (AvatarEditorActivity) target;
                CategoryItem wrapper = (CategoryItem) item;
                int defaultId = AvatarEditorActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.selectPaletteItem(wrapper);
                return unit;
            }
            // No null checks run in this case; themeId and themeExtra are both copied from the
            // item before updateBackground, so that call runs only after the entity holds both new
            // values.
            case 2: {
                BaseQrFragment fragment = (BaseQrFragment) target;
                ColorOption wrapper = (ColorOption) item;
                fragment.getData().entity.themeId = wrapper.getId();
                fragment.getData().entity.themeExtra = wrapper.getExtra();
                fragment.updateBackground();
                return unit;
            }
            // Same steps as kind 2 for a CategoryItem; moving updateBackground ahead of the
            // assignments would call it while the entity still holds the previous theme.
            case 3: {
                BaseQrFragment fragment = (BaseQrFragment) target;
                CategoryItem wrapper = (CategoryItem) item;
                fragment.getData().entity.themeId = wrapper.getId();
                fragment.getData().entity.themeExtra = wrapper.getExtra();
                fragment.updateBackground();
                return unit;
            }
            // Calc editor pair: kind 4 takes a ColorOption and kind 5 a CategoryItem, both ending
            // in applyWrapper.
            case 4: {
                CalcEditorActivity activity = (CalcEditorActivity) target;
                ColorOption wrapper = (ColorOption) item;
                int defaultValue = CalcEditorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.applyWrapper(wrapper);
                return unit;
            }
            case 5: {
                CalcEditorActivity activity = (CalcEditorActivity) target;
                CategoryItem wrapper = (CategoryItem) item;
                int defaultValue = CalcEditorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.applyWrapper(wrapper);
                return unit;
            }
            // Couple editor pair: kind 6 takes a ColorOption and kind 7 a CategoryItem, both
            // ending in selectColor.
            case 6: {
                CoupleEditorActivity activity = (CoupleEditorActivity) target;
                ColorOption wrapper = (ColorOption) item;
                int defaultValue = CoupleEditorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.selectColor(wrapper);
                return unit;
            }
            case 7: {
                CoupleEditorActivity activity = (CoupleEditorActivity) target;
                CategoryItem wrapper = (CategoryItem) item;
                int defaultValue = CoupleEditorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.selectColor(wrapper);
                return unit;
            }
            // The emoji editor reverses the usual order: kind 8 is the CategoryItem case and kind
            // 9 the ColorOption case.
            case 8: {
                EmojiEditorActivity activity = (EmojiEditorActivity) target;
                CategoryItem wrapper = (CategoryItem) item;
                int defaultValue = EmojiEditorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.applyTheme(wrapper);
                return unit;
            }
            case 9: {
                EmojiEditorActivity activity = (EmojiEditorActivity) target;
                ColorOption wrapper = (ColorOption) item;
                int defaultValue = EmojiEditorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.applyTheme(wrapper);
                return unit;
            }
            // Life editor pair, also CategoryItem first: kind 10 takes a CategoryItem and kind 11
            // a ColorOption, both ending in selectIcon.
            case 10: {
                LifeEditorActivity activity = (LifeEditorActivity) target;
                CategoryItem wrapper = (CategoryItem) item;
                int defaultValue = LifeEditorActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.selectIcon(wrapper);
                return unit;
            }
            case 11: {
                LifeEditorActivity activity = (LifeEditorActivity) target;
                ColorOption wrapper = (ColorOption) item;
                int defaultValue = LifeEditorActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.selectIcon(wrapper);
                return unit;
            }
            // Page number editor pair: kind 12 takes a ColorOption and kind 13 a CategoryItem,
            // both ending in applySelection.
            case 12: {
                PageNumEditorActivity activity = (PageNumEditorActivity) target;
                ColorOption wrapper = (ColorOption) item;
                int defaultValue = PageNumEditorActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.applySelection(wrapper);
                return unit;
            }
            case 13: {
                PageNumEditorActivity activity = (PageNumEditorActivity) target;
                CategoryItem wrapper = (CategoryItem) item;
                int defaultValue = PageNumEditorActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.applySelection(wrapper);
                return unit;
            }
            // Kind 14 has no partner case: the item is not cast, so any ItemRef reaches
            // applyItemSelection, and only a null activity or item stops it.
            case 14: {
                PhotoEditorActivity activity = (PhotoEditorActivity) target;
                ItemRef wrapper = item;
                int defaultValue = PhotoEditorActivity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.applyItemSelection(wrapper);
                return unit;
            }
            // Quote editor pair, CategoryItem first: kind 15 takes a CategoryItem and kind 16 a
            // ColorOption, both ending in applyTheme.
            case 15: {
                QuoteEditorActivity activity = (QuoteEditorActivity) target;
                CategoryItem wrapper = (CategoryItem) item;
                int defaultValue = QuoteEditorActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.applyTheme(wrapper);
                return unit;
            }
            case 16: {
                QuoteEditorActivity activity = (QuoteEditorActivity) target;
                ColorOption wrapper = (ColorOption) item;
                int defaultValue = QuoteEditorActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.applyTheme(wrapper);
                return unit;
            }
            // The only activity-free pair besides kinds 2 and 3: kind 17 takes a CategoryItem and
            // kind 18 a ColorOption, both ending in the fragment's selectEvent.
            case 17: {
                SpecialDaysPreviewFragment fragment = (SpecialDaysPreviewFragment) target;
                CategoryItem wrapper = (CategoryItem) item;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                fragment.selectEvent(wrapper);
                return unit;
            }
            case 18: {
                SpecialDaysPreviewFragment fragment = (SpecialDaysPreviewFragment) target;
                ColorOption wrapper = (ColorOption) item;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                fragment.selectEvent(wrapper);
                return unit;
            }
            // Sticky notes pair: kind 19 takes a ColorOption and kind 20 a CategoryItem, both
            // ending in applyThemeItem.
            case 19: {
                StickyNotesEditorActivity activity = (StickyNotesEditorActivity) target;
                ColorOption wrapper = (ColorOption) item;
                int defaultValue = StickyNotesEditorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.applyThemeItem(wrapper);
                return unit;
            }
            case 20: {
                StickyNotesEditorActivity activity = (StickyNotesEditorActivity) target;
                CategoryItem wrapper = (CategoryItem) item;
                int defaultValue = StickyNotesEditorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.applyThemeItem(wrapper);
                return unit;
            }
            // Kind 21 skips the item cast, so applyThemeToCurrentPage receives any ItemRef,
            // whereas the default case below requires a CategoryItem.
            case 21: {
                TiltedPhotoEditorActivity activity = (TiltedPhotoEditorActivity) target;
                int defaultPageIndex = TiltedPhotoEditorActivity.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(item, "$wrapper");
                activity.applyThemeToCurrentPage(item);
                return unit;
            }
            // Reached by kind 22 and by any unlisted kind; a target of another type throws
            // ClassCastException here rather than being ignored.
            default: {
                TiltedPhotoEditorActivity activity = (TiltedPhotoEditorActivity) target;
                CategoryItem wrapper = (CategoryItem) item;
                int defaultPageIndex = TiltedPhotoEditorActivity.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(wrapper, "$wrapper");
                activity.applyThemeToCurrentPage(wrapper);
                return unit;
            }
        }
    }
}
