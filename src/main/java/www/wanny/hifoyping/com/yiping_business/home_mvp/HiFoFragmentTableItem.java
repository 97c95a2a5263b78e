package www.wanny.hifoyping.com.yiping_business.home_mvp;

import android.support.v4.app.Fragment;

/**
 * One bottom tab of a home screen: its name (also its tab tag), the fragment class it shows and
 * its icon.
 */
public class HiFoFragmentTableItem {

    private String name;
    private Class<? extends Fragment> fragment;
    private int iconResourceId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Class<? extends Fragment> getFragment() {
        return fragment;
    }

    public void setFragment(Class<? extends Fragment> fragment) {
        this.fragment = fragment;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }
}
