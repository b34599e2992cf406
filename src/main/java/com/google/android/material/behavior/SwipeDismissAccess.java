package com.google.android.material.behavior;

/**
 * SwipeDismissBehavior's swipe direction (package-private there, with only a setter), for the
 * dismiss callbacks outside this package.
 */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
