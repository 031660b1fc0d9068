package ru.velrefen.utils

import ru.velrefen.data.LocalRepository
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.modern.data.network.dto.registration.AuthMode

/**
 * The moe flavour signs in with its own phone flow.
 */
fun isMoeAuth(): Boolean = LocalRepository.getInstance().isMoe()

/**
 * The server asked for one of the new (common) auth modes; LEGACY, the stored default, is not one.
 */
fun isCommonAuth(): Boolean = SharedPreferencesHelper.getAuthMode() != AuthMode.LEGACY
