package com.dorvavia.application;

/** Stand-in: not rebuilt here. */
public class LegacyDaemonThreadsStopper {
    public static void stopStaticDaemons() {}
}
