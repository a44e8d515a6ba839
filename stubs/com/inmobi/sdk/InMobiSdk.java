// Stand-in for the InMobi ad SDK, which is not rebuilt here: it keeps the calls that the app makes
// and serves no ads.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";

    public enum LogLevel { DEBUG }

    public static void init(Context context, String accountId, JSONObject consent) {
    }

    /**
     * This stub ignores the level, whereas the InMobi SDK's setLogLevel sets how much it logs.
     */
    public static void setLogLevel(LogLevel logLevel) {
    }
}
