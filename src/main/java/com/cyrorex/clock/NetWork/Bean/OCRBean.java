/*
 * Serializable holder for one string, ocrString, exposed as a public field and through a getter
 * and setter.
 */
package com.cyrorex.clock.NetWork.Bean;

import java.io.Serializable;

public class OCRBean implements Serializable {
  public String ocrString;

  public String getOcrString() {
    return ocrString;
  }

  public void setOcrString(String ocrString) {
    this.ocrString = ocrString;
  }
}
