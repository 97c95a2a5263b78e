// Stand-in for the Baidu analytics SDK (not served by any registry reached here). The analytics
// service cannot be had, so start only logs.
package com.baidu.mobstat;

import android.app.Activity;
import android.util.Log;

public class StatService {
    public static void start(Activity activity) {
        Log.i("StatService", "analytics stand-in: start " + activity.getClass().getSimpleName());
    }
}
