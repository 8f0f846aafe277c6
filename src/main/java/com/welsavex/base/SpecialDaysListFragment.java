/*
 * Shows the event list of the special-days hub. onCreateView inflates the page and finds the list
 * and its empty view. onViewCreated sets up the recycler, loads once, and reloads on every
 * special-days app event. loadEvents runs query 14 off the main thread and hands the rows back on
 * the main thread to ResultConsumer case 11. updateEmptyState then switches between the list and
 * the empty view. Both subscriptions end with the view's lifecycle.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.db.AppDatabase;

/** Events-list page of the special-days hub (DrawerItem id 1): every event, latest date first. */
public final class SpecialDaysListFragment extends EventsFragment {
    public RecyclerView eventsView;
    public MaterialTextView emptyView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.sd_events_list_fragment, container, false);
        // The views are found here so that onViewCreated and updateEmptyState can use them.
        eventsView = root.findViewById(R.id.events_rv);
        emptyView = root.findViewById(R.id.empty_view);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler is set up before the first load, so the results have a list to go into.
        setupEventsRecycler(eventsView);
        loadEvents();
        // Any app event (an event saved or deleted) reloads the list.
        Observable2 updates = AppEvents.getInstance().specialDays.observeOn(AndroidSchedulers.mainThread());
        // The scope ends at the view's ON_DESTROY, which disposes the subscription so no reload
        // runs against a destroyed view.
        LifecycleScope scope = (LifecycleScope) AutoDisposers.bind(LifecycleScopes.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)).scope;
        // Each event reloads the whole list, not just the changed row.
        updates.subscribe(new ScopedObserver(scope, (ValueConsumer) value -> loadEvents()));
    }

    public final void loadEvents() {
        // This is the same query 14 that SpecialDayDao.getAll uses. It reads on the io scheduler
        // and delivers on the main thread, where views may be touched.
        Observable2 query = ViewFinder.createSingle((Database2) AppDatabase.getDefault().eventDao().database, true, false, new DatabaseQuery(14))
                .subscribeOn(SchedulerHolder.io)
                .observeOn(AndroidSchedulers.mainThread());
        // Each load gets its own scope bound to the current view's lifecycle, so a query still
        // running when the view goes is disposed.
        LifecycleScope scope = (LifecycleScope) AutoDisposers.bind(LifecycleScopes.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY)).scope;
        query.subscribe(new ScopedObserver(scope, new ResultConsumer(11, this)));
    }

    @Override
    public final int getViewType() {
        // Type 1 marks this page as the events list.
        return 1;
    }

    @Override
    public final void updateEmptyState() {
        // The items list comes from EventsFragment. When it is empty, the empty view shows in
        // place of the list.
        boolean empty = items.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        eventsView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
