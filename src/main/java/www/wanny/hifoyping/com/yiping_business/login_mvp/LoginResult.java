/*
 * Login response wrapper: BaseBean whose payload is a LoginEntity.
 */
package www.wanny.hifoyping.com.yiping_business.login_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class LoginResult extends BaseBean<LoginEntity> {
}
