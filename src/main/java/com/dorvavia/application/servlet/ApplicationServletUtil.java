/*
 * Static helpers that read from a ServletContext what a hosted Application needs: its name,
 * connection properties loaded from a URL, and the platform MBean server. They also store the
 * finished application back on the context. Each helper stands alone, and callers choose the
 * order.
 */
package com.dorvavia.application.servlet;

import com.dorvavia.application.*;
import com.dorvavia.cm.client.DiskCacheSettings;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.URL;
import javax.management.MBeanServer;
import javax.servlet.ServletContext;

public class ApplicationServletUtil {
    public static String getApplicationName(ServletContext sc) throws ApplicationNameNotFoundException {
        // A context named "shop" yields "shop", while a missing name or "/shop" throws.
        String name = sc.getServletContextName();
        // Jetty falls back to the context path.
        if (name == null || name.startsWith("/"))
            throw new ApplicationNameNotFoundException();
        return name;
    }

    /**
     * Returns the platform MBean server, which is one instance for the whole JVM.
     */
    public static MBeanServer getManagedBeanRegistry() { return ManagementFactory.getPlatformMBeanServer(); }

    public static ConnectionProperties getConnectionProperties(ServletContext sc) throws ConnectionPropertiesException {
        ConnectionProperties properties = new ConnectionProperties();
        // The init parameter must hold an absolute URL; a value the URL constructor rejects raises
        // MalformedURLException, which is an IOException.
        try (InputStream in = new URL(sc.getInitParameter("connectionProperties")).openStream()) {
            properties.load(in);
        } catch (IOException e) {
            throw new ConnectionPropertiesException();
        } catch (IllegalArgumentException e) {
            throw new ConnectionPropertiesConfigurationException();
        }
        return properties;
    }

    public static void configureDiskCacheBaseDir(ServletContext sc, DiskCacheSettings settings, String applicationName, String moduleName) {}

    /**
     * The key is Application's fully qualified class name, and readers must look the application
     * up with that same key.
     */
    public static void setApplication(ServletContext sc, Application application) { sc.setAttribute(Application.class.getName(), application); }
}
