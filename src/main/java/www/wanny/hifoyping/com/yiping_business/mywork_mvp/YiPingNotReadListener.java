/*
 * Single-method callback that receives an int size through setNotRead.
 */
package www.wanny.hifoyping.com.yiping_business.mywork_mvp;

public interface YiPingNotReadListener {
    void setNotRead(int size);
}
