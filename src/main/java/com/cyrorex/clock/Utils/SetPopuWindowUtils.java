/*
 * Builds and shows PopupWindow pickers for work and pay settings: start and end work times, a
 * single time, a salary keypad, a work-schedule choice, a pay-type list, a leave type, a payday, a
 * calendar date, and two attendance entry forms. Each public static method inflates its own
 * layout, wires the views' listeners, and reports the outcome through one of the three listener
 * interfaces declared at the end. The full-screen pickers dim the host Activity window to 0.7
 * alpha and set it back to 1 in their dismiss listener, so their Context must be an Activity.
 * Selections in progress live in static fields shared across calls: the wheel and button callbacks
 * write them and the confirm buttons read them.
 */
package com.cyrorex.clock.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrorex.clock.MyApplication;
import com.cyrorex.clock.NetWork.Bean.KaoQinBean;
import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.UI.View.MyInnerPainter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.necer.calendar.NCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

// 设置弹窗
public class SetPopuWindowUtils {
    /**
     * Year of the date picker as a decimal string, shared with MM and DD. SetStartWorkDay seeds
     * all three from its arguments. The month calendar and the date wheel overwrite them, and its
     * OK button hands them out. Being static, they keep their values after the popup closes until
     * the next call reseeds them.
     */
    private static String YY = "";//年
    private static String MM = "";//月
    /**
     * Day of month, stored as unpadded digits like YY and MM. Integer.valueOf in the year-row
     * toggle needs all three to parse as integers.
     */
    private static String DD = "";
    /**
     * True while the date picker shows the year-month-day wheel instead of the month calendar. It
     * is cleared at each SetStartWorkDay call, so the first tap on the year row always switches to
     * the wheel.
     */
    private static boolean isShowYm = false;
    /**
     * Attendance length in whole hours for SetKaoQin. Its minus and plus buttons keep it between 1
     * and 24 inclusive.
     */
    private static int timeKaoQin;
    /**
     * Attendance length in minutes for SetKaoQin2. It moves in steps of 5, from 5 up to 1440.
     */
    private static int timeKaoQin2;
    private static final String TAG = "设置弹窗";

