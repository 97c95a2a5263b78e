/*
 * View contract for the project detail screen. It is parameterised with ProjectDetailResult, and
 * four of its added methods receive results from ProjectDetailPresenter's other requests.
 */
package www.wanny.hifoyping.com.yiping_business.project_detail_mvp;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface ProjectDetailImpl extends BaseOperateImp<ProjectDetailResult> {

  void setAttribute(AttruteResult result);

  void setAttributeSuccess(OrdinalResultEntity resultEntity);

  void getLog(LogResult result);

  void saveTestSuccess(OrdinalResultEntity resultEntity);

  void submitSuccess(OrdinalResultEntity resultEntity);
}
