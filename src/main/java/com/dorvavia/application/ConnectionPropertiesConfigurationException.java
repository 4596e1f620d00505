/*
 * Narrower connection-properties failure, raised when loading hits an IllegalArgumentException.
 */
package com.dorvavia.application;

public class ConnectionPropertiesConfigurationException extends ConnectionPropertiesException {}
