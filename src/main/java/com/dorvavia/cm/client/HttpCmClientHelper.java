/*
 * Builds a CM client from the "cm.url" property and registers it, so the application's init and
 * destroy reach it.
 */
package com.dorvavia.cm.client;

import com.dorvavia.application.*;

public class HttpCmClientHelper {
    public static CmClientBase createAndAddToApplication(Application application, ConnectionProperties properties) {
        CmClientBase cmClient = new CmClientBase(properties.getProperty("cm.url"));
        application.addApplicationComponent(cmClient);
        return cmClient;
    }
}
