/*
 * BaseBean response carrying an AttruatePeopleEntity, which getDistubeData passes to the view.
 */
package www.wanny.hifoyping.com.yiping_business.project_detail_mvp;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class AttruteResult extends BaseBean<AttruatePeopleEntity> {

}
