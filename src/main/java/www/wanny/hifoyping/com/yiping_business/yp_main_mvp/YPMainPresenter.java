/*
 * Presenter for the main screen that only attaches its YPMainImpl view when constructed.
 */
package www.wanny.hifoyping.com.yiping_business.yp_main_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;

public class YPMainPresenter extends BasePresenter<YPMainImpl>{
    public YPMainPresenter(YPMainImpl view) {
        attachView(view);
    }
}
