/*
 * Gives typed access to the photo table through the generic TableDao.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.List;

/** DAO of the photo table (PhotoData rows, in position order of the photo widget's pages). */
public final class PhotoDao extends TableDao<PhotoData> {
    public PhotoDao(AppDatabase database) {
        super(database, 3, 6);
    }

    @SuppressWarnings("unchecked")
    public List<PhotoData> getAll() {
        // read returns an untyped result, and the unchecked cast relies on query 7 returning
        // PhotoData rows.
        return (List<PhotoData>) read(new DatabaseQuery(7));
    }
}
