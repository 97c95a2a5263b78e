/*
 * Response of the accept-detail request: BaseBean wrapping one HandlerDetail, which the presenter
 * passes to getHandlerDetail.
 */
package www.wanny.hifoyping.com.yiping_business.accep_detail_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class HandlerResult extends BaseBean<HandlerDetail> {
}
