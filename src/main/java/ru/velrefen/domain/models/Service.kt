/*
 * Models a catalogue node, a category or an orderable service, with pricing limits, display data,
 * flags, form fields and files; parent and children link nodes into a tree, and children may hold
 * null entries. getDescriptionWithoutBr drops each tag outright, so "a<br/>b" becomes "ab" and a
 * null description gives an empty string.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Service(
    val id: Long = 0,
    val name: String? = null,
    val categoryName: String? = null,
    val price: Float = 0f,
    val productName: String? = null,
    val priceDescription: String? = null,
    val productMinCount: Int = -1,
    val productMaxCount: Int = -1,
    val minPriceInCategory: Double = 0.0,
    val fileUrl: String? = null,
    val iconUrlBase: String? = null,
    val color: Int = 0,
    val isCategory: Boolean = false,
    val isKpp: Boolean = false,
    val isFastTicketCreation: Boolean = false,
    val isFastPayment: Boolean = false,
    val isWithCalendar: Boolean = false,
    val isTicketOrderEnable: Boolean = false,
    val isBlockedForDebtors: Boolean? = null,
    val tilesView: Boolean = false,
    val description: String? = null,
    val htmlDescription: String? = null,
    val importantDescription: String? = null,
    val contractOfferUrl: String? = null,
    val button: Button? = null,
    val parent: Service? = null,
    val children: List<Service?>? = null,
    val serviceDynamicFields: List<ObjectDynamicField>? = null,
    val files: List<AttachedFile>? = null
) : Parcelable {

    /**
     * Blank counts as missing: a description of only spaces gives false, as in the other text
     * checks below.
     */
    fun hasDescription(): Boolean = !description.isNullOrBlank()

    fun hasImportantDescription(): Boolean = !importantDescription.isNullOrBlank()

    /**
     * Strictly positive: the default 0 means no price.
     */
    fun hasPrice(): Boolean = price > 0

    fun needsShowContractOfferLink(): Boolean = !contractOfferUrl.isNullOrBlank()

    /** The description with its <br> tags taken out, as one plain line. */
    fun getDescriptionWithoutBr(): String =
        description.orEmpty().replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "")

    @Parcelize
    class Button(val text: String, val url: String) : Parcelable
}
