/*
 * A lazily created singleton for the whole process. Its only state is the AppProfile set through
 * setAppProfile; until then getAppProfile returns null.
 */
package com.garvera;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * 服务端SDK入口，持有App信息
 */
public class GarveRa {

    private static GarveRa instance;
    private AppProfile appProfile;

    private GarveRa() {
    }

    public static GarveRa getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // lock, keeps two racing first callers from creating two instances.
        if (instance == null) {
            synchronized (GarveRa.class) {
                if (instance == null) {
                    instance = new GarveRa();
                }
            }
        }
        return instance;
    }

    public static boolean isNotEmptyObject(Object obj) {
        return ObjectUtils.isNotEmpty(obj);
    }

    public AppProfile getAppProfile() {
        return appProfile;
    }

    public void setAppProfile(AppProfile appProfile) {
        this.appProfile = appProfile;
    }
}
