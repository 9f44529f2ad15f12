// Stand-in: the Mobile Ads SDK's background executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class er {
    public static final Executor a = Executors.newSingleThreadExecutor(), b = Executors.newSingleThreadExecutor();
}
