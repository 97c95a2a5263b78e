/*
 * Login screen view contract: LoginResult callbacks plus a hook that receives an
 * OrdinalResultEntity for push setup.
 */
package www.wanny.hifoyping.com.yiping_business.login_mvp;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface LoginImpl extends BaseOperateImp<LoginResult> {

    void setJpush(OrdinalResultEntity result);

}
