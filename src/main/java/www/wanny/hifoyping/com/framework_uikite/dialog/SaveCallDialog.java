/*
 * Builds the dialog shown after a call is saved, where the user picks the next operation and the
 * next person, then confirms. The five-argument constructor stores the two option lists and the
 * type; onCreate then inflates the layout, fills both PullMenuView menus and wires the buttons.
 * The type decides whether the agree/reject review row is shown and what the confirm button
 * reports, while curremtMode holds the review choice between clicks. All results leave through a
 * SaveNextListener set by the caller, and nothing in this class dismisses the dialog.
 */
package www.wanny.hifoyping.com.framework_uikite.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;
import www.wanny.hifoyping.com.framework_uikite.PullMenuView;

/**
 *
 * 电话保存之后，转接给下一节点人  Dialog
 *
 */
public class SaveCallDialog extends Dialog {
    private ImageView closeDialog;//关闭dialog
    private Context context;
    private PullMenuView selectOperate;  //操作主流程
    private RelativeLayout operateTypeRel;  //如果type为2的情况下，显示审核相关
    private TextView shenheAgree;  //同意
    private TextView shenheReject;  //不同意
    private EditText shenheInput;  //输入不同意理由   ; 如果不同意，必须输入不同意原因
    private TextView sure;//确认
    private PullMenuView selectNextPeopleOperate; //下一节点的人
    private ArrayList<String> operatList; //下一步操作节点的集合
    private ArrayList<String> operateListName;//下一节点人的名字的集合
    /**
     * Only 1 and 2 are handled; with any other value the review row keeps its layout visibility
     * and the confirm button does nothing.
     */
    private int type;  //type: 1：隐藏审核相关  2：显示审核相关
    private SaveNextListener saveNextListener;
    public static final  String AGREE = "agree";
    public static final  String REJECT = "reject";
    /**
     * Starts as AGREE and is changed only by the agree and reject buttons, each of which acts only
     * when the mode differs from its own.
     */
    private String curremtMode = AGREE;
    public SaveCallDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The only constructor that sets the lists and the type; init reads operatList.get(0) and
     * operateListName.size(), so both lists must be non-null and operatList non-empty before the
     * dialog is shown.
     */
    public SaveCallDialog(@NonNull Context context, @StyleRes int themeResId, ArrayList<String> operatList, ArrayList<String> operateListName,int type) {
        super(context, themeResId);
        this.context = context;
        this.operatList = operatList;
        this.operateListName = operateListName;
        this.type = type;
    }

