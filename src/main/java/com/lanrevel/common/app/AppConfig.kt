/*
 * Declares a singleton object that holds no members.
 */
package com.lanrevel.common.app

object AppConfig {

}
