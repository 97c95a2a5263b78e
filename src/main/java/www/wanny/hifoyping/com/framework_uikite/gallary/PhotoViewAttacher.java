package www.wanny.hifoyping.com.framework_uikite.gallary;

import android.view.View;

/**
 * Holds the tap callback of PhotoView. Zoom is left out: PhotoView only reports taps.
 */
public class PhotoViewAttacher {

    public interface OnPhotoTapListener {
        /**
         * @param x the tap's horizontal position as a fraction (0 to 1) of the view's width
         * @param y the tap's vertical position as a fraction (0 to 1) of the view's height
         */
        void onPhotoTap(View view, float x, float y);
    }
}
