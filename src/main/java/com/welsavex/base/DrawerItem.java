/*
 * Fixed drawer entries pairing a string resource title with an id; ITEMS holds events list,
 * calendar and preview with ids 1, 2 and 3.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

import java.util.ArrayList;

public final class DrawerItem {
   public static final ArrayList ITEMS = ArrayLists.fromArray(new DrawerItem[]{new DrawerItem(R.string.sd_events_list, 1L), new DrawerItem(R.string.sd_calendar, 2L), new DrawerItem(R.string.sd_preview, 3L)});
   public final long id;
   public final int titleRes;

   public DrawerItem(int titleRes, long id) {
      this.id = id;
      this.titleRes = titleRes;
   }
}
