/*
 * Builds a Meishu Draw feed ad from an ad slot and passes it to the loader's listener. loadAd
 * chooses a path by the slot's pattern type. Video slots go through AdNative.loadPasterAd, which
 * returns a media view that is bound into an inflated layout. Other slots download the first image
 * URL, show it as a GIF or a bitmap, and wrap the layout in a TouchAdContainer. Both paths store
 * the result in the shared meishuDrawAd field, call onAdLoaded then onAdReady, and send clicks and
 * closes to that ad's interaction listener. The shared hasExposed flag stops exposure reporting
 * from repeating once it has been set.
 */
package com.meishu.sdk.platform.ms.draw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meishu.sdk.R;
import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.ad.AdType;
import com.meishu.sdk.core.ad.BaseAdSlot;
import com.meishu.sdk.core.ad.draw.DrawAdListener;
import com.meishu.sdk.core.ad.draw.DrawAdLoader;
import com.meishu.sdk.core.ad.draw.IDrawAd;
import com.meishu.sdk.core.ad.recycler.RecyclerAdMediaListener;
import com.meishu.sdk.core.bquery.AbstractBQuery;
import com.meishu.sdk.core.bquery.BQuery;
import com.meishu.sdk.core.domain.HttpResponse;
import com.meishu.sdk.core.exception.ErrorCodeUtil;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.meishu.sdk.core.utils.ClickHandler;
import com.meishu.sdk.core.utils.DefaultHttpGetWithNoHandlerCallback;
import com.meishu.sdk.core.utils.DimensionUtils;
import com.meishu.sdk.core.utils.HttpGetBytesCallback;
import com.meishu.sdk.core.utils.HttpUtil;
import com.meishu.sdk.core.utils.LogUtil;
import com.meishu.sdk.core.utils.MacroUtil;
import com.meishu.sdk.core.utils.RecordUtil;
import com.meishu.sdk.core.view.DownloadView;
import com.meishu.sdk.core.view.TouchAdContainer;
import com.meishu.sdk.core.view.TouchPositionListener;
import com.meishu.sdk.core.view.gif.GifImageView;
import com.meishu.sdk.meishu_ad.AdNative;
import com.meishu.sdk.meishu_ad.draw.MeishuDrawRootView;
import com.meishu.sdk.meishu_ad.nativ.INativeAdListener;
import com.meishu.sdk.meishu_ad.nativ.NativeAdData;
import com.meishu.sdk.meishu_ad.nativ.NativeAdSlot;
import com.meishu.sdk.meishu_ad.nativ.NormalMediaView;
import com.meishu.sdk.platform.ms.MSPlatformError;
import com.meishu.sdk.platform.ms.MeishuLoader;
import com.meishu.sdk.platform.ms.recycler.MeishuAdMediaListenerAdapter;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 美数Draw信息流广告
 */

public class MeishuDrawAdWrapper extends MeishuLoader<NativeAdSlot, DrawAdLoader, DrawAdListener> {

    private static final String TAG = "MeishuDrawAdWrapper";

    /**
     * The ad handed to the loader listener; it is replaced on each load path, and the click,
     * close, exposure and video-completion callbacks read it when they fire.
     */
    private MeishuDrawAd meishuDrawAd;
    /**
     * Used only by the video path to request the paster ad; it is created from the loader's
     * context in the constructor.
     */
    private AdNative adNative;

    /**
     * Shared by the image and video exposure callbacks. Once true, monitor URLs, the record action
     * and the onAdExposure callbacks are skipped.
     */
    private boolean hasExposed = false;
    /**
     * Set on the first onVideoLoaded, so later loaded events return at once.
     */
    private boolean hasloaded = false;

    public MeishuDrawAdWrapper(DrawAdLoader adLoader, NativeAdSlot adSlot) {
        super(adLoader, adSlot);
        adNative = new AdNative(adLoader.getContext());
    }

