/*
 * Shape of a server error body, with one entry per rejected field.
 */
package com.evvodex.mcptt.ota

data class ErrorResponse(
    val message: String,
    val status: Int,
    val errors: List<ErrorInfo>,
    val code: String,
) {

    data class ErrorInfo(val field: String, val value: String, val reason: String)

}
