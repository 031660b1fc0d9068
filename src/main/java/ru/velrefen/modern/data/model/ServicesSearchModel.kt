/*
 * Has no body, so the ServicesSearchModelOperations defaults supply its whole behaviour.
 */
package ru.velrefen.modern.data.model

import ru.velrefen.domain.interactor.ServicesSearchModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

class ServicesSearchModel(private val api: APIMethodsNew) : ServicesSearchModelOperations
