package com.quarofen.sns;

import net.fabricmc.loader.Knot;
import org.junit.platform.launcher.*;

// Boots the mod, then has JUnit load the tests through Knot's class loader.
public class KnotSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Knot.boot();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // LOADER needs the Mixin transformer made during boot, so it is handed to JUnit only
        // afterwards.
        Thread.currentThread().setContextClassLoader(Knot.LOADER);
    }
}
