/*
 * View contract for the price screen, which receives OrdinalResultEntity results through
 * BaseOperateImp callbacks.
 */
package www.wanny.hifoyping.com.yiping_business.yp_price_mvp;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface YPPriceImpl extends BaseOperateImp<OrdinalResultEntity>{
}