    public SaveCallDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * 设置下一节点的人
     * @param operateListName
     */
    public void setOperateListName(ArrayList<String> operateListName) {
        this.operateListName = operateListName;
        // Before onCreate the menu view is still null, so the list is only stored and init applies
        // it later; after onCreate the menu is refreshed at once.
        if(selectNextPeopleOperate != null) {
            // A non-empty list preselects its first name; an empty one leaves no selection and
            // shows the prompt title instead.
            if(operateListName.size()>0) {
                selectNextPeopleOperate.setData(operateListName.get(0),operateListName,false);
            }else{
                selectNextPeopleOperate.setTopTitle("选择操作人");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
    private void init(){
        View view_hifo = LayoutInflater.from(context).inflate(R.layout.save_price_dialog_view, null);
        setContentView(view_hifo);
        closeDialog = (ImageView) view_hifo.findViewById(R.id.save_price_imgage_delete);
        selectOperate = (PullMenuView) view_hifo.findViewById(R.id.save_next_pullMenuView);
        operateTypeRel = (RelativeLayout) view_hifo.findViewById(R.id.save_operate_type_rel);
        shenheAgree = (TextView) view_hifo.findViewById(R.id.save_operate_agree);
        shenheReject = (TextView) view_hifo.findViewById(R.id.save_operate_reject);
        shenheInput = (EditText) view_hifo.findViewById(R.id.save_operate_reject_edit);
        if(type == 1) {
            AppUtils.notShowView(operateTypeRel);  //隐藏审核相关
        }else if(type == 2){  //如果是管理员的情况，旧现实这两个按钮
            AppUtils.showView(operateTypeRel);
        }
        selectOperate.setData(operatList.get(0),operatList,false);
        selectOperate.setMenuListOnItemListener(new PullMenuView.MenuListOnItemListener() {
            @Override
            public void onItemChange(int position) {
                // A position of -1 is not forwarded; every other position goes to
                // operateClickListener.
                if(position != -1) {
                    if(saveNextListener != null) saveNextListener.operateClickListener(position);
                }
            }
        });
        // Looked up here in init, which is what makes the null check in setOperateListName pass
        // from onCreate onward.
        selectNextPeopleOperate = (PullMenuView) view_hifo.findViewById(R.id.save_next_pullMenuView_name);
        if(operateListName.size()>0) {
            selectNextPeopleOperate.setData(operateListName.get(0),operateListName,false);
        }else{
            selectNextPeopleOperate.setTopTitle("选择操作人");
        }
        sure = (TextView) view_hifo.findViewById(R.id.save_next_sure);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Only notifies the listener; the dialog stays open unless the listener dismisses
              // it.
              if(saveNextListener != null) saveNextListener.close();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(saveNextListener != null){
                  // Type 1 has no review, so agree is false with an empty cause, the same flag a
                  // rejection sends; a rejection differs only by its non-empty cause.
                  if(type == 1){
                      saveNextListener.next(selectOperate.getSelectPosition(), selectNextPeopleOperate.getSelectPosition(),false,"");
                  }else if(type == 2){
                      if(curremtMode.equals(AGREE)){  //同意状态下  没有审核意见
                          saveNextListener.next(selectOperate.getSelectPosition(), selectNextPeopleOperate.getSelectPosition(),true,"");
                      }else{
                          //当前不同意，必须输入不同意理由
                          if(!TextUtils.isEmpty(shenheInput.getText().toString())){
                              // Only zero-length input is blocked, so a reason of just spaces is
                              // sent as typed.
                              saveNextListener.next(selectOperate.getSelectPosition(), selectNextPeopleOperate.getSelectPosition(),false,shenheInput.getText().toString());
                          }else{
                               // No callback is made and the dialog stays open; the HiFoToast
                               // carries the prompt to enter a reason.
                               new HiFoToast(context,"请先输入审核不同意原因");
                          }
                      }
                  }
              }
            }
        });

        shenheAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(curremtMode.equals(REJECT)){  //审核当前模式为  不同意状态的情况才能切换为同意
                   curremtMode = AGREE;
                   // The reason field is only hidden, so any text typed in it stays and is sent
                   // again if the user switches back to reject.
                   setAgree();
                }
            }
        });
        shenheReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(curremtMode.equals(AGREE)){  //审核当前模式为  同意状态的情况才能切换为不同意
                    curremtMode = REJECT;
                    setRejuct();
                }
            }
        });
    }

    /**
     * Marks agree as selected (white text, select drawable) and reject as normal, and hides the
     * reason input; setRejuct is its mirror image.
     */
    private void setAgree(){
        AppUtils.notShowView(shenheInput);
        shenheAgree.setTextColor(ContextCompat.getColor(context, R.color.white));
        shenheAgree.setBackgroundResource(R.drawable.pricetype_select_drawble);
        shenheReject.setTextColor(ContextCompat.getColor(context, R.color.low_blue));
        shenheReject.setBackgroundResource(R.drawable.pricetype_normal_drawble);
    }
    private void setRejuct(){
        AppUtils.showView(shenheInput);
        shenheAgree.setTextColor(ContextCompat.getColor(context, R.color.low_blue));
        shenheAgree.setBackgroundResource(R.drawable.pricetype_normal_drawble);
        shenheReject.setTextColor(ContextCompat.getColor(context, R.color.white));
        shenheReject.setBackgroundResource(R.drawable.pricetype_select_drawble);
    }
    /**
     * Every callback checks for null, so clicks made before a listener is set are ignored.
     */
    public void setSaveNextListener(SaveNextListener saveNextListener) {
        this.saveNextListener = saveNextListener;
    }

    /**
     * 保存之后旋转的监听回调函数
     */
    public interface SaveNextListener{
     /**
      * Both positions are the menus' selections at click time; agree is true only for type 2 in
      * agree mode, and cause is empty except for a type 2 rejection.
      */
     void next(int operatePosition, int nextPeopleXposition,boolean agree,String cause);
     void operateClickListener(int position);
     /**
      * Called from the close icon only.
      */
     void close();
    }
}
