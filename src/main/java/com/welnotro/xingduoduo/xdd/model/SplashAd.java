package com.welnotro.xingduoduo.xdd.model;

import java.io.Serializable;

/**
 * Splash ad from the online parameter "pActivity45+": {"path":"","time":0}, time in milliseconds.
 */
public class SplashAd implements Serializable {

    private static final long serialVersionUID = 1L;

    private String path;
    private long time;

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }
}
