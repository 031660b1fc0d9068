/*
 * Adapter list item holding an optional contract offer url.
 */
package ru.velrefen.domain.models.adapter_items

class ServicesOffer(val contractOfferUrl: String?)
