/*
 * BaseBean response whose payload is an ArrayList of LogEntity, handed to getLog.
 */
package www.wanny.hifoyping.com.yiping_business.project_detail_mvp;

import java.util.ArrayList;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class LogResult extends BaseBean<ArrayList<LogEntity>>{

}
