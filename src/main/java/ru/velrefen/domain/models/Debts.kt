/*
 * Holds two counts; as a data class two instances are equal when both counts match.
 */
package ru.velrefen.domain.models

data class Debts(val metersCount: Int, val billCount: Int)
