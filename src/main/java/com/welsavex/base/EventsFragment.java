/*
 * Subclasses fill the shared items list and call setupEventsRecycler once their RecyclerView
 * exists. After a refill they call onEventsLoaded, so the page switches between the list and the
 * empty view. The adapter is built over this very items list, so it sees refills without being
 * replaced.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Base of the special-days pages that list events (events list, calendar): the rows
 * (special_day_event_item through ItemAdapter2 case 6) and the empty state.
 */
public abstract class EventsFragment extends BaseFragment {
    public final ArrayList items = new ArrayList();
    /**
     * Null until setupEventsRecycler runs.
     */
    public MultiTypeAdapter2 adapter;

    /** The DrawerItem id of this page. */
    public abstract int getViewType();

    /** Shows the empty view or the list, after items changed. */
    public abstract void updateEmptyState();

    public final void setupEventsRecycler(RecyclerView recyclerView) {
        MultiTypeAdapter2 eventAdapter = new MultiTypeAdapter2(items, 6);
        // The row binder gets this fragment: row taps take its context, long taps its lifecycle.
        eventAdapter.register(SpecialDayEvent.class, new ItemAdapter2(6, this));
        this.adapter = eventAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(eventAdapter);
    }

    /** Called by ResultConsumer (10, 11) after the items were refilled. */
    public void onEventsLoaded() {
        // Only the empty state is refreshed here; notifying the adapter of changed rows is left to
        // the caller.
        updateEmptyState();
    }
}
