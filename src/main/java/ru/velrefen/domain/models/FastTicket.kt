/*
 * Every field has a default, so FastTicket() gives id 0 and a bonus info whose url is null.
 */
package ru.velrefen.domain.models

/** The request a fast order created; [bonusBeforePayInfo] links to the bonus offered before paying. */
class FastTicket(val id: Int = 0, val bonusBeforePayInfo: BonusBeforePayInfo = BonusBeforePayInfo()) {

    class BonusBeforePayInfo(val url: String? = null)
}
