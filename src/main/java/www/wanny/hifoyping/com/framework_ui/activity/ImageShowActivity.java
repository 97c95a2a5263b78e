/*
 * Shows the FileEntity list from the "files" extra as a four-column grid and opens
 * GallaryBigMapActivity at the tapped item. initView builds the data list, fills it from the
 * intent and hands that same list to ImagShowAdapter. The adapter's ImageSkanListener callback
 * sends both the tapped position and the whole list onward, so the position indexes the list the
 * adapter displayed.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpActivity;
import www.wanny.hifoyping.com.framework_uikite.recycler.RecycleItemDeciration;
import www.wanny.hifoyping.com.yiping_business.ImagShowAdapter;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.FileEntity;

public class ImageShowActivity extends MvpActivity<BasePresenter> {


    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.image_show_recycler)
    RecyclerView imageShowRecycler;

    private ImagShowAdapter adapter;
    /**
     * Shared by the adapter and the click listener, and filled once in initView.
     */
    private ArrayList<FileEntity> data;
    /**
     * Sends the tapped index under "position" and the full list under "data".
     */
    private ImagShowAdapter.ImageSkanListener imageSkanListener = new ImagShowAdapter.ImageSkanListener() {
        @Override
        public void start(int position) {
            Intent intent = new Intent(ImageShowActivity.this, GallaryBigMapActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("data", data);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_show_activyt);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTitle.setText("附件预览");
        // data is still null when onCreate calls this, so a fresh list is made here.
        if (data == null) {
            data = new ArrayList<>();
        }
        // Without a "files" extra the grid is simply empty.
        if (getIntent() != null && getIntent().hasExtra("files")) {
            ArrayList<FileEntity> files = getIntent().getParcelableArrayListExtra("files");
            data.addAll(files);
        }

        // Four columns, filled top to bottom; reverse layout is off, so the first file sits at the
        // top left.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(false);
        imageShowRecycler.setLayoutManager(layoutManager);
        imageShowRecycler.addItemDecoration(new RecycleItemDeciration(mActivity, 1));
        adapter = new ImagShowAdapter(data, mContext);
        adapter.setImageSkanListener(imageSkanListener);
        imageShowRecycler.setAdapter(adapter);

    }

    @Override
    protected BasePresenter createPresenter() {

        return new BasePresenter();
    }

    /**
     * The title_left click removes this screen through ActivityStackManager.
     */
    @OnClick(R.id.title_left)
    void backActivity(View view) {
        ActivityStackManager.getInstance().exitActivity(mActivity);
    }

    @Override
    public void netStatus(int status) {

    }

}
