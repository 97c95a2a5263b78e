// Stand-in for the ConvenientBanner library (not served by any registry reached here):
// makes one page holder each time the banner builds a page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
