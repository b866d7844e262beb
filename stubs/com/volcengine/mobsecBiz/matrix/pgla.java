// Stand-in for com.volcengine.mobsecBiz.matrix.pgla (the string/reporting hook inside the Pangle SDK, not served here):
// DeviceIdClient reads its answers as strings; without the SDK every answer is the empty string.
package com.volcengine.mobsecBiz.matrix;

public class pgla {

    public static Object a(int type, int arg1, long arg2, String arg3, Object arg4) {
        return "";
    }
}
