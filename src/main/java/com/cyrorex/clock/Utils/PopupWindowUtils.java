/*
 * Builds and shows the app's PopupWindow dialogs over an Activity. The largest is a work-hours
 * editor: it picks a duration, takes an hourly wage and a note, previews the pay with
 * calculateWage, and saves, updates or deletes the entry through WorkHoursMangaer. The rest are
 * confirm/cancel prompts (two of which can open ApplyVipActivity) and a loading overlay. Most
 * dialogs inflate a layout, fill its texts, wire buttons to a callback interface, dim the Activity
 * window to alpha 0.7 until dismissed, and show themselves anchored to the first child of the
 * content view. Static fields hold the editor's selection and wheel texts, the current bottom
 * prompt and the loading overlay, so each of the last two exists once at a time.
 */
package com.cyrorex.clock.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrorex.clock.NetWork.Bean.WorkHoursBean;
import com.cyrorex.clock.NetWork.Date.WorkHoursMangaer;
import com.cyrorex.clock.R;
import com.cyrorex.clock.UI.Activity.ApplyVipActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowUtils {
    /**
     * Builds the half-hour duration choices for the grid. It starts with 0.0 and adds 0.5
     * forty-seven times, giving 48 values: 0.0, 0.5, ..., 23.5. A grid cell's adapter position
     * equals its index here, so position 3 is 1.5 hours.
     */
    public static List<Double> generateTimeList() {
        List<Double> timeList = new ArrayList<>();
        double time = 0.0;
        //填充队列，从0开始
        timeList.add(time);
        // The bound of 47 plus the initial 0.0 fixes the list at 48 entries, which is the range
        // posi indexes into.
        for (double i = 0; i < 47; i++) {
            time += 0.5;
            timeList.add(time);
        }
        return timeList;
    }

    /**
     * Becomes true once either wheel picks a value after the minute tab was opened. The hour tab
     * then re-derives the grid selection from the label instead of keeping posi.
     */
    private static boolean isEditS;
    /**
     * Index into the generated time list of the highlighted grid cell. It is reset to 0 on each
     * editor open and read by the minute tab to seed the wheels.
     */
    private static int posi;
    /**
     * Last hour and minute wheel texts, such as "2小时" and "30分钟", which are joined into the
     * duration label. Only the minute tab and the wheels set them, and they are static, so a new
     * editor starts with the previous editor's values until one of those runs.
     */
    private static String sb_hour = "";
    private static String sb_minute = "";

    //工时时间
    public static void showSetWorkHoursPop(Activity activity, WorkHoursBean workHoursBean, String ymd, OnClickListener3 onClickListener) {
        // Reset here because these statics outlive any earlier editor.
        isEditS = false;
        List<Double> list = generateTimeList();
        View contentView = View.inflate(activity, R.layout.item_workhoours_popupwindow, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹窗背景
        popupWindow.setBackgroundDrawable(dw);
        // Focusable with ADJUST_RESIZE and INPUT_METHOD_NEEDED so the wage and note fields can
        // take the soft keyboard and the popup resizes above it.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        EditText beizhuEt = contentView.findViewById(R.id.beizhuEt);
        EditText shixinEt = contentView.findViewById(R.id.shixinEt);
        TextView allmoneyTv = contentView.findViewById(R.id.allmoneyTv);
        TextView ymdTv = contentView.findViewById(R.id.ymdTv);
        TextView topTimeTv = contentView.findViewById(R.id.topTimeTv);
        RelativeLayout deleteRl = contentView.findViewById(R.id.deleteRL);
        RelativeLayout shiRl = contentView.findViewById(R.id.shiRl);
        RelativeLayout fenRl = contentView.findViewById(R.id.fenRl);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        RelativeLayout gunlunRl = contentView.findViewById(R.id.gunlunRl);
        WheelView mSWheelHour = contentView.findViewById(R.id.s_wheel_hour);
        WheelView mSWheelMinute = contentView.findViewById(R.id.s_wheel_minute);
        ymdTv.setText(ymd);
        // Selects the "0.0" cell for a new entry; the prefill block near the end replaces this for
        // an existing one.
        posi = 0;
        //时分通用
        BaseQuickAdapter adapter1 = new BaseQuickAdapter(R.layout.item_time_selete, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Object o) {
                // Each cell shows the Double's string form, e.g. "1.5". Only the cell whose live
                // adapter position equals posi gets white text and the selected background; every
                // other cell is grey. The position is read on each bind because holders are
                // reused.
                TextView contentTv = baseViewHolder.getView(R.id.contentTv);
                contentTv.setText("" + o);
                contentTv.setTextColor(posi == baseViewHolder.getAbsoluteAdapterPosition() ? getContext().getColor(R.color.white) : getContext().getColor(R.color.colorff999999));
                RelativeLayout itemRl = baseViewHolder.getView(R.id.itemRl);
                itemRl.setSelected(posi == baseViewHolder.getAbsoluteAdapterPosition());
                itemRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the already selected cell does nothing. Otherwise the label
                        // becomes the value plus "小时", e.g. 1.5 gives "1.5小时", which calculateWage
                        // reads as 90 minutes. Pay is refreshed only when the wage field is
                        // non-blank, and an unparsable wage marks the field instead of throwing.
                        if (posi != baseViewHolder.getAbsoluteAdapterPosition()) {
                            topTimeTv.setText(String.valueOf(o) + "小时");
                            if (SystemUtils.isNotBlank(shixinEt.getText().toString())) {
                                try {
                                    Double wage = calculateWage(Double.valueOf(shixinEt.getText().toString().trim()), topTimeTv.getText().toString());
                                    allmoneyTv.setText("" + wage);
                                } catch (NumberFormatException e) {
                                    shixinEt.setError("无效数字");
                                }
                            }
                            // posi changes after the label is written, and the full refresh then
                            // moves the highlight from the old cell to the new one.
                            posi = baseViewHolder.getAbsoluteAdapterPosition();
                            notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }
        };
        // Hour tab: shows the grid and hides the wheels. If a wheel changed the label, posi is
        // recomputed from the label text through WorkHoursUtils.getTimeIndex so the grid highlight
        // follows the wheel choice; otherwise the last grid pick stays.
        View.OnClickListener shiRlClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.setVisibility(View.VISIBLE);
                gunlunRl.setVisibility(View.GONE);
                shiRl.setBackground(activity.getDrawable(R.drawable.shap_bg_color5781f6_26));
                fenRl.setBackground(null);
                if (isEditS) {
                    posi = WorkHoursUtils.getTimeIndex(list, topTimeTv.getText().toString());
                    adapter1.notifyDataSetChanged();
                }
            }
        };
        shiRl.setOnClickListener(shiRlClick);
        // Minute tab: seeds the wheels from the grid choice. Grid values are multiples of 0.5, so
        // the minute part is always 0 or 30. For example, posi 3 gives 1.5 * 60 = 90, hour 90 / 60
        // = 1 and minute 90 % 60 = 30, so the wheels default to "1小时" and "30分钟".
        fenRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared so that going back to the hour tab without turning a wheel keeps posi as
                // it was.
                isEditS = false;
                shiRl.setBackground(null);
                fenRl.setBackground(activity.getDrawable(R.drawable.shap_bg_color5781f6_26));
                recyclerView.setVisibility(View.GONE);
                gunlunRl.setVisibility(View.VISIBLE);
                Double time = list.get(posi) * 60;
                int hour = (int) (time / 60);  // 计算小时数
                int minute = (int) Math.round(time % 60);           // 计算分钟数
                // Stored so the label can be rebuilt if only one wheel is turned afterwards.
                sb_hour = hour + "小时";
                sb_minute = minute + "分钟";
                // The default text has to match a wheel item, hence the same "%d小时" and "%d分钟"
                // formats as the data lists below. The hour never exceeds 23 because the grid tops
                // out at 23.5.
                mSWheelHour.setDefaultValue(String.format("%d小时", hour > 0 ? hour : 0));
                mSWheelMinute.setDefaultValue(String.format("%d分钟", minute > 0 ? minute : 0));
            }
        });
        // Wheel items are 0 to 23 hours and 0 to 59 minutes. An item's position equals its number,
        // and the item text itself goes into the label.
        List<String> listh = new ArrayList<>();    // 小时数据源
        List<String> listm = new ArrayList<>();    // 分钟数据源
        for (int i = 0; i < 24; i++) {
            listh.add(String.format("%d小时", i));
        }
        for (int i = 0; i < 60; i++) {
            listm.add(String.format("%d分钟", i));
        }

        mSWheelHour.setData(listh);
        mSWheelMinute.setData(listm);
        mSWheelHour.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                isEditS = true;
                sb_hour = listh.get(position);
                if (SystemUtils.isNotBlank(sb_hour)) {
                    topTimeTv.setText(sb_hour + sb_minute);
                } else {
                    topTimeTv.setText(sb_minute);
                }
                if (SystemUtils.isNotBlank(shixinEt.getText().toString())) {
                    try {
                        Double wage = calculateWage(Double.valueOf(shixinEt.getText().toString().trim()), topTimeTv.getText().toString());
                        allmoneyTv.setText("" + wage);
                    } catch (NumberFormatException e) {
                        shixinEt.setError("无效数字");
                    }
                }
                Log.i("添加工时", "111选中时间：" + sb_hour + ":" + sb_minute);

            }

            @Override
            public void onWheelLoopFinished(WheelView view) {

            }
        });
        mSWheelMinute.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {

            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {

            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                isEditS = true;
                sb_minute = listm.get(position);
                Log.i("添加工时", "222选中时间：" + sb_hour + ":" + sb_minute);
                if (SystemUtils.isNotBlank(sb_hour)) {
                    topTimeTv.setText(sb_hour + sb_minute);
                } else {
                    topTimeTv.setText(sb_minute);
                }
                if (SystemUtils.isNotBlank(shixinEt.getText().toString())) {
                    try {
                        Double wage = calculateWage(Double.valueOf(shixinEt.getText().toString().trim()), topTimeTv.getText().toString());
                        allmoneyTv.setText("" + wage);
                    } catch (NumberFormatException e) {
                        shixinEt.setError("无效数字");
                    }
                }
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {

            }
        });

        // Six columns lay the 48 half-hour values out in 8 rows.
        GridLayoutManager manager = new GridLayoutManager(activity, 6);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter1);
        // Tapping the row around each field opens the keyboard for that field inside the popup,
        // through KeyboardUtil.
        contentView.findViewById(R.id.shixinRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.showKeyboardInPopup(activity, shixinEt, popupWindow);
            }
        });

        contentView.findViewById(R.id.beizhuCar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.showKeyboardInPopup(activity, beizhuEt, popupWindow);
            }
        });
        shixinEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                // 空字符串或单独的小数点不处理
                if (input.isEmpty() || input.equals(".")) {
                    return;
                }
                try {
                    double value = Double.parseDouble(input);
                    if (value > 0) {
                        shixinEt.setError(null);
                        Double wage = calculateWage(Double.valueOf(shixinEt.getText().toString().trim()), topTimeTv.getText().toString());
                        allmoneyTv.setText("" + wage);
                    } else {
                        shixinEt.setError("必须大于0");
                    }
                } catch (Exception e) {
                    Log.i("错误提示", "====" + e.toString());
                    // 处理异常（输入无效）
                    shixinEt.setError("无效数字");
                }
            }
        });

        // Closes first and then notifies; nothing is stored.
        contentView.findViewById(R.id.cancleRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                onClickListener.cancel();
            }
        });
        // The delete row is made visible only when an existing bean is passed (see the prefill
        // block). The handler removes that bean by id through WorkHoursMangaer, then closes and
        // notifies.
        deleteRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkHoursMangaer.getInstance().DeleteWorkHours(workHoursBean.id);
                popupWindow.dismiss();
                onClickListener.delete();
            }
        });
        contentView.findViewById(R.id.okRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm validates in order: the duration first (the label converted to minutes
                // by WorkHoursUtils.parseToMinutes, with 0 rejected), then a blank wage, then wage
                // > 0. Each failure shows a toast and leaves the popup open.
                int time = WorkHoursUtils.parseToMinutes(topTimeTv.getText().toString());
                if (time == 0) {
                    ToastUtils.show("请选择时长");
                    return;
                }
                if (SystemUtils.isBlank(shixinEt.getText().toString())) {
                    ToastUtils.show("请输入时薪");
                    return;
                }
                try {
                    // The negated comparison also rejects NaN, which Double.valueOf accepts from
                    // the text "NaN"; unparsable text is caught separately.
                    if (!(Double.valueOf(shixinEt.getText().toString()) > 0)) {
                        ToastUtils.show("时薪必须大于0");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.show("时薪格式不正确");
                    return;
                }
                WorkHoursBean workHoursBean1 = workHoursBean;
                // New entry: the id is the current epoch-millisecond time as a string, the date is
                // ymd, the time is in minutes, and wage and note come from the fields; it is
                // stored with SetWorkHours. Existing entry: the same fields are overwritten on the
                // passed bean, keeping its id, and stored with UpDateWorkHours. In both branches
                // confirm receives the bean before the popup closes.
                if (workHoursBean1 == null) {
                    workHoursBean1 = new WorkHoursBean();
                    workHoursBean1.setId(System.currentTimeMillis() + "");
                    workHoursBean1.setYmd(ymd);
                    workHoursBean1.setTime(time);
                    workHoursBean1.sethMoney(Double.valueOf(shixinEt.getText().toString()));
                    workHoursBean1.setBeizhu(beizhuEt.getText().toString());
                    WorkHoursMangaer.getInstance().SetWorkHours(workHoursBean1);
                    onClickListener.confirm(workHoursBean1);
                } else {
                    workHoursBean1.setYmd(ymd);
                    workHoursBean1.setTime(time);
                    workHoursBean1.sethMoney(Double.valueOf(shixinEt.getText().toString()));
                    workHoursBean1.setBeizhu(beizhuEt.getText().toString());
                    WorkHoursMangaer.getInstance().UpDateWorkHours(workHoursBean1);
                    onClickListener.confirm(workHoursBean1);
                }
                popupWindow.dismiss();
            }
        });
        // Prefill for editing. The grid index comes from the stored minutes through
        // WorkHoursUtils.getTimeIndexFromMinutes, the label from that grid value, and the wage and
        // note from the bean.
        if (workHoursBean != null) {
            deleteRl.setVisibility(View.VISIBLE);
            ymdTv.setText(workHoursBean.getYmd());
            posi = WorkHoursUtils.getTimeIndexFromMinutes(list, workHoursBean.getTime());
            adapter1.notifyDataSetChanged();
            // The label is set before the wage text because shixinEt.setText fires the TextWatcher
            // above, which prices from the label. In the reverse order, that watcher pass would
            // use the previous label.
            topTimeTv.setText(list.get(posi) + "小时");
            // The stored wage appears in Double's string form, e.g. 25 shows as "25.0".
            shixinEt.setText("" + workHoursBean.gethMoney());
            Double wage = calculateWage(Double.valueOf(shixinEt.getText().toString().trim()), topTimeTv.getText().toString());
            allmoneyTv.setText("" + wage);
            if (SystemUtils.isNotBlank(workHoursBean.getBeizhu())) {
                beizhuEt.setText("" + workHoursBean.getBeizhu());
            }
        }
        // 弹窗显示时调暗背景
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The dismiss listener captures this same attributes object and puts alpha back to 1,
        // whichever path closes the popup.
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        //设置窗口关闭监听，窗口关闭时恢复亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        //第二个参数为显示在Activity中位置,即相对父布局位置.
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        // showAtLocation uses the anchor only for its window token; the placement comes from
        // Gravity.CENTER with zero offsets.
        View anchorView = rootView.getChildAt(0);
        //显示PopupWindow
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);

    }

    /**
     * Turns a duration label into minutes and prices it as hourlyWage / 60 * minutes, rounded to
     * two decimals. "1.5小时" is 90 minutes and "2小时30分钟" is 150; with a wage of 25, 150 minutes
     * gives 25 / 60 * 150 = 62.5. A label with neither unit counts as 0 minutes and pays 0.0, and
     * an unparsable number part also returns 0.0.
     */
    public static double calculateWage(double hourlyWage, String timeStr) {
        timeStr = timeStr.trim();
        double totalMinutes = 0;

        try {
            // 处理“小时”和“分钟”的组合
            if (timeStr.contains("小时")) {
                // String.split drops the trailing empty string, so "1.5小时" yields one part; the
                // length check guards the minute part.
                String[] parts = timeStr.split("小时");
                totalMinutes += Double.parseDouble(parts[0].trim()) * 60;
                // Text after the hour marker counts only when it contains "分钟", so "2小时30" is
                // priced as 2 hours.
                if (parts.length > 1 && parts[1].contains("分钟")) {
                    String minutePart = parts[1].replace("分钟", "").trim();
                    if (!minutePart.isEmpty()) {
                        totalMinutes += Double.parseDouble(minutePart);
                    }
                }
            } else if (timeStr.contains("分钟")) {  // 处理纯“分钟”
                String minutePart = timeStr.replace("分钟", "").trim();
                totalMinutes += Double.parseDouble(minutePart);
            }
        } catch (NumberFormatException e) {
            return 0.0;  // 输入格式错误返回默认值
        }

        // 计算实际工资（保留两位小数）
        double hourlyPart = hourlyWage / 60.0;
        double wage = hourlyPart * totalMinutes;
        // Math.round gives whole hundredths, and dividing by 100.0 restores the scale. For
        // example, 10 per hour for 50 minutes is 8.333..., then 833.33 after scaling, 833 after
        // rounding, and 8.33 returned.
        return Math.round(wage * 100.0) / 100.0;
    }


    //确定、取消双按钮弹窗
    public static void showPopupWindow1(Context context, String title, String content, String leftText, String rightText, OnClickListener onClickListener) {
        // Two-button prompt that fills the title, the content and both button labels. The right
        // ("ok") button dismisses and then confirms; the left ("no") button dismisses and then
        // cancels. The context must be an Activity, because it is cast to reach the window for
        // dimming and anchoring.
        View contentView = View.inflate(context, R.layout.item_popupwindow1, null);
        TextView hintTitleTextView = contentView.findViewById(R.id.hintTitleTextView);
        TextView hintContentTextView = contentView.findViewById(R.id.hintContentTextView);
        TextView no = contentView.findViewById(R.id.no);
        TextView ok = contentView.findViewById(R.id.ok);
        hintTitleTextView.setText(title);
        hintContentTextView.setText(content);
        no.setText(leftText);
        ok.setText(rightText);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                onClickListener.confirm();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                onClickListener.cancel();
            }
        });
        // 弹窗显示时调暗背景
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) context).getWindow().setAttributes(lp);
        //设置窗口关闭监听，窗口关闭时恢复亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        //第二个参数为显示在Activity中位置,即相对父布局位置.
        ViewGroup rootView = ((Activity) context).findViewById(android.R.id.content);
        View anchorView = rootView.getChildAt(0);
        //显示PopupWindow
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    /**
     * VIP prompt. Confirm dismisses, calls the listener if it is non-null, and then always opens
     * ApplyVipActivity. Cancel only dismisses and notifies. Any exception during setup, including
     * a non-Activity context failing the cast, is rethrown as a RuntimeException.
     */
    public static void showPopupWindowVIP(Context context, String content, OnClickListener onClickListener) {
        try {
            View contentView = View.inflate(context, R.layout.item_popupwindow_vip, null);
            TextView hintContentTextView = contentView.findViewById(R.id.hintContentTextView);
            TextView no = contentView.findViewById(R.id.no);
            TextView ok = contentView.findViewById(R.id.ok);
            hintContentTextView.setText(content);
            PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(dw);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (onClickListener != null) {
                        onClickListener.confirm();
                    }
                    Intent intent = new Intent(context, ApplyVipActivity.class);
                    context.startActivity(intent);
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (onClickListener != null) {
                        onClickListener.cancel();
                    }
                }
            });
            // 弹窗显示时调暗背景
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 0.7f;
            ((Activity) context).getWindow().setAttributes(lp);
            //设置窗口关闭监听，窗口关闭时恢复亮度
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lp.alpha = 1f;
                    ((Activity) context).getWindow().setAttributes(lp);
                }
            });
            //第二个参数为显示在Activity中位置,即相对父布局位置.
            ViewGroup rootView = ((Activity) context).findViewById(android.R.id.content);
            View anchorView = rootView.getChildAt(0);
            //显示PopupWindow
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }


    /**
     * The bottom prompt currently shown, if any; it is cleared whenever it closes, so the next
     * call starts fresh.
     */
    private static PopupWindow popWindowZuoye;

    /**
     * Bottom prompt showing selectText. Calling it again first dismisses the previous prompt, and
     * that prompt's dismiss listener sends cancel to its own listener if no button was pressed
     * there.
     */
    public static void showPopupWindow2(Context context, String selectText, OnClickListener onClickListener) {
        try {
            if (popWindowZuoye != null) {
                popWindowZuoye.dismiss();
            }
            View contentView = View.inflate(context, R.layout.item_popupwindow_zuoye, null);
            popWindowZuoye = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popWindowZuoye.setBackgroundDrawable(dw);
            TextView contentTextView = contentView.findViewById(R.id.content_TextView);
            contentTextView.setText(selectText);
            RelativeLayout cancelRl = contentView.findViewById(R.id.cancelRl);
            RelativeLayout okRl = contentView.findViewById(R.id.okRl);
            // A one-element array so the anonymous listeners can change it. Buttons set it before
            // dismissing so the dismiss listener does not send a second cancel; closing without a
            // button, including being replaced by a newer call, reports cancel.
            final boolean[] answered = {false};//按钮已回调，关闭时不再回调cancel
            okRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answered[0] = true;
                    // The callback runs before dismiss, so the listener sees the popup still
                    // showing.
                    onClickListener.confirm();
                    popWindowZuoye.dismiss();
                    popWindowZuoye = null;
                }
            });
            cancelRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answered[0] = true;
                    onClickListener.cancel();
                    popWindowZuoye.dismiss();
                    popWindowZuoye = null;
                }
            });
            // 弹窗显示时调暗背景
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 0.7f;
            ((Activity) context).getWindow().setAttributes(lp);
            //设置窗口关闭监听，窗口关闭时恢复亮度
            popWindowZuoye.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (!answered[0]) onClickListener.cancel();
                    popWindowZuoye = null;
                    lp.alpha = 1f;
                    ((Activity) context).getWindow().setAttributes(lp);
                }
            });
            //第二个参数为显示在Activity中位置,即相对父布局位置.
            ViewGroup rootView = ((Activity) context).findViewById(android.R.id.content);
            View rootContainer = rootView.getChildAt(0);
            // Placed at Gravity.BOTTOM, unlike the centred dialogs.
            popWindowZuoye.showAtLocation(rootContainer, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }


    //仅确定
    public static void showPopupWindowOk(Context context, String title, String content, String okTxt, OnClickListener onClickListener) {
        // Notice with a single OK button. It is neither focusable nor outside-touchable, so the
        // back key goes to the Activity and touches outside do not close it. The ok button calls
        // confirm first and then dismisses.
        View contentView = View.inflate(context, R.layout.item_popupwindow_only_ok, null);
        TextView content_TextView = contentView.findViewById(R.id.content_TextView);
        TextView okTextView = contentView.findViewById(R.id.okTextView);
        TextView titleTextView = contentView.findViewById(R.id.title_tv);
        titleTextView.setText(title);
        okTextView.setText(okTxt);
        content_TextView.setText(content);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        contentView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.confirm();
                popupWindow.dismiss();
            }
        });
        // 弹窗显示时调暗背景
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) context).getWindow().setAttributes(lp);
        //设置窗口关闭监听，窗口关闭时恢复亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        //第二个参数为显示在Activity中位置,即相对父布局位置.
        ViewGroup rootView = ((Activity) context).findViewById(android.R.id.content);
        View anchorView = rootView.getChildAt(0);
        //显示PopupWindow
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    //加载动画
    private static PopupWindow loadPopupWindow;

    /**
     * Shows the loading overlay once: while loadPopupWindow is set, further calls return at once.
     * The field is cleared by the overlay's dismiss listener or by dismissLoadPop. The height is
     * the screen height minus 70dp and the overlay sits at the bottom, leaving the top 70dp
     * uncovered; 2400px at density 3 gives 2400 - 210 = 2190px. Its touch interceptor consumes
     * touches whose raw Y is at least 70dp, so they are not dispatched to the overlay's content.
     */
    public static void loading(Activity context) {
        try {
            if (loadPopupWindow != null) {
                return;
            }

            int statusBarHeight = context.getResources().getDisplayMetrics().heightPixels - DimenUtils.dp2pxInt(70);

            View contentView = View.inflate(context, R.layout.item_load, null);
            // 创建PopupWindow
            loadPopupWindow = new PopupWindow(
                    contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    statusBarHeight
            );

            loadPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadPopupWindow.setFocusable(false);
            loadPopupWindow.setOutsideTouchable(false);

            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            // Alpha stays at 1.0, so this overlay does not dim the screen the way the dialogs do.
            lp.alpha = 1.0f;
            context.getWindow().setAttributes(lp);

            // 窗口关闭监听
            loadPopupWindow.setOnDismissListener(() -> {
                // Clearing the field lets the next loading call build a new overlay.
                lp.alpha = 1.0f;
                context.getWindow().setAttributes(lp);
                loadPopupWindow = null;
            });

            // 触摸事件拦截
            loadPopupWindow.setTouchInterceptor((v, event) -> ((int) event.getRawY() >= DimenUtils.dp2pxInt(70)));

            // 使用根视图显示
            ViewGroup rootView = context.findViewById(android.R.id.content);
            View anchorView = rootView.getChildAt(0);
            // A missing anchor is only logged, and the overlay is then not shown.
            if (anchorView != null) {
                loadPopupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            } else {
                Log.e("加载动画", "根视图为空，无法显示弹窗");
            }

        } catch (Exception e) {
            Log.i("加载动画", "Exception: " + e.toString());
            throw new RuntimeException(e);
        }
    }


    /**
     * Same overlay with a hint text. If one is already present, only hint_tv is replaced, so
     * repeated calls update the message instead of stacking overlays.
     */
    public static void loading(Activity context, String txt) {
        try {
            if (loadPopupWindow != null) {
                ((TextView) loadPopupWindow.getContentView().findViewById(R.id.hint_tv)).setText(txt);
                return;
            }

            int statusBarHeight = context.getResources().getDisplayMetrics().heightPixels - DimenUtils.dp2pxInt(70);

            View contentView = View.inflate(context, R.layout.item_load, null);
            // 创建PopupWindow
            loadPopupWindow = new PopupWindow(
                    contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    statusBarHeight
            );

            loadPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadPopupWindow.setFocusable(false);
            loadPopupWindow.setOutsideTouchable(false);

            TextView hint_tv = contentView.findViewById(R.id.hint_tv);
            hint_tv.setText(txt);

            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            lp.alpha = 1.0f;
            context.getWindow().setAttributes(lp);

            // 窗口关闭监听
            loadPopupWindow.setOnDismissListener(() -> {
                lp.alpha = 1.0f;
                context.getWindow().setAttributes(lp);
                loadPopupWindow = null;
            });

            // 触摸事件拦截
            loadPopupWindow.setTouchInterceptor((v, event) -> ((int) event.getRawY() >= DimenUtils.dp2pxInt(70)));

            // 使用根视图显示
            ViewGroup rootView = context.findViewById(android.R.id.content);
            View anchorView = rootView.getChildAt(0);
            if (anchorView != null) {
                loadPopupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            } else {
                Log.e("加载动画", "根视图为空，无法显示弹窗");
            }

        } catch (Exception e) {
            Log.i("加载动画", "Exception: " + e.toString());
            throw new RuntimeException(e);
        }
    }

    /**
     * VIP prompt with the button roles swapped: ok dismisses and confirms only, while no
     * dismisses, cancels and then opens ApplyVipActivity. The listener may be null.
     */
    public static void showPopupWindowVIPAndAd(Context context, String content, OnClickListener onClickListener) {
        try {
            View contentView = View.inflate(context, R.layout.item_popupwindow_advip, null);
            TextView hintContentTextView = contentView.findViewById(R.id.hintContentTextView);
            TextView no = contentView.findViewById(R.id.no);
            TextView ok = contentView.findViewById(R.id.ok);
            hintContentTextView.setText(content);
            PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(dw);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (onClickListener != null) {
                        onClickListener.confirm();
                    }
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (onClickListener != null) {
                        onClickListener.cancel();
                    }
                    Intent intent = new Intent(context, ApplyVipActivity.class);
                    context.startActivity(intent);
                }
            });
            // 弹窗显示时调暗背景
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 0.7f;
            ((Activity) context).getWindow().setAttributes(lp);
            //设置窗口关闭监听，窗口关闭时恢复亮度
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lp.alpha = 1f;
                    ((Activity) context).getWindow().setAttributes(lp);
                }
            });
            //第二个参数为显示在Activity中位置,即相对父布局位置.
            ViewGroup rootView = ((Activity) context).findViewById(android.R.id.content);
            View anchorView = rootView.getChildAt(0);
            //显示PopupWindow
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hides the loading overlay from any thread by posting the work to the main thread through
     * SystemUtils.runOnMainThread, and does nothing if no overlay is showing. Errors are logged
     * and swallowed, unlike the show methods, which rethrow.
     */
    public static void dismissLoadPop() {
        try {
            SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                @Override
                public void onMainThread() {
                    if (loadPopupWindow != null && loadPopupWindow.isShowing()) {
                        loadPopupWindow.dismiss();
                        // dismiss already runs the listener that clears the field; clearing it
                        // here as well leaves it null either way.
                        loadPopupWindow = null;
                    }
                }
            });
        } catch (Exception e) {
            Log.i("加载动画", "隐藏弹窗Exception: " + e.toString());
        }

    }

    /**
     * Callback for the confirm/cancel prompts; the two VIP prompts check it for null before
     * calling it.
     */
    public interface OnClickListener {
        void confirm();

        void cancel();
    }

    public interface OnClickListener1 {
        void confirm(String seletedTxt);

        void cancel();
    }

    public interface OnClickListener2 {
        void confirm();

        void cancel();

        void popupWindow(PopupWindow popWindowBtn);
    }

    /**
     * Callback for the work-hours editor: confirm receives the saved WorkHoursBean, delete follows
     * removal of the entry, and cancel follows the cancel button.
     */
    public interface OnClickListener3 {
        void confirm(Object data);

        void delete();

        void cancel();
    }
}
