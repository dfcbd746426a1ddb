/*
 * Declares the location operations a map screen relies on. They cover starting and stopping
 * position updates, a listener that receives each fix as a MapLocationBean, reverse lookup of one
 * coordinate pair, and nearby and keyword place queries answered through callbacks, plus two
 * release methods. The nested helper fills in defaults for the two methods whose arguments may be
 * left out, then forwards to the service.
 */
package app.map;

import android.content.Context;

import com.dratetia.mall.bean.map.MapLocationBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 地图定位服务接口
 */
public interface LocationService {

    /**
     * 启动定位
     */
    void startLocation(@Nullable Boolean once);

    /**
     * 停止定位
     */
    void stopLocation();

    /**
     * 设置定位监听器
     */
    void setLocationListener(@Nullable Function1<? super MapLocationBean, Unit> listener);

    /**
     * 根据经纬度获取位置信息
     */
    void locate(@NotNull Context context, double latitude, double longitude,
                @NotNull Function1<? super MapLocationBean, Unit> callback);

    /**
     * 获取附近位置
     */
    void queryNearby(@NotNull Context context, double latitude, double longitude,
                     @Nullable Function1<? super List<MapLocationBean>, Unit> callback);

    /**
     * 搜索指定关键字的地点
     */
    void searchNearby(@NotNull Context context, @NotNull String query, @Nullable Double latitude,
                      @Nullable Double longitude, @Nullable String city,
                      @Nullable Function1<? super List<MapLocationBean>, Unit> callback);

    /**
     * 销毁定位服务，释放资源
     */
    void onDestroy();

    /**
     * 释放资源
     */
    void release();

    /**
     * Each helper takes a bit mask of omitted arguments and a marker object; when bit 1 is set,
     * the default replaces whatever value was passed for the first argument.
     */
    final class LocationServiceDefaults {
        public static void setLocationListener(LocationService service,
                                               Function1 listener,
                                               int mask,
                                               Object marker) {
            // Any non-null marker is refused with UnsupportedOperationException before the service
            // is touched.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setLocationListener");
            }
            service.setLocationListener((mask & 1) != 0 ? null : listener);
        }

        public static void startLocation(LocationService service,
                                         Boolean once,
                                         int mask,
                                         Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startLocation");
            }
            // An omitted once defaults to Boolean.TRUE, unlike the listener, whose default is
            // null; for example, mask 1 with once false still starts with TRUE.
            service.startLocation((mask & 1) != 0 ? Boolean.TRUE : once);
        }
    }
}
