/*
 * Generic base for widget-owned tables. Subclasses pass the table name and query kind numbers, and
 * each reader wraps one kind in a query object, hands it to TableDao.read and casts the Object
 * result. findByWidgetId builds on getByWidgetId, and unbindWidgets writes its SQL straight
 * through execute.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.List;

/**
 * DAO of a table whose rows belong to home-screen widgets through widget_id (0 = not on the home
 * screen). byIdKind and byWidgetKind select the table in WidgetDbQuery and WidgetRowsQuery, allQuery
 * and contentQuery the DatabaseQuery cases.
 */
public abstract class WidgetTableDao<T> extends TableDao<T> {
    /**
     * Placed between backticks in the SQL of unbindWidgets, so it must be the exact table name.
     */
    public final String table;
    private final int byIdKind;
    private final int byWidgetKind;
    private final int allQuery;
    private final int contentQuery;

    protected WidgetTableDao(AppDatabase database, String table, int insertKind, int deleteKind, int byIdKind,
                             int byWidgetKind, int allQuery, int contentQuery) {
        super(database, insertKind, deleteKind);
        this.table = table;
        this.byIdKind = byIdKind;
        this.byWidgetKind = byWidgetKind;
        this.allQuery = allQuery;
        this.contentQuery = contentQuery;
    }

    /** The row with this id, or null. */
    @SuppressWarnings("unchecked")
    public T getById(long id) {
        return (T) read(new WidgetDbQuery(byIdKind, id));
    }

    /** Every row bound to this widget (normally one). */
    @SuppressWarnings("unchecked")
    public List<T> getByWidgetId(int widgetId) {
        // The query object takes the widget id first and the kind second, the reverse of
        // WidgetDbQuery's order.
        return (List<T>) read(new WidgetRowsQuery(widgetId, byWidgetKind));
    }

    /** The first row bound to this widget, or null. */
    public T findByWidgetId(int widgetId) {
        List<T> rows = getByWidgetId(widgetId);
        // Extra rows bound to the same id are ignored. For example, if rows 4 and 9 are both bound
        // to widget 12, the result is whichever one the query lists first.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Every row of the table. */
    @SuppressWarnings("unchecked")
    public List<T> getAll() {
        return (List<T>) read(new DatabaseQuery(allQuery));
    }

    /** The rows that hold content (the list screen's query). */
    @SuppressWarnings("unchecked")
    public List<T> getAllWithContent() {
        return (List<T>) read(new DatabaseQuery(contentQuery));
    }

    /** Sets widget_id back to 0 on the rows of removed widgets; the rows themselves stay. */
    public int unbindWidgets(int[] widgetIds) {
        // An empty IN list is not valid SQL, so no statement runs and 0 is returned.
        if (widgetIds.length == 0) {
            return 0;
        }
        // There is one bind placeholder per id, filled from the boxed array; ids {3, 8} bind two
        // values. execute's int result is returned unchanged.
        return execute("UPDATE `" + table + "` SET `widget_id` = 0 WHERE `widget_id` IN (" + placeholders(widgetIds.length) + ")",
                boxed(widgetIds));
    }
}
