/*
 * Abstract AppCompatActivity base that adds a final shortcut to the support fragment manager,
 * which subclasses cannot override.
 */
package com.welsavex.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Root of the app's screens: an AppCompatActivity that hosts fragments, dialogs and widget pin
 * requests.
 */
public abstract class HostActivity extends AppCompatActivity {

    /** Same as getSupportFragmentManager(). */
    public final FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }
}
