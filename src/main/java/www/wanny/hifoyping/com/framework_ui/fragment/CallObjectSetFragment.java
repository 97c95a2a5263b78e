/*
 * Shows one valuation object's details and lets the user enter either a single unit price or a
 * price range, plus a decoration flag and a remark. newInstance stores the entity in the
 * arguments. onCreateView binds the views, and onActivityCreated reads the entity back and fills
 * the form through initView. Three text watchers turn each typed unit price into a total price
 * using the entity's build area. The price is sent in three ways: the save button posts it through
 * the presenter, onPause pushes it to the host through SaveTempListener, and saveData returns it
 * to any caller that asks. The mode and decoMode fields decide which inputs are read and which
 * flag is sent.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpFragment;
import www.wanny.hifoyping.com.framework_ui.activity.CommunityCaseActivity;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.dialog.WaitDialog;
import www.wanny.hifoyping.com.yiping_business.callobject_mvp.CallObjectDetailPresenter;
import www.wanny.hifoyping.com.yiping_business.callobject_mvp.CallObjectImpl;
import www.wanny.hifoyping.com.yiping_business.callobject_mvp.ObjectPriceBody;
import www.wanny.hifoyping.com.yiping_business.callobject_mvp.SaveObjectTemp;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.CallObjectEntity;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.SaveTempListener;

/**
 * The presenter reports back through the CallObjectImpl callbacks loadIng, success, fail, hide and
 * netStatus, which drive the wait dialog and the toasts.
 */
public class CallObjectSetFragment extends MvpFragment<CallObjectDetailPresenter> implements CallObjectImpl {

    @BindView(R.id.call_accurate_type)
    TextView callAccurateType;
    @BindView(R.id.call_intreal_type)
    TextView callIntrealType;
    @BindView(R.id.call_accurate_single_name)
    TextView callAccurateSingleName;
    @BindView(R.id.call_accurate_singlprice)
    EditText callAccurateSinglprice;
    @BindView(R.id.call_accurate_single_unit)
    TextView callAccurateSingleUnit;
    @BindView(R.id.call_accurate_totalprice)
    TextView callAccurateTotalprice;
    @BindView(R.id.call_accurate_totalprice_unit)
    TextView callAccurateTotalpriceUnit;
    @BindView(R.id.call_accurate_totalprice_name)
    TextView callAccurateTotalpriceName;
    @BindView(R.id.call_method_accurate_linear)
    LinearLayout callMethodAccurateLinear;
    @BindView(R.id.call_interal_singlepricefrome)
    EditText callInteralSinglepricefrome;
    @BindView(R.id.call_interal_singlepriceto)
    EditText callInteralSinglepriceto;
    @BindView(R.id.call_interal_totalpricefrome)
    TextView callInteralTotalpricefrome;
    @BindView(R.id.call_interal_totalpriceto)
    TextView callInteralTotalpriceto;
    @BindView(R.id.call_method_interal_linear)
    LinearLayout callMethodInteralLinear;
    @BindView(R.id.call_method_rel)
    RelativeLayout callMethodRel;
    @BindView(R.id.call_contain_decoration)
    TextView callContainDecoration;
    @BindView(R.id.call_not_decoration)
    TextView callNotDecoration;
    @BindView(R.id.call_input_recallmessage)
    EditText callInputRecallmessage;
    @BindView(R.id.call_price_tempsave)
    TextView callPriceTemSave;
    @BindView(R.id.call_object_detail_objname)
    TextView callObjectDetailObjname;
    @BindView(R.id.call_object_detail_propertyname)
    TextView callObjectDetailPropertyname;
    @BindView(R.id.call_object_bank)
    TextView callObjectBank;
    @BindView(R.id.call_object_allfloor)
    TextView callObjectAllfloor;
    @BindView(R.id.call_object_room)
    TextView callObjectRoom;
    @BindView(R.id.call_object_build)
    TextView callObjectBuild;
    @BindView(R.id.call_object_bulidarea)
    TextView callObjectBulidarea;
    @BindView(R.id.call_object_attribute_name)
    TextView callObjectAttributeName;
    @BindView(R.id.call_object_attributphone)
    TextView callObjectAttributphone;
    @BindView(R.id.call_input_remark)
    EditText callInputRemark;
    @BindView(R.id.call_object_gpprice)
    TextView callObjectGpprice;
    @BindView(R.id.call_object_unitno)
    TextView callObjectUnitno;
    @BindView(R.id.call_object_leavemessage)
    TextView callObjectLeavemessage;
    @BindView(R.id.call_object_buildyear)
    TextView callObjectBuildyear;


