/*
 * Component that reads content from a CM server at the base URL it was built with, and holds
 * disk-cache settings that others set and read.
 */
package com.dorvavia.cm.client;

import com.dorvavia.application.ApplicationComponent;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class CmClientBase implements ApplicationComponent {
    private final String url;
    private DiskCacheSettings settings;

    public CmClientBase(String url) { this.url = url; }

    public String getModuleName() { return "cm"; }

    public DiskCacheSettings getDiskCacheSettings() { return settings; }

    public void setDiskCacheSettings(DiskCacheSettings settings) { this.settings = settings; }

    /**
     * Each call opens a new stream at the base URL plus "/content", and the caller must close it.
     */
    public InputStream getContent() throws IOException { return new URL(url + "/content").openStream(); }
}
