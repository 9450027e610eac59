/*
 * Runs both widget providers under Robolectric. store writes counters as JSON under data in
 * HomeWidgetPreferences, and the shadowed AppWidgetManager then creates a widget, so the
 * provider's update reads them and getViewFor returns the inflated views. tap clicks a view and
 * reads the deep link from the activity it starts. Each case therefore stores first, then creates
 * the widget, then taps.
 */
package com.pelvivik.daytracker

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import daycounter.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * createWidget runs the provider's update, and getViewFor returns the views that update set.
     */
    private val host = shadowOf(AppWidgetManager.getInstance(context))
    private val now = System.currentTimeMillis()

    /** Stores the counters as the app's Dart side does, through the home_widget plugin. */
    private fun store(vararg counters: Counter, data: String? = Gson().toJson(counters)) {
        val widgetData = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)
        // A null value removes the key, and commit writes at once, so the next createWidget
        // already sees the change.
        widgetData.edit().putString("data", data).commit()
    }

    /** Taps the view and returns the deep link of the activity it starts. */
    private fun tap(view: View): String {
        view.performClick()
        val started = shadowOf(context).nextStartedActivity
        // The tap must have started MainActivity; dataString!! then throws if the intent carries
        // no data.
        assertEquals(MainActivity::class.java.name, started.component?.className)
        return started.dataString!!
    }

    @Test
    fun bothWidgetsAreRegistered() {
        val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        val receivers = context.packageManager.queryBroadcastReceivers(update, 0)
        // Both providers answer the widget update broadcast, listed in this order.
        assertEquals(
            listOf(NewAppWidget::class.java.name, NewAppWidget2::class.java.name),
            receivers.map { it.activityInfo.name },
        )
    }

    @Test
    fun smallWidgetShowsTheLastCounter() {
        store(Counter(7, "First", 1, now - 2 * DAY), Counter(8, "Last", 0, now + 4 * DAY))
        val view = host.getViewFor(host.createWidget(NewAppWidget::class.java, R.layout.no_data_widget))
        assertEquals("Last", view.requireViewById<TextView>(R.id.title).text)
        // The small widget shows the last stored counter, and tapping its root opens id 8.
        assertEquals("daycounter://app/?id=8", tap(view.requireViewById(R.id.root)))

        // A missing key and an empty list both fall back to the no-data prompt.
        for (data in listOf(null, "[]")) {
            store(data = data)
            val empty = host.getViewFor(host.createWidget(NewAppWidget::class.java, R.layout.no_data_widget))
            assertEquals("Add a counter in the app", (empty as TextView).text)
        }
    }

    @Test
    fun largeWidgetShowsThreeCounters() {
        store(
            Counter(1, "Job", 1, now - 10 * DAY),
            Counter(2, "Over", 0, now - 2 * DAY),
            Counter(3, "Trip", 0, now + 3 * DAY),
            Counter(4, "Party", 0, now),
        )
        val view = host.getViewFor(host.createWidget(NewAppWidget2::class.java, R.layout.large_widget))
        val items = listOf(R.id.item1, R.id.item2, R.id.item3).map { view.requireViewById<ViewGroup>(it) }
        // Over, the countdown whose day has passed, is not among the three titles expected.
        assertEquals(listOf("Job", "Trip", "Party"), items.map { it.requireViewById<TextView>(R.id.title).text })
        // Unpaid, only the middle item asks to unlock the widgets.
        assertEquals(
            listOf(View.GONE, View.VISIBLE, View.GONE),
            items.map { it.requireViewById<View>(R.id.pay_widget_text).visibility },
        )
        assertEquals("daycounter://app/?id=3", tap(items[1].requireViewById(R.id.root)))
        // A tap outside the items opens the app on no counter.
        assertEquals("", tap(view))

        // A missing key and the JSON null both give the prompt, and a tap on it opens no counter.
        for (data in listOf(null, "null")) {
            store(data = data)
            val empty = host.getViewFor(host.createWidget(NewAppWidget2::class.java, R.layout.no_data_widget))
            assertEquals("Add a counter in the app", (empty as TextView).text)
            assertEquals("", tap(empty))
        }
    }
}
