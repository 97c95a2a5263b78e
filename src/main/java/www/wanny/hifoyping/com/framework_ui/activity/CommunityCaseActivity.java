/*
 * Shows one community's case statistics as a bar chart with a horizontal colour legend list, for
 * listed ("sale") or traded ("deal") cases over one of four time ranges. onCreate binds the views,
 * builds the legend adapter over dataList, styles the chart, then asks CasePresenter for data
 * using communityId from the intent, currType and timeValue. The presenter reports back through
 * loadIng, success, fail and hide. success rebuilds dataList and the chart entries from the same
 * result rows, so bar i and legend item i both take colour BARCHAT_COLOR[i % 11]. The tab toggle
 * and the pull menu each change one query field and call loadData again, keeping the other field.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpActivity;
import www.wanny.hifoyping.com.framework_uikite.PullMenuView;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.dialog.WaitDialog;
import www.wanny.hifoyping.com.yiping_business.case_community_mvp.CaseImpl;
import www.wanny.hifoyping.com.yiping_business.case_community_mvp.CaseItemAdapter;
import www.wanny.hifoyping.com.yiping_business.case_community_mvp.CaseItemEntity;
import www.wanny.hifoyping.com.yiping_business.case_community_mvp.CasePresenter;
import www.wanny.hifoyping.com.yiping_business.case_community_mvp.CaseResult;

/**
 * 案例分析
 */

public class CommunityCaseActivity extends MvpActivity<CasePresenter> implements CaseImpl {


    @BindView(R.id.case_back)
    TextView caseBack;
    @BindView(R.id.case_guapai)
    TextView caseGuapai;
    @BindView(R.id.case_trade)
    TextView caseTrade;
    @BindView(R.id.case_title_rel)
    RelativeLayout caseTitleRel;
    @BindView(R.id.case_barchart)
    BarChart caseBarchart;
    @BindView(R.id.case_lab_recycle)
    RecyclerView caseLabRecycle;
    @BindView(R.id.case_interal_pull)
    PullMenuView caseInteralPull;

    /**
     * Backing list held by caseItemAdapter; success clears and refills it in place, so it must
     * stay the instance the adapter was built with.
     */
    private ArrayList<CaseItemEntity> dataList;
    private CaseItemAdapter caseItemAdapter;
    /**
     * Null whenever no dialog is tracked; every dismiss path also nulls it so waitDialog() creates
     * a fresh one next time.
     */
    private WaitDialog waitDialog;

    public static final int MODE_TRADE = 1;  //成交
    public static final int MODE_GUAPAI = 2;  //挂牌

