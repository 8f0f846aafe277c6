/*
 * Launches an Intent for a result identified by a request code.
 */
package com.welsavex.base;

import android.content.Intent;

public interface ActivityStarter {
    void startActivityForResult(Intent intent, int code);
}
