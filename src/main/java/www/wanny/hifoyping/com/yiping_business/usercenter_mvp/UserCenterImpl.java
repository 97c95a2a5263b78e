/*
 * View contract for the user-center screen, which receives OrdinalResultEntity results through the
 * BaseOperateImp callbacks it inherits.
 */
package www.wanny.hifoyping.com.yiping_business.usercenter_mvp;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface UserCenterImpl extends BaseOperateImp<OrdinalResultEntity> {
}
