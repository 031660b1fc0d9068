/*
 * Groups the review use cases; it holds only RequestReview.
 */
package ru.velrefen.modern.domain.usecase.review

class ReviewUseCase(val requestReview: RequestReview)
