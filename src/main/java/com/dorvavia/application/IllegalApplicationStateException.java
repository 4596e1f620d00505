/*
 * Checked exception that ResourceConfig.apply declares when it configures an application.
 */
package com.dorvavia.application;

public class IllegalApplicationStateException extends Exception {}
