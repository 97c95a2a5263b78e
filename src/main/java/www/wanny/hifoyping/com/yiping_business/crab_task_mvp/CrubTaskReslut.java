/*
 * List response type: a BaseBean wrapping the CrubTaskEntity rows that the adapter displays.
 */
package www.wanny.hifoyping.com.yiping_business.crab_task_mvp;

import java.util.ArrayList;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class CrubTaskReslut extends BaseBean<ArrayList<CrubTaskEntity>> {
}
