package ru.velrefen.modern.data.network

/**
 * The backend's endpoints, paths relative to the endpoint LocalRepository keeps.
 */
interface APIMethodsNew {

    // Sign-in, registration, user, settings, version

    // Services, requests, files, reviews, search

    // Accounts, property, payments, adverts, documents, notifications
}
