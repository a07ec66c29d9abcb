/*
 * Runs background tasks on a single shared thread pool.
 */
package com.quaviren.dldp.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtil {

    /**
     * A cached pool reuses idle threads and starts new ones when all are busy, with no upper
     * limit.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
