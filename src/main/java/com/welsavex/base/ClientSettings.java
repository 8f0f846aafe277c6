package com.welsavex.base;

/** Settings of a Play services client: the account it acts for, or null. */
public final class ClientSettings {
    public final android.accounts.Account account;

    public ClientSettings(android.accounts.Account account) {
        this.account = account;
    }
}
