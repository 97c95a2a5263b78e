/*
 * Home screen fragment showing a title, a banner of three local images, three entry buttons and a
 * badge with the number of pending grab tasks. Each button opens its screen only when its boolean
 * preference flag is true; otherwise it shows a toast. Views are bound in onCreateView and
 * released in onDestroyView, and initView runs in onActivityCreated, after binding. Each onResume
 * asks the presenter for status-0 tasks when a token is stored, and the presenter answers through
 * success or fail, which update the badge or show a toast.
 */
package www.wanny.hifoyping.com.framework_ui.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.thinkcool.circletextimageview.CircleTextImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;
import www.wanny.hifoyping.com.framework_basicutils.PreferenceUtil;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpFragment;
import www.wanny.hifoyping.com.framework_ui.activity.AcceptanceActivity;
import www.wanny.hifoyping.com.framework_ui.activity.YiPingHomeActivity;
import www.wanny.hifoyping.com.framework_uikite.ScrollViewAndListView;
import www.wanny.hifoyping.com.framework_uikite.dialog.HiFoToast;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubTaskReslut;
import www.wanny.hifoyping.com.yiping_business.main_mvp.LocalImageLoaderHelper;
import www.wanny.hifoyping.com.yiping_business.main_mvp.MainImpl;
import www.wanny.hifoyping.com.yiping_business.main_mvp.MainPresenter;

