/*
 * View contract for the log screen; success and failure deliver a LogResult.
 */
package www.wanny.hifoyping.com.yiping_business.log_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.LogResult;

public interface LogImpl extends BaseOperateImp<LogResult> {


}
