/*
 * Builds its list from the intent once in onCreate, then hands it to GalleryPageAdapter inside a
 * ViewPagerFixed. A page-change listener rewrites the title on every swipe. Both the adapter's
 * image callback and the pager's click handler call changeTitle, which flips the title bar between
 * VISIBLE and GONE. The presenter is a plain BasePresenter with no view attached, and this screen
 * sends no request.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_care.ActivityStackManager;
import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;
import www.wanny.hifoyping.com.framework_mvpbasic.MvpActivity;
import www.wanny.hifoyping.com.framework_uikite.gallary.ViewPagerFixed;
import www.wanny.hifoyping.com.yiping_business.GalleryPageAdapter;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.FileEntity;

/**
 * Pages through the files of the "data" extra one at a time, starting at "position". The title
 * shows "i/n"; a tap on a picture shows or hides the title bar.
 */
public class GallaryBigMapActivity extends MvpActivity<BasePresenter> {

    @BindView(R.id.add_picture_viewpager)
    ViewPagerFixed addPictureViewpager;
    @BindView(R.id.gallery_left_image)
    ImageView galleryLeftImage;
    @BindView(R.id.gallery_title_text)
    TextView galleryTitleText;
    @BindView(R.id.gallery_right_text)
    TextView galleryRightText;
    @BindView(R.id.gallery_title)
    RelativeLayout galleryTitle;

    private ArrayList<FileEntity> data;
    private GalleryPageAdapter adapter;

    private GalleryPageAdapter.OnImageClickListener onImageClickListener = new GalleryPageAdapter.OnImageClickListener() {
        @Override
        public void imageClick(int position) {
            changeTitle();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_big_map_activity_view);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        int position = 0;
        // data is filled only here, from the extras; with no data extra the pager gets an empty
        // list.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (getIntent() != null) {
            // Expected in 0..n-1, where n is the number of files passed.
            position = getIntent().getIntExtra("position", 0);
            if (getIntent().hasExtra("data")) {
                ArrayList<FileEntity> files = getIntent().getParcelableArrayListExtra("data");
                data.addAll(files);
            }
        }
        adapter = new GalleryPageAdapter(mContext, mActivity, data);
        adapter.setOnImageClickListener(onImageClickListener);
        addPictureViewpager.setAdapter(adapter);
        // Registered before setCurrentItem, so moving to a non-zero start position already updates
        // the title.
        addPictureViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitleText(position);
            }
        });
        addPictureViewpager.setCurrentItem(position);
        // Needed for position 0: the pager already stands there, so setCurrentItem fires no page
        // change and the title would not be set. With 3 files at position 0 the title reads 1/3.
        setTitleText(position);
    }

    private void setTitleText(int position) {
        // Pages are zero-based and the title one-based: page 2 of 5 files reads 3/5.
        galleryTitleText.setText((position + 1) + "/" + data.size());
    }

    private void changeTitle() {
        if (galleryTitle.getVisibility() == View.VISIBLE) {
            galleryTitle.setVisibility(View.GONE);
        } else {
            galleryTitle.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.add_picture_viewpager)
    void viewPageClick(View view) {
        changeTitle();
    }

    @OnClick(R.id.gallery_left_image)
    void onClickBack(View view) {
        // exitActivity removes the screen from the stack and finishes it; the later removal in
        // onDestroy finds nothing left to remove.
        ActivityStackManager.getInstance().exitActivity(mActivity);
    }

    @Override
    protected BasePresenter createPresenter() {
        // MvpActivity requires a presenter; no view is attached to this one.
        return new BasePresenter();
    }

    @Override
    public void netStatus(int status) {

    }
}
