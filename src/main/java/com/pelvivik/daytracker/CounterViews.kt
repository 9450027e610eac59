package com.pelvivik.daytracker

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * Fills the counter layout that fits the counter: a countdown on its day, a countdown still
 * ahead, or any other counter counting the days since. Unpaid, the blure overlay hides it, and
 * only where showPayText is true does the overlay ask the user to unlock the widgets.
 */
fun getCorrectView(context: Context, counter: Counter, isPro: Boolean, showPayText: Boolean): RemoteViews {
    val days = daysFromToday(counter.eventDate)
    val views = if (counter.type == 0 && days == 0L) {
        RemoteViews(context.packageName, R.layout.countdown_today_widget)
    } else {
        val countdown = counter.type == 0 && days > 0
        val layout = if (countdown) R.layout.countdown_next_widget else R.layout.countup_next_widget
        RemoteViews(context.packageName, layout).apply {
            setTextViewText(R.id.number, (if (countdown) days else -days).toString())
            val date = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(counter.eventDate))
            setTextViewText(R.id.date, date)
        }
    }
    views.setTextViewText(R.id.title, counter.title)
    views.setViewVisibility(R.id.blure, if (isPro) View.GONE else View.VISIBLE)
    views.setViewVisibility(R.id.pay_widget_text, if (showPayText) View.VISIBLE else View.GONE)
    return views
}

/** Tells the user to add a counter in the app. */
fun noData(context: Context): RemoteViews = RemoteViews(context.packageName, R.layout.no_data_widget)

/** Whole days from today's local midnight to the event's, negative for days gone by. */
private fun daysFromToday(eventDateMillis: Long): Long {
    val dayLength = 24 * 60 * 60 * 1000.0
    return Math.round((startOfDay(eventDateMillis) - startOfDay(System.currentTimeMillis())) / dayLength)
}

private fun startOfDay(millis: Long): Long = Calendar.getInstance().run {
    timeInMillis = millis
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
}
