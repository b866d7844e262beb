/*
 * Asks for camera or storage access through an in-app popup, starting the system permission
 * request only when the user taps the popup's open area. Each check method tests current grants:
 * READ_MEDIA_IMAGES on API 33 and above, otherwise the two external-storage permissions. It
 * returns true only if everything is already granted; otherwise it shows the popup and returns
 * false at once. The grant outcome arrives later in the activity's onRequestPermissionsResult,
 * carrying the request code. The two requestStoragePermissionPop overloads build the popup, wire
 * an OnClickListener's confirm and cancel to its buttons, and dim the window while it shows.
 */
package com.cyrorex.clock.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.cyrorex.clock.MyApplication;
import com.cyrorex.clock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具
 */
public class PermissionUtil {

    /**
     * Request code passed with the system request from checkCameraPermission,
     * requestStoragePermission and both WriteStorageRequest listeners, so the activity can match
     * the result.
     */
    private static final int REQUEST_CODE_PERMISSION = 100;
    /**
     * Used by requestStoragePermission2. Its value equals REQUEST_CODE_PERMISSION.
     */
    private static final int REQUEST_CODE_PERMISSION2 = 100;
    private static final int REQUEST_WRITE_STORAGE = 112;

    // 检查相机、存储权限的方法
    public static boolean checkCameraPermission(final Activity activity) {
        // Only missing permissions are collected, so the system request asks just for those.
        // Example below API 33 with camera granted but storage not: the list becomes
        // WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE.
        List<String> needRequestPermissionList = new ArrayList<>();
        boolean isAllGranted = true;

        // 检查相机权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            needRequestPermissionList.add(Manifest.permission.CAMERA);
            isAllGranted = false;
        }