    @Override
    public void loadAd() {
        // Any exception thrown while setting up either path is printed here and is not passed on
        // to the loader listener.
        try {
            // 2 为视频素材，其余按图片处理
            if (adSlot.getAdPatternType() == 2) {
                this.loadVideo();
            } else {
                this.loadImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片广告
     */
    private void loadImage() {

        // The layout is inflated with no parent, so the root view stays detached until it is added
        // to a TouchAdContainer after the image arrives.
        final MeishuDrawRootView drawRoot = (MeishuDrawRootView) LayoutInflater.from(context).inflate(R.layout.ms_draw_ad_layout, null).findViewById(R.id.ms_draw_rootView);
        // Of all these callbacks, only onAdExposure does any work here. The others are left empty
        // because the loader listener is called directly elsewhere in this method.
        drawRoot.setAdListener(new DrawAdListener() {
            @Override
            public void onAdLoaded(IDrawAd ad) {

            }

            @Override
            public void onAdReady(IDrawAd ad) {

            }

            @Override
            public void onAdPlatformError(AdPlatformError error) {

            }

            @Override
            public void onAdRenderFail(String msg, int code) {

            }

            @Override
            public void onAdError() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdExposure() {
                if (!hasExposed) {
                    if (drawRoot != null) {
                        // The reporting runs in a Runnable posted to drawRoot, so it happens on
                        // the view's message queue rather than inside the exposure callback.
                        // hasExposed is set only when that Runnable runs.
                        drawRoot.post(new Runnable() {
                            @Override
                            public void run() {
                                RecordUtil.saveAction(getAdSlot().getPosId(), 3);
                                String[] monitorUrlArr = getAdSlot().getMonitorUrl();
                                if (monitorUrlArr != null) {
                                    LogUtil.d(TAG, "send onAdExposure");
                                    for (String monitorUrl : monitorUrlArr) {
                                        if (!TextUtils.isEmpty(monitorUrl)) {
                                            // Each non-empty monitor URL first has its act-type
                                            // macro filled for the DRAW ad type, then its exposure
                                            // macros replaced, and is then requested with a
                                            // WebView user agent. The response is handled by a
                                            // callback that does nothing with it.
                                            monitorUrl = MacroUtil.replaceActType(monitorUrl, getAdSlot().getAct_type(), AdType.DRAW);
                                            HttpUtil.asyncGetWithWebViewUA(getContext(), MacroUtil.replaceExposureMacros(monitorUrl), new DefaultHttpGetWithNoHandlerCallback());
                                        }
                                    }
                                }
                                getLoaderListener().onAdExposure();
                                hasExposed = true;
                            }
                        });
                    }
                }
            }
        });

        // Holds the detached drawRoot so the tag image can be hidden or loaded by view id below.
        final AbstractBQuery<BQuery> bQuery = new BQuery(drawRoot);
        // The ad view starts as null; it is set only after the image bytes load and the container
        // is built.
        meishuDrawAd = new MeishuDrawAd(getAdSlot(), null);

        final GifImageView imageView = drawRoot.findViewById(R.id.ms_draw_ad_image);
        final ImageView logo = drawRoot.findViewById(R.id.ms_draw_ad_detail_logo);
        final TextView title = drawRoot.findViewById(R.id.draw_ad_detail_title);
        final TextView desc = drawRoot.findViewById(R.id.ms_draw_ad_detail_desc);
        ImageView closeButton = drawRoot.findViewById(R.id.ms_draw_close_button);

        title.setText(adSlot.getTitle());
        desc.setText(adSlot.getContent());
        // Closing only notifies the ad's interaction listener, if one has been set; the view
        // itself is not removed here.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (meishuDrawAd.getInteractionListener() != null) {
                    meishuDrawAd.getInteractionListener().onAdClosed();
                }
            }
        });

        // A null or empty image array stops the load with an EMPTY_SRC_URL platform error, before
        // any network request or click wiring.
        if (adSlot.getImageUrls() == null || adSlot.getImageUrls().length == 0) {
            LogUtil.i(TAG, "empty srcUrls");
            new MSPlatformError("empty srcUrls", ErrorCodeUtil.EMPTY_SRC_URL)
                    .post(getAdLoader().getLoaderListener());
            return;
        }

