/*
 * Creates views for layout inflation, either directly for a few widget types or by reflection from
 * a class name. createViewByName looks up a public (Context, AttributeSet) constructor, caches it
 * by name in a static map shared by all instances, and invokes it with this instance's two-slot
 * constructorArgs array, so whatever that array holds at the time becomes the arguments. Any
 * failure during lookup or construction returns null instead of throwing.
 */
package com.welsavex.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

import com.welsavex.pixmoji.R;

import java.lang.reflect.Constructor;

public class ViewInflater {
    /**
     * Matches the two-argument constructor that views provide for inflation from XML.
     */
    public static final Class[] constructorSignature = new Class[]{Context.class, AttributeSet.class};
    public static final SimpleArrayMap constructorCache = new SimpleArrayMap(0);
    public static final int[] onClickAttr = new int[]{android.R.attr.onClick};
    public static final int[] accessibilityHeadingAttr = new int[]{android.R.attr.accessibilityHeading};
    public static final int[] accessibilityPaneTitleAttr = new int[]{android.R.attr.accessibilityPaneTitle};
    public static final int[] screenReaderFocusableAttr = new int[]{android.R.attr.screenReaderFocusable};
    public static final String[] widgetPackagePrefixes = new String[]{"android.widget.", "android.view.", "android.webkit."};
    public final Object[] constructorArgs = new Object[2];

    public AutoCompleteEditText createAutoCompleteEditText(Context context, AttributeSet attrs) {
        return new AutoCompleteEditText(context, attrs);
    }

    public StyledRadioButton createRadioButton(Context context, AttributeSet attrs) {
        return new StyledRadioButton(context, attrs);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    public StyledCheckBox createCheckBox(Context context, AttributeSet attrs) {
        // Checkbox and button pass a default style attribute as a third argument, while the other
        // factories use the two-argument constructor.
        return new StyledCheckBox(context, attrs, R.attr.checkboxStyle);
    }

    public StyledButton createButton(Context context, AttributeSet attrs) {
        return new StyledButton(context, attrs, R.attr.buttonStyle);
    }

    public final View createViewByName(Context context, String name, String prefix) {
        // The cache key is the bare name without its prefix, so a later call with the same name
        // and a different prefix reuses the constructor found first.
        Constructor constructor = (Constructor) constructorCache.get(name);
        try {
            if (constructor == null) {
                // Loading with initialize false skips static initialization until the first
                // instance is made; asSubclass throws ClassCastException for a non-View class,
                // which the catch below turns into null.
                constructor = Class.forName(prefix != null ? prefix + name : name, false, context.getClassLoader()).asSubclass(View.class).getConstructor(constructorSignature);
                constructorCache.put(name, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
