/*
 * Abstract Spannable that declares nothing itself, so subclasses must supply every interface
 * method.
 */
package com.welsavex.base;

import android.text.Spannable;

public abstract class SpannableBase implements Spannable {
}
