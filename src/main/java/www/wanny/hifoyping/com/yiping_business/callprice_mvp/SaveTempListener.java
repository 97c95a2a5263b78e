/*
 * Callback through which saveCurrentPrice hands over an ObjectPriceBody.
 */
package www.wanny.hifoyping.com.yiping_business.callprice_mvp;

import www.wanny.hifoyping.com.yiping_business.callobject_mvp.ObjectPriceBody;

public interface SaveTempListener {

    void saveCurrentPrice(ObjectPriceBody body);
}
