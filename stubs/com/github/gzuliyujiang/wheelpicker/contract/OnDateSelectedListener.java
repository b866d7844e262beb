// Stand-in for com.github.gzuliyujiang:WheelPicker (AndroidPicker, not served here): told of the date the user picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
