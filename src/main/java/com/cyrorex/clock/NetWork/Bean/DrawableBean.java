/*
 * Pairs two Drawable values, seleteDrawable and defaultDedrawable, given together to the
 * constructor and each replaceable later through its own setter.
 */
package com.cyrorex.clock.NetWork.Bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class DrawableBean implements Serializable {
    private Drawable  seleteDrawable;
    private Drawable  defaultDedrawable;

    /**
     * Both arguments are stored as given with no null check, so either getter can return null.
     */
    public DrawableBean(Drawable seleteDrawable, Drawable defaultDedrawable) {
        this.seleteDrawable = seleteDrawable;
        this.defaultDedrawable = defaultDedrawable;
    }

    public Drawable getSeleteDrawable() {
        return seleteDrawable;
    }

    public Drawable getDefaultDedrawable() {
        return defaultDedrawable;
    }

    public void setSeleteDrawable(Drawable seleteDrawable) {
        this.seleteDrawable = seleteDrawable;
    }

    public void setDefaultDedrawable(Drawable defaultDedrawable) {
        this.defaultDedrawable = defaultDedrawable;
    }
}