    /**
     * mode holds one of these two values; the single-price layout is shown for the first and the
     * range layout for the second.
     */
    public static final int MODE_ACCURATE=1;
    public static final int MODE_INTERAL=2;

    /**
     * decoMode holds one of these two values; the two values are kept apart from the mode
     * constants, so the two fields cannot be confused by value.
     */
    public static final int DECORATION_NOT =3;
    public static final int DECORATION=4;

    /**
     * This is only the default; initView resets it from the entity's price type before the user
     * sees the form.
     */
    private int mode =MODE_ACCURATE;

    /**
     * The form starts from the entity's decoration flag; the two decoration toggles change it.
     */
    private int decoMode=DECORATION_NOT;


    /**
     * This is the argument key that newInstance writes and onActivityCreated reads.
     */
    public static final String CALLTYPE="entity";
    /**
     * The unbinder is kept so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    /**
     * This is set only if the arguments hold CALLTYPE; saveTemp, setValue, saveData, the watchers
     * and startCase all read it.
     */
    private CallObjectEntity entity;

    /**
     * The dialog is created lazily and set back to null whenever it is dismissed, so the next
     * loadIng builds a new one.
     */
    private WaitDialog waitDialog;

    /**
     * This is the host activity itself, cast in onAttach; setValue reports to it.
     */
    private SaveTempListener saveTempListener;

    @Override
    protected CallObjectDetailPresenter createPresenter() {
        return new CallObjectDetailPresenter(this);
    }

    @Override
    public void loadIng(String message) {
        waitDialog(message);
    }

