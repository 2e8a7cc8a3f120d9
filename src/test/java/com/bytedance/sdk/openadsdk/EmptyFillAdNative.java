package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;

/** A loader whose banner requests succeed with no ads in the list. */
public class EmptyFillAdNative extends TTAdNative {
    public EmptyFillAdNative(Context context) {
        super(context);
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onNativeExpressAdLoad(Collections.emptyList());
    }
}
