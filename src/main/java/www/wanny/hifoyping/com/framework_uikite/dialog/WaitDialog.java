/*
 * Shows a dialog with a text title over a partly transparent background that a touch outside does
 * not close.
 */
package www.wanny.hifoyping.com.framework_uikite.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.wanny.hifoyping.com.R;

/**
 *
 *
 * 阻塞时候需要的Dialog
 *
 */
public class WaitDialog extends Dialog {

    private TextView tv;
    private String title;

    public WaitDialog(Context context) {
        super(context);
    }

    /**
     * The one-argument constructor leaves title null, which the TextView shows as empty text.
     */
    public WaitDialog(Context context, int theme,String title) {
        super(context, theme);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waitdialog);
        setCanceledOnTouchOutside(false);
        tv = (TextView) findViewById(R.id.dialog_tv);
        tv.setText(title);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.LinearLayout);
        // An alpha of 210 out of 255 leaves the background about 82% opaque.
        linearLayout.getBackground().setAlpha(210);  //0~255透明度值
    }

}
