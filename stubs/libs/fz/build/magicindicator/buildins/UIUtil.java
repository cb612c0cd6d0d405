// Stand-in for the maker's indicator library class fz.build.magicindicator.buildins.UIUtil (not served).
package fz.build.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
