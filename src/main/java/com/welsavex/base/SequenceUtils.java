package com.welsavex.base;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/** Helpers over kotlin sequences. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** Collects every element of the sequence, in order, into a new list. */
    public static List toList(Sequence sequence) {
        ArrayList list = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }
}
