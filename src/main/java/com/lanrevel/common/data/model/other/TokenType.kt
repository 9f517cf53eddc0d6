/*
 * Kinds of token, each with a lowercase string value.
 */
package com.lanrevel.common.data.model.other

enum class TokenType(val value: String) {

    ACTIVATION("activation"),
    PASSWORD_RESET("password_reset")
}
