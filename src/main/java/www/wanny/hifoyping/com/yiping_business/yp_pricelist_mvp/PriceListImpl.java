/*
 * View contract whose success callbacks carry a PriceListResult page.
 */
package www.wanny.hifoyping.com.yiping_business.yp_pricelist_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface PriceListImpl extends BaseOperateImp<PriceListResult> {
}
