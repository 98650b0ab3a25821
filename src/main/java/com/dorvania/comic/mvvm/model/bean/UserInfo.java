/*
 * Holds one int VIP flag for the signed-in user, kept in AppState.
 */
package com.dorvania.comic.mvvm.model.bean;

public final class UserInfo {

    private int isvip;

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }
}
