/*
 * Holds a single boolean result in a serializable response object.
 */
package com.lanrevel.common.data.model.response

import java.io.Serializable

class WSResultResponse(var result: Boolean) : Serializable
