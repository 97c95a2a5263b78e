/*
 * Presenter for the price screen; construction attaches the YPPriceImpl view and does nothing
 * else.
 */
package www.wanny.hifoyping.com.yiping_business.yp_price_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BasePresenter;

public class YPPricePresenter extends BasePresenter<YPPriceImpl>{
    public YPPricePresenter(YPPriceImpl view) {
        attachView(view);
    }
}
