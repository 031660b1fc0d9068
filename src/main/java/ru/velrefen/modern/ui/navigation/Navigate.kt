/*
 * Opens a route with a Bundle of arguments. findNode resolves the route to a graph node whose id
 * is used to navigate; an unknown route throws IllegalArgumentException instead.
 */
package ru.velrefen.modern.ui.navigation

import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/**
 * The routes declare no argument templates, so the arguments travel as the destination's bundle:
 * the route is resolved to its destination in the graph and opened with args.
 */
fun NavHostController.navigate(route: String, args: Bundle, navOptions: NavOptionsBuilder.() -> Unit) {
    val destination = graph.findNode(route) ?: throw IllegalArgumentException("Unknown route $route")
    navigate(destination.id, args, navOptions(navOptions))
}