public class MainFragment extends MvpFragment<MainPresenter> implements MainImpl {

    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.index_main_header_convenientBanner)
    ConvenientBanner indexMainHeaderConvenientBanner;
    @BindView(R.id.main_fragment_yiping)
    TextView mainFragmentYiping;
    @BindView(R.id.main_fragment_yikan)
    TextView mainFragmentYikan;
    @BindView(R.id.main_fragment_invest)
    ScrollViewAndListView mainFragmentInvest;
    @BindView(R.id.main_fragment_baike)
    ScrollViewAndListView mainFragmentBaike;
    @BindView(R.id.start_crub)
    TextView startCrub;
    @BindView(R.id.crub_number_index)
    CircleTextImageView curbNumberIndex;
    /**
     * Resource ids of the banner pages. initView clears the list before adding, so a repeated call
     * still yields three pages and not six.
     */
    private ArrayList<Integer> imageList;
    /**
     * Handle returned by ButterKnife.bind; its unbind nulls every bound view field and click
     * listener.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_view, container, false);
        // Binding here means the view fields are set before onActivityCreated calls initView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * 开启抢单
     */
    @OnClick({R.id.start_crub})
    void startCrub(View view) {
        // A missing "iscrab" preference reads as false, so access is denied and a toast is shown.
        if (PreferenceUtil.getInstance(mContext).getBoolean("iscrab",false)) {
            startActivity(new Intent(getActivity(),AcceptanceActivity.class));
        }else {
            new HiFoToast(mContext,"您没有抢单权限，暂不能使用该功能");
        }
    }

    /**
     * 启动易评
     */
    @OnClick({R.id.main_fragment_yiping})
    void startYiPing(View view) {
        if (PreferenceUtil.getInstance(mContext).getBoolean("yiping",false)) {
            startActivity(new Intent(getActivity(),YiPingHomeActivity.class));
        }else {
            new HiFoToast(mContext,"您没有易评使用权限，暂不能使用该功能");
        }
    }

    /**
     * 启动易看
     */
    @OnClick({R.id.main_fragment_yikan})
    void startYiKan(View view) {
        if (PreferenceUtil.getInstance(mContext).getBoolean("yikan",false)) {
            // The target app must be installed before the explicit intent is built; otherwise only
            // a toast is shown.
            if (AppUtils.checkApkExist(mContext,"com.android.hifosurvey.smarttool")) {
                Intent launchIntent = new Intent("android.intent.action.MAIN");
                launchIntent.addCategory("android.intent.category.LAUNCHER");
                ComponentName componentName = new ComponentName("com.android.hifosurvey.smarttool",
                        "com.android.hifosurvey.smarttool.care.HomeFragmentActivity");
                launchIntent.setComponent(componentName);
                // NEW_TASK starts the other app in its own task and not on top of this one.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                // This replaces the MAIN action passed to the constructor, but the explicit
                // component still picks the activity.
                launchIntent.setAction("android.intent.action.VIEW");
                //启动Activity
                Bundle bundle = new Bundle();
                // Sends the stored "name" under the "account" extra, or an empty string when none
                // is stored.
                bundle.putString("account", PreferenceUtil.getInstance(mContext).getString("name",""));
                launchIntent.putExtras(bundle);
                startActivity(launchIntent);
            }else {
                new HiFoToast(mContext,"暂未安装易勘app,请到download.example下载安装");
            }
        }else {
            new HiFoToast(mContext,"您没有易勘使用权限，暂不能使用该功能");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新查看是否有抢单任务
        if (!TextUtils.isEmpty(PreferenceUtil.getInstance(mContext).getString("token",""))) {
            if (mvpPresenter != null) {
                LinkedHashMap<String,Object> map = new LinkedHashMap<>();
                map.put("page",1);
                map.put("pageSize",100);
                map.put("status",0);
                // The same page, pageSize and status values go both into the map and as separate
                // arguments.
                mvpPresenter.crubTask(map,1,100,0,"get","正在获取");
            }
        }
    }

    private void initView() {
        if (titleLeft != null) {
            AppUtils.notShowView(titleLeft);
        }

        if (titleTitle != null) {
            titleTitle.setText("首页");
        }

        if (imageList == null) {
            imageList = new ArrayList<>();
        }else {
            imageList.clear();
        }

        imageList.add(R.mipmap.main_a);
        imageList.add(R.mipmap.main_b);
        imageList.add(R.mipmap.main_c);

        float screenHeight = AppUtils.getScreenHeightPiex(mActivity);

        // The integer cast happens before the division: a height of 1921.0 px gives 1921 / 4 = 480
        // px.
        indexMainHeaderConvenientBanner.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,(int)screenHeight / 4
        ));
        // loadHeper builds one LocalImageLoaderHelper per page, and the indicator pair holds the
        // unfocused and focused dot images.
        indexMainHeaderConvenientBanner.setPages(loadHeper,imageList).
                setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
    }

    /**
     * Set when the field is initialised at construction, so it is never null by the time initView
     * passes it to setPages.
     */
    private CBViewHolderCreator<LocalImageLoaderHelper> loadHeper = new CBViewHolderCreator<LocalImageLoaderHelper>() {
        @Override
        public LocalImageLoaderHelper createHolder() {
            return new LocalImageLoaderHelper();
        }
    };

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void netStatus(int code) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void loadIng(String msg) {

    }

    @Override
    public void success(CrubTaskReslut reslut) {
        // When status is false the badge is left as it was.
        if (reslut.isStatus()) {
            if (reslut.getResult() != null && reslut.getResult().size() > 0) {
                AppUtils.showView(curbNumberIndex);
                // The request asks for at most 100 items. 100 or more shows "99+"; 42 items shows
                // "42".
                if (reslut.getResult().size() >= 100)
                    curbNumberIndex.setText("99+");
                else
                    curbNumberIndex.setText(reslut.getResult().size() + "");
            }else {
                // An empty or null result hides the badge.
                AppUtils.notShowView(curbNumberIndex);
            }
        }
    }

    @Override
    public void fail(int code, String msg) {
        // Code 1001 always shows a toast, even with an empty message; other codes show one only
        // when the message is non-empty.
        if (code == 1001) {
            new HiFoToast(mContext,msg);
        }else {
            if (!TextUtils.isEmpty(msg))
                new HiFoToast(mContext,msg);
        }
    }

    @Override
    public void hide() {

    }
}
