package com.sun.scenario.animation;

/**
 * A list of animations, each with a time in nanoseconds, kept in time order. The list object is
 * the head; its entries are instances of the same class, made by makeEntry.
 */
abstract class AnimationList<A, S extends AnimationList<A, S>> {

    A animation;
    long startNS;
    S next;

    AnimationList() {
    }

    AnimationList(A animation, long startNS) {
        this.animation = animation;
        this.startNS = startNS;
    }

    protected abstract S makeEntry(A animation, long startNS);

    /**
     * Puts entry after every entry whose time is not later than its own.
     */
    final void insert(S entry) {
        AnimationList<A, S> prev = this;
        // Using <= puts an entry after those with an equal time, so equal times keep their
        // insertion order.
        while (prev.next != null && prev.next.startNS <= entry.startNS) {
            prev = prev.next;
        }
        entry.next = prev.next;
        prev.next = entry;
    }

    /**
     * Takes out every entry of animation. An entry taken out no longer names its animation, so
     * that a walk over entries taken before can tell it is gone.
     */
    final void remove(A animation) {
        // Every entry of the animation is removed, not just the first. prev stays put after a
        // removal, so the entry that follows is tested too.
        AnimationList<A, S> prev = this;
        while (prev.next != null) {
            S entry = prev.next;
            if (entry.animation == animation) {
                prev.next = entry.next;
                entry.animation = null;
            } else {
                prev = entry;
            }
        }
    }

    final boolean isEmpty() {
        // The head holds no animation itself; only its next counts.
        return next == null;
    }
}
