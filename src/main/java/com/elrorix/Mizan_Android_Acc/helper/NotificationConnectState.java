/*
 * Shows or removes a single ongoing notification that reflects whether the app is connected.
 * notifyConnect posts under the fixed id 1000, so each call replaces the previous notification,
 * and CancelnotifyConnect removes that same id.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.elrorix.Mizan_Android_Acc.R;

public class NotificationConnectState
{
    public static void notifyConnect(Context context, Boolean pConnect)
    {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        String NOTIFICATION_CHANNEL_ID = "my_channel_id_01";

        // Notification channels exist only from Android O; on older versions the channel id given
        // to the builder is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {

            @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", NotificationManager.IMPORTANCE_MAX);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setOngoing(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis());

        // pConnect is unboxed here, so a null value throws; true picks the green check icon and
        // false the red error icon.
        if (pConnect)
        {
            notificationBuilder.setSmallIcon(R.drawable.ic_true_circle__32dp)
                    .setColor(ContextCompat.getColor(context,R.color.LightGreen));
        }
        else
        {
            notificationBuilder.setSmallIcon(R.drawable.ic_error__32dp)
                    .setColor(ContextCompat.getColor(context,R.color.red));
        }

        // This id must match the one cancelled in CancelnotifyConnect, or the ongoing notification
        // would stay on screen.
        notificationManager.notify(1000, notificationBuilder.build());
    }

    public static void CancelnotifyConnect(Context context)
    {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1000);
    }
}
