/*
 * ViewModel that holds one insertion-ordered map, so its entries outlive configuration changes.
 */
package com.welsavex.base;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

public final class EntryMap extends ViewModel {

	public final LinkedHashMap entries = new LinkedHashMap();
}
