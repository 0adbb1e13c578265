// Stand-in for the NetEase one-key login SDK (com.netease.nis.quicklogin.helper.UnifyUiConfig), which is not served here.
package com.netease.nis.quicklogin.helper;

import android.content.Context;

/**
 * Look of the SDK's authorisation page. The stand-in shows no such page, so the Builder takes the
 * settings and keeps none of them.
 */
public class UnifyUiConfig {
    private UnifyUiConfig() {
    }

    public static class Builder {
        public Builder setSloganColor(int color) {
            return this;
        }

        public Builder setLoginBtnText(String text) {
            return this;
        }

        public Builder setLoginBtnTextColor(int color) {
            return this;
        }

        public Builder setLoginBtnBackgroundRes(String drawableName) {
            return this;
        }

        public Builder setLoginBtnWidth(int width) {
            return this;
        }

        public Builder setLoginBtnHeight(int height) {
            return this;
        }

        public Builder setLoginBtnTextSize(int size) {
            return this;
        }

        public Builder setLoginBtnXOffset(int offset) {
            return this;
        }

        public Builder setLoginBtnTopYOffset(int offset) {
            return this;
        }

        public Builder setLoginBtnBottomYOffset(int offset) {
            return this;
        }

        public Builder setPrivacyTextStart(String text) {
            return this;
        }

        public Builder setPrivacyTextEnd(String text) {
            return this;
        }

        public Builder setPrivacyProtocolColor(int color) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacySize(int size) {
            return this;
        }

        public Builder setPrivacyBottomYOffset(int offset) {
            return this;
        }

        public Builder setPrivacyTextGravityCenter(boolean center) {
            return this;
        }

        public Builder setCheckedImageName(String drawableName) {
            return this;
        }

        public Builder setUnCheckedImageName(String drawableName) {
            return this;
        }

        /**
         * Each call returns a new, empty config and ignores the context, unlike the SDK, whose
         * built config carries the builder's settings for its authorisation page.
         */
        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig();
        }
    }
}
