/*
 * Builds a static int table sized like OrdinalArrays.ordinals and fills seven fixed slots with 1
 * to 7; unset slots stay 0. Example: index 3 holds 1 and index 0 holds 6. Each store has its own
 * try, so a NoSuchFieldError skips only that entry.
 */
package com.welsavex.base;

public abstract class DispatchMap
{
    public static final int[] ordinalMap;

    static
    {
        // The clone serves only to take the length, so every index of the ordinal array gets a
        // slot.
        int[] map = new int[ ((int [])OrdinalArrays.ordinals.clone()).length ];
        ordinalMap = map;
        try
        {
            map[3] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            ordinalMap[4] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            ordinalMap[2] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            ordinalMap[5] = 4;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            ordinalMap[6] = 5;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            ordinalMap[0] = 6;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            ordinalMap[1] = 7;
        }
        catch (NoSuchFieldError ignored)
        {
        }
    }
}