    /**
     * The entity travels as a Parcelable in the arguments, so it is restored along with the
     * fragment.
     */
    public static CallObjectSetFragment newInstance(CallObjectEntity entity){
        Bundle bundle=new Bundle();
        bundle.putParcelable(CALLTYPE,entity);
        CallObjectSetFragment callObjectSetFragment=new CallObjectSetFragment();
        callObjectSetFragment.setArguments(bundle);
        return callObjectSetFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.call_object_fragment_view,container,false);
        // The bound fields stay valid until onDestroyView calls unbind.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle=getArguments();
        // If the key is missing, entity stays null and initView skips the whole fill-in block.
        if (bundle.containsKey(CALLTYPE)){
            entity=bundle.getParcelable(CALLTYPE);
        }
        // This runs after onCreateView, so every bound view exists when initView touches it.
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SaveTempListener; otherwise this cast throws ClassCastException
        // when the fragment attaches.
        saveTempListener= (SaveTempListener) context;
    }

    /**
     * Each text field is written only when the entity's value is non-empty, so blank values leave
     * the layout's default text in place.
     */
    private void initView(){
        if (entity!=null){
            if (!TextUtils.isEmpty(entity.getObjectName())){
                callObjectDetailObjname.setText(getString(R.string.objce_name)+entity.getObjectName());
            }
            if (!TextUtils.isEmpty(entity.getCommunityName())){
                callObjectDetailPropertyname.setText(getString(R.string.objcet_propertyname)+entity.getCommunityName());
            }
            if (!TextUtils.isEmpty(entity.getReportFromOrgName())){
                callObjectBank.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.object_rank)+entity.getReportFromOrgName(),6,R.color.text_color,R.color.gray_normal,17));
            }
            if (!TextUtils.isEmpty(entity.getTotalFloor())){
                callObjectAllfloor.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.object_allfloor)+entity.getTotalFloor(),8,R.color.text_color,R.color.gray_normal,17));
            }
            if (!TextUtils.isEmpty(entity.getRoomName())){
                callObjectRoom.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.object_room)+entity.getRoomName(),11,R.color.text_color,R.color.gray_normal,17));
            }
            if (!TextUtils.isEmpty(entity.getBuildName())){
                callObjectBuild.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.object_bulid)+entity.getBuildName(),11,R.color.text_color,R.color.gray_normal,17));
            }
            // Build area is shown with no empty check and gets a square-metre suffix; the watchers
            // also use it as the multiplier for every total.
            callObjectBulidarea.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.bulidarea)+entity.getBuildArea()+"㎡",5,R.color.text_color,R.color.gray_normal,17));
            if (!TextUtils.isEmpty(entity.getEntrustContactUserName())){
                callObjectAttributeName.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.objcet_attributename)+entity.getEntrustContactUserName(),6,R.color.text_color,R.color.gray_normal,17));
            }
            if (!TextUtils.isEmpty(entity.getEntrustFromTel())){
                callObjectAttributphone.setText(AppUtils.setStyleSingale(mContext,mActivity,getString(R.string.object_attributephone)+entity.getEntrustFromTel(),5,R.color.text_color,R.color.text_half_black,17));
            }
            if (!TextUtils.isEmpty(entity.getAutoPrice())){
                callObjectGpprice.setText(getString(R.string.object_gpprice)+entity.getAutoPrice()+"元/㎡");
            }
            if (!TextUtils.isEmpty(entity.getPriceRemark())){
                callInputRecallmessage.setText(entity.getPriceRemark());
            }
            // Only the true case is handled, because decoMode already starts at DECORATION_NOT.
            if (entity.isContainRenovation()){
                decoMode=DECORATION;
                setDecoration();
            }
            // A price type of 1 selects range mode, and any other value selects single mode; this
            // matches the 0 and 1 that the save paths write.
            if (entity.getPriceType()==1){
                mode=MODE_INTERAL;
                setInternMode();
                AppUtils.showView(callMethodInteralLinear);
                AppUtils.notShowView(callMethodAccurateLinear);
                // Saved range bounds and totals are copied back in one by one, and each empty
                // value is skipped.
                if (!TextUtils.isEmpty(entity.getBeginPrice())){
                    callInteralSinglepricefrome.setText(entity.getBeginPrice());
                }
                if (!TextUtils.isEmpty(entity.getEndPrice())){
                    callInteralSinglepriceto.setText(entity.getEndPrice());
                }
                if (!TextUtils.isEmpty(entity.getTotalBeginPrice())){
                    callInteralTotalpricefrome.setText(entity.getTotalBeginPrice());
                }
                if (!TextUtils.isEmpty(entity.getTotalEndPrice())){
                    callInteralTotalpriceto.setText(entity.getTotalEndPrice());
                }
            }else {
                mode=MODE_ACCURATE;
                setAccurateMode();
                AppUtils.showView(callMethodAccurateLinear);
                AppUtils.notShowView(callMethodInteralLinear);
                if (!TextUtils.isEmpty(entity.getPrice())){
                    callAccurateSinglprice.setText(entity.getPrice());
                }
                if (!TextUtils.isEmpty(entity.getTotalPrice())){
                    callAccurateTotalprice.setText(entity.getTotalPrice());
                }
            }
        }
        // The watchers are attached only after the fields are filled, so the setText calls above
        // do not trigger a new calculation, and the stored totals are shown as they were saved.
        callAccurateSinglprice.addTextChangedListener(priceAccurate);
        callInteralSinglepricefrome.addTextChangedListener(interalFrome);
        callInteralSinglepriceto.addTextChangedListener(interalTo);
    }

    /**
     * This click handler does nothing when single mode is already active, so repeated taps do not
     * restyle the views.
     */
    @OnClick(R.id.call_accurate_type)
    void setAccurateMode(View view){
        if (mode==MODE_INTERAL){
            mode=MODE_ACCURATE;
            setAccurateMode();
        }
    }

    /**
     * Shows the single-price inputs and restyles the two mode tabs, with the left tab selected.
     */
    private void setAccurateMode(){
        AppUtils.notShowView(callMethodInteralLinear);
        AppUtils.showView(callMethodAccurateLinear);
        callAccurateType.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        callAccurateType.setBackgroundResource(R.drawable.left_selected_drawable);
        callIntrealType.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
        callIntrealType.setBackgroundResource(R.drawable.right_normal_drawable);
    }

    /**
     * This mirrors setAccurateMode: it shows the range inputs and selects the right tab.
     */
    public void setInternMode(){
        AppUtils.showView(callMethodInteralLinear);
        AppUtils.notShowView(callMethodAccurateLinear);
        callAccurateType.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
        callAccurateType.setBackgroundResource(R.drawable.left_normal_drawable);
        callIntrealType.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        callIntrealType.setBackgroundResource(R.drawable.right_selected_drawable);
    }

    /**
     * This click handler only acts when switching away from single mode.
     */
    @OnClick(R.id.call_intreal_type)
    void setInteralMode(View view){
        if (mode==MODE_ACCURATE){
            mode=MODE_INTERAL;
            setInternMode();

        }
    }


    /**
     * This click handler only acts when decoration is currently on.
     */
    @OnClick(R.id.call_not_decoration)
    void setNotDecoration(View view){
        if (decoMode==DECORATION){
            decoMode=DECORATION_NOT;
            setNotDecoration();
        }
    }

    @OnClick(R.id.call_price_tempsave)
    void saveTemp(View view){
        saveTemp();
    }

    /**
     * Validates that the price fields for the active mode hold numbers, then sends a
     * single-object list to the presenter for the entity's project. Decoration and remark are
     * taken from the current state.
     */
    private void saveTemp(){
        // Single mode needs one valid number; range mode below needs both bounds to be valid
        // before anything is built.
        if (mode==MODE_ACCURATE){
            if (!isPrice(callAccurateSinglprice.getText())){
                new HiFoToast(mContext,"请输入价格");
                return;
            }
            SaveObjectTemp objectTemp=new SaveObjectTemp();
            objectTemp.setProjectId(entity.getProjectId());
            ArrayList<ObjectPriceBody> objectPriceBodies=new ArrayList<>();
            ObjectPriceBody objectPriceBody=new ObjectPriceBody();
            if (decoMode==DECORATION){
                objectPriceBody.setDecoration(true);
            }else {
                objectPriceBody.setDecoration(false);
            }
            // A price type of 0 means a single price, which is what initView's check against 1
            // expects.
            objectPriceBody.setPriceType(0);
            objectPriceBody.setObjectId(entity.getObjectId());
            // The text already passed isPrice, so this parse cannot throw here.
            objectPriceBody.setPrice(Float.valueOf(callAccurateSinglprice.getText().toString()));
            objectPriceBody.setPriceRemark(callInputRecallmessage.getText().toString());
            objectPriceBodies.add(objectPriceBody);
            objectTemp.setObjectList(objectPriceBodies);
            // The list always holds exactly this one object for the entity's project.
            mvpPresenter.saveObjectTemp(objectTemp,"post","正在保存");
        }else if (mode==MODE_INTERAL){
            if (!isPrice(callInteralSinglepricefrome.getText())){
                new HiFoToast(mContext,"请输入区间价格");
                return;
            }
            if (!isPrice(callInteralSinglepriceto.getText())){
                new HiFoToast(mContext,"请输入区间价格");
                return;
            }
            SaveObjectTemp objectTemp=new SaveObjectTemp();
            objectTemp.setProjectId(entity.getProjectId());
            ArrayList<ObjectPriceBody> objectPriceBodies=new ArrayList<>();
            ObjectPriceBody objectPriceBody=new ObjectPriceBody();
            if (decoMode==DECORATION){
                objectPriceBody.setDecoration(true);
            }else {
                objectPriceBody.setDecoration(false);
            }
            // A price type of 1 means a range; the body carries begin and end prices and no single
            // price.
            objectPriceBody.setPriceType(1);
            objectPriceBody.setObjectId(entity.getObjectId());
            objectPriceBody.setBeginPrice(Float.valueOf(callInteralSinglepricefrome.getText().toString()));
            objectPriceBody.setEndPrice(Float.valueOf(callInteralSinglepriceto.getText().toString()));
            objectPriceBody.setPriceRemark(callInputRecallmessage.getText().toString());
            objectPriceBodies.add(objectPriceBody);
            objectTemp.setObjectList(objectPriceBodies);
            mvpPresenter.saveObjectTemp(objectTemp,"post","正在保存");
        }
    }

    /**
     * Marks the "contains decoration" tab as selected and the other tab as not selected.
     */
    private void setDecoration(){
        callContainDecoration.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        callContainDecoration.setBackgroundResource(R.drawable.right_selected_drawable);
        callNotDecoration.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
        callNotDecoration.setBackgroundResource(R.drawable.left_normal_drawable);
    }

    /**
     * This is the reverse of setDecoration's styling.
     */
    private void setNotDecoration(){
        callContainDecoration.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
        callContainDecoration.setBackgroundResource(R.drawable.right_normal_drawable);
        callNotDecoration.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        callNotDecoration.setBackgroundResource(R.drawable.left_selected_drawable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pushes the current price to the host listener. It returns silently if a required field is
     * empty, not a number, or its view is no longer bound. Range mode needs both bounds.
     */
    private void setValue(){
        if (mode==MODE_ACCURATE){
            // The views are checked for binding before they are read, because unbind in
            // onDestroyView clears the bound fields.
            if (callAccurateSinglprice==null){
                return;
            }
            if (!isPrice(callAccurateSinglprice.getText())){
                return;
            }
            ObjectPriceBody objectPriceBody=new ObjectPriceBody();
            if (decoMode==DECORATION){
                objectPriceBody.setDecoration(true);
            }else {
                objectPriceBody.setDecoration(false);
            }
            objectPriceBody.setPriceType(0);
            objectPriceBody.setObjectId(entity.getObjectId());
            objectPriceBody.setPrice(Float.valueOf(callAccurateSinglprice.getText().toString()));
            objectPriceBody.setPriceRemark(callInputRecallmessage.getText().toString());
            // The body goes straight to the host; a missing or invalid price means the host hears
            // nothing, rather than receiving an empty body.
            saveTempListener.saveCurrentPrice(objectPriceBody);
        }else if (mode==MODE_INTERAL){
            if (callInteralSinglepricefrome==null){
                return;
            }
            if (!isPrice(callInteralSinglepricefrome.getText())){
                return;
            }
            if (callInteralSinglepriceto==null){
                return;
            }
            if (!isPrice(callInteralSinglepriceto.getText())){
                return;
            }
            ObjectPriceBody objectPriceBody=new ObjectPriceBody();
            if (decoMode==DECORATION){
                objectPriceBody.setDecoration(true);
            }else {
                objectPriceBody.setDecoration(false);
            }
            objectPriceBody.setPriceType(1);
            objectPriceBody.setObjectId(entity.getObjectId());
            objectPriceBody.setBeginPrice(Float.valueOf(callInteralSinglepricefrome.getText().toString()));
            objectPriceBody.setEndPrice(Float.valueOf(callInteralSinglepriceto.getText().toString()));
            objectPriceBody.setPriceRemark(callInputRecallmessage.getText().toString());
            saveTempListener.saveCurrentPrice(objectPriceBody);
        }
    }

    /**
     * Builds the same body as setValue but returns it to the caller instead of notifying the
     * listener. Callers must handle null, which means a required price field is empty, not a
     * number, or unbound.
     */
    public ObjectPriceBody saveData(){
        // Any other mode returns null.
        if (mode==MODE_ACCURATE){
            if (callAccurateSinglprice==null){
                return null;
            }
            if (!isPrice(callAccurateSinglprice.getText())){
                return null;
            }
            ObjectPriceBody objectPriceBody=new ObjectPriceBody();
            if (decoMode==DECORATION){
                objectPriceBody.setDecoration(true);
            }else {
                objectPriceBody.setDecoration(false);
            }
            objectPriceBody.setPriceType(0);
            objectPriceBody.setObjectId(entity.getObjectId());
            objectPriceBody.setPrice(Float.valueOf(callAccurateSinglprice.getText().toString()));
            objectPriceBody.setPriceRemark(callInputRecallmessage.getText().toString());
            return objectPriceBody;
        }else if (mode==MODE_INTERAL){
            if (callInteralSinglepricefrome==null){
                return null;
            }
            if (!isPrice(callInteralSinglepricefrome.getText())){
                return null;
            }
            if (callInteralSinglepriceto==null){
                return null;
            }
            if (!isPrice(callInteralSinglepriceto.getText())){
                return null;
            }
            ObjectPriceBody objectPriceBody=new ObjectPriceBody();
            if (decoMode==DECORATION){
                objectPriceBody.setDecoration(true);
            }else {
                objectPriceBody.setDecoration(false);
            }
            objectPriceBody.setPriceType(1);
            objectPriceBody.setObjectId(entity.getObjectId());
            objectPriceBody.setBeginPrice(Float.valueOf(callInteralSinglepricefrome.getText().toString()));
            // The remark is set before the end price here, unlike in setValue, but the resulting
            // body is the same.
            objectPriceBody.setPriceRemark(callInputRecallmessage.getText().toString());
            objectPriceBody.setEndPrice(Float.valueOf(callInteralSinglepriceto.getText().toString()));
            return objectPriceBody;
        }else {
            return null;
        }
    }

    /**
     * This click handler only acts when decoration is currently off.
     */
    @OnClick(R.id.call_contain_decoration)
    void setDecoration(View view){
        if (decoMode==DECORATION_NOT){
            decoMode=DECORATION;
            setDecoration();
        }
    }

    /**
     * Empty text, or text that is not a number yet such as a lone ".", holds no price.
     */
    private static boolean isPrice(CharSequence text){
        try {
            // Float.valueOf also accepts forms such as "1e3", "NaN" and surrounding whitespace, so
            // these pass the check as well.
            Float.valueOf(text.toString());
            return true;
        }catch (NumberFormatException e){
            return false;
        }
    }

    // total = unit price * build area / 10000, rounded to two decimals
    TextWatcher priceAccurate=new TextWatcher() {
        // Only onTextChanged does any work; the before and after callbacks are empty.
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (isPrice(charSequence)){
                // Math.round returns an integer, so the float cast is what keeps the division by
                // 100 fractional. For example, a unit price of 12000 with a build area of 85.5
                // gives 12000 * 85.5 / 10000 = 102.6, then 10260 after scaling, shown as 102.6. Text
                // that is not a number yet leaves the last total unchanged.
                float total= (float) Math.round((Float.valueOf(charSequence.toString())*entity.getBuildArea()/10000)*100)/100;
                // String concatenation prints the float, so 102.6 shows as "102.6" and 90 shows as
                // "90.0".
                callAccurateTotalprice.setText(total+"");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Success shows a toast; a failed status shows the server message only when it is non-empty.
     * The wait dialog is not dismissed here.
     */
    @Override
    public void success(OrdinalResultEntity resultEntity) {
        if (resultEntity.isStatus()){
            new HiFoToast(mContext,"保存成功");
        }else {
            if (!TextUtils.isEmpty(resultEntity.getMessage())){
                new HiFoToast(mContext,resultEntity.getMessage());
            }
        }
    }

    @Override
    public void fail(int status, String error) {
        // The dialog is dismissed first so the error toast is not hidden behind it.
        if (waitDialog!=null&&waitDialog.isShowing()){
            waitDialog.dismiss();
            waitDialog=null;
        }
        // Status 1001 shows the error without checking whether it is empty; any other status shows
        // it only when the text is non-empty.
        if (status==1001){
            new HiFoToast(mContext,error);
        }
        else if (!TextUtils.isEmpty(error)){
            new HiFoToast(mContext,error);
        }
    }

    /**
     * This works like priceAccurate, but reads the lower bound of the range and writes the lower
     * total.
     */
    TextWatcher interalFrome=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (isPrice(charSequence)){
                // For example, a lower bound of 10000 with a build area of 90 gives 10000 * 90 /
                // 10000 = 90, which is displayed as 90.0.
                float total= (float) Math.round((Float.valueOf(charSequence.toString())*entity.getBuildArea()/10000)*100)/100;
                callInteralTotalpricefrome.setText(total+"");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * The message is used only when the dialog is first created; a later call that reuses an
     * existing dialog keeps the earlier text.
     */
    private void waitDialog(String message){
        if (waitDialog==null){
            waitDialog=new WaitDialog(mActivity,R.style.wait_dialog,message);
        }
        // Showing is skipped while the activity is finishing, to avoid attaching a dialog to a
        // closing window.
        if (!mActivity.isFinishing()){
            waitDialog.show();
        }

    }

    /**
     * This works like interalFrome, but for the upper bound and its total.
     */
    TextWatcher interalTo=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (isPrice(charSequence)){
                float total= (float) Math.round((Float.valueOf(charSequence.toString())*entity.getBuildArea()/10000)*100)/100;
                callInteralTotalpriceto.setText(total+"");
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * The dialog is cleared to null after dismissal, matching fail, so loadIng will create it
     * again next time.
     */
    @Override
    public void hide() {
        if (waitDialog!=null&&waitDialog.isShowing()){
            waitDialog.dismiss();
            waitDialog=null;
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * Each time the fragment pauses, the current valid price is pushed to the host, so an entry is
     * kept when the user leaves the screen without saving.
     */
    @Override
    public void onPause() {
        super.onPause();
        setValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are released, which is why setValue and saveData check
        // the views for null.
        unbinder.unbind();
    }

    /**
     * Opens CommunityCaseActivity and passes the entity's community id as the "communityId" extra.
     */
    @OnClick(R.id.call_fragment_case)
    void startCase(View view){
        Intent intent=new Intent(getActivity(), CommunityCaseActivity.class);
        intent.putExtra("communityId",entity.getCommunityId());
        startActivity(intent);
    }

    /**
     * Network status reports are ignored here.
     */
    @Override
    public void netStatus(int status) {

    }
}
