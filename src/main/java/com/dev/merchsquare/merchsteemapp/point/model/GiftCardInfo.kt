/*
 * Holds gift card details, with defaults for amount, currency and provider.
 */
package com.dev.merchsquare.merchsteemapp.point.model

data class GiftCardInfo
(
    var value: Double = 25.00,
    var currency: String = "USD",
    var provider: String = "amazon"
)