        // Only pattern types 1 and 12 render an image. Any other value reaching this point posts
        // UNSUPPORTED_TYPE, and no onAdLoaded call follows.
        switch (adSlot.getAdPatternType()) {
            case 1:
            case 12:

                //开关控制是否展示美数Logo
                if (!AdSdk.adConfig().showLogo()) {
                    // When the SDK config turns the logo off, the tag view is hidden. When it is
                    // on, the tag is set only if the slot has a non-empty logo URL; otherwise the
                    // layout's default is kept.
                    bQuery.id(R.id.ms_img_meishu_ad_tag).visibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(adSlot.getFromLogo())) {
                        bQuery.id(R.id.ms_img_meishu_ad_tag).image(adSlot.getFromLogo());
                    }
                }
                //异步获取图片
                HttpUtil.asyncGetFile(adSlot.getImageUrls()[0], new HttpGetBytesCallback() {
                    // Only imageUrls[0] is downloaded. A failed response, an empty body or an
                    // IOException each post the same RES_LOAD_ERROR, so the listener cannot tell
                    // them apart.
                    @Override
                    public void onResponse(HttpResponse<byte[]> response) throws IOException {
                        if (response.isSuccessful()) {
                            byte[] bytes = response.getResponseBody();
                            if (bytes != null && bytes.length > 0) {
                                // The same bytes are shown in the main image view (animated if
                                // they are a GIF) and decoded again as a still bitmap for the logo
                                // view.
                                showImage(bytes, imageView);//图片显示
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                logo.setImageBitmap(bitmap);//logo的bitmap
                                // The container is built only when a loader listener exists, so
                                // without one the ad keeps a null view and nothing is reported.
                                if (getLoaderListener() != null) {
                                    TouchAdContainer touchAdContainer = new TouchAdContainer(context);
                                    // Touch positions are tracked against meishuDrawAd on this
                                    // path; the video path tracks adData instead.
                                    touchAdContainer.setTouchPositionListener(new TouchPositionListener(meishuDrawAd));
                                    touchAdContainer.addView(drawRoot);
                                    meishuDrawAd.setAdView(touchAdContainer);
                                    getLoaderListener().onAdLoaded(meishuDrawAd);
                                    getLoaderListener().onAdReady(meishuDrawAd);
                                }

                            } else {
                                new MSPlatformError("图片资源加载错误",
                                        ErrorCodeUtil.RES_LOAD_ERROR)
                                        .post(getAdLoader().getLoaderListener());
                            }
                        } else {
                            new MSPlatformError("图片资源加载错误",
                                    ErrorCodeUtil.RES_LOAD_ERROR)
                                    .post(getAdLoader().getLoaderListener());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull IOException e) {
                        new MSPlatformError("图片资源加载错误",
                                ErrorCodeUtil.RES_LOAD_ERROR)
                                .post(getAdLoader().getLoaderListener());
                    }
                });

                // A tap anywhere on the image ad's root counts as a click with act type 1.
                drawRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (adSlot != null) {
                            // onAdClicked is forwarded here only when getCbc() returns 0.
                            // ClickHandler.handleClick still runs whatever that value is.
                            if (adSlot.getCbc() == 0&&meishuDrawAd.getInteractionListener() != null) {
                                meishuDrawAd.getInteractionListener().onAdClicked();
                            }
                        }
                        // The act type is stored on the slot before handleClick, so the click
                        // handler sees the right value.
                        if (meishuDrawAd.getAdSlot() instanceof BaseAdSlot) {
                            ((BaseAdSlot) meishuDrawAd.getAdSlot()).setClkActType(1);
                        }

                        ClickHandler.handleClick(meishuDrawAd);
                    }
                });
                break;
            default:
                LogUtil.i(TAG, "unsupported type: " + adSlot.getAdPatternType());
                new MSPlatformError("unsupported type", ErrorCodeUtil.UNSUPPORTED_TYPE)
                        .post(getAdLoader().getLoaderListener());
                break;
        }
    }

    /**
     * 判断是否是gif图
     *
     * @param data 图片字节
     */
    private boolean isGif(byte[] data) {
        // Copies exactly four bytes, so data must hold at least four. The caller only checks that
        // the length is above zero.
        byte[] b = new byte[4];
        System.arraycopy(data, 0, b, 0, 4);
        // The four bytes are read as an unsigned number and printed in hex. For example,
        // {0x47,0x49,0x46,0x38} gives "47494638". Leading zero bytes produce no digits, so
        // {0x00,0x49,0x46,0x38} gives "494638".
        String head = new BigInteger(1, b).toString(16);
        if (head.startsWith("47494638")) {
            return true;
        }
        return false;
    }

    /**
     * 展示图片
     *
     * @param bytes     图片字节
     * @param gifIView 承载背景的imageview
     */
    private void showImage(byte[] bytes, GifImageView gifIView) {
        // A GIF is handed to GifImageView as raw bytes and animated. Anything else is decoded once
        // into a still bitmap.
        if (isGif(bytes)) {//如果是个gif图
            if (gifIView != null) { //展示动态图片
                gifIView.setBytes(bytes);
                gifIView.startAnimation();
            }

        } else {
            gifIView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    /**
     * 加载视频广告
     */
    private void loadVideo() {
        // The accepted ad width and height from the loader are in pixels and are converted to dip
        // before the request.
        adNative.loadPasterAd(adSlot, new INativeAdListener() {
            @Override
            public void onADLoaded(List<NativeAdData> adList) {
                // A null or empty list, or a first ad whose media view is not a NormalMediaView,
                // is reported through onAdError and not through a platform error.
                if (adList == null || adList.isEmpty()) {
                    if (getAdLoader().getLoaderListener() != null) {
                        getAdLoader().getLoaderListener().onAdError();
                    }
                    return;
                }
                // Only the first returned ad is used; any others in the list are ignored.
                NativeAdData adData = adList.get(0);

                //没有视频素材监听adError
                if (!(adData.getMediaView() instanceof NormalMediaView)) {
                    if (getAdLoader().getLoaderListener() != null) {
                        getAdLoader().getLoaderListener().onAdError();
                    }
                    return;
                }

                // Used below both as the view the ad wraps and as the target of the
                // visibility-driven pause and resume.
                final View adView = adData.getAdView();

                MeishuDrawRootView drawRoot = (MeishuDrawRootView) LayoutInflater.from(context).inflate(R.layout.ms_draw_ad_layout, null).findViewById(R.id.ms_draw_rootView);

                // Download-related views are set up on the fresh root before the text fields are
                // filled.
                new DownloadView().handleDownloadView(drawRoot, (BaseAdSlot) adSlot);

                FrameLayout videoLayout = drawRoot.findViewById(R.id.ms_draw_ad_video);
                AbstractBQuery<BQuery> bQuery = new BQuery(drawRoot);
                ImageView logo = drawRoot.findViewById(R.id.ms_draw_ad_detail_logo);
                TextView title = drawRoot.findViewById(R.id.draw_ad_detail_title);
                TextView desc = drawRoot.findViewById(R.id.ms_draw_ad_detail_desc);
                TextView action = drawRoot.findViewById(R.id.ms_draw_ad_detail_btn);
                ImageView closeButton = drawRoot.findViewById(R.id.ms_draw_close_button);

                // The icon image is loaded only when an icon URL is present.
                if (!TextUtils.isEmpty(((NativeAdSlot) adSlot).getIconUrl())) {
                    bQuery.id(R.id.ms_draw_ad_detail_logo).image(((NativeAdSlot) adSlot).getIconUrl());
                }
                title.setText(((NativeAdSlot) adSlot).getTitle());
                desc.setText(((NativeAdSlot) adSlot).getContent());


                // A new ad object is created on every load, replacing any earlier one.
                meishuDrawAd = new MeishuDrawAd(getAdSlot(), adView);

                TouchAdContainer touchAdContainer = new TouchAdContainer(context);
                // Touch positions are reported against adData on this path, not against
                // meishuDrawAd.
                touchAdContainer.setTouchPositionListener(new TouchPositionListener(adData));
                touchAdContainer.addView(drawRoot);

                // With a null adView, no media is bound and no click, close or visibility handlers
                // are set, yet onAdLoaded and onAdReady still fire below. The ad's view then stays
                // unset.
                if (adView != null) {
                    // Playback events from the bound media go through the adapter to
                    // recyclerAdMediaListener, which handles video errors and completion.
                    adData.bindMediaView(videoLayout, new MeishuAdMediaListenerAdapter(getContext(), (NativeAdSlot) adSlot, recyclerAdMediaListener));
                    if (adView instanceof NormalMediaView) {
                        getContext().getResources().getDisplayMetrics();
                        ((NormalMediaView) adView).setRecycler(true);
                    }

                    // Playback follows the root view's visibility: it resumes when the root
                    // becomes VISIBLE and pauses on any other value.
                    drawRoot.setOnVisibilityChangeListener(new MeishuDrawRootView.OnVisibilityChangeListener() {
                        @Override
                        public void onVisibility(int visibility) {
                            if (adView instanceof NormalMediaView) {
                                if (visibility == View.VISIBLE) {
                                    ((NormalMediaView) adView).resume();
                                } else {
                                    ((NormalMediaView) adView).pause();
                                }
                            }
                        }
                    });

                    meishuDrawAd.setAdView(touchAdContainer);

                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (meishuDrawAd.getInteractionListener() != null) {
                                meishuDrawAd.getInteractionListener().onAdClosed();
                            }
                        }
                    });

                    // The action button counts as a click with act type 2; a tap on the root
                    // counts as act type 1.
                    action.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (adSlot != null) {
                                if (adSlot.getCbc() == 0&&meishuDrawAd.getInteractionListener() != null) {
                                    meishuDrawAd.getInteractionListener().onAdClicked();
                                }
                            }
                            // The ad's interaction listener is copied onto adData on every click,
                            // so ClickHandler reports to whatever listener is set at tap time.
                            adData.setInteractionListener(meishuDrawAd.getInteractionListener());
                            adData.getAdSlot().setClkActType(2);
                            ClickHandler.handleClick(adData);
                        }
                    });

                    drawRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (adSlot != null) {
                                if (adSlot.getCbc() == 0&&meishuDrawAd.getInteractionListener() != null) {
                                    meishuDrawAd.getInteractionListener().onAdClicked();
                                }
                            }
                            adData.setInteractionListener(meishuDrawAd.getInteractionListener());
                            adData.getAdSlot().setClkActType(1);
                            ClickHandler.handleClick(adData);
                        }
                    });
                }
                // Both callbacks fire in this order each time an ad is built, with onAdReady right
                // after onAdLoaded.
                if (getLoaderListener() != null) {
                    getLoaderListener().onAdLoaded(meishuDrawAd);
                    getLoaderListener().onAdReady(meishuDrawAd);
                }
            }

            @Override
            public void onAdRenderFail(String msg, int code) {

            }

            @Override
            public void onADExposure() {
                // On this path, hasExposed is set right after reporting, inside the same callback.
                // The ad's own listener is notified before the loader listener.
                if (!hasExposed) {
                    RecordUtil.saveAction(getAdSlot().getPosId(), 3);
                    String[] monitorUrlArr = getAdSlot().getMonitorUrl();
                    if (monitorUrlArr != null) {
                        LogUtil.d(TAG, "send onADExposure");
                        for (String monitorUrl : monitorUrlArr) {
                            if (!TextUtils.isEmpty(monitorUrl)) {
                                monitorUrl = MacroUtil.replaceActType(monitorUrl, getAdSlot().getAct_type(), AdType.DRAW);
                                HttpUtil.asyncGetWithWebViewUA(getContext(), MacroUtil.replaceExposureMacros(monitorUrl), new DefaultHttpGetWithNoHandlerCallback());
                            }
                        }
                    }
                    if (meishuDrawAd != null) {
                        if (meishuDrawAd.getInteractionListener() != null) {
                            meishuDrawAd.getInteractionListener().onAdExposure();
                        }
                    }
                    if (getLoaderListener() != null) {
                        getLoaderListener().onAdExposure();
                    }
                    hasExposed = true;
                }
            }

            @Override
            public void onADError(String msg, Integer code) {
                LogUtil.d(TAG, msg);
                // Only the first error URL is used for the report, and it carries the code and
                // message. The platform error is posted whether or not an error URL exists.
                if (((NativeAdSlot) adSlot).getErrorUrl() != null) {
                    HttpUtil.asyncGetErrorReport(((NativeAdSlot) adSlot).getErrorUrl()[0], code, msg);
                }

                new MSPlatformError(msg, code).post(getAdLoader().getLoaderListener());
            }
        }, DimensionUtils.px2dip(getContext(), getAdLoader().getAccept_ad_width()), DimensionUtils.px2dip(getContext(), getAdLoader().getAccept_ad_height()));

    }

    /**
     * 播放监听
     */
    private RecyclerAdMediaListener recyclerAdMediaListener = new RecyclerAdMediaListener() {
        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoResume() {

        }

        // After the first loaded event sets the flag, any later event returns at once.
        @Override
        public void onVideoLoaded() {
            if (hasloaded) {
                return;
            }
            hasloaded = true;
        }

        @Override
        public void onVideoError() {
            // A video failure is passed on as onAdRenderFail with code -1, not as a platform
            // error.
            if (getAdLoader().getLoaderListener() != null) {
                getAdLoader().getLoaderListener().onAdRenderFail("视频加载失败", -1);
            }
        }

        @Override
        public void onVideoCompleted() {
            // Completion reaches the ad's draw video listener only when both meishuDrawAd and that
            // listener are present.
            if (meishuDrawAd != null) {
                if (meishuDrawAd.getDrawVideoListener() != null) {
                    meishuDrawAd.getDrawVideoListener().playCompletion();
                }
            }
        }

        @Override
        public void onProgressUpdate(long current, long duration) {

        }
    };
}