    //上下班时间选择器
    public static void SetWorkTime(Context context, String sbTime, String xbTime, String SetType, String top, String bottom, final OnClickListener onClickListener) {
        // Full-screen popup with two hour-minute wheel pairs: the s_ wheels edit sbTime and the x_
        // wheels edit xbTime. SetType, top and bottom only label the title and the two rows. On OK
        // the listener receives both times joined with a dash, e.g. "09:00-18:00" after picking
        // 09, 00, 18 and 00.
        View popupView = View.inflate(context, R.layout.item_popupwindow_worktime, null);
        TextView ok = popupView.findViewById(R.id.ok);
        TextView titleTv = popupView.findViewById(R.id.titleTv);
        TextView topTv = popupView.findViewById(R.id.topTv);
        TextView btTv = popupView.findViewById(R.id.btTv);
        WheelView s_wheel_hour = popupView.findViewById(R.id.s_wheel_hour);
        WheelView s_wheel_minute = popupView.findViewById(R.id.s_wheel_minute);
        WheelView x_wheel_hour = popupView.findViewById(R.id.x_wheel_hour);
        WheelView x_wheel_minute = popupView.findViewById(R.id.x_wheel_minute);
        // MATCH_PARENT in both directions makes the popup span the screen. Further down it is
        // attached at the bottom of the Activity's content view.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        titleTv.setText(SetType);
        topTv.setText(top);
        btTv.setText(bottom);
        // Labels are two-digit, "00" to "23" and "00" to "59". The wheel position therefore equals
        // the numeric value, and the selected label can go straight into the result string.
        List<String> hourList = new ArrayList<>();
        List<String> minuteList = new ArrayList<>();
        //小时数据源
        for (int i = 0; i < 24; i++) {
            hourList.add(String.format("%02d", i));
        }
        //分钟数据源
        for (int i = 0; i < 60; i++) {
            minuteList.add(String.format("%02d", i));
        }
        //设置选项
        s_wheel_hour.setData(hourList);
        s_wheel_minute.setData(minuteList);
        x_wheel_hour.setData(hourList);
        x_wheel_minute.setData(minuteList);
        // sbTime must contain a colon, or s[1] throws ArrayIndexOutOfBoundsException. The parts
        // seed the static fields, so an untouched wheel returns the original text as given; for
        // example, "9:30" comes back as "9:30" without padding.
        String[] s = sbTime.split(":");
        sb_hour = s[0];
        sb_minute = s[1];
        s_wheel_hour.setDefaultValue(sb_hour);
        s_wheel_minute.setDefaultValue(s[1]);
        // Only onWheelSelected does work in these wheel listeners: it writes the chosen label into
        // the shared static field. The scroll-state, scroll and loop callbacks are empty.
        s_wheel_hour.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(WheelView v, int state) {

            }

            @Override
            public void onWheelScrolled(WheelView v, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView v, int position) {
                // position indexes the same list that was given to setData, so the hour label and
                // the wheel stay in step.
                sb_hour = hourList.get(position);
                Log.i(TAG, "选中时间：" + sb_hour + ":" + sb_minute);
            }

            @Override
            public void onWheelLoopFinished(WheelView v) {

            }
        });
        s_wheel_minute.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(WheelView v, int state) {

            }

            @Override
            public void onWheelScrolled(WheelView v, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView v, int position) {
                sb_minute = minuteList.get(position);
            }

            @Override
            public void onWheelLoopFinished(WheelView v) {

            }
        });
        // The end time is parsed the same way, so xbTime also needs a colon.
        String[] xx = xbTime.split(":");
        xb_hour = xx[0];
        xb_minute = xx[1];
        x_wheel_hour.setDefaultValue(xb_hour);
        x_wheel_minute.setDefaultValue(xx[1]);
        x_wheel_hour.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(WheelView v, int state) {

            }

            @Override
            public void onWheelScrolled(WheelView v, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView v, int position) {
                xb_hour = hourList.get(position);
                Log.i(TAG, "选中时间：" + xb_hour + ":" + xb_minute);
            }

            @Override
            public void onWheelLoopFinished(WheelView v) {

            }
        });
        x_wheel_minute.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(WheelView v, int state) {

            }

            @Override
            public void onWheelScrolled(WheelView v, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView v, int position) {
                xb_minute = minuteList.get(position);
            }

            @Override
            public void onWheelLoopFinished(WheelView v) {

            }
        });
        // Reads the four static fields at click time, so the result is whatever the wheels last
        // selected, or the seeded text for a wheel never moved.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ok_sb_time = sb_hour + ":" + sb_minute;
                String ok_xb_time = xb_hour + ":" + xb_minute;
                popupWindow.dismiss();
                onClickListener.confirm(ok_sb_time + "-" + ok_xb_time);

            }
        });
        //弹窗显示时调暗popupWindow外的背景
        Activity activity = (Activity) context;
        // getAttributes returns the window's own LayoutParams. Lowering alpha to 0.7 and calling
        // setAttributes therefore dims the Activity behind the popup. The same lp instance is
        // captured by the dismiss listener so it can restore full alpha. The cast above throws
        // ClassCastException if the Context is not an Activity.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        lp.alpha = 0.7f;

        activity.getWindow().setAttributes(lp);

        // Restoring alpha in onDismiss covers every way this window is dismissed, not only the OK
        // button.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override

            public void onDismiss() {

                lp.alpha = 1f;

                activity.getWindow().setAttributes(lp);

            }

        });

        // The anchor, the first child of the content view, supplies the window token. With
        // Gravity.BOTTOM and zero offsets, the full-screen popup sits against the bottom edge.
        popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM
                , 0, 0);


    }

    //薪资选择
    public static void SetMSalary(Context context, String moneyString, String moneyType, final OnClickListener onClickListener) {
        // Numeric keypad popup for a pay amount. numberTv shows moneyType followed by the typed
        // digits, and OK parses the part after that prefix. moneyString is only shown at first:
        // typing starts from moneyType alone, so the first key press replaces the shown amount.
        // Pressing OK without typing parses moneyString itself.
        View popupView = View.inflate(context, R.layout.item_popupwindow_sary, null);
        TextView numberTv = popupView.findViewById(R.id.numberTv);
        TextView ok = popupView.findViewById(R.id.ok);
        RecyclerView recyclerview = popupView.findViewById(R.id.recyclerview);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        numberTv.setText(moneyType + moneyString);
        // Twelve keys in a 3-column grid. Positions 0 to 8 hold "1" to "9", position 9 the dot
        // label, position 10 "0", and position 11 the label "12". That last label is never
        // visible, because the last cell shows the delete image instead.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            if (i == 9) {
                list.add("・");
            } else if (i == 10) {
                list.add("0");
            } else {
                list.add((i + 1) + "");
            }
        }
        // Accumulates the typed amount behind the moneyType prefix. It is captured by every key
        // cell's listener, so all keys of this popup edit one buffer.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(moneyType);
        recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerview.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sary, list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                // getLayoutPosition decides each cell's role: only the last cell shows the delete
                // view, and every other cell shows its label.
                baseViewHolder.setGone(R.id.delete, baseViewHolder.getLayoutPosition() != list.size() - 1);
                baseViewHolder.setGone(R.id.numberTv, baseViewHolder.getLayoutPosition() == list.size() - 1);
                baseViewHolder.setText(R.id.numberTv, s);
                // Digit and dot keys append only while the text is at most 14 characters long, so
                // the display never passes 15 characters including the prefix. The key at size
                // minus 3 appends "." instead of its label. The delete key removes the last
                // character but stops once one character remains. Example with the prefix "$":
                // keys 1, 2, dot, 5 give "$12.5", and one delete then gives "$12.".
                baseViewHolder.findView(R.id.itemRl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (baseViewHolder.getLayoutPosition() != list.size() - 1) {
                            if (stringBuilder.toString().length() <= 14) {

                                if (baseViewHolder.getLayoutPosition() == list.size() - 3) {
                                    stringBuilder.append(".");

                                } else {
                                    stringBuilder.append(s);
                                }
                            }


                        } else {
                            if (stringBuilder.length() <= 1) {

                            } else {
                                stringBuilder.deleteCharAt(stringBuilder.length() - 1);

                            }
                        }
                        numberTv.setText(stringBuilder.toString());
                    }
                });
            }
        });
        // Text of one character or less, just a one-character prefix, is rejected with the
        // must-be-positive toast. Otherwise the first moneyType.length() characters are cut off
        // and the rest is parsed as a double. Only a value above 0 dismisses the popup and returns
        // the unprefixed text, e.g. "12.5". "0" or "0.0" shows the must-be-positive toast, and
        // text like "1.2.3" throws NumberFormatException and shows the format toast.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amountText = numberTv.getText().toString();
                if (amountText == null || amountText.length() <= 1) {
                    ToastUtils.show("金额必须大于0");
                } else {
                    String amount = amountText.substring(moneyType.length());
                    try {
                        double aDouble = Double.parseDouble(amount);
                        if (aDouble > 0) {
                            popupWindow.dismiss();
                            onClickListener.confirm(amount);
                        } else {
                            ToastUtils.show("金额必须大于0");
                        }

                    } catch (NumberFormatException e) {
                        ToastUtils.show("金额格式不正确");
                    }
                }
            }
        });
        //弹窗显示时调暗popupWindow外的背景
        Activity activity = (Activity) context;
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        lp.alpha = 0.7f;

        activity.getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override

            public void onDismiss() {

                lp.alpha = 1f;

                activity.getWindow().setAttributes(lp);

            }

        });

        popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM
                , 0, 0);

    }

    /**
     * Start (sb) and end (xb) hour and minute labels for SetWorkTime. They are seeded from its
     * arguments, overwritten by its wheel callbacks and read by its OK button.
     */
    private static String sb_hour = "", sb_minute = "";
    private static String xb_hour = "", xb_minute = "";

    //工作制度选择
    public static void SetWorkLemit(Context context, View mView, final OnClickListener onClickListener) {
        // Dropdown of three work-schedule options. A tap dismisses it and passes that option's
        // fixed label to confirm. The fourth constructor argument makes the window focusable;
        // together with setOutsideTouchable and a background, a touch outside or the back key
        // closes it with no callback.
        View popupView = View.inflate(context, R.layout.item_popupwindow_worklemit, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupView.findViewById(R.id.danzRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                onClickListener.confirm("单休");
            }
        });
        popupView.findViewById(R.id.shuangzRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                onClickListener.confirm("双休");
            }
        });
        popupView.findViewById(R.id.dxzRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                onClickListener.confirm("大小周");
            }
        });
        // No dimming is applied by this dropdown, so there is nothing to restore on dismiss.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Positioning is posted so mView has been laid out and getHeight and getLocationOnScreen
        // return real values. The popup's top is placed just below mView, at its screen top plus
        // its height. Its left edge is the screen width minus mView's measured width. Example: a
        // 1080 px wide screen and mView measuring 300 px, with top 400 and height 120, puts the
        // popup at (780, 520).
        mView.post(() -> {
            // 获取Y位置
            int[] location = new int[2];
            mView.getLocationOnScreen(location);
            int x = location[0]; // X坐标
            int y = location[1] + mView.getHeight(); // Y坐标 + 文本框的高度

            // 屏幕宽度
            int popupWindowWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            // measure(0, 0) passes UNSPECIFIED specs, so getMeasuredWidth below is mView's
            // unconstrained natural width, not the popup's width. The screen width comes from the
            // system display metrics, not from the Activity window.
            mView.measure(0, 0); // 测量视图的尺寸

            // 显示PopupWindow，设置其位置
            popupWindow.showAtLocation(mView, Gravity.NO_GRAVITY, popupWindowWidth - mView.getMeasuredWidth(), y);
        });


    }

    //入职日期选择器
    public static void SetStartWorkDay(Context context, String SetType, String year, String month, String day, final OnClickListener2 onClickListener) {
        // Date picker with two interchangeable views: a month calendar paged by the arrow rows,
        // and a year-month-day wheel shown after tapping the year row. Both write the shared YY,
        // MM and DD fields. OK passes them to confirm as unpadded decimal strings. The no button
        // only dismisses and does not call cancel.
        View popupView = View.inflate(context, R.layout.item_popupwindow_start_work_day, null);
        TextView ok = popupView.findViewById(R.id.ok);
        TextView no = popupView.findViewById(R.id.noTv);
        TextView titleTv = popupView.findViewById(R.id.titleTv);
        TextView currentTopTimeTv = popupView.findViewById(R.id.currentTopTimeTv);
        NCalendar monthCalendar = popupView.findViewById(R.id.monthCalendar);
        FrameLayout ymFL = popupView.findViewById(R.id.ymFL);
        DateWheelLayout datewl = popupView.findViewById(R.id.datewl);
        ImageView nyrIv = popupView.findViewById(R.id.nyrIv);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Limits the wheel to years from 1900 up to the first day of 2900.
        datewl.setRange(DateEntity.target(1900, 1, 1), DateEntity.target(2900, 1, 1));

        // Day cells are drawn by a custom painter built with the application context, not the
        // popup's context.
        monthCalendar.setCalendarPainter(new MyInnerPainter(MyApplication.getContext(), monthCalendar));
        titleTv.setText(SetType);
        // Seeds the shared fields from the arguments, so pressing OK with no interaction returns
        // them unchanged.
        YY = year;
        MM = month;
        DD = day;
        isShowYm = false;
        // Each tap flips between the calendar and the wheel. Switching to the wheel rotates the
        // arrow 90 degrees and moves the wheel to YY, MM and DD; all three must parse as integers
        // or Integer.valueOf throws NumberFormatException. Switching back jumps the calendar to
        // the dash-joined text of the same fields, so a date picked on the wheel carries over.
        popupView.findViewById(R.id.yearRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isShowYm = !isShowYm;
                monthCalendar.setVisibility(isShowYm ? View.GONE : View.VISIBLE);
                ymFL.setVisibility(isShowYm ? View.VISIBLE : View.GONE);
                if (isShowYm) {
                    nyrIv.setRotation(90);
                    datewl.setDefaultValue(DateEntity.target(Integer.valueOf(YY), Integer.valueOf(MM), Integer.valueOf(DD)));
                } else {
                    monthCalendar.setInitializeDate(YY + "-" + MM + "-" + DD);
                    nyrIv.setRotation(0);

                }
            }
        });
        // The arrow rows page the calendar one page back or forward. The change listener below
        // then records the new year, month and selected day.
        popupView.findViewById(R.id.arrow_left_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthCalendar.toLastPager();
            }
        });
        popupView.findViewById(R.id.arrow_right_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthCalendar.toNextPager();

            }
        });
        //滑动监听
        monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(int year, int month, LocalDate lastSelectLocalDate, DateChangeBehavior dateChangeBehavior) {
                Log.i(TAG, "year: " + year + ", month:" + month + ", " + lastSelectLocalDate.getDayOfMonth());
                YY = year + "";
                MM = month + "";
                DD = lastSelectLocalDate.getDayOfMonth() + "";
                currentTopTimeTv.setText(year + "年" + month + "月");
            }
        });

        //更新当前选中的年月
        datewl.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                YY = year + "";
                MM = month + "";
                DD = day + "";
                currentTopTimeTv.setText(year + "年" + month + "月");


            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Confirms first, then dismisses. The dismiss listener then puts the window alpha back to
        // 1.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.confirm(YY, MM, DD);
                popupWindow.dismiss();

            }
        });
        //弹窗显示时调暗popupWindow外的背景
        Activity activity = (Activity) context;
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        lp.alpha = 0.7f;

        activity.getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override

            public void onDismiss() {

                lp.alpha = 1f;

                activity.getWindow().setAttributes(lp);

            }

        });

        popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM
                , 0, 0);


    }

    //薪资类型选择
    public static void SetMoneyType(Context context, View mView, final OnClickListener onClickListener) {
        // Dropdown list of pay types from APPDataManager. Tapping a row passes its text to confirm
        // and then dismisses. viewF is shown on every row except the last.
        View popupView = View.inflate(context, R.layout.item_popupwindow_moneytype, null);


        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        List<String> dataList = APPDataManager.getInstance().GetMoneyType();
        RecyclerView recyclerview = popupView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Rows are bound from dataList. The last-row test compares getLayoutPosition with
        // dataList.size() - 1, so it depends on the adapter having no header rows.
        recyclerview.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_money, dataList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String o) {
                baseViewHolder.setText(R.id.nameTv, o.toString());
                baseViewHolder.setVisible(R.id.viewF, baseViewHolder.getLayoutPosition() != dataList.size() - 1);
                View itemRl = baseViewHolder.getView(R.id.itemRl);
                itemRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.confirm(o.toString());
                        popupWindow.dismiss();
                    }
                });


            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Placed after layout like the schedule dropdown, but y is mView's screen top minus its
        // height. The popup's top edge therefore sits one anchor height above mView; for example,
        // an anchor with top 900 and height 120 gives y = 780.
        mView.post(() -> {
            // 获取Y位置
            int[] location = new int[2];
            mView.getLocationOnScreen(location);
            int x = location[0]; // X坐标
            int y = location[1] - mView.getHeight(); // Y坐标 - 文本框的高度

            // 屏幕宽度
            int popupWindowWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            mView.measure(0, 0); // 测量视图的尺寸

            // 显示PopupWindow，设置其位置
            popupWindow.showAtLocation(mView, Gravity.NO_GRAVITY, popupWindowWidth - mView.getMeasuredWidth(), y);
        });


    }

    //假期类型选择
    public static void SetJiaQiType(Context context, final OnClickListener onClickListener) {
        // Two-option leave chooser that returns one of two fixed labels through confirm. A touch
        // outside or the back key closes it with no callback.
        View popupView = View.inflate(context, R.layout.item_popupwindow_jiaqi_type, null);
        View wuxinRl = popupView.findViewById(R.id.wuxinRl);
        View daixinRl = popupView.findViewById(R.id.daixinRl);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        wuxinRl.setOnClickListener(v -> {
            popupWindow.dismiss();
            onClickListener.confirm("无薪假");
        });
        daixinRl.setOnClickListener(v -> {
            popupWindow.dismiss();
            onClickListener.confirm("带薪假");
        });


        Activity activity = (Activity) context;

        View activityView = activity.findViewById(android.R.id.content);
        // Posted on the content view so the popup is shown after the Activity has laid out. The
        // popup is measured unspecified and placed so its bottom-right corner sits 30 dp from the
        // right edge and 50 dp from the bottom of the display metrics. Example at density 3 on a
        // 1080×2340 display with a 600×400 popup: x = 1080 - 600 - 90 = 390 and y = 2340 - 400 -
        // 150 = 1790.
        activityView.post(() -> {
            // 屏幕宽高
            int popupWindowWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int popupWindowHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
            // applyDimension returns a float in pixels, and the int cast truncates it. At density
            // 2.75, 50 dp becomes 137.5 and then 137.
            int y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
            int x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
            popupView.measure(0, 0); // 测量视图的尺寸
            int myHeight = popupView.getMeasuredHeight(); // PopupWindow的高度

            // 显示PopupWindow，设置其位置
            popupWindow.showAtLocation(activityView, Gravity.NO_GRAVITY,
                    popupWindowWidth - popupView.getMeasuredWidth() - x, popupWindowHeight - myHeight - y);
        });


    }

    /**
     * 发薪日选择器
     */
    public static void SetSendMoneyTime(Context context, String dateStr, final OnClickListener onClickListener) {
        // Single wheel of paydays. Each wheel selection calls confirm straight away with its
        // label, so the listener can fire several times while the user scrolls. OK only dismisses
        // the popup. dateStr is passed as the wheel's default, in the same label form as the list.
        View popupView = View.inflate(context, R.layout.item_popupwindow_moneytime, null);
        TextView ok = popupView.findViewById(R.id.ok);
        WheelView single_wheel = popupView.findViewById(R.id.single_wheel);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        List<String> list = new ArrayList<>();
        //日期数据源
        for (int i = 0; i < 31; i++) {
            list.add((i + 1) + "号");
        }
        Log.i("首页", "======= " + list.size());
        single_wheel.setData(list);
        single_wheel.setDefaultValue(dateStr);
        single_wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(WheelView v, int state) {

            }

            @Override
            public void onWheelScrolled(WheelView v, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView v, int position) {
                String s = list.get(position);
                onClickListener.confirm(s);
            }

            @Override
            public void onWheelLoopFinished(WheelView v) {

            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

            }
        });
        //弹窗显示时调暗popupWindow外的背景
        Activity activity = (Activity) context;
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        lp.alpha = 0.7f;

        activity.getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override

            public void onDismiss() {

                lp.alpha = 1f;

                activity.getWindow().setAttributes(lp);

            }

        });

        popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM
                , 0, 0);


    }


    /**
     * Hour and minute labels for SetTime. They are static and shared in the same way as sb_hour
     * and xb_hour.
     */
    private static String t_hour = "", t_minute = "";

    //考勤选择器
    public static void SetKaoQin(Context context, String SetType, String moneyType, final OnClickListener3 onClickListener) {
        // Form for an attendance entry measured in whole hours. It takes a date (today by default,
        // changeable through SetStartWorkDay), a length from 1 to 24 hours, a rate and a note. OK
        // checks the date against the stored start-work date, computes money as hours times rate,
        // fills a KaoQinBean and passes it to confirm. The no button dismisses and calls cancel.
        View popupView = View.inflate(context, R.layout.item_popupwindow_kaoqin, null);
        TextView titleTv = popupView.findViewById(R.id.titleTv);
        TextView moneyTypeTv = popupView.findViewById(R.id.moneyType);

        TextView timeTypeTv = popupView.findViewById(R.id.timeTypeTv);
        TextView ok = popupView.findViewById(R.id.ok);
        TextView no = popupView.findViewById(R.id.no);
        TextView dataTimeTv = popupView.findViewById(R.id.dataTimeTv);
        TextView jiabanTimeTv = popupView.findViewById(R.id.jiabanTimeTv);
        TextView zhidingyiTv = popupView.findViewById(R.id.zhidingyiTv);
        TextView shixinTv = popupView.findViewById(R.id.shixinTv);
        RelativeLayout zhidingyiRl = popupView.findViewById(R.id.zhidingyiRl);

        RelativeLayout shixinRl = popupView.findViewById(R.id.shixinRl);
        EditText baochouMoneyEt = popupView.findViewById(R.id.baochouMoneyEt);
        EditText descEt = popupView.findViewById(R.id.descEt);
        RelativeLayout moneyRl = popupView.findViewById(R.id.moneyRL);
        // Unlike the wheel pickers above, this window is made focusable and outside-touchable, so
        // its EditTexts can take focus and soft-keyboard input.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置点击外部和返回可以隐藏
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        titleTv.setText(SetType + "详情");
        timeTypeTv.setText(SetType + "时长");
        moneyTypeTv.setText(moneyType);
        // One bean per popup, filled step by step: the date when shown or picked, the time on each
        // minus or plus tap, and money and desc on OK.
        KaoQinBean kaoQinBean = new KaoQinBean();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEndAfterStart2 compares the stored start-work date with the bean's date text.
                // If it fails, a one-button notice is shown and the form stays open with nothing
                // saved.
                boolean isAfterStartWork = TimeUtils.isEndAfterStart2(APPDataManager.getInstance().GetWorkSetBean().getStartWorkTime(), kaoQinBean.getTimeDate());
                if (!isAfterStartWork) {
                    PopupWindowUtils.showPopupWindowOk(context, "提示", SetType + "日期需要在入职日期之后", "好的，我知道了",
                            new PopupWindowUtils.OnClickListener() {
                                @Override
                                public void confirm() {

                                }

                                @Override
                                public void cancel() {

                                }
                            });
                    return;
                }


                // A blank rate only shows a toast. Otherwise money is the hours times the rate as
                // a float; for example, 3 hours at "25.5" gives 76.5, stored as "76.5". A rate
                // that does not parse shows the format toast and leaves the popup open.
                if (SystemUtils.isBlank(baochouMoneyEt.getText().toString())) {
                    ToastUtils.show("请输入金额");
                } else {
                    float v;
                    try {
                        v = Integer.valueOf(kaoQinBean.getTime()) * Float.valueOf(baochouMoneyEt.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.show("金额格式不正确");
                        return;
                    }
                    kaoQinBean.setMoney("" + v);
                    kaoQinBean.setDesc(descEt.getText().toString());
                    popupWindow.dismiss();
                    onClickListener.confirm(kaoQinBean);

                }

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                onClickListener.cancel();

            }
        });


        // Today's date parts as unpadded strings. These locals are also what the date picker opens
        // on each time, even after another date was chosen.
        String yy = TimeUtils.getCurrentYear() + "";
        String mm = TimeUtils.getCurrentMonth() + "";
        String dd = TimeUtils.getCurrentDay() + "";

        // The bean stores the displayed text, year 年 month 月 day 日, so isEndAfterStart2 receives
        // the date in that form.
        dataTimeTv.setText(yy + "年" + mm + "月" + dd + "日");
        kaoQinBean.setTimeDate(dataTimeTv.getText().toString());


