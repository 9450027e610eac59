package com.pelvivik.daytracker

/** One counter of the list that the app stores as JSON under "data". Type 0 counts down. */
data class Counter(val id: Int, val title: String, val type: Int, val eventDate: Long)
