package app.map;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dratetia.mall.bean.map.MapLocationBean;
import com.dratetia.mall.bean.punctuation.MapDetailBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 地图视图接口
 * 封装地图显示、标记添加、交互功能
 */
public interface MapView2 {

    /**
     * 初始化地图
     * @param container 地图容器
     * @param fragmentManager 可选
     */
    void init(@Nullable FrameLayout container, @Nullable FragmentManager fragmentManager);

    void configureMap();

    void removeMarkerByKey(@Nullable String key);

    /**
     * Removes the map click listener.
     */
    void clearMapClickListener();

    /**
     * 添加位置标记
     * @param dataBean 位置数据
     * @param type 可选标记类型
     * @param nearView 位置视图
     */
    void addLocationMarker(@NotNull MapLocationBean dataBean, @Nullable Integer type, @NotNull View nearView);

    /**
     * 更换用户标记
     * @param latitude 纬度
     * @param longitude 经度
     * @param userIcon 用户头像（可选）
     * @param pulse 打卡点数据（可选）
     * @param nearView 位置视图
     */
    void changeUserMarker(double latitude, double longitude, @Nullable Bitmap userIcon, @Nullable MapDetailBean pulse, @NotNull View nearView);

    /**
     * Takes only a position and the mapRadius view, with no icon or detail data, unlike
     * changeUserMarker. The marker is not kept, so only clearMarkers removes it.
     */
    void addUntrackedMarker(double latitude, double longitude, @NotNull View mapRadius);

    /**
     * 添加打卡点标记
     * @param latitude 纬度
     * @param longitude 经度
     * @param dataBean 打卡点数据（可选）
     * @param nearView 位置视图
     */
    void addPunctuationMarker(double latitude, double longitude, @Nullable MapDetailBean dataBean, @NotNull View nearView);

    /**
     * 更换GO用户标记
     * @param latitude 纬度
     * @param longitude 经度
     * @param goUserIcon GO用户头像（可选）
     * @param name 名称
     */
    void changeGoUserMarker(double latitude, double longitude, @Nullable Bitmap goUserIcon, @Nullable String name, @Nullable String type, @Nullable Integer uid, @Nullable String avatar, @NotNull View nearView);

    /**
     * Adds a marker pinned to the screen point of the camera target.
     * @param infoDetailExtView not used
     */
    void addScreenCenterMarker(@NotNull View infoDetailExtView);

    /**
     * Adds a current-location marker, which becomes the centre marker.
     * @param marker 位置标记数据
     */
    void addCurrentLocationMarker(@NotNull MapLocationBean marker, @NotNull View nearView);

    /**
     * 设置最大和最小缩放级别
     * @param maxZoomLevel 最大缩放级别
     * @param minZoomLevel 最小缩放级别
     */
    void setZoomLimits(@Nullable Float maxZoomLevel, @Nullable Float minZoomLevel);

    /**
     * 获取当前缩放级别
     */
    float getZoomLevel();

    /**
     * 移动相机到指定位置
     * @param latitude 纬度
     * @param longitude 经度
     * @param zoomLevel 可选缩放级别
     */
    void moveCamera(double latitude, double longitude, @Nullable Float zoomLevel);

    /**
     * 设置相机移动完成监听
     * @param finish 回调 (latitude, longitude, zoom)
     */
    void setCameraChangeFinishListener(@Nullable Function3<? super Double, ? super Double, ? super Float, Unit> finish);

    /**
     * 捕获地图屏幕截图
     * @param callback 回调
     */
    void captureScreen(@NotNull Function1<? super Bitmap, Unit> callback);

    /**
     * 设置信息窗口自定义视图
     * @param customView 自定义视图
     */
    void setInfoWindowAdapter(@Nullable Fragment customView);

    /**
     * 设置标记点击监听
     * @param enlargeShownMarker whether a marker that opens its info window is scaled up
     */
    void setMarkerClickListener(@Nullable Boolean enlargeShownMarker, @Nullable Function1<? super String, Unit> click);

    /**
     * Removes the markers stored under these ids. A null list is accepted.
     */
    void removeMarkers(@Nullable List<Integer> idList);

    /**
     * Runs click on every touch release, drags included.
     * @param click 回调
     */
    void setMapTouchUpListener(@NotNull Function0<Unit> click);

    /**
     * Removes the marker stored under this id. A null id is ignored.
     */
    void removeMarker(@Nullable Integer id);

    /**
     * 切换地图类型
     * @param normal true for the normal map type (1000), false for satellite (1011)
     */
    void setNormalMapType(boolean normal);

    /**
     * 地图生命周期方法
     */
    void onResume();

    /**
     * 地图生命周期方法
     */
    void onPause();

    /**
     * Removes the centre marker.
     */
    void removeCenterMarker();

    /**
     * Removes all markers from the map.
     */
    void clearMarkers();

    void onSaveState(@NotNull Bundle outState);

    /**
     * 销毁地图，释放资源
     */
    void onDestroy();

    void setMapLoadedListener(@Nullable Function0<Unit> listener);

    void setUpListener(@Nullable Function0<Unit> listener);

    /**
     * @return true when no centre marker is shown
     */
    boolean hasNoCenterMarker();

    /**
     * May return null, so unboxing to double without a check throws NullPointerException.
     */
    @Nullable
    Double getLatitude();

    /**
     * May return null, with the same unboxing risk as getLatitude.
     */
    @Nullable
    Double getLongitude();

