/*
 * Pages a list of fragments in a FragmentPagerAdapter and draws tab titles from a parallel titles
 * list. getCount uses the size of titles while getItem indexes fragments, so the two lists must
 * line up position by position. Each title element may be a plain String or a CallObjectEntity,
 * whose object name supplies the title.
 */
package www.wanny.hifoyping.com.yiping_business.yp_price_mvp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import www.wanny.hifoyping.com.yiping_business.callprice_mvp.CallObjectEntity;

public class PriceFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private ArrayList<?> titles;

    public PriceFragmentAdapter(FragmentManager fm, List<Fragment> fragments, ArrayList<?> titles) {
        this(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public PriceFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Elements of any other type fall through both checks and yield this empty title.
        String title = "";
        if (titles.get(position) instanceof String) {
            title = (String) titles.get(position);
        } else if (titles.get(position) instanceof CallObjectEntity) {
            // Names longer than five characters are cut to the first five; a missing name gives no
            // title
            if (TextUtils.isEmpty(((CallObjectEntity) titles.get(position)).getObjectName())
                    || ((CallObjectEntity) titles.get(position)).getObjectName().length() <= 5) {
                // Example: a name of "ABC" is returned whole, while "ABCDEFGH" becomes "ABCDE" in
                // the substring branch below.
                title = ((CallObjectEntity) titles.get(position)).getObjectName();
            } else {
                title = ((CallObjectEntity) titles.get(position)).getObjectName().substring(0, 5);
            }
        }
        return title;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

}
