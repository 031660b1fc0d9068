/*
 * Holds tenant data, a status string and a token, each nullable.
 */
package ru.velrefen.domain.models

class EsiaAuth(val esiaData: RegisterTenantInfo?, val status: String?, val token: String?)
