/*
 * View contract receiving the OrdinalResultEntity that CallObjectDetailPresenter gets back from
 * saving a SaveObjectTemp.
 */
package www.wanny.hifoyping.com.yiping_business.callobject_mvp;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface CallObjectImpl extends BaseOperateImp<OrdinalResultEntity> {
}
