/*
 * Answers and request bodies of the sign-in, second-factor and instance-lookup calls, with
 * nullable fields where the answer may leave a value out.
 */
package ru.velrefen.modern.data.network.dto.registration

/** Answer of a sign-in without a second factor and of the old code confirmation. */
data class LoginResponse(val token: String?)

/**
 * Answer of a sign-in step: [legacyToken] once the user is in, else the [factors] still to pass;
 * [token] is the temporary token the next pre-login steps send.
 */
data class AuthenticationResponse(
    val result: AuthenticationStep?,
    val legacyToken: String?,
    val factors: List<SecondFactorAuthType> = listOf(),
    val token: String? = null
)

/**
 * secondsToNextCode is the wait before another code may be asked for, and is null when none is
 * sent.
 */
data class SecondFactorCodeResponse(val secondsToNextCode: Int?, val destination: String?)

data class UserStatusResponse(val reregistrationRequired: Boolean, val token: String?)

/** An instance of the backend the router knows, with the [url] the app then talks to. */
data class InstanceResponse(val url: String?, val name: String?)

/**
 * code and type default to null, so a body can be built from the phone alone.
 */
data class ConfirmCodeRequest(val phone: String, val code: String? = null, val type: CodeConfirmationType? = null)

data class EsiaAuthRequest(val code: String, val redirectUrl: String)
