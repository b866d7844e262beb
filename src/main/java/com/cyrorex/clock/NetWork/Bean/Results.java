/*
 * Serializable holder for three strings, orig_prompt, actual_prompt and url, each private with a
 * setter and getter; every field stays null until its setter is called, and no value is checked or
 * changed on the way in or out.
 */
package com.cyrorex.clock.NetWork.Bean;

import java.io.Serializable;

public class Results implements Serializable {


   private String orig_prompt;

    public void setOrig_prompt(String orig_prompt){
        this.orig_prompt = orig_prompt;
    }
    public String getOrig_prompt(){
        return this.orig_prompt;
    }
    private String actual_prompt;

    public void setActual_prompt(String actual_prompt){
        this.actual_prompt = actual_prompt;
    }
    public String getActual_prompt(){
        return this.actual_prompt;
    }
    private String url;

    public void setUrl(String url){
        this.url = url;
    }
    public String getUrl(){
        return this.url;
    }

}
