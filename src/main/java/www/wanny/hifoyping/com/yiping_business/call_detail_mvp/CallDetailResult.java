/*
 * Specializes BaseBean with CallPriceDetailEntity as its type argument.
 */
package www.wanny.hifoyping.com.yiping_business.call_detail_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class CallDetailResult extends BaseBean<CallPriceDetailEntity> {
}
