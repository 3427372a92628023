package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

/** Stand-in for vivo's ad SDK. */
public class AdParams {
    private String appTitle;
    private String appDesc;

    public String getAppTitle() {
        return appTitle;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public static class Builder {
        private final AdParams adParams = new AdParams();

        /**
         * This stub keeps only the title and the description; the position ID, fetch timeout, back
         * URL and orientation are dropped.
         */
        public Builder(String positionId) {
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            adParams.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            adParams.appDesc = appDesc;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            return this;
        }

        public AdParams build() {
            return adParams;
        }
    }
}
