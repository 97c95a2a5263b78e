/*
 * Login screen that sends the typed account and password to the presenter and, on success, stores
 * the user's data in preferences and moves to the home screen. onCreate starts Baidu statistics
 * and JPush, then opens HomeManagerActivity at once when a token is already stored and the intent
 * has no "loginvalid" extra. The presenter answers through the LoginImpl callbacks: loadIng and
 * hide drive the wait dialog, fail dismisses it and toasts, and success saves the token and flags,
 * launches YiPingHomeActivity, closes this screen and calls start to schedule a repeating location
 * broadcast.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.LogUtil;
import www.wanny.hifoyping.com.framework_basicutils.PreferenceUtil;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpActivity;
import www.wanny.hifoyping.com.framework_ui.servicebroadcast.SendLocationRecever;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.dialog.WaitDialog;
import www.wanny.hifoyping.com.yiping_business.login_mvp.LoginBody;
import www.wanny.hifoyping.com.yiping_business.login_mvp.LoginImpl;
import www.wanny.hifoyping.com.yiping_business.login_mvp.LoginPresenter;
import www.wanny.hifoyping.com.yiping_business.login_mvp.LoginResult;

public class LoginActivity extends MvpActivity<LoginPresenter>
        implements LoginImpl {

    @BindView(R.id.login_app_login)
    ImageView loginAppLogin;
    @BindView(R.id.login_username)
    EditText loginUsername;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_copyright)
    TextView loginCopyright;
    @BindView(R.id.start_login)
    TextView startLogin;

    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_view);
        ButterKnife.bind(this);
        StatService.start(this);
        init();

        // Defaults to the empty string, so a user who never logged in stays on this screen.
        String token = PreferenceUtil.getInstance(mContext).getString("token","");

        if (getIntent() != null) {
            // Only the presence of the extra matters, not its value; this screen is not finished
            // after the redirect, so going back returns to it.
            if (!getIntent().hasExtra("loginvalid")) {
                if (!TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(this, HomeManagerActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    private void init() {
        JPushInterface.init(getApplicationContext());
    }

    @Override
    public void setJpush(OrdinalResultEntity result) {
    }

    @OnClick(R.id.start_login)
    void setStartLogin(View view) {
        if (mvpPresenter != null) {
            LoginBody body = new LoginBody();
            // Field text is sent as typed; an empty account or password is not checked here.
            body.setAccount(loginUsername.getText().toString());
            body.setPassword(loginPassword.getText().toString());
            // The stored "channId" value, or the empty string when none was saved.
            body.setChannelId(PreferenceUtil.getInstance(mContext).getString("channId",""));
            mvpPresenter.login(body, "post", "正在登录");
        }
    }

    @Override
    public void netStatus(int status) {
    }

    @Override
    public void success(LoginResult result) {
        if (result.isStatus()) {
            if (result.getResult() != null) {
                if (!TextUtils.isEmpty(result.getResult().getToken())) {
                    PreferenceUtil.getInstance(mContext).saveString("token",
                            result.getResult().getToken());
                }

                // Shares the token test above, so name and phone are stored only when a non-empty
                // token came back.
                if (!TextUtils.isEmpty(result.getResult().getToken())) {
                    PreferenceUtil.getInstance(mContext).saveString("name",
                            result.getResult().getName());
                }
                if (!TextUtils.isEmpty(result.getResult().getToken())) {
                    PreferenceUtil.getInstance(mContext).saveString("phone",
                            result.getResult().getPhone());
                }
                // Written whether or not a token came back, using the same name value.
                PreferenceUtil.getInstance(mContext).saveString("account",
                        result.getResult().getName());
                PreferenceUtil.getInstance(mContext).saveBoolean("iscrab",result.getResult().isGrab());
                PreferenceUtil.getInstance(mContext).saveBoolean("yikan",result.getResult().isYiKan());
                PreferenceUtil.getInstance(mContext).saveBoolean("yiping",result.getResult().isYiPing());
                Intent intent = new Intent(this, YiPingHomeActivity.class);
                startActivity(intent);
                // Called after startActivity so the login screen leaves the activity stack once
                // the next screen is launched.
                ActivityStackManager.getInstance().exitActivity(mActivity);
            }
//            自动定位
                // Runs for every true status, even when getResult is null and no screen change
                // happened.
                start(true);
        } else {
            result.getCode();
            // A failed login shows the server message only when it is non-empty.
            if (!TextUtils.isEmpty(result.getMessage())) {
                new HiFoToast(mContext, result.getMessage());
            }
        }
    }

    /**
     * The status argument is only logged, and the switch preference is always set to true. The
     * broadcast PendingIntent uses request code 1 with FLAG_CANCEL_CURRENT, so a repeated call
     * replaces the earlier PendingIntent rather than reusing it.
     */
    public void start(boolean status){

            LogUtil.log("位置共享",status+"");
            PreferenceUtil.getInstance(mContext).saveBoolean("locationswitch",true);
            Intent intent = new Intent(this, SendLocationRecever.class);
            intent.setAction("com.android.hifo.evaulate.loaction");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            LogUtil.log("sss","发送重复广播");
            // 1000 * 60 * 10 = 600,000 ms, one broadcast every ten minutes; the int product stays
            // well within range before widening to long.
            long interval = 1000 * 60 * 10;
            // ELAPSED_REALTIME_WAKEUP counts time since boot and wakes the device; the first
            // trigger is the current elapsed time, so the first broadcast goes out right away.
            // Since API 19 the system may deliver repeating alarms inexactly.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime(),
                    interval,
                    pendingIntent);


    }

    @Override
    public void fail(int tag, String msg) {
        // Unlike LogActivity, a failure here also dismisses the wait dialog itself.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }

        if (!TextUtils.isEmpty(msg)) {
            new HiFoToast(mContext, msg);
        }
    }

    @Override
    public void loadIng(String msg) {
        waitDialog(msg);
    }

    private void waitDialog(String msg) {
        // Same lazy dialog as in LogActivity: the message is used only on creation, and showing is
        // skipped while the activity is finishing.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(mActivity,
                    R.style.wait_dialog, msg);
            if (!mActivity.isFinishing()) {
                waitDialog.show();
            }
        } else {
            if (!waitDialog.isShowing()) {
                waitDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        super.onPause();
    }

    @Override
    public void hide() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }
}
