/*
 * Gets the driving distance and time between two points through the AMap services DistanceSearch
 * and delivers them asynchronously to one of two callbacks.
 */
package com.dalvirex.emergencyrescue.utils;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceSearch;

import java.util.Collections;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class MapUtil {

    /**
     * 计算两点间的驾车距离和时间; success gets ("1.2公里", "5分钟"), fail gets the error.
     */
    public static void getDistanceAndTime(Context context, LatLonPoint start, LatLonPoint end,
                                          BiConsumer<String, String> success, Consumer<String> fail) {
        try {
            DistanceSearch search = new DistanceSearch(context);
            search.setDistanceSearchListener((result, code) -> {
                // Success needs the success code, a non-null result and at least one distance
                // entry; anything else reports the code as text.
                if (code == AMapException.CODE_AMAP_SUCCESS && result != null && !result.getDistanceResults().isEmpty()) {
                    DistanceItem item = result.getDistanceResults().get(0);
                    // Distance is divided by 1000 and shown with one decimal, and duration is
                    // divided by 60 and rounded; e.g. 1234 and 290 give "1.2公里" and "5分钟".
                    success.accept(String.format("%.1f公里", item.getDistance() / 1000f), Math.round(item.getDuration() / 60f) + "分钟");
                } else {
                    fail.accept(String.valueOf(code));
                }
            });
            DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
            query.setOrigins(Collections.singletonList(start));
            query.setDestination(end);
            query.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
            search.calculateRouteDistanceAsyn(query);
        } catch (AMapException e) {
            fail.accept(e.getErrorMessage());
        }
    }
}
