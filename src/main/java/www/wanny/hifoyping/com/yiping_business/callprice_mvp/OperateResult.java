/*
 * Response wrapper whose BaseBean payload is a list of OperateEntity records.
 */
package www.wanny.hifoyping.com.yiping_business.callprice_mvp;

import java.util.ArrayList;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class OperateResult extends BaseBean<ArrayList<OperateEntity>> {
}
