package www.wanny.hifoyping.com.framework_uikite.dialog;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows msg as a short toast as soon as it is made.
 */
public class HiFoToast {

    public HiFoToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
