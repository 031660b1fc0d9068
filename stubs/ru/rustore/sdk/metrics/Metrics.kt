// Stand-in for RuStore's metrics client ru.rustore.sdk.metrics (MetricsClient, MetricsEvent; not
// served): events are recorded in memory, nothing is sent.
package ru.rustore.sdk.metrics

import android.app.Application

class MetricsEvent(val eventName: String, val params: Map<String, String>?)

class MetricsClient private constructor() {

    private val events = mutableListOf<MetricsEvent>()

    fun send(event: MetricsEvent) {
        synchronized(events) { events += event }
    }

    companion object {
        private val instance = MetricsClient()

        fun getInstance(application: Application): MetricsClient = instance
    }
}