        // Android 13及以上检查媒体权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
                isAllGranted = false;
            }
        } else {
            // Android 12及以下检查存储权限
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                needRequestPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                isAllGranted = false;
            }
        }

        // 如果有权限未授予，弹窗提示用户
        if (!needRequestPermissionList.isEmpty()) {
            // 转换权限列表为字符串数组，供回调使用
            final String[] finalPermissions = needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]);

            // Uses the overload with no text or icon. The false returned below reflects state
            // before the popup, so callers must wait for the permission result rather than
            // re-check right away.
            requestStoragePermissionPop(activity, new OnClickListener() {
                @Override
                public void confirm() {
                    activity.requestPermissions(finalPermissions, REQUEST_CODE_PERMISSION);
                }

                @Override
                public void cancel() {
                }
            });
        }

        // True only when nothing was missing, in which case no popup was shown.
        return isAllGranted;
    }

    /**
     * Returns true with no popup when the needed permissions are held. False means a popup is now
     * showing and any request happens only after the user confirms.
     */
    public static boolean requestStoragePermission(final Activity activity) {
        // Android 13及以上优先使用 READ_MEDIA_*
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermissionPop(activity, "允许访问存储库（用于存储文档，照片、视频）", R.drawable.pr_tuku, new OnClickListener() {
                    @Override
                    public void confirm() {
                        activity.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_CODE_PERMISSION);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                return false;
            }
        } else {
            // Android 12及以下仍然使用WRITE_EXTERNAL_STORAGE
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermissionPop(activity, "允许访问存储库（用于存储文档，照片、视频）", R.drawable.pr_tuku, new OnClickListener() {
                    @Override
                    public void confirm() {
                        activity.requestPermissions(
                                new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                },
                                REQUEST_CODE_PERMISSION
                        );
                    }

                    @Override
                    public void cancel() {
                    }
                });
                return false;
            }
        }
        return true;
    }


    /**
     * Has no API level branch: it always checks and requests both external-storage permissions,
     * using REQUEST_CODE_PERMISSION2.
     */
    public static boolean requestStoragePermission2(final Activity activity) {
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermissionPop(activity, "允许访问存储库（用于存储文档）", R.drawable.pr_tuku, new OnClickListener() {
                @Override
                public void confirm() {
                    activity.requestPermissions(
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            },
                            REQUEST_CODE_PERMISSION2
                    );
                }
                @Override
                public void cancel() {
                }
            });
            return false;
        } else {
            return true;
        }
    }

    /**
     * Inflates with the application context from MyApplication, sets the given text and left icon,
     * and puts a gap of DimenUtils.dp2pxInt(5) between them.
     */
    private static void requestStoragePermissionPop(final Activity activity, String content, @DrawableRes int rLeftId,
                                                    final OnClickListener onClickListener) {
        View popupView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.popupwindow_permission, null);
        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Because the window is also focusable, a touch outside dismisses it without calling
        // confirm or cancel. Only the dismiss listener runs.
        popupWindow.setOutsideTouchable(true); //点击其他区域消失
        popupWindow.setFocusable(true); //可获取焦点

        TextView contentTv = popupView.findViewById(R.id.contentTv);
        ImageView closeIv = popupView.findViewById(R.id.closeIv);
        RelativeLayout openRl = popupView.findViewById(R.id.openRl);
        contentTv.setText(content);
        contentTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(MyApplication.getContext(), rLeftId), null, null, null);
        contentTv.setCompoundDrawablePadding(DimenUtils.dp2pxInt(5));
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel runs before dismiss, so the listener still sees the popup open.
                // Dismissing then triggers the listener that restores the dim.
                onClickListener.cancel();
                popupWindow.dismiss();
            }
        });
        openRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // confirm starts the system request before the popup is dismissed.
                onClickListener.confirm();
                popupWindow.dismiss();
            }
        });

        // Anchored on the first child of the activity's content view, so the activity must already
        // have set its content view before any check method is called.
        popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                Gravity.CENTER, 0, 0);
        // Dims to 0.5f after showing. The dismiss listener on the next line passes 1.0f whichever
        // way the popup closes.
        SystemUtils.setWindowBackgroundDim(activity, 0.5f);
        popupWindow.setOnDismissListener(() -> SystemUtils.setWindowBackgroundDim(activity, 1.0f));
    }


    /**
     * Same flow as the other overload, but uses the popupwindow_permission2 layout and sets no
     * text or icon.
     */
    private static void requestStoragePermissionPop(final Activity activity, final OnClickListener onClickListener) {
        View popupView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.popupwindow_permission2, null);
        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true); //点击其他区域消失
        popupWindow.setFocusable(true); //可获取焦点

        ImageView closeIv = popupView.findViewById(R.id.closeIv);
        RelativeLayout openRl = popupView.findViewById(R.id.openRl);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.cancel();
                popupWindow.dismiss();
            }
        });
        openRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.confirm();
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                Gravity.CENTER, 0, 0);
        SystemUtils.setWindowBackgroundDim(activity, 0.5f);
        popupWindow.setOnDismissListener(() -> SystemUtils.setWindowBackgroundDim(activity, 1.0f));
    }

    /**
     * confirm is wired to the open area and cancel to the close icon. Neither fires when an
     * outside touch dismisses the popup.
     */
    public interface OnClickListener {

        void confirm();

        void cancel();

    }

    /**
     * Listener that asks only for WRITE_EXTERNAL_STORAGE with REQUEST_CODE_PERMISSION and does
     * nothing on cancel. It holds a strong reference to the activity.
     */
    static class WriteStorageRequest implements OnClickListener {
        final Activity activity;
        WriteStorageRequest(Activity activity) {
            this.activity = activity;
        }
        @Override
        public void confirm() {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
        }
        @Override
        public void cancel() {
        }
    }

    /**
     * Same behaviour as WriteStorageRequest, with the same permission and request code.
     */
    static class WriteStorageRequest2 implements OnClickListener {
        final Activity activity;
        WriteStorageRequest2(Activity activity) {
            this.activity = activity;
        }
        @Override
        public void confirm() {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
        }
        @Override
        public void cancel() {
        }
    }

}
