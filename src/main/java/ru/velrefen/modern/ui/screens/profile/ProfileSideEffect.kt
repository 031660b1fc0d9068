package ru.velrefen.modern.ui.screens.profile

sealed class ProfileSideEffect {
    object OpenEsiaLoginSideEffect : ProfileSideEffect()
}
