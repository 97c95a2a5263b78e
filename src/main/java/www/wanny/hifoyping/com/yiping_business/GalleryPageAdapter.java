/*
 * Shows one zoomable PhotoView page per FileEntity, loading each image from its URL with Glide and
 * reporting taps by page position to an optional listener. The pager calls instantiateItem to
 * build and attach a page, destroyItem to detach it, and isViewFromObject to match a page key with
 * its view; the key returned is the PhotoView itself. getCount follows dataList.size(), so the
 * list must be non-null and may change only together with a notify call on the adapter.
 */
package www.wanny.hifoyping.com.yiping_business;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_uikite.gallary.PhotoView;
import www.wanny.hifoyping.com.framework_uikite.gallary.PhotoViewAttacher;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.FileEntity;

public class GalleryPageAdapter extends PagerAdapter {

    private Context context;
    private Activity activity;
    private ArrayList<FileEntity> dataList;

    public GalleryPageAdapter(Context context, Activity activity, ArrayList<FileEntity> dataList) {
        this.context = context;
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A new view is built for every page the pager asks for; nothing is reused, and
        // destroyItem lets it go.
        PhotoView img = new PhotoView(context);
        img.setBackgroundColor(ContextCompat.getColor(context, R.color.trans_bg1));

        // position indexes dataList directly; the pager keeps it below getCount().
        // Glide.with(activity) ties the load to that activity's lifecycle.
        Glide.with(activity).load(dataList.get(position).getFileUrl()).dontAnimate().into(img);//加载网络图片

        //设置画廊Item布局参数
        ViewGroup.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        img.setLayoutParams(layoutParams);
        img.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // The listener field is read at tap time, not captured, so a listener set after
                // pages exist still gets their taps.
                if (onImageClickListener != null) {
                    onImageClickListener.imageClick(position);
                }
            }
        });
        container.addView(img);
        return img;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem always returns a PhotoView as the page key.
        container.removeView((PhotoView) object);

    }

    @Override
    public int getCount() {

        return dataList.size();

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity compare is enough since the key object and the page view are the same
        // instance.
        return view == (PhotoView) object;
    }


    public interface OnImageClickListener {
        void imageClick(int position);
    }

    /**
     * Null until setOnImageClickListener is called; taps are ignored while it is null.
     */
    private OnImageClickListener onImageClickListener;

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;

    }
}
