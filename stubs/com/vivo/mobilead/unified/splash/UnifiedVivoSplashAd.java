package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for vivo's ad SDK. */
public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams adParams;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
        timeOver = listener::onAdTimeOver;
    }

    /**
     * Unlike vivo's SDK, which requests an ad from its servers, this stub fails only when there is
     * no active network. Otherwise it builds a local view and always times out after a fixed 5000
     * ms.
     */
    public void loadAd() {
        if (activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
            listener.onAdFailed(new VivoAdError(40001, "no active network"));
            return;
        }
        LinearLayout adView = new LinearLayout(activity);
        adView.setOrientation(LinearLayout.VERTICAL);
        adView.setBackgroundColor(Color.rgb(20, 40, 90));
        adView.setOnClickListener(v -> listener.onAdClick());
        TextView text = new TextView(activity);
        text.setText(adParams.getAppTitle() + "\n" + adParams.getAppDesc());
        text.setTextColor(Color.WHITE);
        adView.addView(text);
        Button skip = new Button(activity);
        skip.setText("跳过");
        skip.setOnClickListener(v -> {
            handler.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        adView.addView(skip);
        listener.onAdReady(adView);
        listener.onAdShow();
        handler.postDelayed(timeOver, 5000);
    }

    public void destroy() {
        handler.removeCallbacks(timeOver);
    }
}
