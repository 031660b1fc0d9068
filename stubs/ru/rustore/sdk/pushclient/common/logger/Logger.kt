// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.common.logger.Logger (not served):
// the app-facing logger, also usable where the VK push client takes its Logger.
package ru.rustore.sdk.pushclient.common.logger

interface Logger : com.vk.push.common.Logger
