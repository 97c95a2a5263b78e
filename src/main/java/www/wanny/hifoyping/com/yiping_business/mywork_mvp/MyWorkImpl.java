/*
 * Extends the base view contract for MyWorkResult with callbacks that receive a public work list
 * and a submit result.
 */
package www.wanny.hifoyping.com.yiping_business.mywork_mvp;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface MyWorkImpl extends BaseOperateImp<MyWorkResult> {

    void getPublicWordk(MyWorkResult result);


    void submitSuccess(OrdinalResultEntity submitJson);
}
