/*
 * Concrete Application with no extra behaviour, so it can be created by name.
 */
package com.dorvavia.application;

public class StandardApplication extends Application {
    public StandardApplication(String name) { super(name); }
}
