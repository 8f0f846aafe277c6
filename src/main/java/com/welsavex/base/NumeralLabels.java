package com.welsavex.base;

import java.util.ArrayList;

public abstract class NumeralLabels {
    /**
     * Ids run from 1 to 46 with no gaps or repeats, so each id matches at most one label. Within
     * each group the label follows from the id; for example, id 34 is 34 minus 20, the fourteenth
     * Roman entry XIV, and id 43 is the third die face. The first two groups hold twenty entries
     * each, and the die faces stop at six.
     */
    public static final ArrayList LABELS = ArrayLists.asList(new NumItem[]{
       new NumItem(1, "1"),
       new NumItem(2, "2"),
       new NumItem(3, "3"),
       new NumItem(4, "4"),
       new NumItem(5, "5"),
       new NumItem(6, "6"),
       new NumItem(7, "7"),
       new NumItem(8, "8"),
       new NumItem(9, "9"),
       new NumItem(10, "10"),
       new NumItem(11, "11"),
       new NumItem(12, "12"),
       new NumItem(13, "13"),
       new NumItem(14, "14"),
       new NumItem(15, "15"),
       new NumItem(16, "16"),
       new NumItem(17, "17"),
       new NumItem(18, "18"),
       new NumItem(19, "19"),
       new NumItem(20, "20"),

       new NumItem(21, "I"),
       new NumItem(22, "II"),
       new NumItem(23, "III"),
       new NumItem(24, "IV"),
       new NumItem(25, "V"),
       new NumItem(26, "VI"),
       new NumItem(27, "VII"),
       new NumItem(28, "VIII"),
       new NumItem(29, "IX"),
       new NumItem(30, "X"),
       new NumItem(31, "XI"),
       new NumItem(32, "XII"),
       new NumItem(33, "XIII"),
       new NumItem(34, "XIV"),
       new NumItem(35, "XV"),
       new NumItem(36, "XVI"),
       new NumItem(37, "XVII"),
       new NumItem(38, "XVIII"),
       new NumItem(39, "XIX"),
       new NumItem(40, "XX"),

       new NumItem(41, "\u2680"), // U+2680  DIE FACE-1
       new NumItem(42, "\u2681"), // U+2681  DIE FACE-2
       new NumItem(43, "\u2682"), // U+2682  DIE FACE-3
       new NumItem(44, "\u2683"), // U+2683  DIE FACE-4
       new NumItem(45, "\u2684"), // U+2684  DIE FACE-5
       new NumItem(46, "\u2685")  // U+2685  DIE FACE-6
    });
}
