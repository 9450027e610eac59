package com.pelvivik.daytracker

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.widget.RemoteViews
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import daycounter.MainActivity
import es.antonborri.home_widget.HomeWidgetLaunchIntent
import es.antonborri.home_widget.HomeWidgetProvider
import java.util.Calendar
import java.util.Date

/** The large widget, up to three counters; the host starts it, with the data the app stored. */
class NewAppWidget2 : HomeWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences,
    ) {
        appWidgetIds.forEach { updateAppWidget2(context, appWidgetManager, it, widgetData) }
    }
}

/**
 * Renders up to three counters into the large layout, or the noData view when nothing is stored
 * under "data" or the stored list is null.
 */
fun updateAppWidget2(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    widgetData: SharedPreferences,
) {
    val data = widgetData.getString("data", "no data")
    val isPro = widgetData.getBoolean("isPayed", false)
    val views = if (data == "no data") {
        noData(context)
    } else {
        val listType = object : TypeToken<List<Counter>>() {}.type
        // A JSON null list parses to null; it also gets the noData view.
        val eventsRaw = Gson().fromJson<List<Counter>>(data, listType)
        if (eventsRaw == null) noData(context) else RemoteViews(context.packageName, R.layout.large_widget).apply {
            // Clears the three containers so that each one holds only the view added to it below.
            removeAllViews(R.id.item1)
            removeAllViews(R.id.item2)
            removeAllViews(R.id.item3)

            // Type 0 counters are dropped once their day is over; other types are kept whatever
            // their date.
            var events = eventsRaw.filterNot { it.type == 0 && isPast(it.eventDate) }

            Log.d("WidgetDebug", "Filtered list size: ${events.size}")
            events.forEachIndexed { i, e ->
                Log.d("WidgetDebug", "Event $i: ${e.title}, Type: ${e.type}, Date: ${Date(e.eventDate)}")
            }

            // Only three containers exist, and every index from 2 up maps to item3, so without
            // this cap extra events would pile into item3.
            if (events.size > 3) {
                events = events.subList(0, 3)
            }

            // Index of the item whose overlay shows the pay text
            val payTextIndex = if (events.size > 2) 1 else 0

            Log.d("WidgetDebug", "Display list size: ${events.size}")
            events.forEachIndexed { i, e ->
                Log.d("WidgetDebug", "Display Event $i: ${e.title}, Type: ${e.type}, Date: ${Date(e.eventDate)}")
            }

            events.forEachIndexed { i, event ->

                val container = when (i) {
                    0 -> R.id.item1
                    1 -> R.id.item2
                    else -> R.id.item3
                }
                // Each item gets its own deep link carrying its counter id.
                val eventView = getCorrectView(context, event, isPro, i == payTextIndex)
                eventView.setOnClickPendingIntent(
                    R.id.root,
                    HomeWidgetLaunchIntent.getActivity(
                        context,
                        MainActivity::class.java,
                        Uri.parse("daycounter://app/?id=${event.id}")
                    )
                )
                addView(container, eventView)
            }
        }
    }
    // A tap outside the items, or on the noData view, opens the app on no counter.
    views.setOnClickPendingIntent(
        R.id.root,
        HomeWidgetLaunchIntent.getActivity(
            context,
            MainActivity::class.java,
            Uri.parse("")
        )
    )
    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)
}

/**
 * True once the current time reaches midnight at the start of the day after the event, in the
 * default time zone. Example: an event at 10:30 on the 5th counts as past from 00:00 on the 6th.
 */
fun isPast(eventDateMillis: Long): Boolean {
    val eventDate = Date(eventDateMillis)
    val calendar = Calendar.getInstance()
    calendar.time = eventDate
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    calendar.add(Calendar.DAY_OF_YEAR, 1)
    val nextDayStart = calendar.time
    val today = Date()
    return today >= nextDayStart
}
