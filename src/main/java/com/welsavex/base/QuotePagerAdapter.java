/*
 * Feeds a ViewPager2 one page for each entry in QuoteOption.options; each page is a ProgressState
 * fragment whose arguments carry that option's key under arg_quote_type.
 */
package com.welsavex.base;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class QuotePagerAdapter extends FragmentStateAdapter {

    @Override
    public final int getItemCount() {
        return QuoteOption.options.size();
    }

    @Override
    public final long getItemId(int position) {
        // getItemCount and this method read the same list by position, so any change to the list
        // must be reported to the adapter.
        QuoteOption option = (QuoteOption) QuoteOption.options.get(position);
        return option.key;
    }

    // Item ids are the option keys (1, 2), not positions, so the adapter is told which ids exist.
    @Override
    public final boolean containsItem(long itemId) {
        for (QuoteOption option : QuoteOption.options) {
            if (option.key == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ActivityRef createFragment(int position) {
        QuoteOption option = (QuoteOption) QuoteOption.options.get(position);
        // The long key is narrowed to int for the Bundle, so keys must stay within int range.
        int optionKey = (int) option.key;
        ProgressState fragment = new ProgressState();
        Bundle arguments = new Bundle();
        arguments.putInt("arg_quote_type", optionKey);
        fragment.setArguments(arguments);
        return fragment;
    }

    public QuotePagerAdapter(EdgeToEdgeActivity fragmentActivity) {
        super(fragmentActivity);
    }

}
