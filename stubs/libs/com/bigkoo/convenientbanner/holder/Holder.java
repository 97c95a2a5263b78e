// Stand-in for the ConvenientBanner library (not served by any registry reached here):
// one banner page: builds its view once, then shows the data of its position.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
