/*
 * Connection settings as key-value strings, kept as a distinct Properties subclass.
 */
package com.dorvavia.application;

public class ConnectionProperties extends java.util.Properties {}
