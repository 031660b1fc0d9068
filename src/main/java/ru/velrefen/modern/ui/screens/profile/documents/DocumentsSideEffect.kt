package ru.velrefen.modern.ui.screens.profile.documents

sealed class DocumentsSideEffect {
    class OpenPdfViewerScreenSideEffect(val documentUrl: String, val documentName: String) : DocumentsSideEffect()
}
