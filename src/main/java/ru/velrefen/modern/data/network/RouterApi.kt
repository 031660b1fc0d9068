package ru.velrefen.modern.data.network

/**
 * The router's endpoints, paths relative to BuildConfig.ROUTER_ENDPOINT[0].
 */
interface RouterApi {
}
