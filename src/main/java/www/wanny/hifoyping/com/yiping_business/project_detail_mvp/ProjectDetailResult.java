/*
 * BaseBean response whose payload is a ProjectDetailEntity, delivered to the view's success.
 */
package www.wanny.hifoyping.com.yiping_business.project_detail_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class ProjectDetailResult extends BaseBean<ProjectDetailEntity> {

}
