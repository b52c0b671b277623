package app.core;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;

public final class NavBarUtils {
    private NavBarUtils() {
    }

    public static int getNavigationBarHeight(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the resource does not exist, so a device without it reports a
        // height of 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    // The bar is there when the real screen is larger than the area the app may use.
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point real = new Point();
        display.getSize(size);
        display.getRealSize(real);
        // getSize leaves out the area taken by system decorations, so a difference on either axis
        // counts as a bar.
        return real.x != size.x || real.y != size.y;
    }
}
