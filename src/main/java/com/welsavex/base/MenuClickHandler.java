/*
 * Menu click listener with two modes: mode 0 calls a reflected method on a listener object, mode 1
 * forwards to a real listener after wrapping the item.
 */
package com.welsavex.base;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuClickHandler implements MenuItem.OnMenuItemClickListener{

    /**
     * Parameter signature a reflected handler must accept: a single MenuItem.
     */
    public static final Class[] PARAM_TYPES = new Class[] { MenuItem.class };

    public Object target;
    public Object listener;
    public final int mode;

    /**
     * Mode 0 leaves target and listener unset; before any click, target must be set to a Method
     * and listener to its receiver.
     */
    public MenuClickHandler() {
        this.mode = 0;
    }

    public MenuClickHandler(MenuItemWrapper target,MenuItem.OnMenuItemClickListener listener) {
        this.mode = 1;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (mode) {
            case 0: {
                boolean result = true;
                Object listener = this.listener;
                Method method = (Method) target;
                try {
                    // Only a primitive boolean return is used as the result; any other return type
                    // is ignored and the click counts as handled.
                    if (method.getReturnType() == Boolean.TYPE) {
                        result = (boolean) method.invoke(listener, item);
                    } else {
                        method.invoke(listener, item);
                    }
                    return result;
                } catch (Exception e) {
                    // Reflection failures, including exceptions thrown by the handler, surface
                    // unchecked.
                    throw new RuntimeException(e);
                }
            }
            default:
                // The item is wrapped by the MenuItemWrapper before the listener sees it.
                return ((MenuItem.OnMenuItemClickListener)listener).onMenuItemClick(((MenuItemWrapper)target).wrapItem(item));
        }
    }
}