//日期选择器
        View dataRL = popupView.findViewById(R.id.dataRL);
        dataRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date picker above this form. Its confirm rebuilds the same text and
                // updates both the label and the bean. That picker never calls cancel, so the
                // empty cancel here is never reached.
                SetPopuWindowUtils.SetStartWorkDay(context, "日期选择", yy, mm, dd, new OnClickListener2() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm(String yy, String mm, String dd) {
                        String s = yy + "年" + mm + "月" + dd + "日";
                        dataTimeTv.setText(s);
                        kaoQinBean.setTimeDate(dataTimeTv.getText().toString());
                    }
                });
            }
        });
        //减班
        timeKaoQin = 1;
        // Resets the bean's time to 1, matching the shared counter just reset to 1, so a count
        // from an earlier popup does not carry over.
        kaoQinBean.setTime(1);
        View jjRl = popupView.findViewById(R.id.jjRl);
        // Minus is refused with a toast at 1. Otherwise it lowers the count by one hour, updates
        // the label and stores the new count in the bean.
        jjRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeKaoQin == 1) {
                    ToastUtils.show("时间不能小于1");
                } else {
                    timeKaoQin--;
                    jiabanTimeTv.setText(timeKaoQin + "小时");
                    kaoQinBean.setTime(timeKaoQin);
                }

            }
        });
        //加班
        View addRl = popupView.findViewById(R.id.addRl);
        // Plus is refused once the count reaches 24, so the length stays within 1 to 24 inclusive.
        addRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeKaoQin >= 24) {
                    ToastUtils.show("时间不能大于24小时");
                } else {
                    timeKaoQin++;
                    jiabanTimeTv.setText(timeKaoQin + "小时");
                    kaoQinBean.setTime(timeKaoQin);

                }

            }
        });
        // Empty handler: it makes the amount row clickable, so taps there are consumed by the row
        // and do not reach popupView's keyboard-hiding handler.
        moneyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //自定义
        zhidingyiRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom mode highlights this button, clears and unlocks the rate field, focuses
                // it and asks the input method to show the keyboard. Both focus flags are set
                // because the earlier setFocusable(false) also cleared focusable-in-touch-mode.
                zhidingyiTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
                shixinTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.black));
                zhidingyiRl.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.shap_bg_colord_7_ok));
                shixinRl.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.shap_bg_colordcdcdc_7));
                baochouMoneyEt.setHint("请输入金额");
                baochouMoneyEt.setText("");
                baochouMoneyEt.setFocusable(true);
                baochouMoneyEt.setFocusableInTouchMode(true);
                baochouMoneyEt.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) baochouMoneyEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(baochouMoneyEt, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });


        //时薪按钮
        if (SystemUtils.isNotBlank(APPTimerManager.getInstance().CalculateHourlyWage) && APPTimerManager.getInstance().CalculateHourlyWage.length() > 2) {
            // Prefills the rate from the stored hourly wage when that text is longer than two
            // characters, cutting off the MoneyType prefix. For example, a one-character prefix
            // followed by "30.00" leaves "30.00".
            String substring = APPTimerManager.getInstance().CalculateHourlyWage.substring(APPTimerManager.getInstance().MoneyType.length());
            baochouMoneyEt.setText(substring);

        }
        // Locks the rate field whether or not a wage was prefilled, so typing a rate first
        // requires the custom button.
        baochouMoneyEt.setFocusable(false);

        shixinRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hourly mode restores the prefilled wage and relocks the field, but only when a
                // usable wage exists. Otherwise the field keeps its custom text and stays
                // editable.
                zhidingyiTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.black));
                shixinTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
                zhidingyiRl.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.shap_bg_colordcdcdc_7));
                shixinRl.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.shap_bg_colord_7_ok));
                if (SystemUtils.isNotBlank(APPTimerManager.getInstance().CalculateHourlyWage) && APPTimerManager.getInstance().CalculateHourlyWage.length() > 2) {
                    String substring = APPTimerManager.getInstance().CalculateHourlyWage.substring(APPTimerManager.getInstance().MoneyType.length());
                    baochouMoneyEt.setText(substring);
                    baochouMoneyEt.setFocusable(false);

                }
            }
        });
        // Taps on the form's background hide the soft keyboard.
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.concealSoftKeyboard((Activity) context, v);

            }
        });

        //弹窗显示时调暗popupWindow外的背景
        Activity activity = (Activity) context;
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        lp.alpha = 0.7f;

        activity.getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override

            public void onDismiss() {

                lp.alpha = 1f;

                activity.getWindow().setAttributes(lp);

            }

        });

        popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM
                , 0, 0);
    }

    public static void SetKaoQin2(Context context, String SetType, String moneyType, final OnClickListener3 onClickListener) {
        // Same form as SetKaoQin, but the length is counted in minutes: it steps by 5 from 5 up to
        // 1440. Money is minutes times rate divided by 60, so the rate is read as an hourly
        // amount. The date check, wage prefill, custom mode and keyboard handling work the same as
        // in SetKaoQin.
        View popupView = View.inflate(context, R.layout.item_popupwindow_kaoqin2, null);
        TextView titleTv = popupView.findViewById(R.id.titleTv);
        TextView moneyTypeTv = popupView.findViewById(R.id.moneyType);
        TextView timeTypeTv = popupView.findViewById(R.id.timeTypeTv);
        TextView ok = popupView.findViewById(R.id.ok);
        TextView no = popupView.findViewById(R.id.no);
        TextView dataTimeTv = popupView.findViewById(R.id.dataTimeTv);
        TextView jiabanTimeTv = popupView.findViewById(R.id.jiabanTimeTv);
        TextView zhidingyiTv = popupView.findViewById(R.id.zhidingyiTv);
        TextView shixinTv = popupView.findViewById(R.id.shixinTv);
        RelativeLayout zhidingyiRl = popupView.findViewById(R.id.zhidingyiRl);

        RelativeLayout shixinRl = popupView.findViewById(R.id.shixinRl);
        EditText baochouMoneyEt = popupView.findViewById(R.id.baochouMoneyEt);
        EditText descEt = popupView.findViewById(R.id.descEt);
        RelativeLayout moneyRl = popupView.findViewById(R.id.moneyRL);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置点击外部和返回可以隐藏
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        titleTv.setText(SetType + "详情");
        timeTypeTv.setText(SetType + "时长");
        moneyTypeTv.setText(moneyType);
        KaoQinBean kaoQinBean = new KaoQinBean();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same start-work check as in SetKaoQin. A date that fails it leaves the form
                // open with nothing saved.
                boolean isAfterStartWork = TimeUtils.isEndAfterStart2(APPDataManager.getInstance().GetWorkSetBean().getStartWorkTime(), kaoQinBean.getTimeDate());
                if (!isAfterStartWork) {
                    PopupWindowUtils.showPopupWindowOk(context, "提示", SetType + "日期需要在入职日期之后", "好的，我知道了",
                            new PopupWindowUtils.OnClickListener() {
                                @Override
                                public void confirm() {

                                }

                                @Override
                                public void cancel() {

                                }
                            });
                    return;
                }


                if (SystemUtils.isBlank(baochouMoneyEt.getText().toString())) {
                    ToastUtils.show("请输入金额");
                } else {
                    // 时长按分钟计，金额为时薪
                    float v;
                    try {
                        // The rate is divided by 60 in float before the minute count multiplies
                        // it. For example, 90 minutes at "30" gives 90 × 0.5 = 45.0, stored as
                        // "45.0".
                        v = Integer.valueOf(kaoQinBean.getTime()) * (Float.valueOf(baochouMoneyEt.getText().toString()) / 60);
                    } catch (NumberFormatException e) {
                        ToastUtils.show("金额格式不正确");
                        return;
                    }

                    kaoQinBean.setMoney("" + v);
                    kaoQinBean.setDesc(descEt.getText().toString());
                    popupWindow.dismiss();
                    onClickListener.confirm(kaoQinBean);

                }

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                onClickListener.cancel();

            }
        });


        String yy = TimeUtils.getCurrentYear() + "";
        String mm = TimeUtils.getCurrentMonth() + "";
        String dd = TimeUtils.getCurrentDay() + "";

        dataTimeTv.setText(yy + "年" + mm + "月" + dd + "日");
        kaoQinBean.setTimeDate(dataTimeTv.getText().toString());
