/*
 * Runs one avatar database step, chosen by mode, for an EditorTask whose data must be an
 * AvatarEditorData; it runs on whatever thread calls it. Modes 0 and 1 first write the avatar
 * through AppUtils.saveAvatar and store the returned name in destName. They then run a blocking
 * AvatarDaoAction on the default AppDatabase. Any other mode skips the save and runs an
 * AvatarBlock instead. Only mode 1 returns a value, the result of performBlocking cast to Long;
 * the other modes return Unit.
 */
package com.welsavex.base;

import androidx.room.util.DBUtil;

import com.welsavex.pixmoji.db.AppDatabase;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DatabaseCallable implements Callable {
    public final int mode;
    public final EditorTask owner;

    public DatabaseCallable(EditorTask owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object call() throws java.io.IOException {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        EditorTask owner = this.owner;
        switch (mode) {
            case 0: {
                AvatarEditorData editorData = (AvatarEditorData) owner.data;
                // The name is set before the DAO action so the stored row carries it; if
                // saveAvatar throws, the DAO action never runs.
                editorData.data.destName = AppUtils.saveAvatar(editorData);
                AvatarDao dao = AppDatabase.getDefault().avatarDao();
                AvatarData avatarData = editorData.data;
                // Room's performBlocking runs the action as a write (not read-only) inside a
                // transaction and blocks until it finishes; mode 0 uses action kind 2.
                DBUtil.performBlocking((Database2) dao.database, false, true, new AvatarDaoAction(dao, avatarData, 2));
                return unit;
            }
            case 1: {
                AvatarEditorData editorData2 = (AvatarEditorData) owner.data;
                editorData2.data.destName = AppUtils.saveAvatar(editorData2);
                Object holder2 = AppDatabase.lazyHolder;
                AvatarDao dao2 = AppDatabase.getDefault().avatarDao();
                AvatarData avatarData2 = editorData2.data;
                // Same steps as mode 0 but with action kind 1, and the action's result goes back
                // to the caller; a result that is not a Long throws ClassCastException.
                Long rowId = (Long) DBUtil.performBlocking((Database2) dao2.database, false, true, new AvatarDaoAction(dao2, avatarData2, 1));
                return rowId;
            }
            default: {
                Object holder3 = AppDatabase.lazyHolder;
                AvatarDao dao3 = AppDatabase.getDefault().avatarDao();
                AvatarData avatarData3 = ((AvatarEditorData) owner.data).data;
                // Deletes the row, or blanks it while a placed widget holds it (AvatarBlock's default kind).
                DBUtil.performBlocking((Database2) dao3.database, false, true, new AvatarBlock(dao3, avatarData3, 3));
                return unit;
            }
        }
    }
}
