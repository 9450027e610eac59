/*
 * Renders the small home-screen widget from what the app stored in shared preferences. The host
 * calls onUpdate, which passes each widget id to updateAppWidget. That function reads a JSON list
 * of Counter under "data" and the "isPayed" flag. It shows the list's last counter through
 * getCorrectView, or the noData view otherwise. A tap on the root opens MainActivity with a deep
 * link holding that counter's id.
 */
package com.pelvivik.daytracker

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import daycounter.MainActivity
import es.antonborri.home_widget.HomeWidgetLaunchIntent
import es.antonborri.home_widget.HomeWidgetProvider

/** The small widget, one counter; the host starts it, with the data the app stored. */
class NewAppWidget : HomeWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences,
    ) {
        appWidgetIds.forEach { updateAppWidget(context, appWidgetManager, it, widgetData) }
    }
}

fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    widgetData: SharedPreferences
) {
    // The "no data" default marks a missing key, so a stored string equal to it also gets the
    // noData view.
    val data = widgetData.getString("data", "no data")
    val isPro = widgetData.getBoolean("isPayed", false)
    // The link stays empty unless a last counter is found, so the noData view's tap opens the app
    // with an empty Uri.
    var link = ""
    val views = if (data == "no data") {
        println("AAAAAAAAAA No data")
        Log.e("AAA", "AAAAAAAAAA No datas")
        noData(context)
    } else {
        println("AAAAAAAAAA Yes data")
        Log.e("AAA", "AAAAAAAAAA Yes data")
        val eventList =
            Gson().fromJson<List<Counter>>(data, object : TypeToken<List<Counter>>() {}.type)
        // An empty or null parsed list yields null here and falls back to noData; with three
        // stored counters, the third is shown.
        val lastEvent = eventList?.takeIf { it.isNotEmpty() }?.lastOrNull()
        if (lastEvent == null) noData(context) else {
            link = "daycounter://app/?id=${lastEvent.id}"
            getCorrectView(
                context,
                lastEvent,
                isPro,
                true
            )
        }
    }
    // Set the widget click behavior to open the main activity
    views.setOnClickPendingIntent(
        R.id.root,
        HomeWidgetLaunchIntent.getActivity(
            context,
            MainActivity::class.java,
            Uri.parse(link)
        )
    )
    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
