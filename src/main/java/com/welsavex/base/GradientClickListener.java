package com.welsavex.base;

import com.welsavex.wallpaper.activity.GradientActivity;

/**
 * position picks the behavior: 0 handles item taps, any other value resets the binder.
 */
public final class GradientClickListener implements ItemListener {
    public final int position;
    public final GradientActivity activity;

    public GradientClickListener(GradientActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override // com.welsavex.base.ItemListener
    public final void onItem(Object obj) {
        switch (this.position) {
            case 0:
                GradientItem btn = (GradientItem) obj;
                int i = GradientActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(btn, "item");
                int currentPage = this.activity.getPagerState().getCurrentPage();
                // Tapping an unselected item jumps the pager to its widgetId without animation. A
                // selected item counts the click and clears the current page's checked and locked
                // states.
                if (!btn.selected) {
                    this.activity.getBinder().getPreviewPager().setCurrentItem(btn.widgetId, false);
                    return;
                }
                btn.clickCount++;
                ((StateList) this.activity.getLiveData().checkedStates).set(currentPage, new CheckFlag(false));
                ((StateList) this.activity.getLiveData().lockedStates).set(currentPage, new EmptyState());
                return;
            default:
                GradientActivity this$0 = this.activity;
                int i2 = GradientActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter((GradientItem) obj, "it");
                this$0.getBinder().reset();
                return;
        }
    }
}
