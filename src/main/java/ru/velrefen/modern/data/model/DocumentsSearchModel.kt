/*
 * Adds no members, so SearchModelOperations supplies the body of every operation.
 */
package ru.velrefen.modern.data.model

import ru.velrefen.domain.interactor.SearchModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

class DocumentsSearchModel(private val api: APIMethodsNew) : SearchModelOperations
