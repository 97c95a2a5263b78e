/*
 * View callbacks the survey presenter drives with a SurveyResult payload.
 */
package www.wanny.hifoyping.com.yiping_business.survey_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface SurveyImpl extends BaseOperateImp<SurveyResult>{

}