//日期选择器
        View dataRL = popupView.findViewById(R.id.dataRL);
        dataRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date picker on today's date parts. Its confirm writes the new date
                // text to both the label and the bean.
                SetPopuWindowUtils.SetStartWorkDay(context, "日期选择", yy, mm, dd, new OnClickListener2() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm(String yy, String mm, String dd) {
                        String s = yy + "年" + mm + "月" + dd + "日";
                        dataTimeTv.setText(s);
                        kaoQinBean.setTimeDate(dataTimeTv.getText().toString());
                    }
                });
            }
        });
        //减班
        timeKaoQin2 = 5;
        // Resets the label and the bean to 5 minutes for each new popup, matching the counter.
        jiabanTimeTv.setText("5分钟");
        kaoQinBean.setTime(timeKaoQin2);
        View jjRl = popupView.findViewById(R.id.jjRl);
        // Minus is refused with a toast at 5. Otherwise the count drops by 5 and the label splits
        // it into hours and minutes: 65 shows 1小时5分钟, 120 shows 2小时, and anything under 60 shows
        // only minutes.
        jjRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeKaoQin2 == 5) {
                    ToastUtils.show("时间不能小于5分钟");
                } else {
                    timeKaoQin2 = timeKaoQin2 - 5;
                    int hours = timeKaoQin2 / (60);
                    if (hours > 0) {
                        int minutes = timeKaoQin2 % 60;
                        if (minutes > 0) {
                            jiabanTimeTv.setText(hours + "小时" + minutes + "分钟");
                        } else {
                            jiabanTimeTv.setText(hours + "小时");
                        }

                    } else {
                        jiabanTimeTv.setText(timeKaoQin2 + "分钟");
                    }
                    kaoQinBean.setTime(timeKaoQin2);


                }

            }
        });
        //加班
        View addRl = popupView.findViewById(R.id.addRl);
        addRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check uses whole hours of the current value: 1435 gives 23, so it passes and
                // becomes 1440. After that, 1440 / 60 = 24 refuses further steps, so the top is
                // exactly 24 hours.
                if (timeKaoQin2 / (60) >= 24) {
                    ToastUtils.show("时间不能大于24小时");
                } else {
                    timeKaoQin2 = timeKaoQin2 + 5;
                    int hours = timeKaoQin2 / 60;
                    if (hours > 0) {
                        int minutes = timeKaoQin2 % 60;
                        if (minutes > 0) {
                            jiabanTimeTv.setText(hours + "小时" + minutes + "分钟");
                        } else {
                            jiabanTimeTv.setText(hours + "小时");
                        }

                    } else {
                        jiabanTimeTv.setText(timeKaoQin2 + "分钟");
                    }
                    // The bean holds the length in minutes here, not hours as in SetKaoQin.
                    kaoQinBean.setTime(timeKaoQin2);


                }

            }
        });
        // Empty handler that consumes taps on the amount row, as in SetKaoQin.
        moneyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //自定义
        zhidingyiRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhidingyiTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
                shixinTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.black));
                zhidingyiRl.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.shap_bg_colord_7_ok));
                shixinRl.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.shap_bg_colordcdcdc_7));
                baochouMoneyEt.setHint("请输入金额");
                baochouMoneyEt.setText("");
                baochouMoneyEt.setFocusable(true);
                baochouMoneyEt.setFocusableInTouchMode(true);
                baochouMoneyEt.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) baochouMoneyEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(baochouMoneyEt, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });


        //时薪按钮
        if (SystemUtils.isNotBlank(APPTimerManager.getInstance().CalculateHourlyWage) && APPTimerManager.getInstance().CalculateHourlyWage.length() > 2) {
            // Same wage prefill as SetKaoQin; the rate stays an hourly figure, and the minute
            // conversion happens only on OK.
            String substring = APPTimerManager.getInstance().CalculateHourlyWage.substring(APPTimerManager.getInstance().MoneyType.length());
            baochouMoneyEt.setText(substring);

        }
        baochouMoneyEt.setFocusable(false);

        shixinRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zhidingyiTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.black));
                shixinTv.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
                zhidingyiRl.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.shap_bg_colordcdcdc_7));
                shixinRl.setBackground(ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.shap_bg_colord_7_ok));
                if (SystemUtils.isNotBlank(APPTimerManager.getInstance().CalculateHourlyWage) && APPTimerManager.getInstance().CalculateHourlyWage.length() > 2) {
                    String substring = APPTimerManager.getInstance().CalculateHourlyWage.substring(APPTimerManager.getInstance().MoneyType.length());
                    baochouMoneyEt.setText(substring);
                    baochouMoneyEt.setFocusable(false);

                }
            }
        });
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.concealSoftKeyboard((Activity) context, v);

            }
        });

        //弹窗显示时调暗popupWindow外的背景
        Activity activity = (Activity) context;
        // Dims the Activity window while the form is shown. The dismiss listener puts alpha back
        // to 1.
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        lp.alpha = 0.7f;

        activity.getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override

            public void onDismiss() {

                lp.alpha = 1f;

                activity.getWindow().setAttributes(lp);

            }

        });

        popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM
                , 0, 0);


    }


    //时间选择器
    public static void SetTime(Context context, String top, final OnClickListener onClickListener) {
        // Single hour-minute wheel pair. top must contain a colon; it seeds the static t_hour and
        // t_minute. OK returns them joined with a colon, e.g. "07:45" after picking 07 and 45. The
        // no button dismisses and calls cancel.
        View popupView = View.inflate(context, R.layout.item_popupwindowtime, null);
        TextView ok = popupView.findViewById(R.id.ok);
        TextView no = popupView.findViewById(R.id.no);
        WheelView s_wheel_hour = popupView.findViewById(R.id.s_wheel_hour);
        WheelView s_wheel_minute = popupView.findViewById(R.id.s_wheel_minute);

        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        List<String> hourList = new ArrayList<>();
        List<String> minuteList = new ArrayList<>();
        //小时数据源
        for (int i = 0; i < 24; i++) {
            hourList.add(String.format("%02d", i));
        }
        //分钟数据源
        for (int i = 0; i < 60; i++) {
            minuteList.add(String.format("%02d", i));
        }
        //设置选项
        s_wheel_hour.setData(hourList);
        s_wheel_minute.setData(minuteList);
        // Without a colon in top, s[1] throws ArrayIndexOutOfBoundsException. An untouched wheel
        // returns the original text unchanged.
        String[] s = top.split(":");
        t_hour = s[0];
        t_minute = s[1];
        s_wheel_hour.setDefaultValue(t_hour);
        s_wheel_minute.setDefaultValue(s[1]);
        s_wheel_hour.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(WheelView v, int state) {

            }

            @Override
            public void onWheelScrolled(WheelView v, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView v, int position) {
                t_hour = hourList.get(position);

            }

            @Override
            public void onWheelLoopFinished(WheelView v) {

            }
        });
        s_wheel_minute.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrollStateChanged(WheelView v, int state) {

            }

            @Override
            public void onWheelScrolled(WheelView v, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView v, int position) {
                t_minute = minuteList.get(position);
            }

            @Override
            public void onWheelLoopFinished(WheelView v) {

            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built from the static fields at click time, so it reflects the last wheel
                // selection or the seeded text.
                String ok_sb_time = t_hour + ":" + t_minute;

                popupWindow.dismiss();
                onClickListener.confirm(ok_sb_time);

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                onClickListener.cancel();

            }
        });
        //弹窗显示时调暗popupWindow外的背景
        Activity activity = (Activity) context;
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        lp.alpha = 0.7f;

        activity.getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override

            public void onDismiss() {

                lp.alpha = 1f;

                activity.getWindow().setAttributes(lp);

            }

        });

        popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM
                , 0, 0);

    }


    /**
     * Result of SetStartWorkDay: year, month and day as unpadded decimal strings. The pickers in
     * this class never call its cancel.
     */
    public interface OnClickListener2 {
        void cancel();

        void confirm(String YY, String MM, String DD);//确定

    }

    /**
     * String result used by most pickers here. Of these, only SetTime's no button calls cancel.
     */
    public interface OnClickListener {
        void cancel();

        void confirm(String ok_string);//确定

    }

    /**
     * Used by SetKaoQin and SetKaoQin2. confirm receives the filled KaoQinBean typed as Object,
     * and cancel follows their no button.
     */
    public interface OnClickListener3 {
        void cancel();

        void confirm(Object o);//确定

    }

}
