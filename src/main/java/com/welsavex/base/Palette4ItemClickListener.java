/*
 * Item listener for the four-color palette screen. Type 0 selects or rotates a palette, and any
 * other type toggles the preview animation.
 */
package com.welsavex.base;

import com.drakeet.multitype.MultiTypeAdapter;
import com.welsavex.wallpaper.activity.Palette4Activity;

public final class Palette4ItemClickListener implements ItemListener {

  public final int type;

  public final Palette4Activity activity;

  @Override
  public final void onItemClick(Object object) {
    switch (type) {
      case 0:
        Gradient4Params item = (Gradient4Params) object;
        int startIndex = Palette4Activity.START_INDEX;
        Intrinsics.checkNotNullParameter(item, "item");
        int indexOfValue = activity.getData().getCheckedIndex();
        // A checked palette turns to its next direction.
        if (!item.checked) {
          // An unchecked item moves the preview pager to page item.id without smooth scrolling.
          activity.getPreviewLayout().getPreviewPager().setCurrentItem(item.id, false);
        } else {
          // Each tap on the checked item adds one to typeOrdinal, so two taps move it two steps.
          // Both adapters are then notified at the checked index taken from the activity data,
          // with a payload, so a partial rebind runs instead of a full one.
          item.typeOrdinal++;
          MultiTypeAdapter adapter = (MultiTypeAdapter) activity.adapterMediator.primaryAdapter;
          RefreshPayload payload = new RefreshPayload(false);
          adapter.notifyItemChanged(indexOfValue, payload);
          MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) activity.adapterMediator.secondaryAdapter;
          ResetPayload resetPayload = new ResetPayload();
          multiTypeAdapter.notifyItemChanged(indexOfValue, resetPayload);
        }
        break;
      default:
        // The item is only null-checked; the toggle does not depend on which item was clicked.
        Gradient4Params paletteItem = (Gradient4Params) object;
        int startIndex0 = Palette4Activity.START_INDEX;
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(paletteItem, "");
        activity.getPreviewLayout().toggleAnimatorSet();
        break;
    }
  }

  public Palette4ItemClickListener(Palette4Activity activity, int type) {
    super();
    this.type = type;
    this.activity = activity;
  }
}
