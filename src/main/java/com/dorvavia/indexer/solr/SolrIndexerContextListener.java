/*
 * Builds a StandardApplication when the web app starts and publishes it in the servlet context.
 * The listener registers a CM client with the application, then adds a status reporter, a
 * pacemaker and a SolrIndexer that share that client, and applies resource and connection
 * configuration before calling init. On shutdown it removes the application from the context,
 * destroys it, and stops static daemon threads and all multi-threaded HTTP connection managers.
 * Each caught setup exception is rethrown as a RuntimeException, so context startup fails.
 */
package com.dorvavia.indexer.solr;

import com.dorvavia.application.Application;
import com.dorvavia.application.ApplicationStatusReporter;
import com.dorvavia.application.ConnectionProperties;
import com.dorvavia.application.ConnectionPropertiesConfigurationException;
import com.dorvavia.application.ConnectionPropertiesException;
import com.dorvavia.application.IllegalApplicationStateException;
import com.dorvavia.application.LegacyDaemonThreadsStopper;
import com.dorvavia.application.PacemakerComponent;
import com.dorvavia.application.StandardApplication;
import com.dorvavia.application.config.ResourceConfig;
import com.dorvavia.application.servlet.ApplicationNameNotFoundException;
import com.dorvavia.application.servlet.ApplicationServletUtil;
import com.dorvavia.cm.client.CmClientBase;
import com.dorvavia.cm.client.DiskCacheSettings;
import com.dorvavia.cm.client.HttpCmClientHelper;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;

public final class SolrIndexerContextListener implements ServletContextListener {
    /**
     * Stays null if setup throws before construction, which is why contextDestroyed checks it.
     */
    private Application application;

    public void contextInitialized(ServletContextEvent sce) {
        try {
            ServletContext sc = sce.getServletContext();

            application = new StandardApplication(ApplicationServletUtil
                    .getApplicationName(sc));

            application.setManagedBeanRegistry(ApplicationServletUtil
                    .getManagedBeanRegistry());

            ConnectionProperties connectionProperties;

            connectionProperties = ApplicationServletUtil
                    .getConnectionProperties(sc);

            // The client is created and registered first because the status reporter and indexer
            // below are constructed with it.
            CmClientBase cmClient = HttpCmClientHelper
                    .createAndAddToApplication(application, connectionProperties);

            application.addApplicationComponent(new ApplicationStatusReporter(cmClient));

            application.addApplicationComponent(new PacemakerComponent());
            application.addApplicationComponent(new SolrIndexer(cmClient));

            ResourceConfig config = new ResourceConfig(application.getName());
            config.apply(application);

            application.readConnectionProperties(connectionProperties);

            // Reads the client's disk cache settings, passes them with the context, application
            // name and module name to the servlet utility, then stores them back on the client.
            DiskCacheSettings settings = cmClient.getDiskCacheSettings();

            ApplicationServletUtil.configureDiskCacheBaseDir(sce.getServletContext(), 
                    settings, application.getName(), cmClient.getModuleName());

            cmClient.setDiskCacheSettings(settings);

            // Publishing happens only after init returns, so a failed init leaves nothing in the
            // context.
            application.init();

            ApplicationServletUtil.setApplication(sc, application);
        } catch (ApplicationNameNotFoundException e) {
            throw new RuntimeException("This is a programming error, should never happen.", e);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException("Could not get, read or apply connection properties.", e);
        } catch (IllegalApplicationStateException e) {
            throw new RuntimeException("Could not read or apply configuration.", e);
        } catch (ConnectionPropertiesConfigurationException e) {
            throw new RuntimeException("Could not parse connection.properties.", e);
        } catch (ConnectionPropertiesException e) {
            throw new RuntimeException("Could not read connection.properties.", e);
        }
    }

    public void contextDestroyed(ServletContextEvent contextEvent) {
        // Removed from the context before destroy, so the context no longer returns it while it is
        // torn down.
        ApplicationServletUtil.setApplication(contextEvent.getServletContext(), null);

        if (application != null)
            application.destroy();

        // Process-wide cleanup runs even when application is null.
        LegacyDaemonThreadsStopper.stopStaticDaemons();
        MultiThreadedHttpConnectionManager.shutdownAll();
    }
}
