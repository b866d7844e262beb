// Stand-in for the GDT/YLH ad SDK (com.qq.e, not served here): no ad is ever loaded, shown or rewarded.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {

    public static void setConvOptimizeInfo(Map<String, Object> info) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
