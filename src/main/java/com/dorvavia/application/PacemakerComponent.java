package com.dorvavia.application;

/** Stand-in: not rebuilt here. */
public class PacemakerComponent implements ApplicationComponent {}
