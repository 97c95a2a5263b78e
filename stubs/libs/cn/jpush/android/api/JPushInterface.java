// Stand-in for the JPush SDK (not served by any registry reached here). Push needs the vendor's
// service, which cannot be had, so init only logs.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static void init(Context context) {
        Log.i("JPushInterface", "push stand-in: init for " + context.getPackageName());
    }
}
