/*
 * Chains two iterators and wraps each element in a StringValue. Elements of the first are cast to
 * Integer and turned into their decimal text; elements of the second are cast to String. The first
 * is drained before the second is touched, and next throws NoSuchElementException once both are
 * spent.
 */
package com.welsavex.base;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatenatedIterator implements Iterator
{
    public final Iterator firstIterator;
    public final Iterator secondIterator;

    public ConcatenatedIterator(Iterator firstIterator, Iterator secondIterator)
    {
        this.firstIterator = firstIterator;
        this.secondIterator = secondIterator;
    }

    @Override
    public final boolean hasNext()
    {
        return firstIterator.hasNext() || secondIterator.hasNext();
    }

    @Override
    public final Object next()
    {
        Iterator firstIterator2 = firstIterator;
        if (firstIterator2.hasNext())
        {
            return new StringValue(((Integer)firstIterator2.next()).toString());
        }
        Iterator secondIterator2 = secondIterator;
        if (secondIterator2.hasNext())
        {
            return new StringValue((String)secondIterator2.next());
        }
        throw new NoSuchElementException();
    }
}
