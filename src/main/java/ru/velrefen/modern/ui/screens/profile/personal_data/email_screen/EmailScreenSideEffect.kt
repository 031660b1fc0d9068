/*
 * Empty side-effect type for the email screen, declaring no members.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.email_screen

class EmailScreenSideEffect
