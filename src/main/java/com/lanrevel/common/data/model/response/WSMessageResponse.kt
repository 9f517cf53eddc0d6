/*
 * Carries a single success message string in a serializable response object.
 */
package com.lanrevel.common.data.model.response

import java.io.Serializable

class WSMessageResponse(var successMessage: String) : Serializable
