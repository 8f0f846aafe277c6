/*
 * Runs a database operation on one widget type's stored rows, picked by index, for the given ids.
 * Each case reads the widget class's static field and gets that widget's DAO from the default
 * AppDatabase. It then passes the DAO's database to AppComponent.perform with a SqlTask carrying
 * the DAO, a task code and the ids. Every case returns Unit.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.awp.StickyNotesAWP;
import com.welsavex.pixmoji.db.AppDatabase;
import com.welsavex.pixmoji.widget.avatar.AvatarAWP;
import com.welsavex.pixmoji.widget.emoji.EmojiAWP;
import com.welsavex.pixmoji.widget.pagenum.PageNumAWP;
import com.welsavex.pixmoji.widget.qrcode.QrCodeAWP;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class WarmUpTask implements Callable {
    public final int index;
    public final int[] ids;

    public WarmUpTask(int[] ids, int index) {
        this.index = index;
        this.ids = ids;
    }

    @Override
    public final Object call() {
        int i = index;
        Unit unit = Unit.INSTANCE;
        int[] ids = this.ids;
        // Index 0 is avatars, 1 emoji, 2 page numbers, 3 QR codes and any other value sticky
        // notes; for the last two the SqlTask codes, 4 and 5, differ from the index.
        switch (i) {
            case 0: {
                // Reading this static field first makes AvatarAWP's class initialization run
                // before the DAO is used; the other cases do the same for their widget class.
                AvatarData avatarCache = AvatarAWP.avatarCache;
                AvatarDao loaderRegistry = AppDatabase.getDefault().avatarDao();
                AppComponent.perform((Database2) loaderRegistry.database, false, true, new SqlTask(loaderRegistry, 0, ids));
                return unit;
            }
            case 1: {
                EmojiWidget emojiWidget = EmojiAWP.defaultConfig;
                EmojiWidgetDao screenState = AppDatabase.getDefault().emojiDao();
                AppComponent.perform((Database2) screenState.database, false, true, new SqlTask(screenState, 1, ids));
                return unit;
            }
            case 2: {
                PageNumWidget pageNumEntity = PageNumAWP.pageConfig;
                PageNumDao photoRepository = AppDatabase.getDefault().pageNumDao();
                AppComponent.perform((Database2) photoRepository.database, false, true, new SqlTask(photoRepository, 2, ids));
                return unit;
            }
            case 3: {
                QrCodeEntity qrCodeEntity = QrCodeAWP.cachedWidget;
                QrCodeDao themeStore = AppDatabase.getDefault().qrCodeDao();
                AppComponent.perform((Database2) themeStore.database, false, true, new SqlTask(themeStore, 4, ids));
                return unit;
            }
            default: {
                StickyNotesData stickyNotesData = StickyNotesAWP.notes;
                StickyNotesDao screenWidgetStore = AppDatabase.getDefault().stickyNotesDao();
                AppComponent.perform((Database2) screenWidgetStore.database, false, true, new SqlTask(screenWidgetStore, 5, ids));
                return unit;
            }
        }
    }
}
