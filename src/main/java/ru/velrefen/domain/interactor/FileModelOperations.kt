/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package ru.velrefen.domain.interactor

interface FileModelOperations
