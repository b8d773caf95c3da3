package com.sun.javafx;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps objects in the order they were added without keeping them alive. Entries whose object has
 * been collected are dropped whenever the queue is changed or walked.
 */
public class WeakReferenceQueue {

    private final ArrayList<WeakReference<Object>> refs = new ArrayList<WeakReference<Object>>();

    public void add(Object obj) {
        if (obj != null) {
            // Dead entries are dropped on every add, so the list does not fill with collected
            // objects.
            purge();
            refs.add(new WeakReference<Object>(obj));
        }
    }

    /**
     * Removes the first entry holding obj itself (by identity).
     */
    public void remove(Object obj) {
        purge();
        for (int i = 0; i < refs.size(); i++) {
            // Matches by identity, not equals, so an object added twice needs two removes.
            if (refs.get(i).get() == obj) {
                refs.remove(i);
                return;
            }
        }
    }

    /**
     * Walks the objects still alive, oldest first. The walk runs over a copy taken now, so the
     * queue may be changed while it goes on.
     */
    public Iterator iterator() {
        purge();
        ArrayList<Object> live = new ArrayList<Object>(refs.size());
        for (WeakReference<Object> ref : refs) {
            // An object may be collected after the purge, so get is checked again. The copy holds
            // the objects strongly until it is dropped.
            Object obj = ref.get();
            if (obj != null) {
                live.add(obj);
            }
        }
        return live.iterator();
    }

    private void purge() {
        for (Iterator<WeakReference<Object>> it = refs.iterator(); it.hasNext();) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
    }
}
