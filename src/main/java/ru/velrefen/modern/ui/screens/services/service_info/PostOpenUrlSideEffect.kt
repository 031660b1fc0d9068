/*
 * Sends an Orbit side effect asking the UI to open the given URL, leaving the screen state
 * unchanged.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<ServiceInfoState, ServiceInfoSideEffect>.postOpenUrlSideEffect(url: String) = postSideEffect(ServiceInfoSideEffect.OpenUrlSideEffect(url))
