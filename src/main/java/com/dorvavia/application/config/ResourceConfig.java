/*
 * Configuration created from an application name and applied to an Application, which may be
 * rejected with IllegalApplicationStateException.
 */
package com.dorvavia.application.config;

import com.dorvavia.application.Application;
import com.dorvavia.application.IllegalApplicationStateException;

/** Stand-in: not rebuilt here. */
public class ResourceConfig {
    public ResourceConfig(String applicationName) {}

    public void apply(Application application) throws IllegalApplicationStateException {}
}
