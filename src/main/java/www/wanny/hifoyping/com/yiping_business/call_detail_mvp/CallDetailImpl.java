/*
 * View contract whose loadIng, hide, success and fail callbacks come from BaseOperateImp, typed to
 * CallObjectResult.
 */
package www.wanny.hifoyping.com.yiping_business.call_detail_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;
import www.wanny.hifoyping.com.yiping_business.callprice_mvp.CallObjectResult;

public interface CallDetailImpl extends BaseOperateImp<CallObjectResult> {
}
