/*
 * Fixes the BaseOperateImp view contract to CrubTaskReslut, the result type that MainPresenter
 * passes to success.
 */
package www.wanny.hifoyping.com.yiping_business.main_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;
import www.wanny.hifoyping.com.yiping_business.crab_task_mvp.CrubTaskReslut;

public interface MainImpl extends BaseOperateImp<CrubTaskReslut> {
}
