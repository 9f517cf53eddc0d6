/*
 * Holds a single string result in a serializable response object.
 */
package com.lanrevel.common.data.model.response

import java.io.Serializable

class WSStringResponse(var result: String) : Serializable
