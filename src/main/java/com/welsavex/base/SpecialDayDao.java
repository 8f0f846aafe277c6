/*
 * Reads special-day events through TableDao.read, each query picked by a DatabaseQuery number or
 * by a range query.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.List;

/** DAO of the special_day_events table (SpecialDayEvent rows). */
public final class SpecialDayDao extends TableDao<SpecialDayEvent> {
    public SpecialDayDao(AppDatabase database) {
        super(database, 5, 10);
    }

    /** Every event, latest event_date first. */
    @SuppressWarnings("unchecked")
    public List<SpecialDayEvent> getAll() {
        return (List<SpecialDayEvent>) read(new DatabaseQuery(14));
    }

    /** The 50 latest events (the widget's list). */
    @SuppressWarnings("unchecked")
    public List<SpecialDayEvent> getLatest() {
        return (List<SpecialDayEvent>) read(new DatabaseQuery(12));
    }

    /** The event with this id, or null. */
    public SpecialDayEvent getById(long id) {
        // Loads every event and scans the list, so each lookup reads the whole table. The first
        // event with a matching id is returned.
        for (SpecialDayEvent event : getAll()) {
            if (event.id == id) {
                return event;
            }
        }
        return null;
    }

    /** Events with from <= event_date <= to, latest first. */
    @SuppressWarnings("unchecked")
    public List<SpecialDayEvent> getBetween(long from, long to) {
        return (List<SpecialDayEvent>) read(new SpecialDayEventsQuery(from, to));
    }
}
