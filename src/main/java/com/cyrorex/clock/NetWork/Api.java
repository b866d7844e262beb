/*
 * Holds fixed web addresses: a private base address and two public pages for user agreement and
 * privacy policy text.
 */
package com.cyrorex.clock.NetWork;

public class Api {
    private static final String BASE_URL = "http://203.0.113.10/py";

    public static final String UserPrivate="https://app.example/private/agreements.html";
    public static final String PrivacyPolicys="https://app.example/private/privacy-policys.html";



}
