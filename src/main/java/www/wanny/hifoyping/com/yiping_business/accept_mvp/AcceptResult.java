/*
 * Response type whose BaseBean payload is a list of AcceptValueEntity.
 */
package www.wanny.hifoyping.com.yiping_business.accept_mvp;

import java.util.ArrayList;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class AcceptResult extends BaseBean<ArrayList<AcceptValueEntity>> {
}
