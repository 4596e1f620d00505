/*
 * Checked exception for a servlet context that has no usable application name.
 */
package com.dorvavia.application.servlet;

public class ApplicationNameNotFoundException extends Exception {}
