/*
 * Declares no members; all behaviour comes from the FileModelOperations defaults.
 */
package ru.velrefen.modern.data.model

import ru.velrefen.domain.interactor.FileModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

class FileModel(private val api: APIMethodsNew) : FileModelOperations
