/*
 * Settings type for CM disk caching, passed to the servlet helper.
 */
package com.dorvavia.cm.client;

public class DiskCacheSettings {}
