/*
 * Shows the signed-in user's stored name and phone, lets the user switch a repeating location
 * broadcast on and off, and logs out through the presenter. The on/off state lives in isOpen. It
 * is loaded from the "locationswitch" preference, and both the checkbox handler and the row click
 * save it back to that preference and pass it to start, which schedules or cancels an AlarmManager
 * broadcast. Logout sends the stored token to the presenter. success, fail and hide dismiss the
 * wait dialog that loadIng shows, and a good logout clears the stored user data and opens the
 * login screen.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.thinkcool.circletextimageview.CircleTextImageView;

import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.LogUtil;
import www.wanny.hifoyping.com.framework_basicutils.PreferenceUtil;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpFragment;
import www.wanny.hifoyping.com.framework_ui.activity.LoginActivity;
import www.wanny.hifoyping.com.framework_ui.servicebroadcast.SendLocationRecever;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.dialog.WaitDialog;
import www.wanny.hifoyping.com.yiping_business.usercenter_mvp.UserCenterImpl;
import www.wanny.hifoyping.com.yiping_business.usercenter_mvp.UserCenterPresenter;

public class UserCenterFragment extends MvpFragment<UserCenterPresenter> implements UserCenterImpl {
    Unbinder unbinder;
    @BindView(R.id.user_name)
    CircleTextImageView userName;
    @BindView(R.id.user_account)
    TextView userAccount;
    @BindView(R.id.user_clear_cache)
    TextView userClearCache;
    @BindView(R.id.usercentre_logout)
    TextView usercentreLogout;
    @BindView(R.id.user_center_upload_location)
    RelativeLayout userCenterLocation;
    @BindView(R.id.you_set_location_checkbox)
    CheckBox userCenterCheckBox;
    private WaitDialog waitDialog;
    private String token = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_center_fragment_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The token is read once, when the view is created, and logout sends this copy.
        token = PreferenceUtil.getInstance(mContext).getString("token", "");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This replaces the checked-change listener that the view binding installed. After this
        // point, setChecked and taps on the box no longer call onCheckedChanged(CompoundButton,
        // boolean).
        userCenterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });
        isOpen = PreferenceUtil.getInstance(mContext).getBoolean("locationswitch", true);
        // Runs after the listener swap above, so restoring the box here neither saves the
        // preference nor schedules or cancels the alarm.
        userCenterCheckBox.setChecked(isOpen);

        String name = PreferenceUtil.getInstance(mContext).getString("name", "");
        String phoneStr = PreferenceUtil.getInstance(mContext).getString("phone", "");
        // Falls back to placeholder labels when the stored name or phone is empty.
        if (!TextUtils.isEmpty(name))
            userName.setText(name);
        else
            userName.setText("用户名");
        if (!TextUtils.isEmpty(phoneStr))
            userAccount.setText("电话：" + phoneStr);
        else
            userAccount.setText("电话：");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Set from the stored "locationswitch" value when the view is created.
     */
    boolean isOpen = true;

    @OnCheckedChanged(R.id.you_set_location_checkbox)
    void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            isOpen = true;
        } else {
            isOpen = false;
        }
        PreferenceUtil.getInstance(getActivity()).saveBoolean("locationswitch", isOpen);
        start(isOpen);
    }

    @OnClick(R.id.user_center_upload_location)
    void onCheckedChanged(View view) {
        if (isOpen) {
            isOpen = false;
        } else {
            isOpen = true;
        }
        userCenterCheckBox.setChecked(isOpen);
        PreferenceUtil.getInstance(getActivity()).saveBoolean("locationswitch", isOpen);
        start(isOpen);
    }

    /**
     * true schedules the broadcast and false cancels it. Both branches build the same intent, with
     * the same component and action, and request code 1, so the cancel call matches the alarm that
     * the enable branch set.
     */
    public void start(boolean status) {
        LogUtil.log("位置共享", "" + status);
        if (status) {
            Intent intent = new Intent(getActivity(), SendLocationRecever.class);
            intent.setAction("com.android.hifo.evaulate.loaction");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
            //重复性的定时任务
            LogUtil.log("sss", "发送重复广播");
            // The first broadcast is due at once, then one every 10 * 1000 = 10,000 ms of elapsed
            // time, waking the device if it is asleep.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), 10 * 1000, pendingIntent);
        } else {
            Intent intent = new Intent(getActivity(), SendLocationRecever.class);
            intent.setAction("com.android.hifo.evaulate.loaction");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
            LogUtil.log("sss", "取消发送的广播");
            alarmManager.cancel(pendingIntent);
        }
    }

    @OnClick(R.id.usercentre_logout)
    void logout(View view) {
        if (mvpPresenter != null) {
            LinkedHashMap<String, Object> parmaMap = new LinkedHashMap<>();
            parmaMap.put("token", this.token);
            // Passes the parameter map, the token, the string "get" and a progress message to the
            // presenter. With no presenter, nothing happens.
            mvpPresenter.loginout(parmaMap, this.token, "get", "正在退出");
        }
    }

    @Override
    public void success(OrdinalResultEntity resultInfo) {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        // A good logout resets the stored token, name and phone to empty strings, then opens
        // LoginActivity and exits the current activity through the stack manager.
        if (resultInfo.isStatus()) {
            PreferenceUtil.getInstance(mContext).saveString("token", "");
            PreferenceUtil.getInstance(mContext).saveString("name", "");
            PreferenceUtil.getInstance(mContext).saveString("phone", "");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityStackManager.getInstance().exitActivity(mActivity);
        } else {
            new HiFoToast(mContext, resultInfo.getMessage());
        }

    }

    @Override
    public void fail(int code, String msg) {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        // Code 1001 toasts msg even when it is empty; other codes toast only a non-empty msg.
        if (code == 1001) {
            new HiFoToast(mContext, msg);
        } else {
            if (!TextUtils.isEmpty(msg))
                new HiFoToast(mContext, msg);
        }
    }

    @Override
    public void netStatus(int code) {

    }

    @Override
    public void loadIng(String message) {
        waitDialog(message);
    }

    /**
     * Creates the dialog once and shows it only if the activity is not finishing, and shows it
     * again if it is hidden. success, fail and hide set the field back to null, so the next call
     * builds a new dialog with the new title.
     */
    private void waitDialog(String title) {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(mActivity, R.style.wait_dialog, title);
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
    public void hide() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Override
    protected UserCenterPresenter createPresenter() {
        return new UserCenterPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void loadData() {

    }
}
