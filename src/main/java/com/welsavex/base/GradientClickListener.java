/*
 * Handles item taps in GradientActivity and chooses its action by the position given at
 * construction. Position 0 treats the tapped object as a SavedGradientItem and acts on its checked
 * state. Any other position null-checks the item, then toggles the preview layout's animator set.
 * A non-SavedGradientItem object fails the cast in either branch.
 */
package com.welsavex.base;

import com.drakeet.multitype.MultiTypeAdapter;
import com.welsavex.wallpaper.activity.GradientActivity;

public final class GradientClickListener implements ItemListener {
    public final int position;
    public final GradientActivity activity;

    public GradientClickListener(GradientActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override // com.welsavex.base.ItemListener
    public final void onItemClick(Object obj) {
        switch (this.position) {
            case 0:
                SavedGradientItem btn = (SavedGradientItem) obj;
                int i = GradientActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(btn, "item");
                // The activity's checked index, not the item's id, is the adapter position used
                // for both refreshes below.
                int currentPage = this.activity.getData().getCheckedIndex();
                // Tapping an unchecked item jumps the pager to its id without animation. A checked
                // item turns to its next direction, and its strip row and page are refreshed.
                if (!btn.checked) {
                    this.activity.getPreviewLayout().getPreviewPager().setCurrentItem(btn.id, false);
                    return;
                }
                // Each tap on a checked item adds one to variant before both rows are rebound with
                // it.
                btn.variant++;
                ((MultiTypeAdapter) this.activity.adapterMediator.primaryAdapter).notifyItemChanged(currentPage, new RefreshPayload(false));
                ((MultiTypeAdapter) this.activity.adapterMediator.secondaryAdapter).notifyItemChanged(currentPage, new ResetPayload());
                return;
            default:
                GradientActivity this$0 = this.activity;
                int i2 = GradientActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter((SavedGradientItem) obj, "it");
                this$0.getPreviewLayout().toggleAnimatorSet();
                return;
        }
    }
}
