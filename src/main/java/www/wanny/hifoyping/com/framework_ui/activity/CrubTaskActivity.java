/*
 * Shows a pull-to-refresh, paged list of tasks that can be grabbed, and lets the user grab one.
 * initView wires the RecyclerView and adapter, then requests page 1. The presenter answers through
 * success or fail, which clear the hasRunnin guard; success merges rows via operateData according
 * to flag. Scrolling near the end requests the next page. A grab sent from an adapter row comes
 * back in saveCrubSuccess, which shows a result panel and, two seconds later through mHandler,
 * hides it and on success returns to the home screen.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpActivity;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.framework_uikite.dialog.WaitDialog;
import www.wanny.hifoyping.com.framework_uikite.recycler.ListViewItemDecotion;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrabTaskImpl;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubBody;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubTaskAdapter;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubTaskEntity;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubTaskPresenter;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubTaskReslut;

public class CrubTaskActivity extends MvpActivity<CrubTaskPresenter> implements CrabTaskImpl,
        SwipeRefreshLayout.OnRefreshListener
{

    /**
     * Backing rows for the list; created once in initView and changed in place by operateData.
     */
    private ArrayList<CrubTaskEntity> dataList;
    private CrubTaskAdapter adapter;
    private LinearLayoutManager layoutManager;
    private WaitDialog waitDialog;
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.ordinal_recycler)
    RecyclerView ordinalRecycler;
    @BindView(R.id.ordinal_refresh)
    SwipeRefreshLayout ordinalRefresh;
    @BindView(R.id.crub_task_image)
    ImageView crubTaskImage;
    @BindView(R.id.crub_task_text)
    TextView crubTaskResultText;
    @BindView(R.id.crub_task_textexplore)
    TextView crubTaskResultTextexplore;
    @BindView(R.id.crub_result_rel)
    RelativeLayout crubResultRel;

    /**
     * Called by the adapter with a row position; sends that row's id with an empty remark to the
     * presenter as a post request, whose outcome arrives in saveCrubSuccess.
     */
    private CrubTaskAdapter.StartCrubListener startCrubListener = new CrubTaskAdapter.StartCrubListener()
    {
        @Override
        public void startCrub(int position)
        {
            //抢单
            CrubBody body = new CrubBody();
            body.setId(dataList.get(position).getId());
            body.setRemark("");
            mvpPresenter.saveCrub(body,"post","正在抢单");
        }
    };

    /**
     * Tells operateData how to merge the next page: "upload" replaces the list and "loadmore"
     * appends without duplicates; it is set just before each request.
     */
    private String flag = "";

    @Override
    protected CrubTaskPresenter createPresenter()
    {
        return new CrubTaskPresenter(this);
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState)
        {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int itemCount = layoutManager.getItemCount();
            // Loads the next page only when at least one full page is present, the last visible
            // row is within the final two, the user is scrolling down and no request is running.
            if (itemCount >= pageSize && lastVisibleItemPosition >= itemCount - 2 && dy > 0 && !hasRunnin)
            {
                // The next page follows from the row count: 10 rows gives 10 / 10 + 1 = 2, and 25
                // rows gives 25 / 10 + 1 = 3.
                pageIndex = itemCount / pageSize + 1;
                loadMoreData();
            }
        }
    };
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set while a list request is in flight and cleared in success or fail; blocks overlapping
     * refresh and load-more requests.
     */
    private boolean hasRunnin = false;



    /**
     * Set by saveCrubSuccess when a grab succeeded; the handler reads it to decide whether to
     * leave this screen.
     */
    private boolean success=false;

    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // Message 1 is posted two seconds after a grab result is shown; it hides the result
            // panel and, after a successful grab, opens the home screen and closes this one.
            if(msg.what==1)
            {
                AppUtils.notShowView(crubResultRel);
                if(success)
                {
                    Intent intent = new Intent(CrubTaskActivity.this, YiPingHomeActivity.class);
                    intent.putExtra("crub", "index");
                    startActivity(intent);
                    ActivityStackManager.getInstance().exitActivity(mActivity);
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crub_task_activity_view);
        // Views must be bound before initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy()
    {
        // A grab result still waiting to open the home screen is dropped with the screen.
        mHandler.removeMessages(1);
        super.onDestroy();
    }

    @Override
    public void success(CrubTaskReslut crubTaskReslut)
    {
        // The wait dialog is dismissed and dropped so the next loadIng builds a new one.
        if (waitDialog != null && waitDialog.isShowing())
        {
            waitDialog.dismiss();
            waitDialog = null;
        }
        hasRunnin=false;
        if (ordinalRefresh != null && ordinalRefresh.isRefreshing())
        {
            ordinalRefresh.setRefreshing(false);
        }
        // On a failed status the list is left as it was, and only the server message, if any, is
        // shown.
        if (crubTaskReslut.isStatus())
        {
            if (crubTaskReslut.getResult() != null)
            {
                operateData((ArrayList<CrubTaskEntity>) crubTaskReslut.getResult());
            }
            if (adapter != null)
            {
                adapter.notifyDataSetChanged();
            }
        }
        else
        {
            if (!TextUtils.isEmpty(crubTaskReslut.getMessage()))
            {
                new HiFoToast(mContext, crubTaskReslut.getMessage());
            }
        }
    }

    /**
     * Merges a page according to flag. For example, with ids A, B, C shown and a load-more page of
     * C, D, C is removed and only D is appended. Any other flag value just appends everything.
     */
    private void operateData(ArrayList<CrubTaskEntity> orderList)
    {
        if (flag.equals("upload"))
        {
            dataList.clear();
            dataList.addAll(0, orderList);
        }
        else if (flag.equals("loadmore"))
        {
            //过滤重复数据
            orderList.removeAll(getRepertData(dataList, orderList));
            dataList.addAll(dataList.size(), orderList);
        }
        else
        {
            dataList.addAll(orderList);
        }
    }

    /**
     * Returns the entries of orderList whose id matches an id already in dataList, each added at
     * most once thanks to the break; an empty orderList yields an empty list. Every new row is
     * compared with every held row.
     */
    private ArrayList<CrubTaskEntity> getRepertData(ArrayList<CrubTaskEntity> dataList, ArrayList<CrubTaskEntity> orderList)
    {
        ArrayList<CrubTaskEntity> repertDatas = new ArrayList<>();
        if (orderList.size() > 0)
        {
            for (int i = 0; i < orderList.size(); i++)
            {
                CrubTaskEntity bodyBean = orderList.get(i);
                for (int j = 0; j < dataList.size(); j++)
                {
                    if (dataList.get(j).getId().equals(bodyBean.getId()))
                    {
                        repertDatas.add(bodyBean);
                        break;
                    }
                }
            }
        }
        return repertDatas;
    }

    @OnClick(R.id.title_left)
    void startBack(View view)
    {
        // Back goes to the home screen with the same extra the handler uses after a successful
        // grab, then removes this activity through the stack manager.
        Intent intent = new Intent(CrubTaskActivity.this, YiPingHomeActivity.class);
        intent.putExtra("crub", "index");
        startActivity(intent);
        ActivityStackManager.getInstance().exitActivity(mActivity);
    }

    private void initView()
    {

        if (titleTitle != null)
        {
            titleTitle.setText("抢单");
        }
        if (dataList == null)
        {
            dataList = new ArrayList<>();
        }
        ordinalRecycler.setHasFixedSize(true);
        ordinalRefresh.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(mContext);
        ordinalRecycler.setLayoutManager(layoutManager);
        // dataList is handed to the adapter here and later mutated in place, and
        // notifyDataSetChanged in success makes the changes visible.
        adapter = new CrubTaskAdapter(dataList, mContext);
        ordinalRecycler.setAdapter(adapter);
        adapter.setStartCrubListener(startCrubListener);
        ordinalRecycler.addOnScrollListener(onScrollListener);
        ordinalRecycler.addItemDecoration(new ListViewItemDecotion(mContext, 1,
                R.drawable.listview_itemdec_drawable));
        // Requests page 1 once setup is done.
        upLoad();
    }

    /**
     * 加载第一页数据
     */
    private void upLoad()
    {
        // Resets paging so a refresh always starts again from page 1.
        flag = "upload";
        pageIndex = 1;
        if(mvpPresenter != null)
        {
            LinkedHashMap<String,Object> params = new LinkedHashMap<>();
            params.put("page",pageIndex);
            params.put("pageSize",pageSize);
            params.put("status",0);
            // The query values go both as a map and as separate arguments, with status 0 in both.
            // hasRunnin is set only when a presenter exists to answer.
            mvpPresenter.crubTask(params,pageIndex,pageSize,0,"get","正在加载");
            hasRunnin=true;
        }
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData()
    {
        hasRunnin = true;
        flag = "loadmore";
        if(mvpPresenter != null)
        {
            LinkedHashMap<String,Object> params = new LinkedHashMap<>();
            params.put("page",pageIndex);
            params.put("pageSize",pageSize);
            params.put("status",0);
            // pageIndex has already been computed by the scroll listener.
            mvpPresenter.crubTask(params,pageIndex,pageSize,0,"get","正在加载");
            hasRunnin=true;
        }
    }

    @Override
    public void onRefresh()
    {
        // A pull while a request runs is ignored, and the spinner is left as it is.
        if (!hasRunnin)
        {
            hasRunnin = true;
            upLoad();
            if (ordinalRefresh != null && !ordinalRefresh.isRefreshing())
            {
                ordinalRefresh.setRefreshing(true);
            }
        }
    }

    @Override
    public void fail(int type_resut, String message)
    {
        if (!TextUtils.isEmpty(message))
        {
            new HiFoToast(mContext, message);
        }
        // Mirrors the cleanup in success, so the guard, spinner and dialog are reset after any
        // failed request.
        hasRunnin = false;
        if (ordinalRefresh != null && ordinalRefresh.isRefreshing())
        {
            ordinalRefresh.setRefreshing(false);
        }
        if (waitDialog != null && waitDialog.isShowing())
        {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Override
    public void netStatus(int status_net)
    {

    }

    @Override
    public void loadIng(String txt)
    {
        waitDialog(txt);
    }

    //正在加载Dialog
    private void waitDialog(String txt)
    {
        // One dialog is reused until it is dismissed, and a reused dialog keeps the text it was
        // created with. A new dialog is not shown while the activity is finishing.
        if (waitDialog == null)
        {
            waitDialog = new WaitDialog(mActivity, R.style.wait_dialog, txt);
            if (!mActivity.isFinishing())
            {
                waitDialog.show();
            }
        }
        else
        {
            if (!waitDialog.isShowing())
            {
                waitDialog.show();
            }
        }
    }
    @Override
    public void saveCrubSuccess(OrdinalResultEntity ordinalResultEntity) {
        // The result panel shows either way; the image and texts tell success from failure.
        AppUtils.showView(crubResultRel);
        if(ordinalResultEntity.isStatus())
        {
            crubTaskImage.setImageResource(R.mipmap.icon_crub_success);
            crubTaskResultText.setText("恭喜您");
            crubTaskResultTextexplore.setText("收获业务一枚");
            success=true;

        }else{
            crubTaskImage.setImageResource(R.mipmap.icon_crub_fail);
            crubTaskResultText.setText("很遗憾");
            crubTaskResultTextexplore.setText("下次还有机会");
        }
        // Hides the panel after 2000 ms via mHandler; onDestroy removes this message if it is
        // still pending.
        mHandler.sendEmptyMessageDelayed(1,2000);
    }

    @Override
    public void hide() {
        // Clearing the field makes the next loadIng create a fresh dialog.
        if (waitDialog != null && waitDialog.isShowing())
        {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }
}
