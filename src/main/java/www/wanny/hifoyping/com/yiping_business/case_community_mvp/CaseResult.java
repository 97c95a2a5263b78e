/*
 * Response wrapper whose BaseBean payload is a list of CaseEntity records.
 */
package www.wanny.hifoyping.com.yiping_business.case_community_mvp;

import java.util.ArrayList;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class CaseResult extends BaseBean<ArrayList<CaseEntity>> {
}
