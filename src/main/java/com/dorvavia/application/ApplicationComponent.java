/*
 * Lifecycle hooks for application components; both default to doing nothing.
 */
package com.dorvavia.application;

public interface ApplicationComponent {
    default void init(Application application) {}

    default void destroy() {}
}
