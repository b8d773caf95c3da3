package com.sun.javafx.runtime;

import java.lang.ref.WeakReference;

/**
 * The weak handle by which sources reach a dependent object. Each object has at most one
 * ({@link FXObject#getThisRef$internal$()}), shared by all its registrations, so a dependent that
 * nothing else holds can be collected and its registrations dropped.
 */
public final class WeakBinderRef extends WeakReference<FXObject> {

    public WeakBinderRef(FXObject dependent) {
        // Once the dependent is collected, get() returns null.
        super(dependent);
    }
}
