/*
 * Checked failure for connection properties that cannot be read, with no message.
 */
package com.dorvavia.application;

public class ConnectionPropertiesException extends Exception {}
