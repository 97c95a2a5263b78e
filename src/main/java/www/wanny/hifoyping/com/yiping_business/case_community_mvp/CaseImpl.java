/*
 * View contract for case data, whose base operations are typed to CaseResult.
 */
package www.wanny.hifoyping.com.yiping_business.case_community_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface CaseImpl extends BaseOperateImp<CaseResult> {
}
