/*
 * Specializes BaseBean with a list of CallObjectEntity; getPriceList delivers this type to the
 * view's success callback.
 */
package www.wanny.hifoyping.com.yiping_business.callprice_mvp;

import java.util.ArrayList;

import www.wanny.hifoyping.com.framework_mvpbasic.BaseBean;

public class CallObjectResult extends BaseBean<ArrayList<CallObjectEntity>> {
}
