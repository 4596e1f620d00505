/*
 * Streams the CM content as a JSON body in an HTTP POST to Solr's update endpoint, with the URL
 * taken from "solr.url". Any I/O failure aborts application init as an IllegalStateException.
 */
package com.dorvavia.indexer.solr;

import com.dorvavia.application.*;
import com.dorvavia.cm.client.CmClientBase;
import java.io.*;
import java.net.*;

/** Sends the CM server's content to Solr when the application inits. */
public class SolrIndexer implements ApplicationComponent {
    private final CmClientBase cmClient;

    public SolrIndexer(CmClientBase cmClient) { this.cmClient = cmClient; }

    public void init(Application application) {
        // The connection properties must be set before init, or this line throws
        // NullPointerException.
        String solrUrl = application.getConnectionProperties().getProperty("solr.url");
        try (InputStream content = cmClient.getContent()) {
            URLConnection connection = new URL(solrUrl + "/update").openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            content.transferTo(connection.getOutputStream());
            // Reading the response makes the request go out and turns HTTP error statuses into an
            // IOException.
            connection.getInputStream().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
