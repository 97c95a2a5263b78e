/*
 * View contract: inherits the AcceptResult callbacks and adds crubResult for the save outcome.
 */
package www.wanny.hifoyping.com.yiping_business.accept_mvp;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface AcceptHandlerImpl extends BaseOperateImp<AcceptResult>{
    void crubResult(OrdinalResultEntity resultEntity);
}
