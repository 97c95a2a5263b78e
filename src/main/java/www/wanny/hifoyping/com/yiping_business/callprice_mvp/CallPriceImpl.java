/*
 * View contract for price calls. Besides the BaseOperateImp callbacks typed to CallObjectResult,
 * it adds receivers for a save's OrdinalResultEntity, an OperateResult and an OperatNameResult.
 */
package www.wanny.hifoyping.com.yiping_business.callprice_mvp;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface CallPriceImpl extends BaseOperateImp<CallObjectResult> {
    void saveSuccess(OrdinalResultEntity entity);

    void getOperate(OperateResult result);

    void getOperateName(OperatNameResult operatNameResult);
}
