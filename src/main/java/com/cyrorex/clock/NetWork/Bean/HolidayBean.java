/*
 * Serializable record of one entry with an id, start and end strings, separate HM start and end
 * strings, type and description text, and an int shichang.
 */
package com.cyrorex.clock.NetWork.Bean;

import java.io.Serializable;

public class HolidayBean implements Serializable {
  /**
   * Fields are public, so callers may read or write them directly as well as through the
   * accessors; nothing ties startTime to startTimeHM or endtTime to endtTimeHM.
   */
  public long id;
  public String startTime;
  public String endtTime;
  public String holidyType;
  public String holidyDesc;
  public String startTimeHM;
  public String endtTimeHM;
  /**
   * Defaults to 0, as id does, until set; shichang is not derived from the time fields here.
   */
  public int shichang;


  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getHolidyDesc() {
    return holidyDesc;
  }

  public String getEndtTime() {
    return endtTime;
  }

  public String getHolidyType() {
    return holidyType;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public void setEndtTime(String endtTime) {
    this.endtTime = endtTime;
  }

  public void setHolidyType(String holidyType) {
    this.holidyType = holidyType;
  }

  public void setHolidyDesc(String holidyDesc) {
    this.holidyDesc = holidyDesc;
  }

  public String getStartTimeHM() {
    return startTimeHM;
  }

  public void setStartTimeHM(String startTimeHM) {
    this.startTimeHM = startTimeHM;
  }

  public String getEndtTimeHM() {
    return endtTimeHM;
  }

  public void setEndtTimeHM(String endtTimeHM) {
    this.endtTimeHM = endtTimeHM;
  }

  public int getShichang() {
    return shichang;
  }

  public void setShichang(int shichang) {
    this.shichang = shichang;
  }
}
