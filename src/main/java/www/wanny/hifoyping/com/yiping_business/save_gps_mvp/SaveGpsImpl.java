/*
 * Callback the GPS-saving presenter uses to hand over the server's result.
 */
package www.wanny.hifoyping.com.yiping_business.save_gps_mvp;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;

public interface SaveGpsImpl{

    void saveGpsSuccess(OrdinalResultEntity ordinalResultEntity);
}
