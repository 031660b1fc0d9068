/*
 * How a confirmation code is sent; ConfirmCodeRequest.type carries it.
 */
package ru.velrefen.modern.data.network.dto.registration

enum class CodeConfirmationType {
    FLASH_CALL,
    SMS
}
