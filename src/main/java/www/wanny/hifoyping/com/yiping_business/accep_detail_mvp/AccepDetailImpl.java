/*
 * View contract for the AccepDetail screen: besides BaseOperateImp's methods, it takes detail,
 * file-list and save-accept results from AcceptDetailPresenter.
 */
package www.wanny.hifoyping.com.yiping_business.accep_detail_mvp;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.framework_mvpbasic.BaseOperateImp;

public interface AccepDetailImpl extends BaseOperateImp<OrdinalResultEntity> {
    void getHandlerDetail(HandlerResult handlerResult);

    void getAllFile(FileResult fileResult);

    void handlerResult(OrdinalResultEntity ordinalResultEntity);
}
