/*
 * Insertion-ordered, doubly linked map whose iterators survive removals. Each iterator that
 * iterator() creates is registered in a WeakHashMap. Before unlinking a node, removeEntry passes
 * it to every live iterator, so each one can step past it. Weak keys let iterators drop out once
 * nothing else refers to them. Lookups scan linearly from head, and equals, hashCode and toString
 * all walk the entries through iterator().
 */
package com.welsavex.base;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
   public int size;
   public Node head;
   public Node tail;
   // live iterators, notified when an entry is removed
   public final WeakHashMap iterators;

   public Node findEntry(Object key) {
      Node node;
      for(node = head; node != null; node = node.next) {
         // Compares with the stored key's equals; when the list ends with no match, node is null
         // and null is returned.
         if (node.key.equals(key)) {
            break;
         }
      }

      return node;
   }

   public Object removeEntry(Object key) {
      Node node = findEntry(key);
      if (node == null) {
         return null;
      } else {
         --size;
         WeakHashMap listeners = iterators;
         if (!listeners.isEmpty()) {
            // Listeners are told before any links change, so they can still follow node.next and
            // node.previous.
            Iterator listenerIterator = listeners.keySet().iterator();

            while(listenerIterator.hasNext()) {
               Object listener = listenerIterator.next();
               ((Sink)listener).accept(node);
            }
         }

         Node neighbor;
         if (node.previous != null) {
            neighbor = node.previous;
            neighbor.next = node.next;
         } else {
            // Removing the first node moves head to its successor; the branch below does the same
            // for tail.
            head = node.next;
         }

         if (node.next != null) {
            neighbor = node.next;
            neighbor.previous = node.previous;
         } else {
            tail = node.previous;
         }

         node.next = null;
         // Clears the node's own links, so it no longer refers to its neighbours.
         node.previous = null;
         return node.value;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof SafeIterableMap)) {
         return false;
      } else if (size != ((SafeIterableMap)obj).size) {
         return false;
      } else {
         SafeIterableMap other = (SafeIterableMap)obj;
         Iterator iterator = this.iterator();
         Iterator otherIterator = other.iterator();

         Map.Entry entry;
         Object otherEntry;
         do {
            // Stops when either side runs out; the maps are equal only if both run out together.
            if (!iterator.hasNext() || !otherIterator.hasNext()) {
               return !iterator.hasNext() && !otherIterator.hasNext();
            }

            // The loop goes on while entries match, with null matching only null; the first
            // mismatch falls through to return false.
            entry = (Map.Entry)iterator.next();
            otherEntry = otherIterator.next();
         } while((entry != null || otherEntry == null) && (entry == null || entry.equals(otherEntry)));

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = 0;

      for(Iterator iterator = this.iterator(); iterator.hasNext(); ) {
         // Summing the entry hashes makes the result independent of entry order.
         hash += ((Map.Entry)iterator.next()).hashCode();
      }

      return hash;
   }

   @Override
   public final Iterator iterator() {
      EntryIterator iterator = new EntryIterator(head, tail, 0);
      // Registration is what lets removeEntry reach this iterator; equals, hashCode and toString
      // register iterators this way too.
      iterators.put(iterator, Boolean.FALSE);
      return iterator;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         builder.append(entry.toString());
         if (iterator.hasNext()) {
            builder.append(", ");
         }
      }

      builder.append("]");
      return builder.toString();
   }

   public SafeIterableMap() {
      iterators = new WeakHashMap<>();
      size = 0;
   }
}
