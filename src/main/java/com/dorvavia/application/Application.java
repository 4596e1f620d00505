/*
 * Base class for a named application that keeps an ordered list of components and passes itself to
 * each one on init. Components can then read the connection properties stored earlier.
 * readConnectionProperties must run before init, or getConnectionProperties returns null to them.
 */
package com.dorvavia.application;

import java.util.ArrayList;
import java.util.List;
import javax.management.MBeanServer;

public abstract class Application {
    private final String name;
    private final List<ApplicationComponent> components = new ArrayList<>();
    private ConnectionProperties connectionProperties;

    protected Application(String name) { this.name = name; }

    public String getName() { return name; }

    public void setManagedBeanRegistry(MBeanServer registry) {}

    public void addApplicationComponent(ApplicationComponent component) { components.add(component); }

    public void readConnectionProperties(ConnectionProperties properties) { connectionProperties = properties; }

    public ConnectionProperties getConnectionProperties() { return connectionProperties; }

    /**
     * Components start in the order they were added, and one that throws stops every component
     * after it.
     */
    public void init() { components.forEach(component -> component.init(this)); }

    /**
     * Teardown also runs in the order components were added, not in reverse.
     */
    public void destroy() { components.forEach(ApplicationComponent::destroy); }
}
