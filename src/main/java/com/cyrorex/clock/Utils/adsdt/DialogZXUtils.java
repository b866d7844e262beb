/*
 * Builds the two centered dialogs the ad flow uses; neither can be closed by back press or an
 * outside tap. Each reports the user's choice through OnConfirmListener. The countdown dialog
 * reports 1 both when tapped and when its timer stops, so the ad starts even without a tap. The
 * VIP dialog reports 1 for its confirm button and 0 for cancel.
 */
package com.cyrorex.clock.Utils.adsdt;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.cyrorex.clock.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class DialogZXUtils {
    public static CustomDialog createTimeToExcuteDialog(String info, String txt, OnConfirmListener listener) {
        // The mask color has alpha 0x7F, which is black at about half opacity.
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_time_to_execute) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                // A new timer is made on each bind, so the countdown restarts whenever the view is
                // bound again.
                ZszmProgressTimeController controller = new ZszmProgressTimeController();
                TextView tvSure = v.findViewById(R.id.content_txt_wn);
                if(ObjectUtils.isNotEmpty(info)) {
                    tvSure.setText(info);
                }
                TextView tvTxt = v.findViewById(R.id.content_txt_wsn);
                if(ObjectUtils.isNotEmpty(txt)) {
                    tvTxt.setText(txt);
                }
                TextView tvSure1 = v.findViewById(R.id.tvSure);
                tvSure1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Pausing the timer stops the countdown from updating the label after the
                        // dialog is dismissed by a tap.
                        controller.pause();
                        if (listener != null) {
                            listener.onConfirmClick(1);
                        }
                    }
                });

                // Ticks every 1000 ms, one step at a time, up to 4 steps, so the dialog confirms
                // on its own after about 4 seconds.
                controller.setInterval(1000);
                controller.setStep(1);
                controller.setMaxStep(4);
                controller.setOnProgressChangedListener(new ZszmProgressTimeController.OnProgressChangedListener() {
                    @Override
                    public void onProgressChanged(int progress) {
                        // Shows the seconds left. Progress 1 gives 3 and progress 3 gives 1; 4 or
                        // more is clamped to 0 so the label never goes negative.
                        int xDownNum = progress >= 4 ? 0 : 4 - progress;
                        tvSure1.setText("观看广告解锁会员功能(" + xDownNum + "s)");
                    }

                    @Override
                    public void onStop() {
                        // Timing out dismisses the dialog and confirms with the same code 1 as a
                        // tap, so callers cannot tell the two apart.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onConfirmClick(1);
                        }
                    }
                });
                controller.start();
            }
        }).setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false).setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * Yes/no prompt: tvSure reports 1 and cancelSure reports 0. Each button dismisses the dialog
     * before calling the listener.
     */
    public static CustomDialog createVipTipsDialog(OnConfirmListener listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_vip_tips) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvCancel = v.findViewById(R.id.cancelSure);
                TextView tvSure1 = v.findViewById(R.id.tvSure);
                tvSure1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onConfirmClick(1);
                        }
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onConfirmClick(0);
                        }
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false).setMaskColor(Color.parseColor("#7F000000"));
    }

}
