/*
 * Builds the catalogue list: it inflates widgets_fragment, finds widgets_rv, and fills a
 * MultiTypeAdapter with every ColorCategory value in declaration order, bound by ItemAdapter2 with
 * this fragment as the click target. refresh only rebinds, so it does nothing before onCreateView
 * has run.
 */
package com.welsavex.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The widget catalogue: one widget_item row per ColorCategory. A tap logs click_widget_item and
 * opens the screen the category names (ItemAdapter2's widget type, ClickListener's default case).
 */
public final class WidgetsFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public MultiTypeAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.widgets_fragment, container, false);
        RecyclerView list = root.findViewById(R.id.widgets_rv);
        // If the list is missing from the layout, this fails at once and names the resource.
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.widgets_rv)));
        }
        recyclerView = list;
        adapter = new MultiTypeAdapter();
        // View type 9 binds widget_item rows and takes each row's id from the category id.
        adapter.register((Class) ColorCategory.class, new ItemAdapter2(9, this));
        // Stable ids must be set before the adapter is attached, since RecyclerView refuses the
        // change once the adapter has observers.
        adapter.setHasStableIds(true);
        // Adding a ColorCategory adds a row here, placed by its declaration order.
        adapter.setItems(new ArrayList<>(Arrays.asList(ColorCategory.values())));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        return root;
    }

    /** Rebinds the widget rows (their counts and previews may have changed). */
    public final void refresh() {
        if (adapter != null) {
            // A full rebind; with stable ids, RecyclerView can keep the views of rows that did not
            // change.
            adapter.notifyDataSetChanged();
        }
    }
}
