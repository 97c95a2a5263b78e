/*
 * View contract for the main screen, which takes OrdinalResultEntity results through
 * BaseOperateImp callbacks.
 */
package www.wanny.hifoyping.com.yiping_business.yp_main_mvp;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface YPMainImpl extends BaseOperateImp<OrdinalResultEntity>{

}
