/*
 * Has no body; the KppRequestModelOperations defaults provide all of its behaviour.
 */
package ru.velrefen.modern.data.model

import ru.velrefen.domain.interactor.KppRequestModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

class KppRequestModel(private val api: APIMethodsNew) : KppRequestModelOperations
