/*
 * Carries one boolean result, isSumCorrect, and nothing else.
 */
package ru.velrefen.domain.models

class FoundAccount(val isSumCorrect: Boolean)
