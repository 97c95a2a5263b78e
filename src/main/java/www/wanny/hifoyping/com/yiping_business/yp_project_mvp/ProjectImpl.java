/*
 * Project-list view contract whose operation callbacks carry a ProjectResult.
 */
package www.wanny.hifoyping.com.yiping_business.yp_project_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface ProjectImpl extends BaseOperateImp<ProjectResult> {
}
