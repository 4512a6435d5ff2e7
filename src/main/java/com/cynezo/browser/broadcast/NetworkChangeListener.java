/*
 * Broadcast receiver whose onReceive is empty, so every delivered intent is ignored.
 */
package com.cynezo.browser.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NetworkChangeListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {}
}
