// Stand-in for com.necer.ncalendar (NCalendar, not served here): what made the shown date change.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE, API
}
