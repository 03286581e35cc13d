/*
 * Stand-in for the billing library's purchase: a() is its token.
 */
package com.android.billingclient.api;

/**
 * Built from the token alone in this stub, unlike the billing library, whose Purchase takes the
 * purchase JSON and its signature.
 */
public class Purchase {
    final String token;

    public Purchase(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
