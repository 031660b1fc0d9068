/*
 * Declares an empty marker interface with no operations.
 */
package ru.velrefen.domain.interactor

interface SearchModelOperations
