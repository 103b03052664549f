// Stand-in for Fabric (io.fabric.sdk.android): starts the given kits once per process.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private static boolean started;

    private Fabric() {
    }

    public static synchronized void with(Context context, Kit... kits) {
        if (started) return;
        started = true;
        for (Kit kit : kits) kit.onStart(context.getApplicationContext());
    }
}
