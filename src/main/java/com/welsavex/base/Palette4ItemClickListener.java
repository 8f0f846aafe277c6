package com.welsavex.base;

import com.welsavex.wallpaper.activity.Palette4Activity;

public final class Palette4ItemClickListener implements ItemListener {

  public final int type;

  public final Palette4Activity activity;

  @Override
  public final void onItemClick(Object object) {
    switch (type) {
      case 0:
        PaletteItem item = (PaletteItem) object;
        int startIndex = Palette4Activity.START_INDEX;
        Intrinsics.checkNotNullParameter(item, "item");
        int indexOfValue = activity.getSelectionTracker().getSelectedPosition();
        if (!item.selected) {
          activity.getPreview().getPreviewPager().setCurrentItem(item.pageIndex, false);
        } else {
          item.count++;
          MultiTypeAdapter2 adapter = (MultiTypeAdapter2) activity.getAdapters().primaryAdapter;
          RefreshPayload payload = new RefreshPayload(false);
          adapter.notifyItemChanged(indexOfValue, payload);
          MultiTypeAdapter2 multiTypeAdapter = (MultiTypeAdapter2) activity.getAdapters().secondaryAdapter;
          ResetPayload resetPayload = new ResetPayload();
          multiTypeAdapter.notifyItemChanged(indexOfValue, resetPayload);
        }
        break;
      default:
        PaletteItem paletteItem = (PaletteItem) object;
        int startIndex0 = Palette4Activity.START_INDEX;
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(paletteItem, "");
        activity.getPreview().refresh();
        break;
    }
  }

  public Palette4ItemClickListener(Palette4Activity activity, int type) {
    super();
    this.type = type;
    this.activity = activity;
  }
}
