/*
 * Wakes on a broadcast and starts CallFeedService, holding a partial wake lock only while the
 * start request is handed off. Exceptions from getting, acquiring or using the lock, or from
 * starting the service, are printed and not rethrown.
 */
package com.pelvavex.feeds;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import util.Logger;

public class Alarm extends BroadcastReceiver {
    private static final String TAG = "Alarm";
    private boolean isSendNotification = true;
    NotificationCompat.Builder mBuilder;

    public void onReceive(Context context, Intent intent) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService("power");
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
            // The lock has no timeout, so the finally block is what frees it. startService only
            // queues the service, so the lock is released before the service does its work.
            wakeLock.acquire();
            try {
                Logger.debug(TAG, "***************** Alrm onReceive: ");
                Intent serviceIntent = new Intent(context, CallFeedService.class);
                serviceIntent.putExtra("KEY1", "Value to be used by the service");
                context.startService(serviceIntent);
                Logger.debug(TAG, "onReceive: ------ *** Alarm ........");
            } finally {
                wakeLock.release();
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
