/*
 * Compile-time constants: a base service URL, one count in two types, and a flag.
 */
package com.ixdalor.rfid.util.constants

object Constants {
    const val API_URL = "http://service-host.example/"

    /**
     * Keep this string and plasmaCountint equal when changing either.
     */
    const val plasmaCount = "24"
    const val plasmaCountint = 24
    const val testingMode = false

}
