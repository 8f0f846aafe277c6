/*
 * Holds a SharedPreferences reference that stays null until it is assigned.
 */
package com.welsavex.base;

/** The measurement preferences of a MeasurementHost; used only once initialized. */
public class PrefsOwner extends Component {
    public android.content.SharedPreferences preferences;

    public android.content.SharedPreferences getPreferences() {
        return this.preferences;
    }
}
