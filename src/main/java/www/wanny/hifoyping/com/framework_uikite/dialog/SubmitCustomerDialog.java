/*
 * Asks whether a customer is submitted together with a source-side contact phone, and returns the
 * choice through SubmitCustomerListener. isSend mirrors the checkbox: it starts true only when a
 * non-empty phone was passed in, and the check-change listener keeps it in step afterwards. On
 * save, a checked box requires a non-empty phone, while an unchecked box submits an empty phone.
 * ButterKnife fills the four annotated view fields once the layout is set.
 */
package www.wanny.hifoyping.com.framework_uikite.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;

/**
 * 提交用户Dialog
 */
public class SubmitCustomerDialog extends Dialog {
    @BindView(R.id.sbumit_customer_diaolog_close)
    ImageView sbumitCustomerDiaologClose;
    @BindView(R.id.submit_customer_dialog_checkbox)
    CheckBox submitCustomerDialogCheckbox;
    @BindView(R.id.submit_customer_phone)
    EditText submitCustomerPhone;
    @BindView(R.id.submit_save)
    TextView submitSave;
    private Context context;
    private String phone = "";
    private boolean isSend = false;
    private SubmitCustomerListener submitCustomerListener;
    public SubmitCustomerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The passed phone pre-checks the checkbox and fills the input field.
     */
    public SubmitCustomerDialog(@NonNull Context context, @StyleRes int themeResId,String phone) {
        super(context, themeResId);
        this.phone = phone; //是否有来源界面的号码
        this.context = context;
    }

    public SubmitCustomerDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView(){
        // Window width, gravity and animation are applied to the dialog's own window before the
        // content view is installed.
        setWindows();
        View view = LayoutInflater.from(context).inflate(R.layout.submit_customer_dialog_view, null);
        setContentView(view);
        // Binds through SubmitCustomerDialog_ViewBinding, so the annotated fields stay null until
        // this line has run.
        ButterKnife.bind(this, view);
        // TextUtils.isEmpty treats null like an empty string, so a null phone from the
        // three-argument constructor takes the unchecked branch.
        if(!TextUtils.isEmpty(phone)){ //如果来源拨打电话号码 不为空
            // These calls run before the change listener is attached, so isSend has to be set by
            // hand here.
            submitCustomerDialogCheckbox.setChecked(true);
            submitCustomerPhone.setText(phone);
            isSend = true;
        }else{
            submitCustomerDialogCheckbox.setChecked(false);
        }
        submitCustomerDialogCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSend = isChecked;
            }
        });
        sbumitCustomerDiaologClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(submitCustomerListener != null) submitCustomerListener.close();
            }
        });
        submitSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a checked box with an empty field only creates the HiFoToast prompt,
                // while an unchecked box always calls sbumit with an empty phone and false,
                // whatever the field holds.
                if(isSend){
                   if(!TextUtils.isEmpty(submitCustomerPhone.getText().toString())) {//我们要求必须填写来源房方的电话号码
                       if(submitCustomerListener != null) submitCustomerListener.sbumit(submitCustomerPhone.getText().toString(),isSend);
                   }else{
                       new HiFoToast(context,"请先输入来源方联系电话");
                   }
                }else{
                    if(submitCustomerListener != null) submitCustomerListener.sbumit("",isSend);
                }
            }
        });

    }
    private void setWindows(){
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 70% of the screen height, so a screen height of 1920 gives a dialog 1344 wide.
        params.width = (int) (AppUtils.getScreenHeight(context)*0.7);
        getWindow().setAttributes(params);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.AnimBottom);
    }

    public void setSubmitCustomerListener(SubmitCustomerListener submitCustomerListener) {
        this.submitCustomerListener = submitCustomerListener;
    }

    public interface SubmitCustomerListener{
        /**
         * phone is the typed number when isSend is true and an empty string when it is false.
         */
        void sbumit(String phone,boolean isSend);
        void close();
    }

}
