/*
 * Shows a portrait splash ad at launch, then opens AppActivity. onCreate sets up the ad, union and
 * analytics SDKs, inflates the layout and starts loading the ad. When the ad is ready, the
 * listener puts its view into the container; failure, skip or time-over clears it and moves on to
 * the main activity. The isForceMain flag is set by onPause and read by onResume, so the user
 * moves on after returning from whatever a click opened. splashAd is destroyed before a reload and
 * in onDestroy.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qidi.mxzc.vivo.R;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

/*
* 竖版开屏广告
* */
public class UnifiedSplashPortraitActivity extends Activity {
    protected static final String TAG = "UnifiedSplashPortrait";

    /**
     * Found by id in initView, so it stays null until setContentView has run.
     */
    private ViewGroup mContainerView;
    /**
     * Set by onAdReady and cleared to null on skip and time-over, so showAd has nothing left to
     * re-add.
     */
    private View adView;
    /**
     * 设置一个变量来控制当前开屏页面是否可以跳转，当开屏广告为普链类广告时，
     * 点击会打开一个广告落地页，此时开发者还不能打开自己的App主页。当从广告落地页返回以后，
     * 才可以跳转到开发者自己的App主页；当开屏广告是deeplink类广告时，
     * 点击会直接打开另外一个App，当从该App返回以后，也才可以打开开发者自己的App主页。
     */
    private boolean isForceMain = false;
    /**
     * Only one instance is kept, because loadAd destroys the previous one before replacing it.
     */
    private UnifiedVivoSplashAd splashAd;
    private AdParams adParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        VAdConfig vAdConfig = new VAdConfig.Builder().setMediaId("YOUR_VIVO_MEDIA_ID").setDebug(true).setCustomController(new VCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public String getImei() {

                return null;
            }

            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            @Override
            public VLocation getLocation() {
                return null;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            @Override
            public boolean isCanUseWifiState() {
                return true;
            }
        }).build();
        // 初始化SDK
        VivoAdManager.getInstance().init(getApplication(), vAdConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("===SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e("===SDKInit", "failed: "+vivoAdError.toString());
            }
        });

        VOpenLog.setEnableLog(true);
        VivoUnionSDK.initSdk(getApplication(), "YOUR_VIVO_APP_ID", false);
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","vivo");
        super.onCreate(savedInstanceState);
        // getLayoutRes returns a fixed layout, so this guard passes as written.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        // Must run after setContentView, because it looks up the container by id.
        initView();

    }

    private void initView() {
        mContainerView = findViewById(R.id.container_splash_ad_view);
        loadAd();
    }

    protected void loadAd() {
        if (splashAd != null) {
            splashAd.destroy();
        }
        // Params are rebuilt on each load, and the new ad is built from them.
        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);

        splashAd.loadAd();
    }

    protected void showAd() {
        if (adView != null) {
            // The container is made visible and emptied first, so a second onAdReady replaces the
            // old view instead of stacking on it.
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    /**
     * Back presses are ignored, so the back key cannot leave the splash screen.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the flag is still false and the splash stays. After any pause, such
        // as a click opening a landing page or another app, coming back here opens the main
        // activity.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }


    private void goToMainActivity() {

        Intent intent = new Intent(UnifiedSplashPortraitActivity.this, AppActivity.class);
        startActivity(intent);
        // finish takes the splash off the back stack, so backing out of AppActivity does not show
        // it again.
        finish();
    }

    /**
     * Assigned during construction, so it is already set when loadAd passes it to the ad.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {


        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.getMsg());
            // A failed load goes straight to the main activity without showing anything.
            goToMainActivity();
        }

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");
            // Stored before showAd, which reads this field rather than a parameter.
            adView = view;
            showAd();
        }



        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // Hides and detaches the ad and drops the reference before leaving; onAdTimeOver
            // repeats the same steps.
            if (null != adView) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            if (null != adView) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // splashAd is still null if loading never started, hence the check.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    /**
     * 初始化竖版开屏参数
     */
    private void initPortraitParams() {
        String codeId = "YOUR_SPLASH_POSITION_ID";
        AdParams.Builder builder = new AdParams.Builder(codeId);
        //开屏超时时间
        builder.setFetchTimeout(4000);
        //开屏应用名称
        builder.setAppTitle(getString(com.qq.e.R.string.app_name));
        //开屏应用描述
        builder.setAppDesc("娱乐休闲首选游戏");

        //设置backUrl信息
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        //开屏支持媒介，此处为竖版
        builder.setSplashOrientation(1);
        // Kept in the field that loadAd passes to the UnifiedVivoSplashAd constructor.
        adParams = builder.build();
    }

    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }

}
