/*
 * Response type that BaseBean parameterises with a list of ProjectEntity.
 */
package www.wanny.hifoyping.com.yiping_business.yp_project_mvp;

import java.util.ArrayList;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class ProjectResult extends BaseBean<ArrayList<ProjectEntity>> {
}