    /**
     * Same value as MapViewConstants.DEFAULT_ZOOM, but the two are separate constants, so changing
     * one leaves the other at 14.
     */
    float DEFAULT_ZOOM_LEVEL = 14f;


    /**
     * Holds the single shared instance that DEFAULTS exposes.
     */
    final class MapViewConstants {
        public static final float DEFAULT_ZOOM = 14f;
        public static final MapViewConstants DEFAULTS_INSTANCE = new MapViewConstants();
    }
    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * instance.
     */
    @NotNull
    MapViewConstants DEFAULTS = MapViewConstants.DEFAULTS_INSTANCE;

    /**
     * Entry points for calls that leave out optional arguments. Each bit of mask matches a
     * parameter by position, with bit 0 for the first argument after mapView. Only the bits each
     * method checks replace an argument with null. A non-null marker always throws.
     */
    final class MapViewDefaults {
        public static void addLocationMarker(MapView2 mapView,
                                             MapLocationBean dataBean,
                                             Integer type,
                                             View nearView,
                                             int mask,
                                             Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addLocationMarker");
            }
            // Bit 1 (value 2) is type, the second argument. dataBean and nearView are always
            // passed through.
            mapView.addLocationMarker(dataBean, (mask & 2) != 0 ? null : type, nearView);
        }

        public static void addPunctuationMarker(MapView2 mapView,
                                                double latitude,
                                                double longitude,
                                                MapDetailBean dataBean,
                                                View nearView,
                                                int mask,
                                                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addPunctuationMarker");
            }
            // Bit 2 (value 4) is dataBean, the third argument after latitude and longitude.
            // nearView is never replaced.
            mapView.addPunctuationMarker(latitude, longitude, (mask & 4) != 0 ? null : dataBean, nearView);
        }

        public static void setMarkerClickListener(MapView2 mapView,
                                                  Boolean enlargeShownMarker,
                                                  Function1 click,
                                                  int mask,
                                                  Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setMarkerClickListener");
            }
            // For example, mask 3 passes null for both enlargeShownMarker and click, and mask 2
            // passes null for click only.
            mapView.setMarkerClickListener((mask & 1) != 0 ? null : enlargeShownMarker, (mask & 2) != 0 ? null : click);
        }

        public static void changeGoUserMarker(MapView2 mapView,
                                              double latitude,
                                              double longitude,
                                              Bitmap goUserIcon,
                                              String name,
                                              String type,
                                              Integer uid,
                                              String avatar,
                                              View nearView,
                                              int mask,
                                              Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeGoUserMarker");
            }
            // Only type (bit 4, 0x10) and uid (bit 5, 0x20) can take null here. goUserIcon, name
            // and avatar pass through even when their bits are set. For example, mask 0x34 nulls
            // type and uid but keeps goUserIcon.
            mapView.changeGoUserMarker(latitude, longitude, goUserIcon, name, (mask & 0x10) != 0 ? null : type, (mask & 0x20) != 0 ? null : uid, avatar, nearView);
        }

        public static void changeUserMarker(MapView2 mapView,
                                            double latitude,
                                            double longitude,
                                            Bitmap userIcon,
                                            MapDetailBean pulse,
                                            View nearView,
                                            int mask,
                                            Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeUserMarker");
            }
            // Bit 3 (value 8) is pulse. userIcon at bit 2 is never replaced here.
            mapView.changeUserMarker(latitude, longitude, userIcon, (mask & 8) != 0 ? null : pulse, nearView);
        }

        public static void init(MapView2 mapView,
                                FrameLayout container,
                                FragmentManager fragmentManager,
                                int mask,
                                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: init");
            }
            // For example, mask 3 calls init(null, null).
            mapView.init((mask & 1) != 0 ? null : container, (mask & 2) != 0 ? null : fragmentManager);
        }

        public static void setCameraChangeFinishListener(MapView2 mapView,
                                                         Function3 finish,
                                                         int mask,
                                                         Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setCameraChangeFinishListener");
            }
            // Bit 0 set clears the camera listener by passing null.
            mapView.setCameraChangeFinishListener((mask & 1) != 0 ? null : finish);
        }

        public static void setInfoWindowAdapter(MapView2 mapView,
                                                Fragment customView,
                                                int mask,
                                                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setInfoWindowAdapter");
            }
            // Bit 0 set passes a null Fragment.
            mapView.setInfoWindowAdapter((mask & 1) != 0 ? null : customView);
        }

        public static void setMapLoadedListener(MapView2 mapView,
                                                Function0 listener,
                                                int mask,
                                                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setMapLoadedListener");
            }
            // Bit 0 set passes a null listener.
            mapView.setMapLoadedListener((mask & 1) != 0 ? null : listener);
        }

        public static void setUpListener(MapView2 mapView,
                                         Function0 listener,
                                         int mask,
                                         Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setUpListener");
            }
            // Bit 0 set passes a null listener.
            mapView.setUpListener((mask & 1) != 0 ? null : listener);
        }

        public static void setZoomLimits(MapView2 mapView,
                                         Float maxZoomLevel,
                                         Float minZoomLevel,
                                         int mask,
                                         Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setZoomLimits");
            }
            // mask 1 nulls maxZoomLevel but keeps minZoomLevel, and mask 3 nulls both.
            mapView.setZoomLimits((mask & 1) != 0 ? null : maxZoomLevel, (mask & 2) != 0 ? null : minZoomLevel);
        }
    }
}
