/*
 * View contract typed to CrubTaskReslut. CrubTaskPresenter reports list results through the base
 * methods and save results through saveCrubSuccess.
 */
package www.wanny.hifoyping.com.yiping_business.crab_task_mvp;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface CrabTaskImpl extends BaseOperateImp<CrubTaskReslut> {
    void saveCrubSuccess(OrdinalResultEntity ordinalResultEntity);
}
