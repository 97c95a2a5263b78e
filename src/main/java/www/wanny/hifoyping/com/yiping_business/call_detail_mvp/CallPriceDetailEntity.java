/*
 * Memberless type that CallDetailResult uses as its BaseBean type argument.
 */
package www.wanny.hifoyping.com.yiping_business.call_detail_mvp;

public class CallPriceDetailEntity {
}
