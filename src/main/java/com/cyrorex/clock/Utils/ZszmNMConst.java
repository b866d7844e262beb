/*
 * Shared through one static HashMap that starts empty, so lookups made before it is filled find
 * nothing.
 */
package com.cyrorex.clock.Utils;

import java.util.HashMap;
import java.util.Map;

public class ZszmNMConst {

    /**
     * 服务端下发的开关配置(appConfigSet)，启动时由 MyApplication.initSDK 填充
     */
    public static Map<String, String> appConfigMap = new HashMap<>();
}
