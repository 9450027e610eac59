/*
 * Checks under Robolectric that getCorrectView picks and fills the right counter layout, and that
 * noData shows its prompt. show inflates each RemoteViews into real views, and the generated
 * bindings then read typed fields from them. The first test ties those bindings to their layouts'
 * ids, because every other test relies on them.
 */
package com.pelvivik.daytracker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelvivik.daytracker.databinding.CountdownNextWidgetBinding
import com.pelvivik.daytracker.databinding.CountdownTodayWidgetBinding
import com.pelvivik.daytracker.databinding.CountupNextWidgetBinding
import java.text.DateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Milliseconds in 24 hours; being top-level, it also lets WidgetsTest in the same package shift
 * its counter dates.
 */
const val DAY = 24 * 60 * 60 * 1000L

@RunWith(RobolectricTestRunner::class)
class CounterViewsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Read once per test instance, so a counter's eventDate and its expected date text come from
     * the same instant; getCorrectView reads the clock again itself and rounds to whole days.
     */
    private val now = System.currentTimeMillis()

    /**
     * The defaults stand for an unpaid user who is shown the unlock text; apply with a null parent
     * inflates the RemoteViews into a view tree.
     */
    private fun show(counter: Counter, isPro: Boolean = false, showPayText: Boolean = true) =
        getCorrectView(context, counter, isPro, showPayText).apply(context, null)

    @Test
    fun bindingsGiveTheirLayoutsViews() {
        val inflater = LayoutInflater.from(context)
        val ids = listOf(
            R.id.background, R.id.blure, R.id.date, R.id.label,
            R.id.number, R.id.pay_widget_text, R.id.root, R.id.title,
        )
        with(CountdownNextWidgetBinding.inflate(inflater)) {
            // The layout's root view is the one with id background, so the root field is a
            // different view.
            assertSame(getRoot(), background)
            assertEquals(ids, listOf(background, blure, date, label, number, payWidgetText, root, title).map { it.id })
        }
        with(CountupNextWidgetBinding.inflate(inflater)) {
            assertEquals(ids, listOf(background, blure, date, label, number, payWidgetText, root, title).map { it.id })
        }
        with(CountdownTodayWidgetBinding.inflate(inflater)) {
            // The today layout has no date or label view, so its binding has six views, matched
            // against the same ids minus those two.
            val views = listOf(background, blure, number, payWidgetText, root, title)
            assertEquals(ids - R.id.date - R.id.label, views.map { it.id })
        }

        val view = inflater.inflate(R.layout.countdown_next_widget, null)
        val date = view.requireViewById<View>(R.id.date)
        (date.parent as ViewGroup).removeView(date)
        // With the date child removed, bind fails with a NullPointerException that names the
        // missing id.
        val error = assertThrows(NullPointerException::class.java) { CountdownNextWidgetBinding.bind(view) }
        assertEquals("Missing required view with ID: com.pelvivik.daytracker:id/date", error.message)
    }

    @Test
    fun eachCounterGetsItsLayout() {
        fun date(millis: Long) = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(millis))

        with(CountdownTodayWidgetBinding.bind(show(Counter(1, "Party", 0, now)))) {
            assertEquals("Party", title.text)
            // This text comes from the layout itself, since getCorrectView sets no number for a
            // countdown on its day.
            assertEquals("Today", number.text)
        }
        with(CountdownNextWidgetBinding.bind(show(Counter(2, "Trip", 0, now + 3 * DAY)))) {
            assertEquals(
                listOf("Trip", "3", "days left", date(now + 3 * DAY)),
                listOf(title, number, label, date).map { it.text },
            )
        }
        // Type 1 counts up: daysFromToday gives -5, and the count-up branch shows -days, so 5.
        with(CountupNextWidgetBinding.bind(show(Counter(3, "Job", 1, now - 5 * DAY)))) {
            assertEquals(
                listOf("Job", "5", "days since", date(now - 5 * DAY)),
                listOf(title, number, label, date).map { it.text },
            )
        }
        // A countdown whose day is over counts up.
        with(CountupNextWidgetBinding.bind(show(Counter(4, "Exam", 0, now - 2 * DAY)))) {
            // Type 0 with days at -2 fails days > 0, so it gets the count-up layout and shows 2.
            assertEquals(listOf("2", "days since"), listOf(number, label).map { it.text })
        }
    }

    @Test
    fun unpaidCountersAreCovered() {
        val counter = Counter(1, "Trip", 0, now + DAY)
        with(CountdownNextWidgetBinding.bind(show(counter))) {
            // Not pro, so blure is shown, and with showPayText left true the layout's unlock text
            // is shown as well.
            assertEquals(View.VISIBLE, blure.visibility)
            assertEquals(View.VISIBLE, payWidgetText.visibility)
            assertEquals("Unlock the widgets in the app", payWidgetText.text)
        }
        with(CountdownNextWidgetBinding.bind(show(counter, showPayText = false))) {
            assertEquals(View.VISIBLE, blure.visibility)
            assertEquals(View.GONE, payWidgetText.visibility)
        }
        assertEquals(View.GONE, CountdownNextWidgetBinding.bind(show(counter, isPro = true)).blure.visibility)
    }

    @Test
    fun noDataAsksForACounter() {
        assertEquals("Add a counter in the app", (noData(context).apply(context, null) as TextView).text)
    }
}
