package www.wanny.hifoyping.com.yiping_business.yp_home_mvp;

/**
 * Tab item type returned by YiPingOperateView.getTabItem; nothing uses its members.
 */
public class YiFragmentTabItem {
}
