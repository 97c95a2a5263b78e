/*
 * Names the BaseBean type whose payload is an ArrayList of MyWorkEntity.
 */
package www.wanny.hifoyping.com.yiping_business.mywork_mvp;

import java.util.ArrayList;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class MyWorkResult extends BaseBean<ArrayList<MyWorkEntity>> {


}
