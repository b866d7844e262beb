package com.cyrorex.clock.Utils;

import android.Manifest;
import android.app.Activity;

class PermissionUtilClosure4 implements PermissionUtil.OnClickListener {
    final Activity activity;
    PermissionUtilClosure4(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void confirm() {
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }
    @Override
    public void cancel() {
    }
}
