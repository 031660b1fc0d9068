// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.request.PushRequest (not served):
// the push client's init request, reported as an analytics event.
package ru.rustore.sdk.pushclient.request

internal class PushRequest {
    val eventName = "pushClientInit"
}
