/*
 * Fragment page that lists the user's quotes of one type and keeps that list current. onCreateView
 * inflates the layout and finds the list. onViewCreated then builds the data holder, presenter and
 * adapter, subscribes to app events for the view's lifetime and starts the first load. The
 * presenter hands the rows back through showQuotes, and onResume reloads once when the data was
 * marked dirty in the meantime.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.pixmoji.R;

import java.util.List;

/**
 * One page of UserQuoteListActivity: the user_quote rows of one type (argument "arg_quote_type":
 * 1 own quotes, 2 quotes on design), newest first. The presenter reads them; a data-changed event
 * reloads the page (at once when resumed, else on the next resume).
 */
public final class ProgressState extends ActivityRef {
    public QrCodeWidgetController presenter;
    public MultiTypeAdapter2 adapter;
    public RecyclerView listRv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.quote_user_list_fragment, container, false);
        listRv = ViewFinder.findChildViewById(view, R.id.list_rv);
        // The page cannot work without list_rv, so a missing view fails at once, with the resource
        // name in the message.
        if (listRv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_rv)));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, the page shows type 1, the user's own quotes.
        long type = args != null ? args.getInt("arg_quote_type", 1) : 1L;
        UserQuoteListData data = new UserQuoteListData(type);
        presenter = new QrCodeWidgetController(this, data);
        // The adapter is built on data.list itself, so showQuotes only has to refill that list and
        // notify.
        adapter = new MultiTypeAdapter2(data.list, 6);
        adapter.setup();
        adapter.register(UserQuote.class, new ItemAdapter2(8, new MultiWrapper(8, this)));
        listRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        listRv.setAdapter(adapter);
        // The subscription is bound to the view lifecycle and ends at its ON_DESTROY, so events do
        // not reach a destroyed view.
        LifecycleHolder holder = LifecycleBinder.bind(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY);
        AppEvents.getInstance().events.subscribe(new ScopedObserver((LifecycleScope) holder.scope, new ActivityActionObserver(10, presenter)));
        presenter.loadQrCodeFromDb();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserQuoteListData data = presenter != null ? (UserQuoteListData) presenter.data : null;
        // The flag is cleared before loading, so several changes made while paused lead to a
        // single reload.
        if (data != null && data.isDirty) {
            data.isDirty = false;
            presenter.loadQrCodeFromDb();
        }
    }

    /** The page has its view and presenter. */
    public boolean isReady() {
        return presenter != null && getView() != null;
    }

    public void showQuotes(List quotes) {
        // Replaces the whole list and redraws every row; presenter and adapter must already be set
        // by onViewCreated.
        UserQuoteListData data = (UserQuoteListData) presenter.data;
        data.list.clear();
        data.list.addAll(quotes);
        adapter.notifyDataSetChanged();
    }
}