    /**
     * mode and currType change together: MODE_GUAPAI pairs with "sale" and MODE_TRADE with "deal".
     * The click handlers test mode to ignore taps on the tab that is already selected.
     */
    private int mode = MODE_GUAPAI;  //默认2
    private String communityId = "";
    private String currType = "sale";  //默认挂牌
    /**
     * Time range code sent to the presenter; "2" is half a year, which matches the pull menu's
     * initial label. The menu maps one month to "0", three months to "1" and one year to "3".
     */
    private String timeValue = "2";
    /**
     * Colour resource IDs, not colour values; they are resolved through a context where used. The
     * eleven entries are reused cyclically when a result has more rows.
     */
    public static int[] BARCHAT_COLOR = new int[]{R.color.color_space_studytools_green,
            R.color.low_blue, R.color.holo_orange_light, R.color.holo_red_light, R.color.colorAccent,
            R.color.btn_answer_pressed, R.color.green, R.color.btn_blue_pressed,
            R.color.btn_gray_pressed, R.color.color_space_studytools_blue, R.color.orange
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.case_community_activity_view);
        // Binding must come before initView and initBar, which use the bound views.
        ButterKnife.bind(this);
        // initView sets communityId, which loadData reads, so it must run first.
        initView();
        initBar();
        // First request uses the defaults: listed cases over half a year.
        loadData(timeValue);
        initPullData();
    }


    /**
     * 初始化下拉框的数据
     */
    private void initPullData(){
        // Final so the listener can map a selected position back to its label; the list order here
        // is not the order of the time codes.
        final ArrayList<String> labels=new ArrayList<>();
        labels.add("半年");
        labels.add("一个月");
        labels.add("三个月");
        labels.add("一年");
        caseInteralPull.setData("半年",labels,false);
        caseInteralPull.setMenuListOnItemListener(new PullMenuView.MenuListOnItemListener() {
            @Override
            public void onItemChange(int selectPosition) {
                // selectPosition indexes labels, so a position outside 0..3 would throw
                // IndexOutOfBoundsException; the code is then chosen by label text.
                String label=labels.get(selectPosition);
                if(!TextUtils.isEmpty(label)){
                    if(label.equals("半年")){
                        loadData("2");
                        timeValue = "2";
                    }else if (label.equals("一个月")){
                        timeValue = "0";
                        loadData("0");
                    }else if (label.equals("三个月")){
                        timeValue = "1";
                        loadData("1");
                    }else if (label.equals("一年")){
                        timeValue = "3";
                        loadData("3");
                    }
                }
            }
        });
    }


    /**
     * The parameter shadows the field, so the value passed is sent without changing timeValue;
     * callers update the field themselves. Nothing is sent if no presenter exists. The same three
     * values go both in params and as separate arguments, with "get" and the loading message later
     * passed to loadIng.
     */
    private void loadData(String timeValue){
        if(mvpPresenter!=null){
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put("communityId", communityId);
            params.put("caseType", currType);
            params.put("time", timeValue);  //2 半年
            mvpPresenter.getCaseData(params,communityId,currType,timeValue,"get","正在加载");
        }

    }

    /**
     * Acts only when traded cases are showing, so repeated taps on the selected tab send no
     * request; the current time range is kept.
     */
    @OnClick(R.id.case_guapai)
    void setGuapai(View view) {
        if (mode == MODE_TRADE) {
            mode = MODE_GUAPAI;
            currType="sale";
            setGuaPai();
            loadData(timeValue);
        }
    }

    /**
     * Highlights the left (listed) tab and resets the right one; setTrade() does the mirror image.
     */
    private void setGuaPai() {
        caseGuapai.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        caseGuapai.setBackgroundResource(R.drawable.left_selected_drawable);
        caseTrade.setTextColor(ContextCompat.getColor(mContext,R.color.low_blue));
        caseTrade.setBackgroundResource(R.drawable.right_normal_drawable);
    }

    private void setTrade() {
        caseGuapai.setTextColor(ContextCompat.getColor(mContext,R.color.low_blue));
        caseGuapai.setBackgroundResource(R.drawable.left_normal_drawable);
        caseTrade.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        caseTrade.setBackgroundResource(R.drawable.right_selected_drawable);
    }

    /**
     * Mirror of setGuapai: switches to "deal" only from listed mode and reloads with the current
     * time range.
     */
    @OnClick(R.id.case_trade)
    void setTrade(View view){
        if (mode == MODE_GUAPAI) {
            mode = MODE_TRADE;
            currType="deal";
            setTrade();
            loadData(timeValue);
        }
    }


    /**
     * If the intent lacks the extra, getStringExtra returns null, which replaces the "" default of
     * communityId.
     */
    private void initView() {
        if(getIntent()!=null){
            communityId = getIntent().getStringExtra("communityId");
        }
        if (dataList == null)
            dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal so the legend items sit in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        caseLabRecycle.setLayoutManager(linearLayoutManager);
        caseItemAdapter = new CaseItemAdapter(dataList, mContext);
        caseLabRecycle.setAdapter(caseItemAdapter);
    }

    @Override
    public void success(CaseResult result) {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        // A false status leaves dataList and the chart unchanged; the adapter is still notified at
        // the end.
        if (result.isStatus()) {
            dataList.clear();
            ArrayList<BarEntry> barList = new ArrayList<>();
            if (result.getResult() != null && result.getResult().size() > 0) {
                int max = 0;
                // Each result row gives one bar at x = i with height caseCount and one legend
                // entry with the same colour index and a "begin-end" price label; row 0 with
                // prices 100 and 200 gives bar (0, count) and label "100-200".
                for (int i = 0; i < result.getResult().size(); i++) {
                    if (max == 0)
                        max = Integer.valueOf(result.getResult().get(i).getCaseCount());
                    else if (max < Integer.valueOf(result.getResult().get(i).getCaseCount())) {
                        max = Integer.valueOf(result.getResult().get(i).getCaseCount());
                    }
                    //barcechart数据
                    barList.add(new BarEntry(i,Integer.valueOf(result.getResult().get(i).getCaseCount())));
                    //listdata数据
                    CaseItemEntity caseItemEntity = new CaseItemEntity();
                    // Cycles the palette, e.g. row 12 takes index 12 % 11 = 1, low_blue.
                    caseItemEntity.setColorId(BARCHAT_COLOR[i % BARCHAT_COLOR.length]);
                    caseItemEntity.setPrice(result.getResult().get(i).getBeginPrice() + "-" + result.getResult().get(i)
                            .getEndPrice());
                    dataList.add(caseItemEntity);
                }
                // On later loads the existing data set is reused and only its entries are swapped;
                // both notify calls are needed so the data recomputes its bounds and the chart its
                // axes.
                if(caseBarchart.getData()!=null&&
                        caseBarchart.getData().getDataSetCount()>0){
                    BarDataSet set = (BarDataSet) caseBarchart.getData().getDataSetByIndex(0);
                    set.setValues(barList);
                    caseBarchart.getData().notifyDataChanged();
                    caseBarchart.notifyDataSetChanged();
                }else{
                    // First load builds the data set, resolving the colour IDs through mContext
                    // and hiding per-bar values; the label is never shown because the legend is
                    // disabled.
                    BarDataSet barDataSet = new BarDataSet(barList, "reset");
                    barDataSet.setColors(BARCHAT_COLOR, mContext);
                    barDataSet.setDrawValues(false);
                    ArrayList<IBarDataSet> barDataSets=new ArrayList<>();
                    barDataSets.add(barDataSet);
                    BarData barData=new BarData(barDataSets);
                    caseBarchart.setData(barData);
                    caseBarchart.setFitBars(true);
                }
            }else{
                // Empty result: clearing the data makes the chart draw the no-data text, and a
                // toast reports the same.
                caseBarchart.setNoDataText("暂无数据");
                caseBarchart.setData(null);
                caseBarchart.notifyDataSetChanged();
                new HiFoToast(mContext,"暂无数据");
            }
            // Redraws the chart after either branch above.
            caseBarchart.invalidate();
        }
        caseItemAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.case_back)
    void caseBack(View view) {
        ActivityStackManager.getInstance().exitActivity(mActivity);
    }


    /**
     * 初始化barcharts的数据
     */
    private void initBar() {
        Description description = caseBarchart.getDescription();
        description.setEnabled(false);
        // Per-bar values would only draw when fewer than 60 entries are visible; they are also
        // disabled on the data set.
        caseBarchart.setMaxVisibleValueCount(60);
        caseBarchart.setPinchZoom(false); // if disabled, scaling can be done on x- and y-axis separately
        caseBarchart.setDrawBarShadow(false);
        caseBarchart.setDrawGridBackground(false);
        XAxis xAxis = caseBarchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);  //不显示垂直网格
        YAxis leftAxis = caseBarchart.getAxisLeft();
        leftAxis.setDrawGridLines(true);  //显示水平网格
        caseBarchart.animateY(1000);
        Legend legend = caseBarchart.getLegend();
        // The legend list under the chart takes the legend's role, so the chart's own legend is
        // off.
        legend.setEnabled(false);
    }



    @Override
    protected CasePresenter createPresenter() {
        // The activity is passed as the CaseImpl that receives the presenter's callbacks.
        return new CasePresenter(this);
    }

    @Override
    public void loadIng(String ing) {
        waitDialog(ing);
    }


    /**
     * The message is fixed when the dialog is created, so while a tracked dialog exists a later
     * call re-shows it with its old text. A new dialog is not shown if the activity is finishing.
     */
    private void waitDialog(String owner) {
        if(waitDialog==null){
            waitDialog = new WaitDialog(mActivity, R.style.wait_dialog, owner);
            if (!mActivity.isFinishing())
                waitDialog.show();
        }else if(!waitDialog.isShowing()){
            waitDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        if(waitDialog!=null&&waitDialog.isShowing()){
            waitDialog.dismiss();
            waitDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Dismissed on pause; a response arriving afterwards finds waitDialog null and skips the
        // dismiss.
        if(waitDialog!=null&&waitDialog.isShowing()){
            waitDialog.dismiss();
            waitDialog = null;
        }
        super.onPause();
    }

    @Override
    public void hide() {
        if(waitDialog!=null&&waitDialog.isShowing()){
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Override
    public void fail(int errorCode, String toastInfo) {
        if(waitDialog!=null&&waitDialog.isShowing()){
            waitDialog.dismiss();
            waitDialog = null;
        }
        // Code 1001 always shows its toast; other codes show one only when the text is non-empty.
        if(errorCode== 1001){
            new HiFoToast(mContext,toastInfo);
        }else{
            if(!TextUtils.isEmpty(toastInfo)){
                new HiFoToast(mContext,toastInfo);
            }
        }
    }

    @Override
    public void netStatus(int statusCode) {

    }
}
