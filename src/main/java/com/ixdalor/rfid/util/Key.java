/*
 * Names preference keys; SessionManager stores values under a constant's name() string, such as
 * Token.
 */
package com.ixdalor.rfid.util;

public enum Key {
    UserProfileData ,Token, USerID, isChooseLang, Langauge, isInstallFirstTime,LangaugeID
}
