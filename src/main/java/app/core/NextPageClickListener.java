/*
 * Click handler that moves the pager forward by one item. It reads the pager from its holder on
 * each click, so a replaced pager is picked up.
 */
package app.core;

import android.view.View;

public class NextPageClickListener implements View.OnClickListener {
    public final PagerHolder pager;

    public NextPageClickListener(PagerHolder vp2) {
        pager = vp2;
    }

    @Override
    public void onClick(View v) {
        Pager vp2 = pager.pager;
        vp2.setCurrentItem(vp2.getCurrentItem() + 1);
    }
}
