/*
 * Application component built from a CM client that keeps the interface's default init and
 * destroy.
 */
package com.dorvavia.application;

import com.dorvavia.cm.client.CmClientBase;

/** Stand-in: not rebuilt here. */
public class ApplicationStatusReporter implements ApplicationComponent {
    public ApplicationStatusReporter(CmClientBase cmClient) {}
}
