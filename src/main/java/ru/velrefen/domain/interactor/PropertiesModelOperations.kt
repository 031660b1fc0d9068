package ru.velrefen.domain.interactor

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.CompanyPaymentInfo
import ru.velrefen.domain.models.Properties

interface PropertiesModelOperations {
    fun getProperties(onSuccess: (Properties) -> Unit, onError: (ErrorModelNew) -> Unit)

    fun loadLegalName(onSuccess: ResultCallback<String>, onError: ErrorCallback)

    fun getCompanyPaymentInfo(onSuccess: (CompanyPaymentInfo) -> Unit, onError: (ErrorModelNew) -> Unit)
}
