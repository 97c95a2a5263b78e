/*
 * Activity that only passes onCreate to BaseActivity without setting a layout, and ignores every
 * network status callback.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.os.Bundle;

import www.wanny.hifoyping.com.framework_care.BaseActivity;

public class NewSurveyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void netStatus(int status) {

    }


}
