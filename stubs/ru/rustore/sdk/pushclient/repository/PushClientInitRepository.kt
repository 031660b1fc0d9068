// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.repository.PushClientInitRepository
// (not served): only a type in PushClientInit.
package ru.rustore.sdk.pushclient.repository

internal class PushClientInitRepository
