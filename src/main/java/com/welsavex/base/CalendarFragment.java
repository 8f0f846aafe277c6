/*
 * A Fragment base whose only state is a recyclerView field, null until assigned.
 */
package com.welsavex.base;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/** A calendar page whose months are shown in recyclerView. */
public class CalendarFragment extends Fragment {
    public RecyclerView recyclerView;
}
