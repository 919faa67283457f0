package com.evvodex.mcptt.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

object Noti {

    private fun getNoti(context: Context, channel: String, msg: String, intent: Intent): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channel)
            .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)) // add noti click listener
            .setAutoCancel(true) // when click noti msg will cancel
            .setSmallIcon(android.R.drawable.ic_dialog_email)
            .setContentTitle(msg)
    }

    private fun addChannel(ctx: Context, channelType: String) {
        val channel = NotificationChannel(channelType, channelType, NotificationManager.IMPORTANCE_DEFAULT)

        val notificationManager = NotificationManagerCompat.from(ctx)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Every call reuses id 0, so a new notification replaces the previous one instead of stacking.
     */
    fun post(context: Context, msg: String, intent: Intent) {
        // Channels exist only from API 26; before that the builder's channel id is ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            addChannel(context, "test")
        }
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(0, getNoti(context, "test", msg, intent).build())
    }
}
