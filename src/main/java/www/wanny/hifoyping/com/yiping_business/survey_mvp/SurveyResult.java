/*
 * Server reply whose BaseBean payload is the list of survey entities.
 */
package www.wanny.hifoyping.com.yiping_business.survey_mvp;

import java.util.ArrayList;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class SurveyResult extends BaseBean<ArrayList<SurveyEntity>> {


}
