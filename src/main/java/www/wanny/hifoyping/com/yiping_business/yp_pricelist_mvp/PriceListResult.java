/*
 * Response wrapper whose BaseBean payload is the list of PriceListEntity rows.
 */
package www.wanny.hifoyping.com.yiping_business.yp_pricelist_mvp;

import java.util.ArrayList;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class PriceListResult extends BaseBean<ArrayList<PriceListEntity>>{
}
